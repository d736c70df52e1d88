/*
 * The game's settings: data/config/settings.json, read once, plus the market condition and
 * industry specs from their CSV files. Global.getSettings() returns the one instance.
 */
package com.fs.starfarer.settings;

import com.fs.starfarer.api.characters.MarketConditionSpecAPI;
import com.fs.starfarer.api.loading.IndustrySpecAPI;
import com.fs.starfarer.loading.LoadingUtils;
import com.fs.starfarer.loading.specs.IndustrySpec;
import com.fs.starfarer.loading.specs.MarketConditionSpec;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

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
		if (conditions == null) {
			conditions = new HashMap<String, MarketConditionSpecAPI>();
			JSONArray rows = readRows("data/campaign/market_conditions.csv");
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				conditions.put(row.getString("id"), new MarketConditionSpec(row));
			}
		}
		return conditions.get(id);
	}

	/** The row of data/campaign/industries.csv with this id, or null. */
	public IndustrySpecAPI getIndustrySpec(String id) {
		if (industries == null) {
			industries = new HashMap<String, IndustrySpecAPI>();
			JSONArray rows = readRows("data/campaign/industries.csv");
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				industries.put(row.getString("id"), new IndustrySpec(row));
			}
		}
		return industries.get(id);
	}

	private static JSONArray readRows(String path) {
		try {
			return LoadingUtils.Object("id", path);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
