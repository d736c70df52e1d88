/*
 * A text label: its text drawn by the font renderer, aligned in and wrapped to the label's box.
 * Highlights colour parts of the text; an additive colour tints it.
 */
package com.fs.starfarer.ui;

import com.fs.graphics.FontRenderer;
import com.fs.starfarer.C;
import com.fs.starfarer.api.ui.Alignment;

import java.awt.Color;

public class d extends o000 {
	private final FontRenderer renderer;
	private Alignment alignment;
	private Color additiveColor;

	public static d create(String text, String font, Color color) {
		return new d(text, font, color, true, Alignment.TL);
	}

	public static d create(String text, String font) {
		return create(text, font, C.Ô00000);
	}

	/** autoSize: the label takes the size of its text now. */
	public d(String text, String font, Color color, boolean autoSize, Alignment alignment) {
		this.renderer = new FontRenderer(font, text, color);
		this.alignment = alignment;
		if (autoSize) autoSize();
	}

	public FontRenderer getRenderer() {
		return renderer;
	}

	public void setText(String text) {
		renderer.Ó00000(text);
	}

	public String getText() {
		return renderer.getText();
	}

	public void autoSize() {
		setSize(renderer.getWidth(0f), renderer.getHeight(0f));
	}

	public void autoSizeToWidth(float width) {
		setSize(width, renderer.getHeight(width));
	}

	public void setAlignment(Alignment alignment) {
		this.alignment = alignment;
	}

	public void setColor(Color color) {
		renderer.setColor(color);
	}

	public void setAdditiveColor(Color color) {
		additiveColor = color;
	}

	public void setHighlightColors(Color... colors) {
		renderer.super__3(colors);
	}

	protected void renderImpl(float alpha) {
		L pos = getPosition();
		renderer.draw(pos.getX(), pos.getY(), pos.getWidth(), pos.getHeight(), alignment.x, alignment.y, additiveColor, alpha);
		super.renderImpl(alpha);
	}
}
