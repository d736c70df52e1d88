/*
 * The blueprint table: one button row per item showing its name, with PriorityPanel.ENABLED after
 * the name while the item is a priority. Clicks go to the listener given (the panel).
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.CutStyle;
import com.fs.starfarer.campaign.ui.B;
import com.fs.starfarer.campaign.ui.UITable;
import com.fs.starfarer.ui.Q;
import com.fs.starfarer.ui.ooOo;
import com.fs.starfarer.ui.t;

import java.awt.Color;
import java.util.List;
import java.util.Set;

public class J extends UITable {
	public static final float ROW_HEIGHT = 25f;

	private List<String> ids;
	private List<String> names;

	public J(float width, List<String> ids, List<String> names, Set<String> priority,
			Color dark, Color color, ooOo listener) {
		super(width);
		this.ids = ids;
		this.names = names;
		for (String name : names) {
			addRow(new B(Q.o00000(name, "graphics/fonts/orbitron12condensed.fnt", dark, color,
					Alignment.LMID, CutStyle.TL_BR, listener), width, ROW_HEIGHT));
		}
		mark(priority);
	}

	/** The id of the item whose row holds this button, or null for any other object. */
	public String getItemId(Object button) {
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).getButton() == button) return ids.get(i);
		}
		return null;
	}

	public List<String> getItemIds() {
		return ids;
	}

	public void mark(Set<String> priority) {
		for (int i = 0; i < rows.size(); i++) {
			String text = names.get(i);
			if (priority.contains(ids.get(i))) text += "  [" + PriorityPanel.ENABLED + "]";
			((t) rows.get(i).getButton().getRenderer()).Óo0000().Ó00000(text);
		}
	}
}
