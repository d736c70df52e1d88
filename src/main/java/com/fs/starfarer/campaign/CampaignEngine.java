/*
 * The campaign: its factions (loaded from data/world/factions on first ask), star systems, the
 * economy's markets, the game clock and the rules that fill tokens into text.
 * Global.getSector() returns the one instance.
 */
package com.fs.starfarer.campaign;

import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;

public class CampaignEngine {
	/** The markets of the sector by id. */
	public static class Economy {
		private final Map<String, MarketAPI> markets = new LinkedHashMap<String, MarketAPI>();

		public void addMarket(MarketAPI market) {
			markets.put(market.getId(), market);
		}

		public MarketAPI getMarket(String id) {
			return markets.get(id);
		}
	}

	/** Game time in milliseconds, advanced in days. */
	public static class Clock {
		public static final long MS_PER_DAY = 10000L;
		private long timestamp;

		public long getTimestamp() {
			return timestamp;
		}

		public void advance(float days) {
			timestamp += (long) (days * MS_PER_DAY);
		}

		public float getElapsedDaysSince(long timestamp) {
			return (this.timestamp - timestamp) / (float) MS_PER_DAY;
		}
	}

	/** Fills tokens into text; "$name" becomes the entity's name. */
	public static class Rules {
		public String performTokenReplacement(String ruleId, String text, SectorEntityToken entity, Map memory) {
			if (entity == null) return text;
			return text.replace("$name", entity.getName());
		}
	}

	private static CampaignEngine instance;

	private final Map<String, Faction> factions = new HashMap<String, Faction>();
	private final Map<String, StarSystemAPI> systems = new HashMap<String, StarSystemAPI>();
	private final Economy economy = new Economy();
	private final Clock clock = new Clock();
	private final Rules rules = new Rules();

	public static CampaignEngine getInstance() {
		if (instance == null) instance = new CampaignEngine();
		return instance;
	}

	public Faction getPlayerFaction() {
		return getFaction("player");
	}

	/** The faction from data/world/factions/<id>.faction, or null when there is no such file. */
	public Faction getFaction(String id) {
		if (!factions.containsKey(id)) {
			try (InputStream in = com.fs.util.Object.Object().Ô00000("data/world/factions/" + id + ".faction")) {
				factions.put(id, new Faction(new FactionSpec(new JSONObject(new JSONTokener(in)))));
			} catch (FileNotFoundException e) {
				factions.put(id, null);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return factions.get(id);
	}

	public void addStarSystem(StarSystem system) {
		systems.put(system.getId(), system);
	}

	public StarSystemAPI getStarSystem(String id) {
		return systems.get(id);
	}

	public Economy getEconomy() {
		return economy;
	}

	public Clock getClock() {
		return clock;
	}

	public Rules getRules() {
		return rules;
	}
}
