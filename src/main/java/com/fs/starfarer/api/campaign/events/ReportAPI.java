/*
 * A report an event sends out, as loaded from the event's data.
 */
package com.fs.starfarer.api.campaign.events;

public interface ReportAPI {
}
