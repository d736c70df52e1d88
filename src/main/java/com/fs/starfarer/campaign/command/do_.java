/*
 * The tags: the names of the current priority items as labels, laid out left to right and wrapped
 * at the panel's width. setItems rebuilds them and resizes the panel to fit.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.o000;

import java.awt.Color;
import java.util.List;

public class do_ extends o000 {
	public static final float PAD = 10f;

	private Color color;

	public do_(float width, Color color) {
		this.color = color;
		setSize(width, 0f);
	}

	public void setItems(List<String> names) {
		clearChildren();
		float x = 0f, y = 0f, lineH = 0f;
		for (String name : names) {
			d label = d.create(name, "graphics/fonts/orbitron12condensed.fnt", color);
			if (x > 0f && x + label.getWidth() > getWidth()) {
				x = 0f;
				y += lineH + PAD;
				lineH = 0f;
			}
			add(label).inTL(x, y);
			x += label.getWidth() + PAD;
			lineH = Math.max(lineH, label.getHeight());
		}
		setSize(getWidth(), y + lineH);
	}
}
