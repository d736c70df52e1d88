/*
 * One frame's input events in order: mouse moves, left/right clicks, key presses (LWJGL codes).
 * A host fills it for processInput; a widget consumes the events it handles.
 */
package com.fs.starfarer.util.super_;

import java.util.ArrayList;
import java.util.List;

public class OoOO {
	public enum Kind {
		MOUSE_MOVE, LEFT_CLICK, RIGHT_CLICK, KEY_DOWN
	}

	public static class Event {
		public final Kind kind;
		public final float x, y;
		public final int key;
		private boolean consumed;

		Event(Kind kind, float x, float y, int key) {
			this.kind = kind;
			this.x = x;
			this.y = y;
			this.key = key;
		}

		public void consume() {
			consumed = true;
		}

		public boolean isConsumed() {
			return consumed;
		}

		public boolean isMouse() {
			return kind != Kind.KEY_DOWN;
		}
	}

	private final List<Event> events = new ArrayList<Event>();

	public OoOO mouseMove(float x, float y) {
		return add(Kind.MOUSE_MOVE, x, y, -1);
	}

	public OoOO leftClick(float x, float y) {
		return add(Kind.LEFT_CLICK, x, y, -1);
	}

	public OoOO rightClick(float x, float y) {
		return add(Kind.RIGHT_CLICK, x, y, -1);
	}

	public OoOO keyDown(int key) {
		return add(Kind.KEY_DOWN, 0f, 0f, key);
	}

	public List<Event> getEvents() {
		return events;
	}

	private OoOO add(Kind kind, float x, float y, int key) {
		events.add(new Event(kind, x, y, key));
		return this;
	}
}
