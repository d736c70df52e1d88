/*
 * An industry or structure on a market.
 */
package com.fs.starfarer.api.campaign.econ;

import com.fs.starfarer.api.loading.IndustrySpecAPI;

public interface Industry {
	IndustrySpecAPI getSpec();

	String getCurrentName();

	/** Hidden ones are not listed to the player. */
	boolean isHidden();

	/** Industries, unlike other structures, count against the market's industry cap. */
	boolean isIndustry();

	boolean isUpgrading();

	void startUpgrading();
}
