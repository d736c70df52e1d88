/*
 * The ship hull specs by id, filled by ShipDataSpreadsheetLoader.
 */
package com.fs.starfarer.loading;

import com.fs.starfarer.loading.specs.ShipHullSpec;

import java.lang.String;
import java.util.HashMap;
import java.util.Map;

public class new_ {

	/**
	 * One static map for the whole program; putting an id that is already present replaces the
	 * earlier spec.
	 */
	private static final Map<String, ShipHullSpec> specs = new HashMap<String, ShipHullSpec>();

	public static void put(String id, ShipHullSpec spec) {
		specs.put(id, spec);
	}

	public static boolean Ô00000(String id) {
		return specs.containsKey(id);
	}

	/**
	 * Null for an id not loaded yet; FleetMember keeps whatever this returns, so ship_data.csv
	 * must be loaded first.
	 */
	public static ShipHullSpec getSpec(String id) {
		return specs.get(id);
	}
}
