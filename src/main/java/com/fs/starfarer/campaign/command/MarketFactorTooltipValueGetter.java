/*
 * Formats modifier rows for the factor tooltip, MarketTooltipFactory.MarketFactorTooltip. Only the
 * flat column gets text, as a signed whole percentage; negative values are coloured with C.ÒÓ0000.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.combat.MutableStat.StatMod;
import com.fs.starfarer.api.ui.TooltipMakerAPI.StatModValueGetter;

import java.awt.Color;
import java.lang.String;

class MarketFactorTooltipValueGetter implements StatModValueGetter {
    final MarketTooltipFactory.MarketFactorTooltip owner;

    MarketFactorTooltipValueGetter(MarketTooltipFactory.MarketFactorTooltip owner) {
        this.owner = owner;
    }

    public String getPercentValue(StatMod mod) {
        return null;
    }

    public String getMultValue(StatMod mod) {
        return null;
    }

    public Color getModColor(StatMod mod) {
        return mod.value < 0.0F ? com.fs.starfarer.C.ÒÓ0000 : null;
    }

    public String getFlatValue(StatMod mod) {
        // Math.round rounds halves upward, so 0.05 gives "+5%" and -0.155 gives Math.round(-15.5)
        // = -15, shown as "-15%".
        return mod.value >= 0.0F ? "+" + Math.round(mod.value * 100.0F) + "%" : Math.round(mod.value * 100.0F) + "%";
    }
}
