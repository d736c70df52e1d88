/*
 * One ship hull as read from a row of data/hulls/ship_data.csv: its name and the numbers a fleet
 * adds up (fleet points, crew, cargo and fuel room, fuel per light year, supplies per month).
 */
package com.fs.starfarer.loading.specs;

public class ShipHullSpec {
	private String hullName;
	private int fleetPoints;
	private float minCrew;
	private float maxCrew;
	private float cargo;
	private float fuel;
	private float fuelPerLY;
	private float suppliesPerMonth;

	public String getHullName() {
		return hullName;
	}
	public void setHullName(String hullName) {
		this.hullName = hullName;
	}
	public int getFleetPoints() {
		return fleetPoints;
	}
	public void setFleetPoints(int fleetPoints) {
		this.fleetPoints = fleetPoints;
	}
	public float getMinCrew() {
		return minCrew;
	}
	public void setMinCrew(float minCrew) {
		this.minCrew = minCrew;
	}
	public float getMaxCrew() {
		return maxCrew;
	}
	public void setMaxCrew(float maxCrew) {
		this.maxCrew = maxCrew;
	}
	public float getCargo() {
		return cargo;
	}
	public void setCargo(float cargo) {
		this.cargo = cargo;
	}
	public float getFuel() {
		return fuel;
	}
	public void setFuel(float fuel) {
		this.fuel = fuel;
	}
	public float getFuelPerLY() {
		return fuelPerLY;
	}
	public void setFuelPerLY(float fuelPerLY) {
		this.fuelPerLY = fuelPerLY;
	}
	public float getSuppliesPerMonth() {
		return suppliesPerMonth;
	}
	public void setSuppliesPerMonth(float suppliesPerMonth) {
		this.suppliesPerMonth = suppliesPerMonth;
	}
}
