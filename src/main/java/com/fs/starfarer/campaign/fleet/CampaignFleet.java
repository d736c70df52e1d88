/*
 * A fleet in the campaign: its faction, name and AI, its members (kept in FleetData) and its
 * cargo.
 */
package com.fs.starfarer.campaign.fleet;

import com.fs.starfarer.campaign.Faction;
import com.fs.starfarer.campaign.ai.ModularFleetAI;

import java.util.List;

/**
 * Hands itself to its FleetData and CargoData when built, and CargoData reads its capacities back
 * through getFleetData.
 */
public class CampaignFleet {
	private final Faction faction;
	private final FleetData fleetData = new FleetData(this);
	private final CargoData cargo = new CargoData(this);
	private ModularFleetAI ai;
	private String name;

	public CampaignFleet(Faction faction) {
		this.faction = faction;
	}

	public void setAI(ModularFleetAI ai) {
		this.ai = ai;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Only appends the member; max CR is recomputed only after setSyncNeeded and then syncIfNeeded
	 * are called.
	 */
	public void addFleetMember(FleetMember member) {
		fleetData.addFleetMember(member);
	}

	public FleetData getFleetData() {
		return fleetData;
	}

	public List<FleetMember> getMembers() {
		return fleetData.getMembers();
	}

	public CargoData getCargo() {
		return cargo;
	}

	/**
	 * Sums the hulls' monthly supplies and divides by 30: 60 per month gives 2 per day; wings have
	 * no hull and add nothing.
	 */
	public float getTotalSupplyCostPerDay() {
		return fleetData.getSuppliesPerDay();
	}
}
