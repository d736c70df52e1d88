/*
 * A panel's placement and size: in the parent (inTL/inTR/inBL/inBR/inTMid/inBMid, offsets inward
 * from that corner or edge) or by a sibling (belowLeft, rightOfTop), then shifted by the align
 * offsets (x right, y up). getX/getY give the bottom-left corner on screen: origin bottom-left, y up,
 * as in GL. A panel with no parent sits at its offsets, so a root panel is at 0,0.
 */
package com.fs.starfarer.ui;

public class L {
	private static final int IN_PARENT = 0, BELOW = 1, RIGHT_OF = 2;

	private final o000 owner;
	o000 parent;
	float width, height;
	private int mode = IN_PARENT;
	private float anchorX = 0f, anchorY = 1f;
	private float offsetX, offsetY, xAlignOffset, yAlignOffset, pad;
	private o000 sibling;

	L(o000 owner) {
		this.owner = owner;
	}

	public L inTL(float x, float y) {
		return in(0f, 1f, x, y);
	}

	public L inTR(float x, float y) {
		return in(1f, 1f, x, y);
	}

	public L inBL(float x, float y) {
		return in(0f, 0f, x, y);
	}

	public L inBR(float x, float y) {
		return in(1f, 0f, x, y);
	}

	public L inTMid(float y) {
		return in(0.5f, 1f, 0f, y);
	}

	public L inBMid(float y) {
		return in(0.5f, 0f, 0f, y);
	}

	/** Below the sibling, left edges aligned. */
	public L belowLeft(o000 sibling, float pad) {
		return by(BELOW, sibling, pad);
	}

	/** Right of the sibling, top edges aligned. */
	public L rightOfTop(o000 sibling, float pad) {
		return by(RIGHT_OF, sibling, pad);
	}

	public L setXAlignOffset(float offset) {
		xAlignOffset = offset;
		return this;
	}

	public L setYAlignOffset(float offset) {
		yAlignOffset = offset;
		return this;
	}

	public L setSize(float width, float height) {
		owner.setSize(width, height);
		return this;
	}

	public float getX() {
		L s = mode == IN_PARENT ? null : sibling.getPosition();
		if (mode == BELOW) return s.getX() + xAlignOffset;
		if (mode == RIGHT_OF) return s.getX() + s.width + pad + xAlignOffset;
		if (parent == null) return offsetX + xAlignOffset;
		L p = parent.getPosition();
		return p.getX() + (p.width - width) * anchorX + (anchorX == 1f ? -offsetX : offsetX) + xAlignOffset;
	}

	public float getY() {
		L s = mode == IN_PARENT ? null : sibling.getPosition();
		if (mode == BELOW) return s.getY() - pad - height + yAlignOffset;
		if (mode == RIGHT_OF) return s.getY() + s.height - height + yAlignOffset;
		if (parent == null) return offsetY + yAlignOffset;
		L p = parent.getPosition();
		return p.getY() + (p.height - height) * anchorY + (anchorY == 1f ? -offsetY : offsetY) + yAlignOffset;
	}

	public float getCenterX() {
		return getX() + width / 2f;
	}

	public float getCenterY() {
		return getY() + height / 2f;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	boolean contains(float x, float y) {
		float left = getX(), bottom = getY();
		return x >= left && x < left + width && y >= bottom && y < bottom + height;
	}

	private L in(float anchorX, float anchorY, float x, float y) {
		mode = IN_PARENT;
		this.anchorX = anchorX;
		this.anchorY = anchorY;
		offsetX = x;
		offsetY = y;
		return this;
	}

	private L by(int mode, o000 sibling, float pad) {
		this.mode = mode;
		this.sibling = sibling;
		this.pad = pad;
		return this;
	}
}
