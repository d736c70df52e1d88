/*
 * The fighter wing specs by id, filled by FighterWingSpreadsheetLoader.
 */
package com.fs.starfarer.loading;

import com.fs.starfarer.loading.specs.FighterWingSpec;

import java.lang.String;
import java.util.HashMap;
import java.util.Map;

public class o0oO {

	/**
	 * One static map for the whole program; super__4 with an id already present replaces the
	 * earlier spec.
	 */
	private static final Map<String, FighterWingSpec> specs = new HashMap<String, FighterWingSpec>();

	public static void super__4(String id, FighterWingSpec spec) {
		specs.put(id, spec);
	}

	public static boolean Ò00000(String id) {
		return specs.containsKey(id);
	}

	/**
	 * Null for an unknown id; FleetMember looks up wings here, so wing specs must be stored before
	 * members are made.
	 */
	public static FighterWingSpec getSpec(String id) {
		return specs.get(id);
	}
}
