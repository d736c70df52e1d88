/*
 * The tooltip panel. create() clears it and runs createImpl(expanded), whose add... calls stack
 * content down within `width`; it takes the height used and is drawn on a bordered black backing.
 */
package com.fs.starfarer.ui.impl;

import com.fs.starfarer.C;
import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.TooltipMakerAPI;
import com.fs.starfarer.settings.StarfarerSettings;
import com.fs.starfarer.ui.L;
import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.ui.o0O0;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class StandardTooltipV2Expandable extends o000 {
	private static final float INSET = 10f;
	private static final float GAP = 10f;
	private static final String TITLE_FONT = "graphics/fonts/orbitron12condensed.fnt";

	protected float width;
	protected final boolean expandable;
	protected boolean expanded;
	/**
	 * Holds the running top offset, measured inside the insets, where the next add... call places
	 * content. Each add... call moves it down, and create() reads it for the height.
	 */
	private float cursor;
	private Color tableDark;
	private float tableRowHeight;
	private float[] columnWidths;
	/**
	 * Row 0 is always the header that beginTable builds, and addRow appends after it.
	 */
	private final List<List<d>> tableRows = new ArrayList<List<d>>();
	private float gridWidth;
	private int gridColumns;
	private float gridValueWidth;
	private float gridPad;
	/**
	 * Cells collected by addToGrid and only placed when addGrid runs.
	 */
	private final List<GridCell> grid = new ArrayList<GridCell>();

	public static class GridCell {
		public d nameLabel;
		private d valueLabel;
		private int col, row;
	}

	public StandardTooltipV2Expandable(float width, boolean expandable) {
		this.width = width;
		this.expandable = expandable;
	}

	public abstract void createImpl(boolean expanded);

	/**
	 * Children are cleared and the cursor is reset first, so building again does not stack a
	 * second copy of the content.
	 */
	public void create() {
		clearChildren();
		cursor = 0f;
		createImpl(expanded);
		// The size is the content plus INSET on each side. For example, width 300 and cursor 120
		// give 320×140.
		setSize(width + INSET * 2f, cursor + INSET * 2f);
	}

	/** Flips expanded and builds again; false when not expandable. */
	public boolean toggleExpanded() {
		// The expanded flag changes only for an expandable tooltip. The rebuild uses the new
		// value.
		if (!expandable) return false;
		expanded = !expanded;
		create();
		return true;
	}

	public static void addTooltipLeft(o0O0 target, StandardTooltipV2Expandable tooltip) {
		target.getTooltipLogic().attach(tooltip, true);
	}

	public static void addTooltipBelowRight(o0O0 target, StandardTooltipV2Expandable tooltip) {
		target.getTooltipLogic().attach(tooltip, false);
	}

	public void addTitle(String text, Color color) {
		d title = new d(text, TITLE_FONT, color, false, Alignment.TL);
		title.autoSizeToWidth(width);
		// The title starts at the current cursor with no padding above it.
		cursor = put(title, 0f, cursor);
	}

	public d addPara(String text, float pad) {
		return addPara(text, pad, C.ÕO0000);
	}

	/** Each %s in turn becomes the next highlight. */
	public d addPara(String format, float pad, Color highlight, String... highlights) {
		StringBuilder text = new StringBuilder();
		int from = 0;
		int at;
		// Only as many %s as there are highlights are replaced, and any later %s stays in the text
		// as is. For example, "Costs %s for %s" with "5" and "3 months" gives "Costs 5 for 3
		// months".
		for (int k = 0; k < highlights.length && (at = format.indexOf("%s", from)) >= 0; k++) {
			text.append(format, from, at).append(highlights[k]);
			from = at + 2;
		}
		text.append(format.substring(from));
		d para = label(text.toString(), C.Ô00000, Alignment.TL);
		Color[] colors = new Color[highlights.length];
		Arrays.fill(colors, highlight);
		// The renderer is given the highlight strings first and then one colour per string, all
		// the same colour.
		para.getRenderer().super__3(highlights);
		para.setHighlightColors(colors);
		para.autoSizeToWidth(width);
		// pad is added above the paragraph, and the cursor moves to its bottom.
		cursor = put(para, 0f, cursor + pad);
		return para;
	}

	/** A row per flat modifier: the getter's text (null: none) and colour, then the desc. */
	public void addStatModGrid(float width, float valueWidth, float opad, float pad, MutableStat stat,
			TooltipMakerAPI.StatModValueGetter getter) {
		// opad goes above the first row only, and pad goes between later rows. With no flat mods,
		// the cursor just moves down by opad.
		float top = cursor + opad;
		boolean first = true;
		for (MutableStat.StatMod mod : stat.getFlatMods().values()) {
			if (!first) top += pad;
			first = false;
			String value = getter.getFlatValue(mod);
			if (value != null) {
				Color color = getter.getModColor(mod);
				d valueLabel = label(value, color != null ? color : C.ÕO0000, Alignment.TR);
				valueLabel.autoSizeToWidth(valueWidth);
				// The value sits at the left in a right-aligned box valueWidth wide, and its own
				// height does not move top.
				put(valueLabel, 0f, top);
			}
			d desc = label(mod.desc != null ? mod.desc : "", C.Ô00000, Alignment.TL);
			desc.autoSizeToWidth(width - valueWidth - GAP);
			// The description starts GAP past the value column, and its bottom becomes the next
			// row's top.
			top = put(desc, valueWidth + GAP, top);
		}
		cursor = top;
	}

	/** columns: name, width pairs; the header takes the faction's colours. */
	public void beginTable(FactionAPI faction, float rowHeight, Object... columns) {
		tableDark = faction.getDarkUIColor();
		tableRowHeight = rowHeight;
		// Names and widths come in pairs, so a trailing odd element is ignored. A width that is
		// not a Number throws ClassCastException.
		columnWidths = new float[columns.length / 2];
		List<d> header = new ArrayList<d>();
		for (int i = 0; i < columnWidths.length; i++) {
			columnWidths[i] = ((Number) columns[i * 2 + 1]).floatValue();
			header.add(label((String) columns[i * 2], faction.getBaseUIColor(), Alignment.MID));
		}
		// Rows from any earlier table are dropped before the new header is stored.
		tableRows.clear();
		tableRows.add(header);
	}

	/** Cells: a String, each optionally after an Alignment and a Color. */
	public void addRow(Object... cells) {
		List<d> row = new ArrayList<d>();
		Alignment alignment = Alignment.MID;
		Color color = C.Ô00000;
		// An Alignment or Color applies only to the next string, then resets to MID and the body
		// colour. For example, (Alignment.TL, "a", "b") left-aligns only "a".
		for (Object cell : cells) {
			if (cell instanceof Alignment) {
				alignment = (Alignment) cell;
			} else if (cell instanceof Color) {
				color = (Color) cell;
			} else {
				row.add(label((String) cell, color, alignment));
				alignment = Alignment.MID;
				color = C.Ô00000;
			}
		}
		tableRows.add(row);
	}

	/** The header, the rows or else the empty text, and "N more" when N > 0. */
	public void addTable(String emptyText, int andMore, float pad) {
		float top = cursor + pad;
		float tableWidth = 0f;
		for (float w : columnWidths) {
			tableWidth += w;
		}
		// A dark backing spans the sum of the column widths and one row height, behind the header
		// row.
		add(new HeaderBacking(tableDark)).setSize(tableWidth, tableRowHeight).inTL(INSET, INSET + top);
		for (List<d> row : tableRows) {
			top = putRow(row, top);
		}
		// A size of 1 means only the header was added, so the empty text fills the first data row.
		if (tableRows.size() == 1) top = putLine(emptyText, tableWidth, top);
		if (andMore > 0) top = putLine("……以及其他 " + andMore + " 项", tableWidth, top);
		cursor = top;
	}

	/** A grid entry is its value (valueWidth wide), pad, then its name. */
	public void beginGridFlipped(float width, int columns, float valueWidth, float pad) {
		gridWidth = width;
		gridColumns = columns;
		gridValueWidth = valueWidth;
		gridPad = pad;
		grid.clear();
	}

	public GridCell addToGrid(int col, int row, String name, String value) {
		GridCell cell = new GridCell();
		cell.col = col;
		cell.row = row;
		cell.nameLabel = label(name, C.Ô00000, Alignment.TL);
		cell.valueLabel = label(value, C.ÕO0000, Alignment.TR);
		grid.add(cell);
		return cell;
	}

	public void addGrid(float pad) {
		float top = cursor + pad;
		float bottom = top;
		// Each column gets an equal share of the grid width. For example, 300 wide with 2 columns
		// and a valueWidth of 50 with a pad of 10 puts each name 90 wide at column x + 60.
		float colWidth = gridWidth / gridColumns;
		for (GridCell cell : grid) {
			cell.valueLabel.autoSizeToWidth(gridValueWidth);
			cell.nameLabel.autoSizeToWidth(colWidth - gridValueWidth - gridPad);
			float x = cell.col * colWidth;
			// The row offset is the row index times this cell's value height, so rows line up only
			// when value labels share one height.
			float y = top + cell.row * cell.valueLabel.getHeight();
			put(cell.valueLabel, x, y);
			// Only the name labels' bottoms extend the grid, so the cursor ends below the deepest
			// name.
			bottom = Math.max(bottom, put(cell.nameLabel, x + gridValueWidth + gridPad, y));
		}
		cursor = bottom;
	}

	protected void renderImpl(float alpha) {
		L pos = getPosition();
		// The full rectangle is drawn in the border colour, then black inset by 1 on each side,
		// which leaves a 1-pixel border.
		com.fs.starfarer.renderers.O.o00000(pos, C.ôÔ0000, alpha);
		com.fs.starfarer.renderers.O.Object(pos.getX() + 1f, pos.getY() + 1f, pos.getWidth() - 2f, pos.getHeight() - 2f, Color.black, alpha);
		super.renderImpl(alpha);
	}

	private static d label(String text, Color color, Alignment alignment) {
		return new d(text, StarfarerSettings.ØÒ0000, color, false, alignment);
	}

	/** Adds the label at x, top in the content; returns its bottom. */
	private float put(d label, float x, float top) {
		// Content offsets are shifted by INSET, so a top of 0 sits INSET below the panel's top
		// edge.
		add(label).inTL(INSET + x, INSET + top);
		return top + label.getHeight();
	}

	private float putRow(List<d> cells, float top) {
		float x = 0f;
		for (int i = 0; i < cells.size(); i++) {
			// Each cell takes its column's width and the row height. A row with more cells than
			// columns throws ArrayIndexOutOfBoundsException.
			cells.get(i).setSize(columnWidths[i], tableRowHeight);
			put(cells.get(i), x, top);
			x += columnWidths[i];
		}
		return top + tableRowHeight;
	}

	private float putLine(String text, float width, float top) {
		// This is the full-width line used for the empty text and the count line, with its text
		// left-aligned and vertically centred.
		d line = label(text, C.oo0000, Alignment.LMID);
		line.setSize(width, tableRowHeight);
		return put(line, 0f, top);
	}

	private static class HeaderBacking extends o000 {
		private final Color color;

		HeaderBacking(Color color) {
			this.color = color;
		}

		protected void renderImpl(float alpha) {
			com.fs.starfarer.renderers.O.o00000(getPosition(), color, alpha);
			super.renderImpl(alpha);
		}
	}
}
