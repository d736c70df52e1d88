/*
 * The members of one fleet and the totals taken from their specs. Wings add fleet points, crew
 * and berths (one pilot per fighter); the ship hulls add everything else.
 */
package com.fs.starfarer.campaign.fleet;

import com.fs.starfarer.loading.specs.ShipHullSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToDoubleFunction;

public class FleetData {
	private final CampaignFleet fleet;
	private final List<FleetMember> members = new ArrayList<FleetMember>();
	private boolean syncNeeded;

	FleetData(CampaignFleet fleet) {
		this.fleet = fleet;
	}

	void addFleetMember(FleetMember member) {
		members.add(member);
	}

	public List<FleetMember> getMembers() {
		return members;
	}

	public int getFleetPointsUsed() {
		int total = 0;
		for (FleetMember member : members) {
			total += member.getFleetPointCost();
		}
		return total;
	}

	public float getMinCrew() {
		float total = 0;
		for (FleetMember member : members) {
			total += member.getMinCrew();
		}
		return total;
	}

	public float getFuelPerLightYear() {
		return sumHulls(ShipHullSpec::getFuelPerLY);
	}

	public float getSuppliesPerDay() {
		return sumHulls(ShipHullSpec::getSuppliesPerMonth) / 30f;
	}

	float getMaxCargo() {
		return sumHulls(ShipHullSpec::getCargo);
	}

	float getMaxFuel() {
		return sumHulls(ShipHullSpec::getFuel);
	}

	/** A ship's berths; a wing brings one for each of its pilots. */
	float getMaxPersonnel() {
		float total = 0;
		for (FleetMember member : members) {
			total += member.isFighterWing() ? member.getMinCrew() : member.getHullSpec().getMaxCrew();
		}
		return total;
	}

	private float sumHulls(ToDoubleFunction<ShipHullSpec> value) {
		float total = 0;
		for (FleetMember member : members) {
			if (member.getHullSpec() != null) {
				total += value.applyAsDouble(member.getHullSpec());
			}
		}
		return total;
	}

	/**
	 * Ships before wings; within each, more fleet points first. Equal members keep their order.
	 */
	public void sort() {
		Collections.sort(members, new Comparator<FleetMember>() {
			public int compare(FleetMember a, FleetMember b) {
				if (a.isFighterWing() != b.isFighterWing()) {
					return a.isFighterWing() ? 1 : -1;
				}
				return b.getFleetPointCost() - a.getFleetPointCost();
			}
		});
	}

	public void setSyncNeeded() {
		syncNeeded = true;
	}

	/**
	 * When marked, gives every member a max CR of the base max CR times min(1, crew / min crew),
	 * with the crew in the fleet's cargo; a fleet that needs no crew counts as fully crewed.
	 */
	public void syncIfNeeded() {
		if (!syncNeeded) {
			return;
		}
		float minCrew = getMinCrew();
		float crewed = minCrew <= 0 ? 1f : Math.min(1f, fleet.getCargo().getCrew() / minCrew);
		for (FleetMember member : members) {
			member.getRepairTracker().setMaxCR(RepairTracker.BASE_MAX_CR * crewed);
		}
		syncNeeded = false;
	}
}
