/*
 * Reads data/hulls/wing_data.csv one row at a time and turns each row with a non-empty id into a
 * FighterWingSpec. Each spec is passed with its id to o0oO.super__4. One setting, read once before
 * the loop, scales every row's base value.
 */
package com.fs.starfarer.loading;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.loading.FormationType;
import com.fs.starfarer.api.loading.WingRole;
import com.fs.starfarer.loading.specs.FighterWingSpec;

import java.io.IOException;
import java.lang.String;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FighterWingSpreadsheetLoader {

	private static Logger log = Logger.getLogger(FighterWingSpreadsheetLoader.class);
	
	public static void load() throws IOException, JSONException {
		JSONArray rows = LoadingUtils.Object("id", "data/hulls/wing_data.csv");
		
		float baseValueMult = Global.getSettings().getFloat("fighterLPCBaseValueMult");
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			String specId = 
			row.getString("id");
			// Rows whose id is empty are skipped without logging.
			if ("".equals(specId)) continue;
			
			
			log.info(String.format("Loading wing [%s] from wing_data.csv", specId));
			FighterWingSpec spec = new FighterWingSpec();
			spec.setId(specId);
			// Base value defaults to 100 before scaling; with fighterLPCBaseValueMult at 1.5, a
			// row lacking the column gets 150.
			spec.setBaseValue(row.optInt("base value", 100) * baseValueMult);
			// refit, variant, role desc and num use the throwing getters, so a row missing any of
			// them stops the whole load with a JSONException.
			spec.setRefitTime((float)row.getDouble("refit"));
			spec.setOpCost((float) row.optDouble("op cost", 0f));
			spec.setRarity((float) row.optDouble("rarity", 1f));
			spec.setRange((float) row.optDouble("range", 4000.0));
			spec.setAttackRunRange((float) row.optDouble("attackRunRange", 4000.0));
			spec.setAttackPositionOffset((float) row.optDouble("attackPositionOffset", 0f));
			spec.setFleetPoints(row.optInt("fleet pts"));
			spec.setFormation(com.fs.starfarer.loading.String.super__12(row, "formation", FormationType.class, null));
			spec.setRole(com.fs.starfarer.loading.String.super__12(row, "role", WingRole.class, null));
			spec.setVariantId(row.getString("variant"));
			spec.setRoleDesc(row.getString("role desc"));
			spec.setNumFighters(row.getInt("num"));
			spec.setTier(row.optInt("tier", 0));
			
			// Tags come from one comma-separated cell; each entry is trimmed and empty entries are
			// dropped, so ' a, ,b' adds a and b.
			String tags = row.optString("tags", null);
			if (tags != null) {
				for (String tag : tags.split(",")) {
					tag = tag.trim();
					if (!tag.isEmpty()) {
						spec.addTag(tag);
					}
				}
			}
			
			o0oO.super__4(specId, spec);
		}
	}
}
