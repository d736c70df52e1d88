/*
 * The custom production panel, as far as the priority panel needs it: whether it picks items
 * (picker mode) and how many orders a shift-click adds or removes.
 */
package com.fs.starfarer.campaign.command;

public class CustomProductionPanel {
	public static int SHIFT_CLICK_QUANTITY = 10;

	private boolean pickerMode;

	public CustomProductionPanel(boolean pickerMode) {
		this.pickerMode = pickerMode;
	}

	public boolean isPickerMode() {
		return pickerMode;
	}
}
