/*
 * One row of data/campaign/industries.csv: id, name, the upgrade's id (empty for none) and
 * comma-separated tags.
 */
package com.fs.starfarer.loading.specs;

import com.fs.starfarer.api.loading.IndustrySpecAPI;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class IndustrySpec implements IndustrySpecAPI {
	private final String name;
	private final String upgrade;
	private final Set<String> tags = new HashSet<String>();

	/**
	 * The org.json getString call throws if the row has no name, so such a row fails construction.
	 * optString gives "" for a missing column, which is stored as a null upgrade.
	 */
	public IndustrySpec(JSONObject row) {
		name = row.getString("name");
		String up = row.optString("upgrade");
		upgrade = up.isEmpty() ? null : up;
		// Tags are split on commas, trimmed, and empty entries skipped, so "a, ,b" becomes {a, b}
		// and an empty column gives no tags.
		for (String tag : row.optString("tags").split(",")) {
			if (!tag.trim().isEmpty()) tags.add(tag.trim());
		}
	}

	public String getName() {
		return name;
	}

	public String getUpgrade() {
		return upgrade;
	}

	/**
	 * The match is exact and case-sensitive, with no trimming of the argument.
	 */
	public boolean hasTag(String tag) {
		return tags.contains(tag);
	}
}
