/*
 * The industries a market has queued for building, in order.
 */
package com.fs.starfarer.api.impl.campaign.econ.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * ConstructionQueueItem holds only the spec id of a queued industry, and items keeps them in
 * addition order; duplicates are kept, and getItems returns the live list, so callers' edits
 * change the queue.
 */
public class ConstructionQueue {
	public static class ConstructionQueueItem {
		public String id;

		public ConstructionQueueItem(String id) {
			this.id = id;
		}
	}

	private final List<ConstructionQueueItem> items = new ArrayList<ConstructionQueueItem>();

	public List<ConstructionQueueItem> getItems() {
		return items;
	}

	public void addToEnd(String id) {
		items.add(new ConstructionQueueItem(id));
	}
}
