/*
 * Debug switches read by the campaign UI.
 */
package com.fs.starfarer.api.impl.campaign;

public class DebugFlags {
	/** When set, produced ships are costed without their weapons and fighters. */
	public static boolean WEAPONS_HAVE_COST = false;
}
