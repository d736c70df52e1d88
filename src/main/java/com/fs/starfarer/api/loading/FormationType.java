/*
 * How a fighter wing flies in formation; named by the "formation" column of wing_data.csv.
 */
package com.fs.starfarer.api.loading;

public enum FormationType {
	V,
	BOX,
	CLAW,
}
