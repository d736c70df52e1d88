/*
 * An event of the campaign, such as a shortage at a market, aimed at a target.
 */
package com.fs.starfarer.api.campaign.events;

public interface CampaignEventPlugin {
	/** A price change an event applies to a market; messages list the ones they report. */
	interface PriceUpdatePlugin {
	}

	CampaignEventTarget getEventTarget();
}
