/*
 * A button: a face (m.o) filling it, and a listener told actionPerformed(customData, this) on a left
 * click inside it or its shortcut key (a checkbox toggles checked first). Its sounds are kept as
 * set. While hovered, its tooltip is shown beside it and drawn by the root panel after the rest of
 * the screen; F1 expands an expandable one.
 */
package com.fs.starfarer.ui;

import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;
import com.fs.starfarer.util.super_.OoOO;

public class o0O0 extends o000 {
	private static final int KEY_F1 = 59;
	private static final float TOOLTIP_GAP = 5f;

	private final m.o face;
	private final ooOo listener;
	private final TooltipLogic tooltipLogic = new TooltipLogic();
	boolean checkbox, hovered, quickMode;
	private boolean checked, shortcutConsumes;
	private Object customData;
	private int shortcut = -1;
	private String pressedSound, disabledPressedSound, mouseOverSound;

	public o0O0(m.o face, ooOo listener) {
		this.face = face;
		this.listener = listener;
		face.button = this;
		add(face).inBL(0f, 0f);
		setSize(face.getWidth(), face.getHeight());
	}

	public m.o getRenderer() {
		return face;
	}

	public void sizeChanged(float width, float height) {
		face.setSize(width, height);
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	/** The face's glow comes and goes at once instead of fading. */
	public void setQuickMode(boolean quickMode) {
		this.quickMode = quickMode;
	}

	public void setCustomData(Object customData) {
		this.customData = customData;
	}

	/** consume: the key press is used up, so no other widget acts on it. */
	public void setShortcut(int key, boolean consume) {
		shortcut = key;
		shortcutConsumes = consume;
	}

	public void setButtonPressedSound(String sound) {
		pressedSound = sound;
	}

	public void setButtonDisabledPressedSound(String sound) {
		disabledPressedSound = sound;
	}

	public void setMouseOverSound(String sound) {
		mouseOverSound = sound;
	}

	public TooltipLogic getTooltipLogic() {
		return tooltipLogic;
	}

	protected void processInputImpl(OoOO events) {
		super.processInputImpl(events);
		for (OoOO.Event event : events.getEvents()) {
			if (event.isMouse()) {
				boolean over = getPosition().contains(event.x, event.y);
				hovered = over;
				tooltipLogic.update();
			}
			if (event.isConsumed()) continue;
			if (event.kind == OoOO.Kind.LEFT_CLICK && hovered) {
				event.consume();
				press();
			} else if (event.kind == OoOO.Kind.KEY_DOWN && event.key == shortcut) {
				if (shortcutConsumes) event.consume();
				press();
			} else if (event.kind == OoOO.Kind.KEY_DOWN && event.key == KEY_F1 && tooltipLogic.shown
					&& tooltipLogic.tooltip.toggleExpanded()) {
				event.consume();
			}
		}
	}

	protected void renderImpl(float alpha) {
		super.renderImpl(alpha);
		if (!tooltipLogic.shown) return;
		o000 root = this;
		while (root.getPosition().parent != null) root = root.getPosition().parent;
		root.onTop.add(() -> tooltipLogic.render(alpha));
	}

	private void press() {
		if (checkbox) checked = !checked;
		if (listener != null) listener.actionPerformed(customData, this);
	}

	public class TooltipLogic {
		private StandardTooltipV2Expandable tooltip;
		private boolean left, shown;
		private float dx, dy, dw, dh;

		/** Offsets the area (the button's) the tooltip is placed by. */
		public void Ò00000(float dx, float dy, float dw, float dh) {
			this.dx = dx;
			this.dy = dy;
			this.dw = dw;
			this.dh = dh;
		}

		/** left: left of the button, tops aligned; else below it, right edges aligned. */
		public void attach(StandardTooltipV2Expandable tooltip, boolean left) {
			this.tooltip = tooltip;
			this.left = left;
			shown = false;
		}

		private void update() {
			if (tooltip != null && hovered && !shown) tooltip.create();
			shown = tooltip != null && hovered;
		}

		private void render(float alpha) {
			L pos = getPosition();
			float x = pos.getX() + dx, y = pos.getY() + dy, w = pos.getWidth() + dw, h = pos.getHeight() + dh;
			float tw = tooltip.getWidth(), th = tooltip.getHeight();
			tooltip.getPosition().inBL(left ? x - tw - TOOLTIP_GAP : x + w - tw, left ? y + h - th : y - th - TOOLTIP_GAP);
			tooltip.render(alpha);
		}
	}
}
