/*
 * One row of data/campaign/market_conditions.csv.
 */
package com.fs.starfarer.loading.specs;

import com.fs.starfarer.api.characters.MarketConditionSpecAPI;

import org.json.JSONObject;

public class MarketConditionSpec implements MarketConditionSpecAPI {
	private final String desc;

	/**
	 * The org.json getString call throws when the row has no desc column, so that row cannot
	 * become a spec.
	 */
	public MarketConditionSpec(JSONObject row) {
		desc = row.getString("desc");
	}

	public String getDesc() {
		return desc;
	}
}
