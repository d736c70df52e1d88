/*
 * A population (or its incoming part) as weights by faction id, plus a total weight stat whose
 * modifiers are the reasons people come or leave.
 */
package com.fs.starfarer.api.impl.campaign.population;

import com.fs.starfarer.api.combat.MutableStat;

import java.util.LinkedHashMap;
import java.util.Map;

public class PopulationComposition {
	private final Map<String, Float> comp = new LinkedHashMap<String, Float>();
	private final MutableStat weight = new MutableStat(0f);

	/** 0 for a faction with no entry. */
	public float get(String factionId) {
		return comp.getOrDefault(factionId, 0f);
	}

	public void set(String factionId, float weight) {
		comp.put(factionId, weight);
	}

	public Map<String, Float> getComp() {
		return comp;
	}

	/** The sum of the positive faction weights. */
	public float getPositiveWeight() {
		float total = 0f;
		for (float w : comp.values()) {
			if (w > 0f) total += w;
		}
		return total;
	}

	public MutableStat getWeight() {
		return weight;
	}

	public float getWeightValue() {
		return weight.getModifiedValue();
	}
}
