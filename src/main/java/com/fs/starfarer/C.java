/*
 * The UI colours shared by the screens: text, headings, captions, borders, highlights and the
 * negative (warning) colour.
 */
package com.fs.starfarer;

import java.awt.Color;

public class C {
	/** Negative values and warnings. */
	public static final Color ÒÓ0000 = new Color(235, 75, 60, 255);
	/** Highlighted numbers and names. */
	public static final Color ÕO0000 = new Color(250, 200, 40, 255);
	/** Body text. */
	public static final Color Ô00000 = new Color(215, 225, 230, 255);
	/** Headings. */
	public static final Color Ø00000 = new Color(120, 200, 235, 255);
	/** Captions. */
	public static final Color oo0000 = new Color(140, 155, 165, 255);
	/** Borders and glows. */
	public static final Color ôÔ0000 = new Color(90, 150, 190, 255);
}
