/*
 * Button factories: a text button, a checkbox, and a button around a given face.
 */
package com.fs.starfarer.ui;

import com.fs.graphics.util.OoOO;
import com.fs.starfarer.C;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.CutStyle;

import java.awt.Color;

public class Q {
	public static o0O0 o00000(String text, String font, Color bgColor, Color textColor, Alignment alignment, CutStyle cut, ooOo listener) {
		return new o0O0(new t(text, font, bgColor, textColor, alignment, cut), listener);
	}

	/** Body text on a darkened border colour. */
	public static o0O0 o00000(String text, String font, Alignment alignment, CutStyle cut, ooOo listener) {
		return o00000(text, font, OoOO.Õ00000(C.ôÔ0000, 0.4f), C.Ô00000, alignment, cut, listener);
	}

	public static o0O0 o00000(String text, String font, K.o size, Color boxColor, Color textColor, ooOo listener) {
		o0O0 button = new o0O0(new K(text, font, size, boxColor, textColor), listener);
		button.checkbox = true;
		return button;
	}

	public static o0O0 o00000(m.o face, ooOo listener) {
		return new o0O0(face, listener);
	}
}
