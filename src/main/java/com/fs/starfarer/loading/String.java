/*
 * Cell helpers for spreadsheet rows. The class shares its name with java.lang.String, so the
 * platform type is written out in full here.
 */
package com.fs.starfarer.loading;

import org.json.JSONObject;

public class String {

	/**
	 * The constant of enumClass that the cell names; def when the cell is missing or empty. A
	 * name that is not a constant throws IllegalArgumentException.
	 */
	public static <T extends Enum<T>> T super__12(JSONObject row, java.lang.String key, Class<T> enumClass, T def) {
		java.lang.String value = row.optString(key, "").trim();
		if (value.isEmpty()) {
			return def;
		}
		return Enum.valueOf(enumClass, value);
	}
}
