/*
 * Draws filled rectangles through OpenGL: one alpha-blended, untextured quad in a colour whose
 * alpha is scaled by the render's alpha.
 */
package com.fs.starfarer.renderers;

import com.fs.starfarer.ui.L;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class O {
	public static void Object(float x, float y, float w, float h, Color color, float alpha) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4ub((byte) color.getRed(), (byte) color.getGreen(), (byte) color.getBlue(), (byte) (int) (color.getAlpha() * alpha));
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2f(x, y);
		GL11.glVertex2f(x + w, y);
		GL11.glVertex2f(x + w, y + h);
		GL11.glVertex2f(x, y + h);
		GL11.glEnd();
	}

	/** Fills the placed rectangle. */
	public static void o00000(L pos, Color color, float alpha) {
		Object(pos.getX(), pos.getY(), pos.getWidth(), pos.getHeight(), color, alpha);
	}
}
