/*
 * Formats numeric modifier rows for the commodity tooltip, MarketTooltipFactory.CommodityTooltip.
 * Only the flat column gets text, as a signed whole percentage; negative values are coloured with
 * C.ÒÓ0000.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.combat.MutableStat.StatMod;
import com.fs.starfarer.api.ui.TooltipMakerAPI.StatModValueGetter;

import java.awt.Color;
import java.lang.String;

class CommodityTooltipValueGetter implements StatModValueGetter {
    final MarketTooltipFactory.CommodityTooltip owner;

    CommodityTooltipValueGetter(MarketTooltipFactory.CommodityTooltip owner) {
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
        // The value is scaled by 100 and rounded, so 0.3 gives "+30%", -0.25 gives "-25%", and
        // zero is shown as "+0%".
        return mod.value >= 0.0F ? "+" + Math.round(mod.value * 100.0F) + "%" : Math.round(mod.value * 100.0F) + "%";
    }
}
