/*
 * A colony or station market: who owns it, how large and hazardous it is, its population, its
 * commodities and its industries.
 */
package com.fs.starfarer.api.campaign.econ;

import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.impl.campaign.econ.impl.ConstructionQueue;
import com.fs.starfarer.api.impl.campaign.population.PopulationComposition;

import java.util.List;

public interface MarketAPI {
	String getId();

	String getName();

	int getSize();

	FactionAPI getFaction();

	void setFaction(FactionAPI faction);

	boolean isPlayerOwned();

	void setPlayerOwned(boolean playerOwned);

	/** The hazard rating; 1 is 100%. */
	MutableStat getHazard();

	float getHazardValue();

	MutableStat getAccessibilityMod();

	/** Who is moving in, and who lives here. */
	PopulationComposition getIncoming();

	PopulationComposition getPopulation();

	SectorEntityToken getPrimaryEntity();

	void setPrimaryEntity(SectorEntityToken entity);

	CommodityOnMarketAPI getCommodityData(String id);

	List<CommodityOnMarketAPI> getAllCommodities();

	List<Industry> getIndustries();

	void addIndustry(String id);

	/** A new industry of the given spec id, not added to the market. */
	Industry instantiateIndustry(String id);

	ConstructionQueue getConstructionQueue();
}
