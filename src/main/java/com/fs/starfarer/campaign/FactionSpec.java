/*
 * A faction as its data/world/factions/<id>.faction file describes it: display name, UI colours
 * ([r,g,b,a] each), captain personality weights and the ships it knows.
 */
package com.fs.starfarer.campaign;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FactionSpec {
	final String displayName;
	final Color baseUIColor;
	final Color darkUIColor;
	final Color gridUIColor;
	final Color brightUIColor;
	final Map<String, Float> personalities = new LinkedHashMap<String, Float>();
	final List<String> knownShips = new ArrayList<String>();

	public FactionSpec(JSONObject json) {
		displayName = json.getString("displayName");
		baseUIColor = color(json.getJSONArray("baseUIColor"));
		darkUIColor = color(json.getJSONArray("darkUIColor"));
		gridUIColor = color(json.getJSONArray("gridUIColor"));
		brightUIColor = color(json.getJSONArray("brightUIColor"));
		JSONObject weights = json.getJSONObject("personalities");
		for (String key : weights.keySet()) {
			personalities.put(key, weights.getFloat(key));
		}
		JSONArray ships = json.getJSONArray("knownShips");
		for (int i = 0; i < ships.length(); i++) {
			knownShips.add(ships.getString(i));
		}
	}

	private static Color color(JSONArray c) {
		return new Color(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3));
	}

	/** Draws a personality id, each with a chance in proportion to its weight. */
	public String pickPersonality() {
		float total = 0f;
		for (float w : personalities.values()) total += w;
		float roll = (float) Math.random() * total;
		String picked = null;
		for (Map.Entry<String, Float> e : personalities.entrySet()) {
			picked = e.getKey();
			roll -= e.getValue();
			if (roll < 0f) break;
		}
		return picked;
	}
}
