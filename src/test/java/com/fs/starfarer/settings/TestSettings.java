/*
 * Lets a test change a value of the loaded data/config/settings.json, as a player would by editing
 * the file before a run. Tests put the old value back when they are done.
 */
package com.fs.starfarer.settings;

public class TestSettings {
	public static void set(String key, Object value) {
		StarfarerSettings.json().put(key, value);
	}
}
