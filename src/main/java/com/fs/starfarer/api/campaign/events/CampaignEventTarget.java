/*
 * What an event is about: here, a market.
 */
package com.fs.starfarer.api.campaign.events;

import com.fs.starfarer.api.campaign.econ.MarketAPI;

public class CampaignEventTarget {
	private final MarketAPI market;

	public CampaignEventTarget(MarketAPI market) {
		this.market = market;
	}

	public MarketAPI getMarket() {
		return market;
	}
}
