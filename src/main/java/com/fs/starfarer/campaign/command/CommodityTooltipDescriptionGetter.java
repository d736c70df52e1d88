/*
 * Supplies a numberless variant of the stat-grid formatting for the commodity tooltip,
 * MarketTooltipFactory.CommodityTooltip. Every numeric column is suppressed, and only the colour
 * still depends on the modifier's value.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.combat.MutableStat.StatMod;
import com.fs.starfarer.api.ui.TooltipMakerAPI.StatModValueGetter;

import java.awt.Color;
import java.lang.String;

class CommodityTooltipDescriptionGetter implements StatModValueGetter {
    final MarketTooltipFactory.CommodityTooltip owner;

    CommodityTooltipDescriptionGetter(MarketTooltipFactory.CommodityTooltip owner) {
        this.owner = owner;
    }

    public String getPercentValue(StatMod mod) {
        return null;
    }

    public String getMultValue(StatMod mod) {
        return null;
    }

    public String getFlatValue(StatMod mod) {
        // A modifier with a non-empty description gets null; one whose description is null or
        // empty gets an empty string instead.
        return mod.desc != null && !mod.desc.isEmpty() ? null : "";
    }

    public Color getModColor(StatMod mod) {
        // Reads the value through getValue() rather than the field, and colours negative modifiers
        // with C.ÒÓ0000.
        return mod.getValue() < 0.0F ? com.fs.starfarer.C.ÒÓ0000 : null;
    }
}
