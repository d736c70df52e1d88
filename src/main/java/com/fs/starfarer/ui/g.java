/*
 * A scroller: what is added goes into its content container (the content size, at its top-left).
 * Content taller than the scroller gets a shadow, up to the max height, along the bottom edge.
 */
package com.fs.starfarer.ui;

import java.awt.Color;

public class g extends o000 {
	private final o000 content = new o000();
	private float maxShadowHeight;

	public g() {
		super.add(content).inTL(0f, 0f);
	}

	public L add(o000 child) {
		return content.add(child);
	}

	public o000 getContentContainer() {
		return content;
	}

	public void setContentSize(float width, float height) {
		content.setSize(width, height);
	}

	public void setMaxShadowHeight(float height) {
		maxShadowHeight = height;
	}

	protected void renderImpl(float alpha) {
		super.renderImpl(alpha);
		float shadow = Math.min(maxShadowHeight, content.getHeight() - getHeight());
		if (shadow > 0f) {
			L pos = getPosition();
			com.fs.starfarer.renderers.O.Object(pos.getX(), pos.getY(), pos.getWidth(), shadow, Color.black, alpha * 0.5f);
		}
	}
}
