/*
 * A titled box: a dark backing, the title at its top-left and a line in the box colour under it.
 */
package com.fs.starfarer.ui;

import com.fs.starfarer.api.ui.Alignment;

import java.awt.Color;

public class voidsuper extends o000 {
	private static final float PAD = 3f;

	private final d title;
	private final Color color;
	private final Color dark;

	public voidsuper(String title, String font, Color color, Color dark) {
		this.title = new d(title, font, color, true, Alignment.TL);
		this.color = color;
		this.dark = dark;
		add(this.title).inTL(PAD, PAD);
	}

	protected void renderImpl(float alpha) {
		L pos = getPosition();
		com.fs.starfarer.renderers.O.o00000(pos, dark, alpha);
		float lineY = pos.getY() + pos.getHeight() - PAD * 2f - title.getHeight();
		com.fs.starfarer.renderers.O.Object(pos.getX(), lineY, pos.getWidth(), 1f, color, alpha);
		super.renderImpl(alpha);
	}
}
