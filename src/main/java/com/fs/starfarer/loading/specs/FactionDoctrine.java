/*
 * A faction's doctrine: how aggressive its captains are and how many, how good and how well
 * officered its ships are, each a small number of points.
 */
package com.fs.starfarer.loading.specs;

public class FactionDoctrine {
	private int aggression = 2;
	private int numShips = 3;
	private int shipQuality = 2;
	private int officerQuality = 2;

	public int getAggression() {
		return aggression;
	}

	public void setAggression(int aggression) {
		this.aggression = aggression;
	}

	public int getNumShips() {
		return numShips;
	}

	public void setNumShips(int numShips) {
		this.numShips = numShips;
	}

	public int getShipQuality() {
		return shipQuality;
	}

	public void setShipQuality(int shipQuality) {
		this.shipQuality = shipQuality;
	}

	public int getOfficerQuality() {
		return officerQuality;
	}

	public void setOfficerQuality(int officerQuality) {
		this.officerQuality = officerQuality;
	}

	/** Writes these settings into another doctrine object. */
	public void copyTo(FactionDoctrine other) {
		other.aggression = aggression;
		other.numShips = numShips;
		other.shipQuality = shipQuality;
		other.officerQuality = officerQuality;
	}

	@Override
	public FactionDoctrine clone() {
		FactionDoctrine copy = new FactionDoctrine();
		copyTo(copy);
		return copy;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof FactionDoctrine)) return false;
		FactionDoctrine o = (FactionDoctrine) obj;
		return aggression == o.aggression && numShips == o.numShips
				&& shipQuality == o.shipQuality && officerQuality == o.officerQuality;
	}

	@Override
	public int hashCode() {
		return ((aggression * 31 + numShips) * 31 + shipQuality) * 31 + officerQuality;
	}
}
