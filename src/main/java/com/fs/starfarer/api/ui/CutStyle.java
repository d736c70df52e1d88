/*
 * Which corners of a button are cut: all four, or top-left and bottom-right.
 */
package com.fs.starfarer.api.ui;

public enum CutStyle {
	ALL, TL_BR
}
