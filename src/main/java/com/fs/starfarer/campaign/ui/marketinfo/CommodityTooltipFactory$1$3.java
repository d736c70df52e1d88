/*
 * Formats stat modifier rows for a tooltip: percent and multiplier values always come back null,
 * the flat value is null when the modifier has a description and an empty string when it has none,
 * and negative modifiers are colored C.ÒÓ0000.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import com.fs.starfarer.C;
import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

import java.awt.Color;

class CommodityTooltipFactory$1$3 implements TooltipMakerAPI.StatModValueGetter {
   final com.fs.starfarer.campaign.command.MarketTooltipFactory$8 outer;

   CommodityTooltipFactory$1$3(com.fs.starfarer.campaign.command.MarketTooltipFactory$8 outer) {
      this.outer = outer;
   }

   public String getPercentValue(MutableStat.StatMod mod) {
      return null;
   }

   public String getMultValue(MutableStat.StatMod mod) {
      return null;
   }

   public String getFlatValue(MutableStat.StatMod mod) {
      return mod.desc != null && !mod.desc.isEmpty() ? null : "";
   }

   public Color getModColor(MutableStat.StatMod mod) {
      return mod.getValue() < 0.0F ? C.ÒÓ0000 : null;
   }
}
