/*
 * The panel every widget is: a placement (L), an opacity and children. advance, processInput and
 * render call their ...Impl, which pass on to the children (input to the topmost, last added, first).
 * At opacity 0 a panel neither renders nor takes input; render multiplies alpha by the opacity.
 * The root panel (no parent) renders last what its tree put on top (the shown tooltips).
 */
package com.fs.starfarer.ui;

import com.fs.starfarer.util.super_.OoOO;

import java.util.ArrayList;
import java.util.List;

public class o000 {
	private final L position = new L(this);
	private final List<o000> children = new ArrayList<o000>();
	private float opacity = 1f;
	final List<Runnable> onTop = new ArrayList<Runnable>();

	public L add(o000 child) {
		children.add(child);
		child.position.parent = this;
		return child.position;
	}

	public void remove(o000 child) {
		if (children.remove(child)) {
			child.position.parent = null;
		}
	}

	public void clearChildren() {
		for (o000 child : children) {
			child.position.parent = null;
		}
		children.clear();
	}

	public L getPosition() {
		return position;
	}

	public float getWidth() {
		return position.width;
	}

	public float getHeight() {
		return position.height;
	}

	public void setSize(float width, float height) {
		if (width != position.width || height != position.height) {
			position.width = width;
			position.height = height;
			sizeChanged(width, height);
		}
	}

	public void sizeChanged(float width, float height) {
	}

	public void setOpacity(float opacity) {
		this.opacity = opacity;
	}

	public float getOpacity() {
		return opacity;
	}

	public void advance(float amount) {
		advanceImpl(amount);
	}

	public void processInput(OoOO events) {
		if (opacity > 0f) {
			processInputImpl(events);
		}
	}

	public void render(float alpha) {
		if (opacity > 0f) {
			renderImpl(alpha * opacity);
			for (int i = 0; i < onTop.size(); i++) {
				onTop.get(i).run();
			}
			onTop.clear();
		}
	}

	// Copies: a child may add or remove panels while it is called.
	protected void advanceImpl(float amount) {
		for (o000 child : new ArrayList<o000>(children)) {
			child.advance(amount);
		}
	}

	protected void processInputImpl(OoOO events) {
		List<o000> list = new ArrayList<o000>(children);
		for (int i = list.size() - 1; i >= 0; i--) {
			list.get(i).processInput(events);
		}
	}

	protected void renderImpl(float alpha) {
		for (o000 child : new ArrayList<o000>(children)) {
			child.render(alpha);
		}
	}
}
