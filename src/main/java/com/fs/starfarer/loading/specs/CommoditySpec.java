/*
 * One row of data/campaign/commodities.csv: id and name.
 */
package com.fs.starfarer.loading.specs;

import com.fs.starfarer.api.campaign.econ.CommoditySpecAPI;

import org.json.JSONObject;

public class CommoditySpec implements CommoditySpecAPI {
	private final String name;

	/**
	 * Reads only the name cell; getString throws a JSONException when the row has no name.
	 */
	public CommoditySpec(JSONObject row) {
		name = row.getString("name");
	}

	public String getName() {
		return name;
	}
}
