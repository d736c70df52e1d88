/*
 * The text-button face: a backing brightened by the glow, a mark in the text colour at each cut
 * corner, and the text, aligned within a side margin. It starts at the size of its text.
 */
package com.fs.starfarer.ui;

import com.fs.graphics.FontRenderer;
import com.fs.graphics.util.OoOO;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.CutStyle;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class t extends m.Oo {
	private static final float MARGIN = 5f;
	private static final float CORNER = 5f;

	private final d label;
	private final Color bgColor;
	private final Color textColor;
	private final CutStyle cut;

	public t(String text, String font, Color bgColor, Color textColor, Alignment alignment, CutStyle cut) {
		this.label = new d(text, font, textColor, true, alignment);
		this.bgColor = bgColor;
		this.textColor = textColor;
		this.cut = cut;
		add(label).inBL(MARGIN, 0f);
		setSize(label.getWidth() + MARGIN * 2f, label.getHeight());
	}

	/** The text's renderer (Ó00000 sets the text). */
	public FontRenderer Óo0000() {
		return label.getRenderer();
	}

	public void sizeChanged(float width, float height) {
		label.setSize(width - MARGIN * 2f, height);
	}

	protected void renderImpl(float alpha) {
		L pos = getPosition();
		com.fs.starfarer.renderers.O.o00000(pos, OoOO.Õ00000(bgColor, 1f + glowAmount), alpha);
		float left = pos.getX(), right = left + pos.getWidth(), bottom = pos.getY(), top = bottom + pos.getHeight();
		corner(left, top, 1f, -1f, alpha);
		corner(right, bottom, -1f, 1f, alpha);
		if (cut == CutStyle.ALL) {
			corner(right, top, -1f, -1f, alpha);
			corner(left, bottom, 1f, 1f, alpha);
		}
		super.renderImpl(alpha);
	}

	/** A small triangle in the corner at x,y, its legs along the edges. */
	private void corner(float x, float y, float dirX, float dirY, float alpha) {
		GL11.glColor4ub((byte) textColor.getRed(), (byte) textColor.getGreen(), (byte) textColor.getBlue(),
				(byte) (int) (textColor.getAlpha() * alpha));
		GL11.glBegin(GL11.GL_TRIANGLES);
		GL11.glVertex2f(x, y);
		GL11.glVertex2f(x + dirX * CORNER, y);
		GL11.glVertex2f(x, y + dirY * CORNER);
		GL11.glEnd();
	}
}
