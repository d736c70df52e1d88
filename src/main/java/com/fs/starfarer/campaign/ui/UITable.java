/*
 * A table: a panel whose rows (B) are stacked top to bottom; its height grows with each row.
 */
package com.fs.starfarer.campaign.ui;

import com.fs.starfarer.ui.o000;

import java.util.ArrayList;
import java.util.List;

public class UITable extends o000 {
	protected List<B> rows = new ArrayList<B>();

	public UITable(float width) {
		setSize(width, 0f);
	}

	protected void addRow(B row) {
		add(row).inTL(0f, getHeight());
		rows.add(row);
		setSize(getWidth(), getHeight() + row.getHeight());
	}

	public List<B> getRows() {
		return rows;
	}
}
