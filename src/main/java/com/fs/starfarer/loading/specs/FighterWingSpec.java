/*
 * One fighter wing as read from a row of data/hulls/wing_data.csv by FighterWingSpreadsheetLoader.
 */
package com.fs.starfarer.loading.specs;

import com.fs.starfarer.api.loading.FormationType;
import com.fs.starfarer.api.loading.WingRole;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A mutable holder for one fighter wing that is filled one setter at a time. Fields that are never
 * set keep Java defaults: 0 for the numbers and null for the formation and role. Of the fields,
 * only fleetPoints and numFighters have getters here.
 */
public class FighterWingSpec {
	private String id;
	private String variantId;
	private String roleDesc;
	private float baseValue;
	private float refitTime;
	private float opCost;
	private float rarity;
	private float range;
	private float attackRunRange;
	private float attackPositionOffset;
	private int fleetPoints;
	private int numFighters;
	private int tier;
	private FormationType formation;
	private WingRole role;
	/**
	 * A LinkedHashSet keeps tags in the order they were first added. Adding the same tag twice
	 * stores it once.
	 */
	private Set<String> tags = new LinkedHashSet<String>();

	public void setId(String id) {
		this.id = id;
	}
	public void setVariantId(String variantId) {
		this.variantId = variantId;
	}
	public void setRoleDesc(String roleDesc) {
		this.roleDesc = roleDesc;
	}
	public void setBaseValue(float baseValue) {
		this.baseValue = baseValue;
	}
	public void setRefitTime(float refitTime) {
		this.refitTime = refitTime;
	}
	public void setOpCost(float opCost) {
		this.opCost = opCost;
	}
	public void setRarity(float rarity) {
		this.rarity = rarity;
	}
	public void setRange(float range) {
		this.range = range;
	}
	public void setAttackRunRange(float attackRunRange) {
		this.attackRunRange = attackRunRange;
	}
	public void setAttackPositionOffset(float attackPositionOffset) {
		this.attackPositionOffset = attackPositionOffset;
	}
	public int getFleetPoints() {
		return fleetPoints;
	}
	public void setFleetPoints(int fleetPoints) {
		this.fleetPoints = fleetPoints;
	}
	public int getNumFighters() {
		return numFighters;
	}
	public void setNumFighters(int numFighters) {
		this.numFighters = numFighters;
	}
	public void setTier(int tier) {
		this.tier = tier;
	}
	public void setFormation(FormationType formation) {
		this.formation = formation;
	}
	public void setRole(WingRole role) {
		this.role = role;
	}
	/**
	 * A duplicate tag leaves the set and its order unchanged. For example, adding "a", "b", then
	 * "a" leaves [a, b].
	 */
	public void addTag(String tag) {
		tags.add(tag);
	}
}
