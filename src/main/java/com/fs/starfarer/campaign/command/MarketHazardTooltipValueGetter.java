/*
 * Formats the hazard modifier rows for MarketHazardTooltip's stat grid. Only the flat column gets
 * text, as a signed whole percentage; the percent and multiplier columns return null.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.combat.MutableStat.StatMod;
import com.fs.starfarer.api.ui.TooltipMakerAPI.StatModValueGetter;
import com.fs.starfarer.api.util.Misc;

import java.awt.Color;
import java.lang.String;

class MarketHazardTooltipValueGetter implements StatModValueGetter {
    final MarketHazardTooltip owner;

   MarketHazardTooltipValueGetter(MarketHazardTooltip owner) {
      this.owner = owner;
   }

   public String getPercentValue(StatMod mod) {
      return null;
   }

   public String getMultValue(StatMod mod) {
      return null;
   }

   public Color getModColor(StatMod mod) {
      // Negative modifiers get the negative highlight colour; null leaves the grid's default
      // colour for the rest.
      return mod.value < 0.0F ? Misc.getNegativeHighlightColor() : null;
   }

   public String getFlatValue(StatMod mod) {
      // The value is scaled by 100 and rounded, so 0.25 gives "+25%", -0.1 gives "-10%", and zero
      // gives "+0%".
      return mod.value >= 0.0F ? "+" + Math.round(mod.value * 100.0F) + "%" : Math.round(mod.value * 100.0F) + "%";
   }
}
