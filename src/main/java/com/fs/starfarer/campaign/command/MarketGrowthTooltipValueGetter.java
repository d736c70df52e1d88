/*
 * Formats the growth modifier rows for MarketGrowthTooltip's stat grid. Values are shown as plain
 * numbers rather than percentages, unlike the hazard and commodity getters; only the flat column
 * gets text.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.combat.MutableStat.StatMod;
import com.fs.starfarer.api.ui.TooltipMakerAPI.StatModValueGetter;
import com.fs.starfarer.api.util.Misc;

import java.awt.Color;
import java.lang.String;

class MarketGrowthTooltipValueGetter implements StatModValueGetter {
    final MarketGrowthTooltip owner;

    MarketGrowthTooltipValueGetter(MarketGrowthTooltip owner) {
        this.owner = owner;
    }

    public String getPercentValue(StatMod mod) {
        return null;
    }

    public String getMultValue(StatMod mod) {
        return null;
    }

    public Color getModColor(StatMod mod) {
        // This getter always returns a colour: C.ÒÓ0000 for negative values and C.ÕO0000 for
        // everything else, including zero.
        return mod.value < 0.0F ? com.fs.starfarer.C.ÒÓ0000 : com.fs.starfarer.C.ÕO0000;
    }

    public String getFlatValue(StatMod mod) {
        // The value is not scaled by 100. It keeps at most one decimal place, and a leading "+" is
        // added for zero and positive values.
        String res = Misc.getRoundedValueMaxOneAfterDecimal(mod.value);
        if (mod.value >= 0.0F)
            res = "+" + res;
        return res;
    }
}
