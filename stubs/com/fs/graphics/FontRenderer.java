/*
 * Stand-in for the game's font and sprite renderer. A font's size is the number in its file name
 * (insignia15LTaa.fnt: 15); a character advances half of it (CJK: all), a line is a third taller.
 * Text is drawn into the frame record as "text" items, one per run of one colour; sprites as "sprite".
 */
package com.fs.graphics;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FontRenderer {
	private static final String ELLIPSIS = "...";
	private final float size;
	private final float lineHeight;
	private String text;
	private Color color;
	private boolean singleLine, cutToLimit, ellipsis;
	private float maxWidth, maxHeight;
	private String[] highlights;
	private Color[] highlightColors;

	public FontRenderer(String font, String text, Color color) {
		Matcher digits = Pattern.compile("\\d+").matcher(font);
		digits.find();
		this.size = Integer.parseInt(digits.group());
		this.lineHeight = (int) (size * 4f / 3f);
		this.text = text;
		this.color = color;
	}

	/** Sets the text. */
	public void Ó00000(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	/** Single line: never wrapped. */
	public void õ00000(boolean singleLine) {
		this.singleLine = singleLine;
	}

	/** Cuts the lines beyond the size limit's height. */
	public void String(boolean cutToLimit) {
		this.cutToLimit = cutToLimit;
	}

	/** Ends a cut text with "...". */
	public void void__2(boolean ellipsis) {
		this.ellipsis = ellipsis;
	}

	/** Size limit: wrap at this width (not the box's), cut at this height. */
	public void Ö00000(float width, float height) {
		maxWidth = width;
		maxHeight = height;
	}

	/** Height of the text on its own (no box). */
	public float øO0000() {
		return getHeight(0f);
	}

	public void super__3(String[] highlights) {
		this.highlights = highlights;
	}

	public void super__3(Color[] colors) {
		highlightColors = colors;
	}

	public float getWidth(float boxWidth) {
		float widest = 0f;
		for (int[] line : layout(boxWidth)) {
			widest = Math.max(widest, lineWidth(line));
		}
		return widest;
	}

	public float getHeight(float boxWidth) {
		return layout(boxWidth).size() * lineHeight;
	}

	/** Draws the text in the box, aligned by the fractions (0 left/bottom, 1 right/top). */
	public void draw(float x, float y, float w, float h, float alignX, float alignY, Color additive, float alpha) {
		List<int[]> lines = layout(w);
		Color[] colors = charColors();
		float blockHeight = lines.size() * lineHeight;
		float top = y + (h - blockHeight) * alignY + blockHeight;
		for (int[] line : lines) {
			top -= lineHeight;
			float cx = x + (w - lineWidth(line)) * alignX;
			int runStart = line[0];
			for (int i = line[0] + 1; i <= line[1]; i++) {
				if (i == line[1] || !colors[i].equals(colors[runStart])) {
					cx = run(text.substring(runStart, i), colors[runStart], cx, top, additive, alpha);
					runStart = i;
				}
			}
			if (line[2] == 1) run(ELLIPSIS, color, cx, top, additive, alpha);
		}
	}

	public static void sprite(String path, float x, float y, float w, float h, float alpha) {
		Frame.ITEMS.add(new Frame.Item("sprite", x, y, w, h, Color.WHITE, alpha, path));
	}

	private float run(String part, Color c, float x, float y, Color add, float alpha) {
		float k = add == null ? 0f : add.getAlpha() / 255f;
		Color shown = add == null ? c : new Color(Math.min(255, c.getRed() + Math.round(add.getRed() * k)),
				Math.min(255, c.getGreen() + Math.round(add.getGreen() * k)), Math.min(255, c.getBlue() + Math.round(add.getBlue() * k)));
		float w = width(part, 0, part.length());
		Frame.ITEMS.add(new Frame.Item("text", x, y, w, lineHeight, new Color(shown.getRGB()), c.getAlpha() / 255f * alpha, part));
		return x + w;
	}

	/** Highlight k colours the first match of its text after the previous match. */
	private Color[] charColors() {
		Color[] colors = new Color[text.length()];
		Arrays.fill(colors, color);
		for (int k = 0, from = 0, at; highlights != null && k < highlights.length; k++) {
			if ((at = text.indexOf(highlights[k], from)) < 0) continue;
			boolean hasColor = highlightColors != null && k < highlightColors.length && highlightColors[k] != null;
			from = at + highlights[k].length();
			Arrays.fill(colors, at, from, hasColor ? highlightColors[k] : color);
		}
		return colors;
	}

	/** Lines as {start, end, 1 if "..." follows}; box width 0: no wrapping. */
	private List<int[]> layout(float boxWidth) {
		float wrap = singleLine ? 0f : maxWidth > 0f ? maxWidth : boxWidth;
		List<int[]> lines = new ArrayList<int[]>();
		int start = 0;
		for (int newline; (newline = text.indexOf('\n', start)) >= 0; start = newline + 1) {
			wrap(lines, start, newline, wrap);
		}
		wrap(lines, start, text.length(), wrap);
		int keep = Math.max(1, (int) (maxHeight / lineHeight));
		if (cutToLimit && maxHeight > 0f && lines.size() > keep) {
			lines.subList(keep, lines.size()).clear();
			int[] last = lines.get(keep - 1);
			while (ellipsis && wrap > 0f && last[1] > last[0] && width(text, last[0], last[1]) + width(ELLIPSIS, 0, 3) > wrap) {
				last[1]--;
			}
			last[2] = ellipsis ? 1 : 0;
		}
		return lines;
	}

	/** Breaks before the overflowing character, or at the last space inside a word. */
	private void wrap(List<int[]> lines, int start, int end, float wrap) {
		int lineStart = start, lastSpace = -1;
		float w = 0f;
		for (int i = start; i < end; i++) {
			char c = text.charAt(i);
			if (wrap > 0f && i > lineStart && w + advance(c) > wrap) {
				int breakAt = inWord(c) && inWord(text.charAt(i - 1)) && lastSpace > lineStart ? lastSpace : i;
				lines.add(new int[] {lineStart, breakAt, 0});
				lineStart = text.charAt(breakAt) == ' ' ? breakAt + 1 : breakAt;
				w = width(text, lineStart, i);
			}
			if (c == ' ') lastSpace = i;
			if (i >= lineStart) w += advance(c);
		}
		lines.add(new int[] {lineStart, end, 0});
	}

	private boolean inWord(char c) {
		return c != ' ' && c < 0x2E80;
	}

	private float lineWidth(int[] line) {
		return width(text, line[0], line[1]) + line[2] * width(ELLIPSIS, 0, 3);
	}

	private float width(String s, int from, int to) {
		float w = 0f;
		for (int i = from; i < to; i++) {
			w += s.charAt(i) >= 0x2E80 ? size : size / 2f;
		}
		return w;
	}

	private float advance(char c) {
		return width(String.valueOf(c), 0, 1);
	}
}
