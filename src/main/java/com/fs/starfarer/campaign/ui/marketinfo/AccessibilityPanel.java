/*
 * Shows a market's accessibility as one captioned percentage button with a market tooltip attached
 * on its left. The constructor caches the market's faction and its four UI colors. sizeChanged
 * clears the children and rebuilds the button from the market's current accessibility, so the
 * value is read only during a relayout. The input, advance and render overrides only delegate to
 * the superclass.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import com.fs.starfarer.C;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.campaign.Faction;
import com.fs.starfarer.campaign.command.MarketTooltipFactory;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.ui.o0O0;
import com.fs.starfarer.util.super_.OoOO;

import java.awt.Color;

public class AccessibilityPanel extends o000 {
   private MarketAPI market;
   private s callback;
   protected Faction faction;
   protected Color color;
   protected Color dark;
   protected Color grid;
   protected Color bright;

   public AccessibilityPanel(MarketAPI market, s callback) {
      this.market = market;
      this.callback = callback;
      this.faction = (Faction)market.getFaction();
      this.color = this.faction.getBaseUIColor();
      this.dark = this.faction.getDarkUIColor();
      this.grid = this.faction.getGridUIColor();
      this.bright = this.faction.getBrightUIColor();
   }

   public void sizeChanged(float width, float height) {
      super.sizeChanged(width, height);
      this.clearChildren();
      float gap = 3.0F;
      float pad = 10.0F;
      float halfWidth = (int)((width - gap) / 2.0F);
      float rowHeight = 20.0F;
      // Effective accessibility from a base of 0, shown as a whole percent: 0.345 becomes 34.5 and
      // rounds to 35, while -0.12 becomes -12.
      int accessibility = Math.round(this.market.getAccessibilityMod().computeEffective(0.0F) * 100.0F);
      Color valueColor = this.bright;
      // Negative values switch the value text to C.ÒÓ0000; zero and above keep the faction's
      // bright color.
      if (accessibility < 0) {
         valueColor = C.ÒÓ0000;
      }

      o0O0 button = LabelValueButton.createButton("流通性", accessibility + "%", this.color, valueColor);
      // Height is 15 + 3 + 24 = 42, the same figure as LabelValueButton.TYPICAL_HEIGHT, with the
      // full panel width.
      button.setSize(width, 15.0F + gap + 24.0F);
      this.add(button).inTL(0.0F, 0.0F);
      StandardTooltipV2Expandable.addTooltipLeft(button, MarketTooltipFactory.createFactorTooltip(this.market));
   }

   protected void advanceImpl(float amount) {
      super.advanceImpl(amount);
   }

   protected void processInputImpl(OoOO input) {
      super.processInputImpl(input);
   }

   protected void renderImpl(float alphaMult) {
      super.renderImpl(alphaMult);
   }
}
