/*
 * Something placed in the sector, such as a planet or a station.
 */
package com.fs.starfarer.api.campaign;

public interface SectorEntityToken {
	String getName();
}
