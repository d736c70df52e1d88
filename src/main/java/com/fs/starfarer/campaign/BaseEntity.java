/*
 * A plain named entity of the sector, e.g. the planet a market is on.
 */
package com.fs.starfarer.campaign;

import com.fs.starfarer.api.campaign.SectorEntityToken;

public class BaseEntity implements SectorEntityToken {
	private final String name;

	public BaseEntity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
