/*
 * Small shared helpers: UI colours, number and credit formatting, ids, and colony limits.
 */
package com.fs.starfarer.api.util;

import com.fs.starfarer.C;
import com.fs.starfarer.api.campaign.econ.ImmigrationPlugin;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.impl.campaign.population.CoreImmigrationPluginImpl;

import java.awt.Color;
import java.util.Locale;
import java.util.UUID;

public class Misc {
	public static final int MAX_COLONY_SIZE = 10;
	/** Stability lost by a colony with more industries than its size allows. */
	public static final int OVER_MAX_INDUSTRIES_PENALTY = 2;

	private static final Color GRAY = new Color(130, 130, 140, 255);

	public static Color getHighlightColor() {
		return C.ÕO0000;
	}

	public static Color getNegativeHighlightColor() {
		return C.ÒÓ0000;
	}

	public static Color getGrayColor() {
		return GRAY;
	}

	/** Whole numbers from 10 up (by magnitude), one decimal below that. */
	public static float getRoundedValueFloat(float value) {
		if (Math.abs(value) >= 10f) return Math.round(value);
		return Math.round(value * 10f) / 10f;
	}

	/** getRoundedValueFloat as text, without a trailing ".0". */
	public static String getRoundedValue(float value) {
		return format(getRoundedValueFloat(value));
	}

	/** At most one decimal place, without a trailing ".0". */
	public static String getRoundedValueMaxOneAfterDecimal(float value) {
		return format(Math.round(value * 10f) / 10f);
	}

	private static String format(float value) {
		if (value == (long) value) return Long.toString((long) value);
		return Float.toString(value);
	}

	/** Digit-grouped whole credits, e.g. 12345.6 gives "12,346¢". */
	public static String getDGSCredits(float credits) {
		return String.format(Locale.US, "%,d¢", Math.round((double) credits));
	}

	public static String ucFirst(String str) {
		if (str == null || str.isEmpty()) return str;
		return str.substring(0, 1).toUpperCase() + str.substring(1);
	}

	public static String genUID() {
		return UUID.randomUUID().toString();
	}

	public static ImmigrationPlugin getImmigrationPlugin(MarketAPI market) {
		return new CoreImmigrationPluginImpl(market);
	}
}
