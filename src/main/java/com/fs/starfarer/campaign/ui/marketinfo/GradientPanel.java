/*
 * Draws a soft triangular fade in a faction color, centered in the panel, after the superclass has
 * rendered. dir chooses which way the triangle points. The color and dir are read fresh on every
 * frame, so the setters take effect on the next render. Opacity comes from the color's own alpha
 * scaled by the render's alphaMult.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import com.fs.starfarer.ui.o000;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class GradientPanel extends o000 {
   private Color color;
   private float dir;

   public GradientPanel(Color color, float dir) {
      this.color = color;
      this.dir = dir;
   }

   protected void renderImpl(float alphaMult) {
      super.renderImpl(alphaMult);
      com.fs.starfarer.ui.L position = this.getPosition();
      // Triangle height is the panel height times 0.5 / 0.67, about 0.75: a 100-tall panel gives
      // about 74.6, centered on the panel's center.
      this.drawGradient(position.getCenterX(), position.getCenterY(), position.getWidth(), position.getHeight() * 0.5F / 0.67F, alphaMult, this.dir);
   }

   public Color getColor() {
      return this.color;
   }

   public void setColor(Color color) {
      this.color = color;
   }

   public float getDir() {
      return this.dir;
   }

   public void setDir(float dir) {
      this.dir = dir;
   }

   // Draws a triangle fading from its tip to its base, three times with small vertical offsets;
   // a negative dir puts the tip at the bottom, a positive one at the top.
   private void drawGradient(float centerX, float centerY, float width, float height, float alphaMult, float dir) {
      Color color = this.color;
      // Texturing is turned off and standard alpha blending is turned on, so the colored vertices
      // blend over what is behind them.
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

      float triangleHeight;
      float halfWidth;
      float baseY;
      float x;
      float offset;
      // A dir of exactly 0 matches neither branch, and nothing is drawn.
      if (dir < 0.0F) {
         triangleHeight = height;
         halfWidth = width / 2.0F;
         baseY = centerY - height / 2.0F;
         x = centerX;

         // Offsets -0.25, 0 and 0.25 are exact in float, so there are always three passes, and the
         // overlapping passes stack their partial alpha.
         for(offset = -0.25F; offset <= 0.25F; offset += 0.25F) {
            GL11.glBegin(GL11.GL_TRIANGLES);
            // The tip gets a quarter of the color's alpha times alphaMult: alpha 255 at alphaMult
            // 1 gives 63 after the int cast, while the base vertices get 0.
            GL11.glColor4ub((byte)color.getRed(), (byte)color.getGreen(), (byte)color.getBlue(), (byte)((int)(color.getAlpha() * alphaMult * 0.25F)));
            GL11.glVertex2f(x, baseY + offset);
            GL11.glColor4ub((byte)color.getRed(), (byte)color.getGreen(), (byte)color.getBlue(), (byte)((int)(color.getAlpha() * alphaMult * 0.0F)));
            GL11.glVertex2f(x - halfWidth, baseY + offset + triangleHeight);
            GL11.glVertex2f(x + halfWidth, baseY + offset + triangleHeight);
            GL11.glEnd();
         }
      }

      if (dir > 0.0F) {
         triangleHeight = height;
         halfWidth = width / 2.0F;
         baseY = centerY - height / 2.0F;
         x = centerX;

         for(offset = -0.25F; offset <= 0.25F; offset += 0.25F) {
            GL11.glBegin(GL11.GL_TRIANGLES);
            GL11.glColor4ub((byte)color.getRed(), (byte)color.getGreen(), (byte)color.getBlue(), (byte)((int)(color.getAlpha() * alphaMult * 0.25F)));
            GL11.glVertex2f(x, baseY + offset + triangleHeight);
            GL11.glColor4ub((byte)color.getRed(), (byte)color.getGreen(), (byte)color.getBlue(), (byte)((int)(color.getAlpha() * alphaMult * 0.0F)));
            GL11.glVertex2f(x - halfWidth, baseY + offset);
            GL11.glVertex2f(x + halfWidth, baseY + offset);
            GL11.glEnd();
         }
      }

   }
}
