/*
 * A commodity's data across markets: the percent of the export market each market holds.
 */
package com.fs.starfarer.campaign.econ;

import com.fs.starfarer.api.campaign.econ.MarketAPI;

import java.util.HashMap;
import java.util.Map;

public class CommodityMarketData {
	private final Map<String, Integer> exportShares = new HashMap<String, Integer>();

	/** 0 for a market with no share. */
	public int getExportMarketSharePercent(MarketAPI market) {
		return exportShares.getOrDefault(market.getId(), 0);
	}

	public void setExportMarketSharePercent(MarketAPI market, int percent) {
		exportShares.put(market.getId(), percent);
	}
}
