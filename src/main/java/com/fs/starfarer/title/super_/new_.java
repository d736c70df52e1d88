/*
 * The title screen's key bindings: oo holds the shortcut key codes (LWJGL key codes).
 */
package com.fs.starfarer.title.super_;

public class new_ {
	public static class oo {
		/** Select all: the A key. */
		public static final int Ö00000 = 30;
	}
}
