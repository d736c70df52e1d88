/*
 * Snapshots a faction's doctrine and its priority weapon, fighter and ship sets, and can later
 * write that snapshot back onto the same faction with apply. Equality and hashing use only the
 * doctrine and the three sets, never the faction, so two snapshots with the same contents compare
 * equal and can be used to tell whether anything changed.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.campaign.Faction;
import com.fs.starfarer.loading.specs.FactionDoctrine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class FactionPriorityState {
	private Faction faction;
	private FactionDoctrine doctrine;
	private Set<String> priorityWeapons = new HashSet<String>(); 
	private Set<String> priorityFighters = new HashSet<String>(); 
	private Set<String> priorityShips = new HashSet<String>(); 
	
	/**
	 * Sets are copied element by element into this object's own HashSets and the doctrine is
	 * cloned, so later edits to the faction do not alter the snapshot.
	 */
	public FactionPriorityState(Faction faction) {
		this.faction = faction;
		doctrine = faction.getDoctrine().clone();
		priorityWeapons.addAll(faction.getPriorityWeapons());
		priorityFighters.addAll(faction.getPriorityFighters());
		priorityShips.addAll(faction.getPriorityShips());
	}
	
	public void apply() {
		// Each loop runs over an ArrayList copy, so removing entries from the faction cannot
		// disturb the iteration.
		for (String id : new ArrayList<String>(faction.getPriorityWeapons())) faction.removePriorityWeapon(id);
		for (String id : new ArrayList<String>(faction.getPriorityFighters())) faction.removePriorityFighter(id);
		for (String id : new ArrayList<String>(faction.getPriorityShips())) faction.removePriorityShip(id);
		
		// Clearing before adding makes each faction set end up exactly equal to the snapshot, with
		// no leftover entries.
		for (String id : priorityWeapons) faction.addPriorityWeapon(id);
		for (String id : priorityFighters) faction.addPriorityFighter(id);
		for (String id : priorityShips) faction.addPriorityShip(id);
		
		// Values go into the faction's current doctrine object rather than replacing that object.
		doctrine.copyTo(faction.getDoctrine());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((doctrine == null) ? 0 : doctrine.hashCode());
		result = prime * result + ((priorityFighters == null) ? 0 : priorityFighters.hashCode());
		result = prime * result + ((priorityShips == null) ? 0 : priorityShips.hashCode());
		result = prime * result + ((priorityWeapons == null) ? 0 : priorityWeapons.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FactionPriorityState other = (FactionPriorityState) obj;
		if (doctrine == null) {
			if (other.doctrine != null)
				return false;
		} else if (!doctrine.equals(other.doctrine))
			return false;
		if (priorityFighters == null) {
			if (other.priorityFighters != null)
				return false;
		} else if (!priorityFighters.equals(other.priorityFighters))
			return false;
		if (priorityShips == null) {
			if (other.priorityShips != null)
				return false;
		} else if (!priorityShips.equals(other.priorityShips))
			return false;
		if (priorityWeapons == null) {
			if (other.priorityWeapons != null)
				return false;
		} else if (!priorityWeapons.equals(other.priorityWeapons))
			return false;
		return true;
	}

	public static void main(String[] args) {
		Set<String> a = new HashSet<String>();
		Set<String> b = new HashSet<String>();
		a.add("1");a.add("2");a.add("3");
		b.add("2");b.add("1");b.add("3");
		// Prints true: HashSet equality ignores insertion order, which equals relies on when
		// comparing the priority sets.
		System.out.println(a.equals(b));
	}
}
