/*
 * What a fleet carries: supplies in the cargo holds, fuel in the tanks, crew and marines in the
 * berths. The room of each comes from the fleet's ship hulls.
 */
package com.fs.starfarer.campaign.fleet;

public class CargoData {
	private final CampaignFleet fleet;
	private float supplies;
	private float fuel;
	private float crew;
	private float marines;

	CargoData(CampaignFleet fleet) {
		this.fleet = fleet;
	}

	public void addSupplies(float amount) {
		supplies += amount;
	}

	public void addFuel(float amount) {
		fuel += amount;
	}

	public void addCrew(float amount) {
		crew += amount;
	}

	public void addMarines(float amount) {
		marines += amount;
	}

	public float getCrew() {
		return crew;
	}

	public float getMaxCapacity() {
		return fleet.getFleetData().getMaxCargo();
	}

	public float getMaxFuel() {
		return fleet.getFleetData().getMaxFuel();
	}

	public float getMaxPersonnel() {
		return fleet.getFleetData().getMaxPersonnel();
	}

	/** Cargo room not taken by supplies. */
	public float getSpaceLeft() {
		return getMaxCapacity() - supplies;
	}
}
