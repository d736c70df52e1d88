/*
 * Parts of a text to highlight, with one colour for each part.
 */
package com.fs.starfarer.api.util;

import java.awt.Color;

public class Highlights {
	private String[] text;
	private Color[] colors;

	public String[] getText() {
		return text;
	}

	public void setText(String[] text) {
		this.text = text;
	}

	public Color[] getColors() {
		return colors;
	}

	public void setColors(Color[] colors) {
		this.colors = colors;
	}
}
