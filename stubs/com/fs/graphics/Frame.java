/*
 * Stand-in for the screen: the frame record. The OpenGL and font/sprite stand-ins add what they
 * draw here; a host clears it, draws, and prints it.
 */
package com.fs.graphics;

import java.awt.Color;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public final class Frame {
	public static final List<Item> ITEMS = new ArrayList<Item>();

	public static void clear() {
		ITEMS.clear();
	}

	public static void print(PrintStream out) {
		for (Item item : ITEMS) {
			out.println(item);
		}
	}

	/** GL shapes: x,y the first vertex, w,h signed offsets to the far corner; else x,y bottom-left. */
	public static final class Item {
		public final String kind;
		public final float x, y, w, h;
		public final Color color;
		public final float alpha;
		public final String text;

		public Item(String kind, float x, float y, float w, float h, Color color, float alpha, String text) {
			this.kind = kind;
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
			this.color = color;
			this.alpha = alpha;
			this.text = text;
		}

		public String toString() {
			return String.format("%-8s %5d,%-5d %4dx%-4d #%06X a=%.2f%s", kind, Math.round(x), Math.round(y),
					Math.round(w), Math.round(h), color.getRGB() & 0xFFFFFF, alpha, text == null ? "" : " \"" + text + "\"");
		}
	}
}
