/*
 * Stacks a small title over a larger value, both centered horizontally, with the title on the top
 * edge and the value on the bottom edge. The constructor never sets a size, so the gap between the
 * two texts comes from whatever size the parent gives the panel. The remaining overrides only
 * delegate to the superclass.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.util.super_.OoOO;

import java.awt.Color;

public class TitleValueLabel extends o000 {
   private d titleLabel;
   private d valueLabel;

   public TitleValueLabel(String title, String value, Color titleColor, Color valueColor) {
      this.titleLabel = new d(title, "graphics/fonts/orbitron12condensed.fnt", titleColor, true, Alignment.MID);
      this.titleLabel.getRenderer().õ00000(true);
      this.titleLabel.autoSize();
      this.add(this.titleLabel).inTMid(0.0F);
      this.valueLabel = new d(value, "graphics/fonts/insignia25LTaa.fnt", valueColor, true, Alignment.MID);
      this.valueLabel.getRenderer().õ00000(true);
      this.valueLabel.autoSize();
      this.add(this.valueLabel).inBMid(0.0F);
   }

   public void sizeChanged(float width, float height) {
      super.sizeChanged(width, height);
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
