/*
 * The job of a fighter wing; named by the "role" column of wing_data.csv.
 */
package com.fs.starfarer.api.loading;

public enum WingRole {
	FIGHTER,
	BOMBER,
	INTERCEPTOR,
	SUPPORT,
}
