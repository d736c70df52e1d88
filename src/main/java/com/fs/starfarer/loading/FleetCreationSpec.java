/*
 * Describes a fleet as a template and builds campaign fleets from it. createFromJSON reads a
 * display name, a fleet-point budget, [min, max] ranges for supplies, fuel, extra crew and
 * marines, and a map of member ids to [min, max] counts stored as picks. createFleetFromSpec
 * copies those picks, adds every minimum, then draws random extra members within the budget. It
 * finally fills the cargo with amounts chosen uniformly inside each range.
 */
package com.fs.starfarer.loading;

import com.fs.starfarer.api.fleet.FleetMemberType;
import com.fs.starfarer.campaign.Faction;
import com.fs.starfarer.campaign.ai.ModularFleetAI;
import com.fs.starfarer.campaign.fleet.CampaignFleet;
import com.fs.starfarer.campaign.fleet.CargoData;
import com.fs.starfarer.campaign.fleet.FleetMember;
import com.fs.util.DoNotObfuscate;

import java.lang.String;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public class FleetCreationSpec implements DoNotObfuscate {

	private static Logger log = Logger.getLogger(FleetCreationSpec.class);

	
	/**
	 * One entry of the template: a member type and spec id with minimum and maximum counts. clone
	 * makes a shallow copy, so fleet building can count down min and max without touching the
	 * spec's own picks. The class is Cloneable, so the null branch is not reached.
	 */
	public static class FleetMemberPick implements DoNotObfuscate, Cloneable {
		public FleetMemberType type;
		public String specId;
		int min;
		int max;
		public FleetMemberPick(FleetMemberType type, String specId, int min, int max) {
			this.type = type;
			this.specId = specId;
			this.min = min;
			this.max = max;
		}
		@Override
		protected FleetMemberPick clone() {
			try {
				return (FleetMemberPick) super.clone();
			} catch (CloneNotSupportedException e) {
				return null;
			}
		}
	}
	
	
	/**
	 * Each range array is read by index, with element 0 as the minimum and element 1 as the
	 * maximum; a missing key or element throws JSONException.
	 */
	public static FleetCreationSpec createFromJSON(String id, JSONObject data) throws JSONException {
		FleetCreationSpec spec = new FleetCreationSpec();
		spec.setSpecId(id);
		
		spec.setDisplayName(data.getString("displayName"));
		spec.setMaxFleetPoints(data.getInt("maxFleetPoints"));
		
		spec.setMinDaysWorthSupplies(data.getJSONArray("daysWorthOfSupplies").getInt(0));
		spec.setMaxDaysWorthSupplies(data.getJSONArray("daysWorthOfSupplies").getInt(1));
		
		spec.setMinLYWorthOfFuel(data.getJSONArray("lyWorthOfFuel").getInt(0));
		spec.setMaxLYWorthOfFuel(data.getJSONArray("lyWorthOfFuel").getInt(1));
		
		spec.setMinExtraCrewPercent(data.getJSONArray("extraCrewPercent").getInt(0));
		spec.setMaxExtraCrewPercent(data.getJSONArray("extraCrewPercent").getInt(1));
		
		spec.setMinMarinesPercent(data.getJSONArray("marinesPercent").getInt(0));
		spec.setMaxMarinesPercent(data.getJSONArray("marinesPercent").getInt(1));
		
		JSONObject ships = data.getJSONObject("ships");
		String[] keys = ships.keySet().toArray(new String[0]);
		for (int i = 0; i < keys.length; i++) {
			String key = keys[i];
			int min = ships.getJSONArray(key).getInt(0);
			int max = ships.getJSONArray(key).getInt(1);
			
			FleetMemberType type;
			// A key accepted by o0oO.Ò00000 becomes a fighter-wing pick; otherwise a key accepted
			// by new_.Ô00000 becomes a ship pick. Any other key aborts with a RuntimeException
			// that names it.
			if (o0oO.Ò00000(key)) {
				type = FleetMemberType.FIGHTER_WING;
			} else if (new_.Ô00000(key)) {
				type = FleetMemberType.SHIP;
			} else {
				throw new RuntimeException(String.format("Ship hull variant or fighter wing with id: [%s] not found!", key));
			}
			spec.addPick(type, key, min, max);
		}
		return spec;
	}
	

	private String specId;
	private String displayName;
	private float maxFleetPoints;
	private float minDaysWorthSupplies;
	private float maxDaysWorthSupplies;
	private float minLYWorthOfFuel;
	private float maxLYWorthOfFuel;
	private float minExtraCrewPercent;
	private float maxExtraCrewPercent;
	private float minMarinesPercent;
	private float maxMarinesPercent;
	
	private List<FleetMemberPick> picks = new ArrayList<FleetMemberPick>();
	
	public void addPick(FleetMemberType type, String specId, int min, int max) {
		FleetMemberPick pick = new FleetMemberPick(type, specId, min, max);
		picks.add(pick);
	}
	
	public String getSpecId() {
		return specId;
	}
	public void setSpecId(String specId) {
		this.specId = specId;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public float getMaxFleetPoints() {
		return maxFleetPoints;
	}
	public void setMaxFleetPoints(float maxFleetPoints) {
		this.maxFleetPoints = maxFleetPoints;
	}
	public float getMinDaysWorthSupplies() {
		return minDaysWorthSupplies;
	}
	public void setMinDaysWorthSupplies(float minDaysWorthSupplies) {
		this.minDaysWorthSupplies = minDaysWorthSupplies;
	}
	public float getMaxDaysWorthSupplies() {
		return maxDaysWorthSupplies;
	}
	public void setMaxDaysWorthSupplies(float maxDaysWorthSupplies) {
		this.maxDaysWorthSupplies = maxDaysWorthSupplies;
	}
	public float getMinLYWorthOfFuel() {
		return minLYWorthOfFuel;
	}
	public void setMinLYWorthOfFuel(float minLYWorthOfFuel) {
		this.minLYWorthOfFuel = minLYWorthOfFuel;
	}
	public float getMaxLYWorthOfFuel() {
		return maxLYWorthOfFuel;
	}
	public void setMaxLYWorthOfFuel(float maxLYWorthOfFuel) {
		this.maxLYWorthOfFuel = maxLYWorthOfFuel;
	}
	public float getMinExtraCrewPercent() {
		return minExtraCrewPercent;
	}
	public void setMinExtraCrewPercent(float minExtraCrewPercent) {
		this.minExtraCrewPercent = minExtraCrewPercent;
	}
	public float getMaxExtraCrewPercent() {
		return maxExtraCrewPercent;
	}
	public void setMaxExtraCrewPercent(float maxExtraCrewPercent) {
		this.maxExtraCrewPercent = maxExtraCrewPercent;
	}
	public float getMinMarinesPercent() {
		return minMarinesPercent;
	}
	public void setMinMarinesPercent(float minMarinesPercent) {
		this.minMarinesPercent = minMarinesPercent;
	}
	public float getMaxMarinesPercent() {
		return maxMarinesPercent;
	}
	public void setMaxMarinesPercent(float maxMarinesPercent) {
		this.maxMarinesPercent = maxMarinesPercent;
	}
	

	public static CampaignFleet createFleetFromSpec(FleetCreationSpec spec, Faction faction) {
		CampaignFleet fleet = new CampaignFleet(faction);
		ModularFleetAI ai = new ModularFleetAI(fleet);
		ai.setCreationSpec(spec);
		fleet.setAI(ai);
		fleet.setName(spec.displayName);
		
		// Working copies are needed because the loops below decrement max and remove exhausted
		// picks.
		List<FleetMemberPick> list = new ArrayList<FleetMemberPick>();
		for (FleetMemberPick pick : spec.picks) {
			list.add(pick.clone());
		}
		
		// Minimum counts are added unconditionally, even past the fleet-point budget; max is then
		// reduced to the number of optional extras left.
		for (FleetMemberPick pick : list) {
			for (int i = 0; i < pick.min; i++) {
				fleet.addFleetMember(new FleetMember(0, pick.specId, pick.type));
			}
			pick.max -= pick.min;
			pick.min = 0;
		}
		
		// Each pass picks a random remaining entry. The entry is dropped if its extras are used
		// up, or if the new member would push the fleet above maxFleetPoints + 2 while the fleet
		// already has members; otherwise one member is added. With a budget of 20 and 19 points
		// used, a cost of 3 fits (22), but a cost of 4 (23) drops that pick for good. An empty
		// fleet always accepts its first candidate.
		while (!list.isEmpty()) {
			int index = (int)(list.size() * Math.random());
			FleetMemberPick pick = list.get(index);
			
			FleetMember member = new FleetMember(0, pick.specId, pick.type);
			
			if (pick.max <= 0 || 
					(member.getFleetPointCost() + fleet.getFleetData().getFleetPointsUsed() > spec.maxFleetPoints + 2) &&
					!fleet.getMembers().isEmpty())
			{
				list.remove(pick);
			} else {
				fleet.addFleetMember(member);
				pick.max--;
				if (pick.max == 0) {
					list.remove(pick);
				}
			}
		}
		
		// Members are sorted before personalities are drawn, with one fresh pick from the faction
		// for each captain.
		fleet.getFleetData().sort();
		
		for (FleetMember member : fleet.getFleetData().getMembers()) {
			member.getCaptain().setPersonality(faction.getSpec().pickPersonality());
		}
		
		CargoData cargo = fleet.getCargo();
		
		// Fuel is the fuel use per light year times a uniform value between the min and max
		// ranges: 2 per LY with a 10-20 range and a draw of 0.5 gives 30. A result above the fuel
		// capacity is replaced by getMaxFuel.
		float fuel = fleet.getFleetData().getFuelPerLightYear() * (spec.minLYWorthOfFuel + 
				   (spec.maxLYWorthOfFuel - spec.minLYWorthOfFuel) * (float) Math.random());
		if (fuel > cargo.getMaxFuel()) {
			fuel = cargo.getMaxFuel();
		}
		cargo.addFuel((int) fuel);
		// Crew starts at the fleet's minimum crew and adds a random percentage of the remaining
		// room: a minimum of 100, max personnel of 300 and 10 percent give 100 + 200 * 0.1 = 120.
		// Marines use the same room without the minimum as a base, so 5 percent gives 10.
		cargo.addCrew((int)(fleet.getFleetData().getMinCrew() + (cargo.getMaxPersonnel() - fleet.getFleetData().getMinCrew()) * 0.01f * 
				   (spec.minExtraCrewPercent + (spec.maxExtraCrewPercent - spec.minExtraCrewPercent) * (float) Math.random())));
		cargo.addMarines((int)((cargo.getMaxPersonnel() - fleet.getFleetData().getMinCrew()) * 0.01f * 
				   (spec.minMarinesPercent + (spec.maxMarinesPercent - spec.minMarinesPercent) * (float) Math.random())));
		
		// Supplies cover a random number of days at the daily cost, capped at three quarters of
		// cargo capacity and never below 5. Afterwards, half of the space still left is added as
		// further supplies.
		float supplies = fleet.getTotalSupplyCostPerDay() * (spec.minDaysWorthSupplies + 
				   (spec.maxDaysWorthSupplies - spec.minDaysWorthSupplies) * (float) Math.random());
		if (supplies > cargo.getMaxCapacity() * 0.75f) {
			supplies = cargo.getMaxCapacity() * 0.75f;
		}
		cargo.addSupplies((int) Math.max(supplies, 5));
		
		cargo.addSupplies((int)cargo.getSpaceLeft() * 0.5f);
		
		// Fleet data is marked and synced after all members and cargo are in place, before each
		// member's CR is raised to its maximum.
		fleet.getFleetData().setSyncNeeded();
		fleet.getFleetData().syncIfNeeded();
		
		// instantly repair fleet on creation
		for (FleetMember member : fleet.getMembers()) {
			float max = member.getRepairTracker().getMaxCR();
			member.getRepairTracker().setCR(max);
		}
		
		return fleet;
	}
	

	
	/**
	 * Draws a random element from an eight-item list 100,000,000 times and discards each result.
	 */
	public static void main(String[] args) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(4);
		list.add(5);
		list.add(6);
		list.add(7);
		list.add(8);
		for (long i = 0; i < 100000000; i++) {
			Integer val = list.get((int)(list.size() * Math.random()));
		}
	}

}
