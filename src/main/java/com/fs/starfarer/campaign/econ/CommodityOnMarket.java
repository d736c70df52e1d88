/*
 * A commodity on a market: its spec (from data/campaign/commodities.csv), its export income, its
 * availability and its market data.
 */
package com.fs.starfarer.campaign.econ;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.econ.CommodityOnMarketAPI;
import com.fs.starfarer.api.campaign.econ.CommoditySpecAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.combat.MutableStat;

/**
 * Binds one commodity id to one market. The spec is not stored: getCommodity looks it up in the
 * settings by id on every call.
 */
public class CommodityOnMarket implements CommodityOnMarketAPI {
	private final String id;
	private final MarketAPI market;
	/**
	 * Base value 0; callers add their modifiers to the instance that getAvailableStat hands out,
	 * so those changes stay on this commodity.
	 */
	private final MutableStat available = new MutableStat(0f);
	/**
	 * Each commodity-on-market owns its own share map, so export shares set here stay with this
	 * commodity.
	 */
	private final CommodityMarketData marketData = new CommodityMarketData();
	private float exportIncome;

	public CommodityOnMarket(String id, MarketAPI market) {
		this.id = id;
		this.market = market;
	}

	public String getId() {
		return id;
	}

	public MarketAPI getMarket() {
		return market;
	}

	public CommoditySpecAPI getCommodity() {
		return Global.getSettings().getCommoditySpec(id);
	}

	public float getExportIncome() {
		return exportIncome;
	}

	public void setExportIncome(float exportIncome) {
		this.exportIncome = exportIncome;
	}

	public MutableStat getAvailableStat() {
		return available;
	}

	public CommodityMarketData getCommodityMarketData() {
		return marketData;
	}
}
