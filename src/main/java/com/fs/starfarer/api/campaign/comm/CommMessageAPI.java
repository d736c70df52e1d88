/*
 * A message of the comms (intel) feed.
 */
package com.fs.starfarer.api.campaign.comm;

public interface CommMessageAPI {
}
