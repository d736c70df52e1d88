/*
 * A market of the campaign: the plain holder of what MarketAPI exposes. Commodities are created
 * on first ask; industries are made from their specs in data/campaign/industries.csv.
 */
package com.fs.starfarer.campaign.econ;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.econ.CommodityOnMarketAPI;
import com.fs.starfarer.api.campaign.econ.Industry;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.impl.campaign.econ.impl.ConstructionQueue;
import com.fs.starfarer.api.impl.campaign.population.PopulationComposition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain state holder for one market. Identity and size are fixed at construction; faction, owner
 * flag and primary entity stay null or false until set.
 */
public class Market implements MarketAPI {
	private final String id;
	private final String name;
	private final int size;
	private FactionAPI faction;
	private boolean playerOwned;
	/**
	 * Hazard has base 1, so with no modifiers getHazardValue returns 1; modifiers added through
	 * getHazard change that result.
	 */
	private final MutableStat hazard = new MutableStat(1f);
	private final MutableStat accessibility = new MutableStat(0f);
	private final PopulationComposition incoming = new PopulationComposition();
	private final PopulationComposition population = new PopulationComposition();
	private SectorEntityToken primaryEntity;
	/**
	 * A LinkedHashMap keeps commodities in the order they were first asked for, and
	 * getAllCommodities returns them in that order.
	 */
	private final Map<String, CommodityOnMarketAPI> commodities = new LinkedHashMap<String, CommodityOnMarketAPI>();
	private final List<Industry> industries = new ArrayList<Industry>();
	private final ConstructionQueue constructionQueue = new ConstructionQueue();

	public Market(String id, String name, int size) {
		this.id = id;
		this.name = name;
		this.size = size;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return size;
	}

	public FactionAPI getFaction() {
		return faction;
	}

	public void setFaction(FactionAPI faction) {
		this.faction = faction;
	}

	public boolean isPlayerOwned() {
		return playerOwned;
	}

	public void setPlayerOwned(boolean playerOwned) {
		this.playerOwned = playerOwned;
	}

	public MutableStat getHazard() {
		return hazard;
	}

	public float getHazardValue() {
		return hazard.getModifiedValue();
	}

	public MutableStat getAccessibilityMod() {
		return accessibility;
	}

	public PopulationComposition getIncoming() {
		return incoming;
	}

	public PopulationComposition getPopulation() {
		return population;
	}

	public SectorEntityToken getPrimaryEntity() {
		return primaryEntity;
	}

	public void setPrimaryEntity(SectorEntityToken entity) {
		this.primaryEntity = entity;
	}

	/**
	 * Any id is accepted. The first call for an id creates a CommodityOnMarket tied to this market
	 * and stores it, so later calls with that id return the same object.
	 */
	public CommodityOnMarketAPI getCommodityData(String id) {
		if (!commodities.containsKey(id)) {
			commodities.put(id, new CommodityOnMarket(id, this));
		}
		return commodities.get(id);
	}

	public List<CommodityOnMarketAPI> getAllCommodities() {
		// Returns a new list, so adding to or removing from it leaves the market's map alone; the
		// entries are still the market's own objects.
		return new ArrayList<CommodityOnMarketAPI>(commodities.values());
	}

	public List<Industry> getIndustries() {
		// Returns the live list, so removing from it changes the market; IndustryCapTooltip copies
		// it before dropping hidden entries.
		return industries;
	}

	public void addIndustry(String id) {
		// Appends without checking for duplicates, so adding the same id twice lists that industry
		// twice.
		industries.add(instantiateIndustry(id));
	}

	/**
	 * Builds a fresh industry from its spec each call without adding it to the market; the tooltip
	 * uses this to inspect upgrade targets and queued builds.
	 */
	public Industry instantiateIndustry(String id) {
		return new MarketIndustry(Global.getSettings().getIndustrySpec(id));
	}

	public ConstructionQueue getConstructionQueue() {
		return constructionQueue;
	}
}
