/*
 * Colour helpers: scale a colour's alpha, or its brightness.
 */
package com.fs.graphics.util;

import java.awt.Color;

public class OoOO {
	/** The colour with its alpha multiplied by mult (kept within 0..255). */
	public static Color String(Color color, float mult) {
		return new Color(color.getRed(), color.getGreen(), color.getBlue(), clamp(color.getAlpha() * mult));
	}

	/** The colour with its red, green and blue multiplied by mult (kept within 0..255); alpha unchanged. */
	public static Color Õ00000(Color color, float mult) {
		return new Color(clamp(color.getRed() * mult), clamp(color.getGreen() * mult), clamp(color.getBlue() * mult), color.getAlpha());
	}

	private static int clamp(float value) {
		return Math.max(0, Math.min(255, Math.round(value)));
	}
}
