/*
 * One ship or fighter wing of a fleet: its spec, looked up by id when it is made, its captain and
 * its repair tracker.
 */
package com.fs.starfarer.campaign.fleet;

import com.fs.starfarer.api.fleet.FleetMemberType;
import com.fs.starfarer.loading.new_;
import com.fs.starfarer.loading.o0oO;
import com.fs.starfarer.loading.specs.FighterWingSpec;
import com.fs.starfarer.loading.specs.ShipHullSpec;

public class FleetMember {
	private final ShipHullSpec hull;
	private final FighterWingSpec wing;
	private final Captain captain = new Captain();
	private final RepairTracker repairTracker = new RepairTracker();

	/**
	 * owner is the battle side; the campaign keeps no sides, so it is not stored. The spec must
	 * already be loaded: a ship from new_, a wing from o0oO.
	 */
	public FleetMember(int owner, String specId, FleetMemberType type) {
		boolean isWing = type == FleetMemberType.FIGHTER_WING;
		hull = isWing ? null : new_.getSpec(specId);
		wing = isWing ? o0oO.getSpec(specId) : null;
	}

	public boolean isFighterWing() {
		return wing != null;
	}

	/** The hull spec; null for a fighter wing. */
	public ShipHullSpec getHullSpec() {
		return hull;
	}

	public int getFleetPointCost() {
		return wing != null ? wing.getFleetPoints() : hull.getFleetPoints();
	}

	/** A ship's minimum crew; a wing needs one pilot per fighter. */
	public float getMinCrew() {
		return wing != null ? wing.getNumFighters() : hull.getMinCrew();
	}

	public Captain getCaptain() {
		return captain;
	}

	public RepairTracker getRepairTracker() {
		return repairTracker;
	}
}
