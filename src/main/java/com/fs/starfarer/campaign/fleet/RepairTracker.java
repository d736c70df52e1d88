/*
 * A fleet member's combat readiness (CR) and the most it can reach, both fractions of 1.
 */
package com.fs.starfarer.campaign.fleet;

public class RepairTracker {
	/** The max CR of a member whose fleet has all the crew it needs. */
	public static final float BASE_MAX_CR = 0.7f;

	private float cr;
	private float maxCR = BASE_MAX_CR;

	public float getCR() {
		return cr;
	}

	public void setCR(float cr) {
		this.cr = cr;
	}

	public float getMaxCR() {
		return maxCR;
	}

	public void setMaxCR(float maxCR) {
		this.maxCR = maxCR;
	}
}
