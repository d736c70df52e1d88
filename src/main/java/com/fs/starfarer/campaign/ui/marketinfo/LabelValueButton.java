/*
 * Builds a two-line button face: a small caption in the top-right corner and a large value in the
 * bottom-right. The static factories wrap a panel into a clickable wrapper with no listener,
 * silenced sounds and quick mode on. The panel is stored as the wrapper's custom data. wrap
 * additionally copies the panel's size onto the wrapper. Each frame, advanceImpl hides the wrapper
 * whenever the caption text is empty. renderImpl adds a white tint to both texts while the
 * inherited glow is active.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import com.fs.starfarer.C;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.ui.Q;
import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.o0O0;
import com.fs.starfarer.util.super_.OoOO;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class LabelValueButton extends com.fs.starfarer.ui.m.Oo {
   public static final float TYPICAL_HEIGHT = 42.0F;
   public d label;
   public d valueLabel;
   /**
    * Both text labels, kept together so renderImpl can tint them in one loop.
    */
   private List<d> labels = new ArrayList<d>();

   public static o0O0 createButton(String text) {
      return createButton(text, "", C.oo0000, C.ÕO0000);
   }

   public static o0O0 createButton(String text, String value, Color labelColor, Color valueColor) {
      LabelValueButton panel = new LabelValueButton(text, value, labelColor, valueColor);
      // The panel is wrapped with no listener and all three sounds cleared; storing the panel as
      // custom data lets code holding only the wrapper reach it.
      o0O0 wrapper = Q.o00000(panel, null);
      wrapper.setButtonPressedSound(null);
      wrapper.setButtonDisabledPressedSound(null);
      wrapper.setMouseOverSound(null);
      wrapper.setQuickMode(true);
      wrapper.setCustomData(panel);
      return wrapper;
   }

   /**
    * Same wrapping for a panel built elsewhere; the wrapper's size is left unset here, which wrap
    * then fills in from the panel.
    */
   public static o0O0 createButton(LabelValueButton panel) {
      o0O0 wrapper = Q.o00000(panel, null);
      wrapper.setButtonPressedSound(null);
      wrapper.setButtonDisabledPressedSound(null);
      wrapper.setMouseOverSound(null);
      wrapper.setQuickMode(true);
      wrapper.setCustomData(panel);
      return wrapper;
   }

   public static o0O0 wrap(LabelValueButton panel) {
      o0O0 wrapper = createButton(panel);
      wrapper.setSize(panel.getWidth(), panel.getHeight());
      return wrapper;
   }

   public LabelValueButton(String text) {
      this(text, "", C.oo0000, C.ÕO0000);
   }

   public LabelValueButton(String text, String value, Color labelColor, Color valueColor) {
      // Each label is first sized against a 1000-wide limit, then realigned so the caption hugs
      // the top-right corner, 3 in from the right edge, and the value the bottom-right.
      this.label = new d(text, "graphics/fonts/victor10.fnt", labelColor, true, Alignment.MID);
      this.label.getRenderer().õ00000(true);
      this.label.autoSizeToWidth(1000.0F);
      this.valueLabel = new d(value, "graphics/fonts/orbitron20aabold.fnt", valueColor, true, Alignment.MID);
      this.valueLabel.getRenderer().õ00000(true);
      this.valueLabel.autoSizeToWidth(1000.0F);
      this.label.setAlignment(Alignment.TR);
      this.valueLabel.setAlignment(Alignment.BR);
      this.add(this.label).inTR(3.0F, 0.0F);
      this.add(this.valueLabel).inBR(0.0F, 0.0F);
      this.labels.add(this.label);
      this.labels.add(this.valueLabel);
      // Default footprint of 93 by 30, which wrap copies onto the wrapper.
      this.setSize(93.0F, 30.0F);
   }

   public void setLabel(String text) {
      this.label.setText(text);
   }

   /**
    * Writes the integer in plain decimal, e.g. 7 becomes "7".
    */
   public void setValue(int value) {
      this.valueLabel.setText("" + value);
   }

   public void setValue(String value) {
      this.valueLabel.setText(value);
   }

   public d getLabel() {
      return this.label;
   }

   public d getValueLabel() {
      return this.valueLabel;
   }

   public void sizeChanged(float width, float height) {
      super.sizeChanged(width, height);
   }

   protected void advanceImpl(float amount) {
      // Hide the button entirely while the label has no text
      if (this.button != null) {
         if (this.label.getText().isEmpty()) {
            this.button.setOpacity(0.0F);
         } else {
            this.button.setOpacity(1.0F);
         }
      }

      super.advanceImpl(amount);
   }

   protected void processInputImpl(OoOO input) {
      super.processInputImpl(input);
   }

   protected void renderImpl(float alphaMult) {
      // While the inherited glowAmount is positive, both labels get an additive white tint
      // computed with glowAmount * 0.33, so a full glow of 1 passes 0.33.
      if (this.glowAmount > 0.0F) {
         Color glow = com.fs.graphics.util.OoOO.String(Color.white, this.glowAmount * 0.33F);
         for (d text : this.labels) {
            text.setAdditiveColor(glow);
         }
      } else {
         // With no glow the tint is cleared; otherwise the last tint would stay on the labels
         // after the glow ended.
         for (d text : this.labels) {
            text.setAdditiveColor(null);
         }
      }

      super.renderImpl(alphaMult);
   }
}
