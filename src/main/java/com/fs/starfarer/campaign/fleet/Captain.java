/*
 * The officer commanding a fleet member; the personality names how it fights.
 */
package com.fs.starfarer.campaign.fleet;

public class Captain {
	private String personality;

	public String getPersonality() {
		return personality;
	}

	public void setPersonality(String personality) {
		this.personality = personality;
	}
}
