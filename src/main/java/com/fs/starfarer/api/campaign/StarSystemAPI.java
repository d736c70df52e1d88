/*
 * A star system of the sector.
 */
package com.fs.starfarer.api.campaign;

public interface StarSystemAPI {
	String getId();

	String getBaseName();
}
