/*
 * A faction in the campaign, built from its spec: its doctrine, the ships it knows, the weapons,
 * fighters and ships it builds first (its priorities), and whether newly learned ship blueprints
 * are enabled on their own.
 */
package com.fs.starfarer.campaign;

import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.loading.specs.FactionDoctrine;

import java.awt.Color;
import java.util.LinkedHashSet;
import java.util.Set;

public class Faction implements FactionAPI {
	private final FactionSpec spec;
	/**
	 * Each Faction gets its own new FactionDoctrine here; the spec does not supply it.
	 */
	private final FactionDoctrine doctrine = new FactionDoctrine();
	private final Set<String> knownShips;
	/**
	 * The three priority sets are LinkedHashSets, so they keep the order ids were first added (the
	 * order the tags list them in), and adding an id already present neither duplicates nor moves
	 * it.
	 */
	private final Set<String> priorityWeapons = new LinkedHashSet<String>();
	private final Set<String> priorityFighters = new LinkedHashSet<String>();
	private final Set<String> priorityShips = new LinkedHashSet<String>();
	/**
	 * False until setAutoEnableKnownShips is called.
	 */
	private boolean autoEnableKnownShips;

	public Faction(FactionSpec spec) {
		this.spec = spec;
		// Copying spec.knownShips into a LinkedHashSet drops repeated ids while keeping first-seen
		// order, and later changes to knownShips leave the spec's list alone.
		knownShips = new LinkedHashSet<String>(spec.knownShips);
	}

	public FactionSpec getSpec() {
		return spec;
	}

	public String getDisplayName() {
		return spec.displayName;
	}

	public Color getBaseUIColor() {
		return spec.baseUIColor;
	}

	public Color getDarkUIColor() {
		return spec.darkUIColor;
	}

	public Color getGridUIColor() {
		return spec.gridUIColor;
	}

	public Color getBrightUIColor() {
		return spec.brightUIColor;
	}

	public FactionDoctrine getDoctrine() {
		return doctrine;
	}

	/**
	 * Returns the live set, so a caller's changes alter this faction's known ships.
	 */
	public Set<String> getKnownShips() {
		return knownShips;
	}

	public Set<String> getPriorityWeapons() {
		return priorityWeapons;
	}

	public Set<String> getPriorityFighters() {
		return priorityFighters;
	}

	public Set<String> getPriorityShips() {
		return priorityShips;
	}

	public void addPriorityWeapon(String id) {
		priorityWeapons.add(id);
	}

	/**
	 * Removing an id that is not a priority does nothing, which lets unselectAll remove every
	 * listed ship without checking.
	 */
	public void removePriorityWeapon(String id) {
		priorityWeapons.remove(id);
	}

	public void addPriorityFighter(String id) {
		priorityFighters.add(id);
	}

	public void removePriorityFighter(String id) {
		priorityFighters.remove(id);
	}

	public void addPriorityShip(String id) {
		priorityShips.add(id);
	}

	public void removePriorityShip(String id) {
		priorityShips.remove(id);
	}

	public boolean isAutoEnableKnownShips() {
		return autoEnableKnownShips;
	}

	public void setAutoEnableKnownShips(boolean autoEnableKnownShips) {
		this.autoEnableKnownShips = autoEnableKnownShips;
	}
}
