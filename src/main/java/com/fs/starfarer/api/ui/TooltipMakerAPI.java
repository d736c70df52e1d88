/*
 * The tooltip maker's API, here only its stat-grid value getter: the text and colour a stat grid
 * shows for each modifier.
 */
package com.fs.starfarer.api.ui;

import com.fs.starfarer.api.combat.MutableStat;

import java.awt.Color;

public interface TooltipMakerAPI {
	interface StatModValueGetter {
		String getPercentValue(MutableStat.StatMod mod);

		String getMultValue(MutableStat.StatMod mod);

		String getFlatValue(MutableStat.StatMod mod);

		Color getModColor(MutableStat.StatMod mod);
	}
}
