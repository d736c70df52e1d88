/*
 * Colony-wide rules of population and infrastructure: how hazard raises upkeep and how many
 * industries a colony of a size may run.
 */
package com.fs.starfarer.api.impl.campaign.econ.impl;

public class PopulationAndInfrastructure {
	/** Half of upkeep is fixed and half follows the hazard, so 150% hazard gives x1.25. */
	public static float getUpkeepHazardMult(float hazard) {
		return 0.5f + hazard * 0.5f;
	}

	/** One industry for each two sizes, and at least one. */
	public static int getMaxIndustries(int size) {
		return Math.max(1, size / 2);
	}
}
