/*
 * A modal dialog: show(x,y) adds it to its parent at x,y; dismiss(option) removes it and tells the
 * listener. It takes every click; one outside dismisses it with CANCELLED if that button's flag is
 * set. A background dim above 0 darkens the parent's area under it.
 */
package com.fs.starfarer.ui;

import com.fs.starfarer.util.super_.OoOO;

import java.awt.Color;

public class O extends o000 {
	public static final int CANCELLED = 1;

	public interface o {
		void dialogDismissed(O dialog, int option);
	}

	private final o000 parent;
	private final o listener;
	private float backgroundDimAmount = 0.5f;
	private boolean leftClickOutsideCancels = true;
	private boolean rightClickOutsideCancels = true;

	public O(o000 parent, o listener) {
		this.parent = parent;
		this.listener = listener;
	}

	public void setBackgroundDimAmount(float amount) {
		backgroundDimAmount = amount;
	}

	public void setLeftClickOutsideCancels(boolean cancels) {
		leftClickOutsideCancels = cancels;
	}

	public void setRightClickOutsideCancels(boolean cancels) {
		rightClickOutsideCancels = cancels;
	}

	public void show(float x, float y) {
		parent.add(this).inBL(x, y);
	}

	public void dismiss(int option) {
		parent.remove(this);
		if (listener != null) listener.dialogDismissed(this, option);
	}

	public void render(float alpha) {
		if (backgroundDimAmount > 0f && getOpacity() > 0f) {
			com.fs.starfarer.renderers.O.o00000(parent.getPosition(), Color.black, backgroundDimAmount * alpha);
		}
		super.render(alpha);
	}

	protected void processInputImpl(OoOO events) {
		super.processInputImpl(events);
		for (OoOO.Event event : events.getEvents()) {
			if (event.isConsumed() || !event.isMouse() || event.kind == OoOO.Kind.MOUSE_MOVE) continue;
			event.consume();
			boolean cancels = event.kind == OoOO.Kind.LEFT_CLICK ? leftClickOutsideCancels : rightClickOutsideCancels;
			if (cancels && !getPosition().contains(event.x, event.y)) {
				dismiss(CANCELLED);
				return;
			}
		}
	}
}
