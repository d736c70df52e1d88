/*
 * A value made of a base plus flat modifiers, each kept under its source id with a description
 * that tooltips list.
 */
package com.fs.starfarer.api.combat;

import java.util.LinkedHashMap;

public class MutableStat {
	public static class StatMod {
		public String source;
		public float value;
		public String desc;

		public StatMod(String source, float value, String desc) {
			this.source = source;
			this.value = value;
			this.desc = desc;
		}

		public float getValue() {
			return value;
		}
	}

	private final float base;
	private final LinkedHashMap<String, StatMod> flatMods = new LinkedHashMap<String, StatMod>();

	public MutableStat(float base) {
		this.base = base;
	}

	/** A second modifier from the same source replaces the first. */
	public void modifyFlat(String source, float value, String desc) {
		flatMods.put(source, new StatMod(source, value, desc));
	}

	public LinkedHashMap<String, StatMod> getFlatMods() {
		return flatMods;
	}

	public float getModifiedValue() {
		return computeEffective(base);
	}

	/** The given base plus every flat modifier. */
	public float computeEffective(float base) {
		float value = base;
		for (StatMod mod : flatMods.values()) {
			value += mod.value;
		}
		return value;
	}
}
