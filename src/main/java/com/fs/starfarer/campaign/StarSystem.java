/*
 * A star system: its id and its base name (the name without "star system").
 */
package com.fs.starfarer.campaign;

import com.fs.starfarer.api.campaign.StarSystemAPI;

public class StarSystem implements StarSystemAPI {
	private final String id;
	private final String baseName;

	public StarSystem(String id, String baseName) {
		this.id = id;
		this.baseName = baseName;
	}

	public String getId() {
		return id;
	}

	public String getBaseName() {
		return baseName;
	}
}
