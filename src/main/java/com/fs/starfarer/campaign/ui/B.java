/*
 * One table row: a panel filled by a single button, so a click on the row reaches the button's listener.
 */
package com.fs.starfarer.campaign.ui;

import com.fs.starfarer.ui.o000;
import com.fs.starfarer.ui.o0O0;

public class B extends o000 {
	private o0O0 button;

	public B(o0O0 button, float width, float height) {
		this.button = button;
		setSize(width, height);
		add(button).setSize(width, height).inTL(0f, 0f);
	}

	public o0O0 getButton() {
		return button;
	}
}
