/*
 * What clicking a comms message does.
 */
package com.fs.starfarer.campaign.comms;

public enum MessageClickAction {
	NOTHING,
}
