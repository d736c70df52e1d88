/*
 * Stand-in for the OpenGL device (LWJGL's GL11). There is no GL context: it keeps the state that
 * matters (blending, current colour, the open primitive's vertices) and adds each finished quad or
 * triangle to the frame record as a "rect" or "triangle".
 */
package org.lwjgl.opengl;

import com.fs.graphics.Frame;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GL11 {
	public static final int GL_TRIANGLES = 4, GL_QUADS = 7, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771,
			GL_BLEND = 3042, GL_TEXTURE_2D = 3553;

	private static final Set<Integer> enabled = new HashSet<Integer>();
	private static boolean alphaBlendFunc;
	private static int mode = -1;
	private static int[] color = {255, 255, 255, 255};
	/** The open primitive's vertices: x, y, r, g, b, a. */
	private static final List<float[]> vertices = new ArrayList<float[]>();

	public static void glEnable(int cap) {
		enabled.add(cap);
	}

	public static void glDisable(int cap) {
		enabled.remove(cap);
	}

	public static void glBlendFunc(int sfactor, int dfactor) {
		alphaBlendFunc = sfactor == GL_SRC_ALPHA;
	}

	public static void glBegin(int primitive) {
		mode = primitive;
		vertices.clear();
	}

	public static void glColor4ub(byte r, byte g, byte b, byte a) {
		color = new int[] {r & 0xFF, g & 0xFF, b & 0xFF, a & 0xFF};
	}

	public static void glVertex2f(float x, float y) {
		vertices.add(new float[] {x, y, color[0], color[1], color[2], color[3]});
		if (vertices.size() == (mode == GL_QUADS ? 4 : mode == GL_TRIANGLES ? 3 : 0)) {
			record(mode == GL_QUADS ? "rect" : "triangle");
		}
	}

	public static void glEnd() {
		mode = -1;
		vertices.clear();
	}

	/** Far corner: the farthest vertex coordinate on each axis. Without alpha blending, alpha is 1. */
	private static void record(String kind) {
		float[] first = vertices.get(0);
		float farX = first[0], farY = first[1];
		for (float[] v : vertices) {
			if (Math.abs(v[0] - first[0]) >= Math.abs(farX - first[0])) farX = v[0];
			if (Math.abs(v[1] - first[1]) >= Math.abs(farY - first[1])) farY = v[1];
		}
		boolean blend = enabled.contains(GL_BLEND) && alphaBlendFunc;
		Frame.ITEMS.add(new Frame.Item(kind, first[0], first[1], farX - first[0], farY - first[1],
				new Color((int) first[2], (int) first[3], (int) first[4]), blend ? first[5] / 255f : 1f, null));
		vertices.clear();
	}
}
