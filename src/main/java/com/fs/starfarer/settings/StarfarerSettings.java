/*
 * The game's settings: data/config/settings.json, read once, plus the market condition,
 * industry and commodity specs from their CSV files. Global.getSettings() returns the one instance.
 */
package com.fs.starfarer.settings;

import com.fs.starfarer.api.campaign.econ.CommoditySpecAPI;
import com.fs.starfarer.api.characters.MarketConditionSpecAPI;
import com.fs.starfarer.api.loading.IndustrySpecAPI;
import com.fs.starfarer.loading.LoadingUtils;
import com.fs.starfarer.loading.specs.CommoditySpec;
import com.fs.starfarer.loading.specs.IndustrySpec;
import com.fs.starfarer.loading.specs.MarketConditionSpec;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class StarfarerSettings {
	/** The default UI font. */
	public static String ØÒ0000 = "graphics/fonts/insignia15LTaa.fnt";

	/** The parsed settings.json; null until first read. */
	static JSONObject json;

	private Map<String, MarketConditionSpecAPI> conditions;
	private Map<String, IndustrySpecAPI> industries;
	private Map<String, CommoditySpecAPI> commodities;

	static JSONObject json() {
		if (json == null) {
			try (InputStream in = com.fs.util.Object.Object().Ô00000("data/config/settings.json")) {
				json = new JSONObject(new JSONTokener(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return json;
	}

	/** Dev mode. */
	public static boolean öÒ0000() {
		return json().getBoolean("devMode");
	}

	/** Sound on. */
	public static boolean null__3() {
		return json().getBoolean("soundEnabled");
	}

	public float getFloat(String key) {
		return json().getFloat(key);
	}

	/** The row of data/campaign/market_conditions.csv with this id, or null. */
	public MarketConditionSpecAPI getMarketConditionSpec(String id) {
		if (conditions == null) conditions = readSpecs("data/campaign/market_conditions.csv", MarketConditionSpec::new);
		return conditions.get(id);
	}

	/** The row of data/campaign/industries.csv with this id, or null. */
	public IndustrySpecAPI getIndustrySpec(String id) {
		if (industries == null) industries = readSpecs("data/campaign/industries.csv", IndustrySpec::new);
		return industries.get(id);
	}

	/** The row of data/campaign/commodities.csv with this id, or null. */
	public CommoditySpecAPI getCommoditySpec(String id) {
		if (commodities == null) commodities = readSpecs("data/campaign/commodities.csv", CommoditySpec::new);
		return commodities.get(id);
	}

	/** The rows of the CSV at path, each made a spec, by id. */
	private static <T> Map<String, T> readSpecs(String path, Function<JSONObject, T> spec) {
		Map<String, T> specs = new HashMap<String, T>();
		try {
			JSONArray rows = LoadingUtils.Object("id", path);
			for (int i = 0; i < rows.length(); i++) {
				specs.put(rows.getJSONObject(i).getString("id"), spec.apply(rows.getJSONObject(i)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return specs;
	}
}
