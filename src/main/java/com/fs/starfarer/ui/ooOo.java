/*
 * A button listener: told when a button is pressed, with the button's custom data and the button.
 */
package com.fs.starfarer.ui;

public interface ooOo {
	void actionPerformed(Object data, Object source);
}
