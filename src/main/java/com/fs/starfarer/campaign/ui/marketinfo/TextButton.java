/*
 * Makes a button whose face is a single text label, with the panel sized exactly to that text. The
 * factory wraps the panel together with the caller's listener and stores the panel as the
 * wrapper's custom data. renderImpl adds a white tint to the label while the inherited glow is
 * active.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.ui.Q;
import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.o0O0;
import com.fs.starfarer.ui.ooOo;
import com.fs.starfarer.util.super_.OoOO;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class TextButton extends com.fs.starfarer.ui.m.Oo {
   public d label;
   private List<d> labels = new ArrayList<d>();

   public static o0O0 createButton(String text, String font, Color color, ooOo listener) {
      TextButton panel = new TextButton(text, font, color);
      o0O0 wrapper = Q.o00000(panel, listener);
      // Unlike LabelValueButton, quick mode is off, the given listener is kept and the default
      // sounds are left in place.
      wrapper.setQuickMode(false);
      wrapper.setCustomData(panel);
      return wrapper;
   }

   public TextButton(String text, String font, Color color) {
      this.label = new d(text, font, color, true, Alignment.MID);
      this.label.getRenderer().õ00000(true);
      this.label.autoSize();
      this.add(this.label).inTMid(0.0F);
      // The panel takes the label's auto-sized dimensions, so the clickable area matches the text.
      this.setSize(this.label.getWidth(), this.label.getHeight());
      this.labels.add(this.label);
   }

   public d getLabel() {
      return this.label;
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
      // Same glow handling as LabelValueButton: a white tint from glowAmount * 0.33 while glowing,
      // cleared otherwise.
      if (this.glowAmount > 0.0F) {
         Color glow = com.fs.graphics.util.OoOO.String(Color.white, this.glowAmount * 0.33F);
         for (d text : this.labels) {
            text.setAdditiveColor(glow);
         }
      } else {
         for (d text : this.labels) {
            text.setAdditiveColor(null);
         }
      }

      super.renderImpl(alphaMult);
   }
}
