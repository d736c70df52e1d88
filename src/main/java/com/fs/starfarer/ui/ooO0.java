/*
 * A sprite image filling the panel, drawn through the sprite renderer.
 */
package com.fs.starfarer.ui;

import com.fs.graphics.FontRenderer;

public class ooO0 extends o000 {
	private final String path;

	public ooO0(String path) {
		this.path = path;
	}

	protected void renderImpl(float alpha) {
		L pos = getPosition();
		FontRenderer.sprite(path, pos.getX(), pos.getY(), pos.getWidth(), pos.getHeight(), alpha);
		super.renderImpl(alpha);
	}
}
