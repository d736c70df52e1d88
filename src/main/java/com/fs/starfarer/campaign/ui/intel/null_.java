/*
 * A button face showing one line of text over a dark backing: the text is in its colour, and in
 * the bright colour while the button glows under the mouse. The face takes the size of its text.
 */
package com.fs.starfarer.campaign.ui.intel;

import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.renderers.O;
import com.fs.starfarer.ui.d;

import java.awt.Color;

public class null_ extends com.fs.starfarer.ui.m.Oo {
   private final d label;
   private final Color color;
   private final Color dark;
   private final Color bright;

   public null_(String text, String font, Color color, Color dark, Color bright) {
      this.color = color;
      this.dark = dark;
      this.bright = bright;
      this.label = new d(text, font, color, true, Alignment.MID);
      this.add(this.label).inTMid(0.0F);
      this.setSize(this.label.getWidth(), this.label.getHeight());
   }

   protected void renderImpl(float alphaMult) {
      O.o00000(this.getPosition(), this.dark, alphaMult);
      this.label.setColor(this.glowAmount > 0.0F ? this.bright : this.color);
      super.renderImpl(alphaMult);
   }
}
