/*
 * A script a comms message carries, to run when the message is delivered.
 */
package com.fs.starfarer.api.campaign;

public interface OnMessageDeliveryScript {
}
