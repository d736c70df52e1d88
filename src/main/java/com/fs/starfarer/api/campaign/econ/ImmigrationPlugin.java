/*
 * Turns a market's incoming population weight into growth.
 */
package com.fs.starfarer.api.campaign.econ;

public interface ImmigrationPlugin {
	/** The total weight a market of the given size has gathered to reach that size. */
	float getWeightForMarketSize(float size);

	/** The fraction of the next size step that the given points give the market. */
	float getFractionForPopulationPoints(float points);
}
