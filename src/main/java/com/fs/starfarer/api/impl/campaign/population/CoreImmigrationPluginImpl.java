/*
 * The immigration plugin of one market. Each size needs twice the weight of the one before, so a
 * step from size n to n + 1 takes WEIGHT_SIZE_1 x 2^(n - 1) points. Hazard above 100% turns
 * migrants away: (1 - hazard) x immigrationPerHazard points, weighed more as the colony grows.
 */
package com.fs.starfarer.api.impl.campaign.population;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.econ.ImmigrationPlugin;
import com.fs.starfarer.api.campaign.econ.MarketAPI;

public class CoreImmigrationPluginImpl implements ImmigrationPlugin {
	public static final float WEIGHT_SIZE_1 = 100f;

	private final MarketAPI market;

	public CoreImmigrationPluginImpl(MarketAPI market) {
		this.market = market;
	}

	public float getWeightForMarketSize(float size) {
		return WEIGHT_SIZE_1 * (float) Math.pow(2f, size - 1f);
	}

	public float getFractionForPopulationPoints(float points) {
		int size = market.getSize();
		return points / (getWeightForMarketSize(size + 1) - getWeightForMarketSize(size));
	}

	/** Points gained (hazard below 100%) or lost (above) each month. */
	public static float getImmigrationHazardPenalty(MarketAPI market) {
		return (1f - market.getHazardValue()) * Global.getSettings().getFloat("immigrationPerHazard");
	}

	/** How much the hazard penalty weighs at the market's size: in full at size 3, twice at size 6. */
	public static float getImmigrationHazardPenaltySizeMult(MarketAPI market) {
		return market.getSize() / 3f;
	}
}
