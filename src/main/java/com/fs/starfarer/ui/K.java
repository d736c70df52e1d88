/*
 * The checkbox face: a box (brightened by the glow), filled in the text colour while checked, and
 * the text to its right.
 */
package com.fs.starfarer.ui;

import com.fs.graphics.util.OoOO;
import com.fs.starfarer.api.ui.Alignment;

import java.awt.Color;

public class K extends m.Oo {
	/** Checkbox sizes: the box's side. */
	public enum o {
		SMALL(12f);

		public final float side;

		o(float side) {
			this.side = side;
		}
	}

	private static final float GAP = 5f;
	private static final float INSET = 3f;

	private final d label;
	private final o size;
	private final Color boxColor;
	private final Color textColor;

	public K(String text, String font, o size, Color boxColor, Color textColor) {
		this.label = new d(text, font, textColor, true, Alignment.LMID);
		this.size = size;
		this.boxColor = boxColor;
		this.textColor = textColor;
		add(label).inBL(size.side + GAP, 0f);
		// The width covers the box, the gap and the label, and the height is the taller of the box
		// and the label. For example, SMALL (12) with a 40×15 label gives 57×15.
		setSize(size.side + GAP + label.getWidth(), Math.max(size.side, label.getHeight()));
	}

	public void sizeChanged(float width, float height) {
		// The label keeps only the space to the right of the box and gap. Without this, a resize
		// would let the text overlap the box.
		label.setSize(width - size.side - GAP, height);
	}

	protected void renderImpl(float alpha) {
		L pos = getPosition();
		// The box is centred vertically in the panel, whatever the label's height.
		float x = pos.getX(), y = pos.getCenterY() - size.side / 2f;
		// The colour call gets 1 + glowAmount, which runs from 1 unhovered up to 2 fully lit.
		com.fs.starfarer.renderers.O.Object(x, y, size.side, size.side, OoOO.Õ00000(boxColor, 1f + glowAmount), alpha);
		if (button != null && button.isChecked()) {
			// The fill is inset by 3 on every side, so a 12 box holds a 6×6 square.
			float inner = size.side - INSET * 2f;
			com.fs.starfarer.renderers.O.Object(x + INSET, y + INSET, inner, inner, textColor, alpha);
		}
		super.renderImpl(alpha);
	}
}
