/*
 * One commodity on one market: what it is, what its exports earn, and how much of it is
 * available (a stat whose modifiers the commodity tooltip lists).
 */
package com.fs.starfarer.api.campaign.econ;

import com.fs.starfarer.api.combat.MutableStat;

public interface CommodityOnMarketAPI {
	String getId();

	MarketAPI getMarket();

	CommoditySpecAPI getCommodity();

	float getExportIncome();

	MutableStat getAvailableStat();
}
