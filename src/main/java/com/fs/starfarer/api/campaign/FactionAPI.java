/*
 * A faction as the UI sees it: its display name and four UI colours.
 */
package com.fs.starfarer.api.campaign;

import java.awt.Color;

public interface FactionAPI {
	String getDisplayName();

	Color getBaseUIColor();

	Color getDarkUIColor();

	Color getGridUIColor();

	Color getBrightUIColor();
}
