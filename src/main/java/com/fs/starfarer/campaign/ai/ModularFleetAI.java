/*
 * The AI of a campaign fleet: holds the fleet it steers and the spec the fleet was built from.
 */
package com.fs.starfarer.campaign.ai;

import com.fs.starfarer.campaign.fleet.CampaignFleet;
import com.fs.starfarer.loading.FleetCreationSpec;

public class ModularFleetAI {
	private final CampaignFleet fleet;
	private FleetCreationSpec creationSpec;

	public ModularFleetAI(CampaignFleet fleet) {
		this.fleet = fleet;
	}

	public void setCreationSpec(FleetCreationSpec creationSpec) {
		this.creationSpec = creationSpec;
	}
}
