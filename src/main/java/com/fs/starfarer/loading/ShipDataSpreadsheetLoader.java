/*
 * Reads data/hulls/ship_data.csv one row at a time and turns each row with a non-empty id into a
 * ShipHullSpec holding what a fleet needs of its hull. Each spec is passed with its id to new_.put.
 */
package com.fs.starfarer.loading;

import com.fs.starfarer.loading.specs.ShipHullSpec;

import java.io.IOException;
import java.lang.String;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShipDataSpreadsheetLoader {

	/**
	 * The name is required; a row missing it stops the load with a JSONException. Missing numbers
	 * count as 0.
	 */
	public static void load() throws IOException, JSONException {
		JSONArray rows = LoadingUtils.Object("id", "data/hulls/ship_data.csv");
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			String specId = row.getString("id");
			if ("".equals(specId)) continue;

			ShipHullSpec spec = new ShipHullSpec();
			spec.setHullName(row.getString("name"));
			spec.setFleetPoints(row.optInt("fleet pts"));
			spec.setMinCrew((float) row.optDouble("min crew", 0));
			spec.setMaxCrew((float) row.optDouble("max crew", 0));
			spec.setCargo((float) row.optDouble("cargo", 0));
			spec.setFuel((float) row.optDouble("fuel", 0));
			spec.setFuelPerLY((float) row.optDouble("fuel/ly", 0));
			spec.setSuppliesPerMonth((float) row.optDouble("supplies/mo", 0));
			new_.put(specId, spec);
		}
	}
}
