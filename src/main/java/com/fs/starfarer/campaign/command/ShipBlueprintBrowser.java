/*
 * Priority panel for ships: a row per ship the player faction knows, in its order (names from
 * the ship registry); the tags list the priority ships in the order they were chosen. Clicking a
 * row toggles that ship's priority, after which the marks and tags are rebuilt.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.campaign.ui.UITable;
import com.fs.starfarer.loading.new_;

import java.util.ArrayList;
import java.util.List;

public class ShipBlueprintBrowser extends PriorityPanel {
	private J ships;

	public ShipBlueprintBrowser(PanelMode mode, CustomProductionPanel prodPanel) {
		super(mode, prodPanel);
	}

	private static List<String> namesOf(Iterable<String> ids) {
		List<String> names = new ArrayList<String>();
		for (String id : ids) names.add(new_.getSpec(id).getHullName());
		return names;
	}

	@Override
	protected UITable createTable() {
		List<String> ids = new ArrayList<String>(faction.getKnownShips());
		ships = new J(getWidth(), ids, namesOf(ids), faction.getPriorityShips(), dark, color, this);
		return ships;
	}

	@Override
	protected do_ createTags() {
		do_ result = new do_(getWidth(), color);
		result.setItems(namesOf(faction.getPriorityShips()));
		return result;
	}

	private void refresh() {
		ships.mark(faction.getPriorityShips());
		tags.setItems(namesOf(faction.getPriorityShips()));
	}

	@Override
	public void actionPerformed(Object source, Object target) {
		String id = ships.getItemId(target);
		if (id == null) {
			super.actionPerformed(source, target);
			return;
		}
		if (faction.getPriorityShips().contains(id)) {
			faction.removePriorityShip(id);
		} else {
			faction.addPriorityShip(id);
		}
		refresh();
	}

	@Override
	protected int getNumPriority() {
		return faction.getPriorityShips().size();
	}

	@Override
	protected void unselectAllReally() {
		for (String id : new ArrayList<String>(faction.getPriorityShips())) faction.removePriorityShip(id);
		refresh();
	}

	@Override
	protected void unselectAll() {
		for (String id : ships.getItemIds()) faction.removePriorityShip(id);
		refresh();
	}

	@Override
	protected void selectAll() {
		for (String id : ships.getItemIds()) faction.addPriorityShip(id);
		refresh();
	}

	@Override
	protected void autoEnableSet(boolean enabled) {
		faction.setAutoEnableKnownShips(enabled);
	}

	@Override
	protected boolean isAutoEnableSet() {
		return faction.isAutoEnableKnownShips();
	}

	@Override
	protected String getAutoEnableSubject() {
		return "舰船";
	}
}
