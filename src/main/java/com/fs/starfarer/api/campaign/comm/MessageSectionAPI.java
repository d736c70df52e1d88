/*
 * A section of a comms message: paragraphs in order.
 */
package com.fs.starfarer.api.campaign.comm;

public interface MessageSectionAPI {
	/** Adds a paragraph without a heading. */
	void addPara(String body);
}
