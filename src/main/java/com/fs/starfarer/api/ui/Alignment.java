/*
 * Where content sits in its box: x is 0 (left), 0.5 or 1 (right); y is 0 (bottom), 0.5 or 1 (top).
 */
package com.fs.starfarer.api.ui;

public enum Alignment {
	TL(0f, 1f), TR(1f, 1f), LMID(0f, 0.5f), MID(0.5f, 0.5f), BR(1f, 0f);

	public final float x;
	public final float y;

	Alignment(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
