/*
 * A plain campaign event aimed at one target, e.g. a market; a message that carries it as custom
 * data reports that market.
 */
package com.fs.starfarer.campaign.events;

import com.fs.starfarer.api.campaign.events.CampaignEventPlugin;
import com.fs.starfarer.api.campaign.events.CampaignEventTarget;

public class MarketEvent implements CampaignEventPlugin {
	private final CampaignEventTarget target;

	public MarketEvent(CampaignEventTarget target) {
		this.target = target;
	}

	public CampaignEventTarget getEventTarget() {
		return target;
	}
}
