/*
 * One paragraph of a comms message section.
 */
package com.fs.starfarer.api.campaign.comm;

public interface MessageParaAPI {
}
