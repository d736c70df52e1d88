/*
 * Entry point to the game's shared state: the settings and the sector (the campaign engine).
 */
package com.fs.starfarer.api;

import com.fs.starfarer.campaign.CampaignEngine;
import com.fs.starfarer.settings.StarfarerSettings;

public class Global {
	private static final StarfarerSettings settings = new StarfarerSettings();

	public static StarfarerSettings getSettings() {
		return settings;
	}

	public static CampaignEngine getSector() {
		return CampaignEngine.getInstance();
	}
}
