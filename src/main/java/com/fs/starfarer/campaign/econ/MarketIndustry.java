/*
 * An industry on a market, as its spec describes it: hidden and industry come from the spec's
 * tags. It may be upgrading into the spec's upgrade.
 */
package com.fs.starfarer.campaign.econ;

import com.fs.starfarer.api.campaign.econ.Industry;
import com.fs.starfarer.api.loading.IndustrySpecAPI;

public class MarketIndustry implements Industry {
	private final IndustrySpecAPI spec;
	private boolean upgrading;

	public MarketIndustry(IndustrySpecAPI spec) {
		this.spec = spec;
	}

	public IndustrySpecAPI getSpec() {
		return spec;
	}

	public String getCurrentName() {
		return spec.getName();
	}

	public boolean isHidden() {
		return spec.hasTag("hidden");
	}

	public boolean isIndustry() {
		return spec.hasTag("industry");
	}

	public boolean isUpgrading() {
		return upgrading;
	}

	public void startUpgrading() {
		upgrading = true;
	}
}
