/*
 * Checks fleets built from JSON specs against a faction whose only weighted personality is
 * aggressive. Ship and wing sheets are loaded once for the class. fleet() writes the budget, ship
 * ranges and cargo ranges into a spec. cargo() reads private CargoData fields, count() counts
 * members by hull or wings, and assertCR checks combat readiness. Random cases are repeated to
 * check the bounds.
 */
package com.fs.starfarer.loading;

import static org.junit.Assert.*;

import com.fs.starfarer.campaign.Faction;
import com.fs.starfarer.campaign.FactionSpec;
import com.fs.starfarer.campaign.fleet.*;
import java.lang.String;
import java.lang.reflect.Field;
import java.util.List;
import org.json.JSONObject;
import org.junit.*;

public class FleetCreationSpecTest {
	/**
	 * Supplies are in days, fuel in light years, and crew and marines in percent of spare berths.
	 */
	static final String RANGES = "daysWorthOfSupplies:[10,30],lyWorthOfFuel:[10,20],extraCrewPercent:[10,30],marinesPercent:[5,20]";
	static Faction faction;

	@BeforeClass
	public static void load() throws Exception {
		ShipDataSpreadsheetLoader.load();
		FighterWingSpreadsheetLoader.load();
		String c = "[1,2,3,255]";
		faction = new Faction(new FactionSpec(new JSONObject("{displayName:T,baseUIColor:" + c + ",darkUIColor:" + c
				+ ",gridUIColor:" + c + ",brightUIColor:" + c + ",personalities:{cautious:0,aggressive:1,steady:0},knownShips:[]}")));
	}

	static CampaignFleet fleet(int fp, String ships, String ranges) {
		return FleetCreationSpec.createFleetFromSpec(FleetCreationSpec.createFromJSON("t89",
				new JSONObject("{displayName:T,maxFleetPoints:" + fp + ",ships:{" + ships + "}," + ranges + "}")), faction);
	}

	static float cargo(CampaignFleet f, String field) throws Exception {
		Field x = CargoData.class.getDeclaredField(field);
		x.setAccessible(true);
		return x.getFloat(f.getCargo());
	}

	static int count(CampaignFleet f, String hull) {
		int n = 0;
		// A null hull counts fighter wings. Otherwise members are matched by identity against
		// new_.getSpec.
		for (FleetMember m : f.getMembers()) if (hull == null ? m.isFighterWing() : m.getHullSpec() == new_.getSpec(hull)) n++;
		return n;
	}

	static void assertCR(CampaignFleet f, float cr) {
		for (FleetMember m : f.getMembers()) {
			assertEquals(cr, m.getRepairTracker().getMaxCR(), 1e-5f);
			// Current CR must equal max CR, not merely be below it.
			assertEquals(m.getRepairTracker().getMaxCR(), m.getRepairTracker().getCR(), 0f);
		}
	}

	@Test
	public void buildsFleetFromSpec() throws Exception {
		for (int k = 0; k < 20; k++) {
			CampaignFleet f = fleet(15, "hauler:[1,2],courier:[1,3],swift_wing:[0,2]", RANGES);
			FleetData d = f.getFleetData();
			CargoData c = f.getCargo();
			int h = count(f, "hauler"), co = count(f, "courier"), w = count(f, null);
			assertTrue(h >= 1 && h <= 2 && co >= 1 && co <= 3 && w <= 2);
			assertEquals(h + co + w, f.getMembers().size());
			// Extras may go at most two over the 15-point budget, hence 17.
			assertTrue(d.getFleetPointsUsed() <= 17);
			List<FleetMember> ms = f.getMembers();
			for (int i = 1; i < ms.size(); i++) {
				FleetMember a = ms.get(i - 1), b = ms.get(i);
				// Ships come before wings, and each group is sorted by descending fleet point
				// cost.
				assertTrue(!a.isFighterWing() || b.isFighterWing());
				assertTrue(a.isFighterWing() != b.isFighterWing() || a.getFleetPointCost() >= b.getFleetPointCost());
			}
			for (FleetMember m : ms) assertEquals("aggressive", m.getCaptain().getPersonality());
			float fuel = cargo(f, "fuel"), fpl = d.getFuelPerLightYear();
			// Fuel lies between (int)(fpl × 10) and fpl × 20 and never exceeds the tank.
			assertTrue(fuel >= (int) (fpl * 10) && fuel <= fpl * 20 && fuel <= c.getMaxFuel());
			float min = d.getMinCrew(), room = c.getMaxPersonnel() - min, crew = c.getCrew(), mar = cargo(f, "marines");
			// Room is berths left after minimum crew. Crew takes 10 to 30% of room and marines 5
			// to 20%, with −1 allowing for rounding down.
			assertTrue(crew >= min + room * 0.1f - 1 && crew <= min + room * 0.3f + 0.01f);
			assertTrue(mar >= room * 0.05f - 1 && mar <= room * 0.2f + 0.01f);
			assertTrue(crew + mar <= c.getMaxPersonnel());
			float cap = c.getMaxCapacity(), sup = cargo(f, "supplies"), first = 2 * sup - cap;
			float spd = f.getTotalSupplyCostPerDay();
			// Supplies = (cap + first) / 2 is inverted here: first must lie between max(5,
			// (int)(spd × 10)) and max(5, min(0.75 × cap, spd × 30)).
			assertTrue(sup <= cap && first >= Math.max(5, (int) (spd * 10)) && first <= Math.max(5, Math.min(cap * 0.75f, spd * 30)));
			assertCR(f, 0.7f);
		}
	}

	@Test
	public void extrasStayWithinBudgetPlusTwo() {
		CampaignFleet f = fleet(20, "warden:[1,1],picket:[0,3]", RANGES);
		assertEquals(2, count(f, "picket"));
		// The one warden plus two pickets reach 22 points, the 20 budget plus two.
		assertEquals(22, f.getFleetData().getFleetPointsUsed());
		// A zero budget still gives one ship, and a minimum of two is kept even past a budget of
		// 5.
		assertEquals(1, fleet(0, "warden:[0,2]", RANGES).getMembers().size());
		assertEquals(2, fleet(5, "warden:[2,2]", RANGES).getMembers().size());
	}

	@Test
	public void cargoCapsAndCrewShortfall() throws Exception {
		CampaignFleet f = fleet(0, "courier:[1,1]",
				"daysWorthOfSupplies:[0,0],lyWorthOfFuel:[100,100],extraCrewPercent:[50,50],marinesPercent:[25,25]");
		// 100 ly of fuel is capped at 60. Supplies of 22.5 with 0 days means first is 5, so cap is
		// 40. Crew 14 = 8 + 50% of 12 room, and marines = 25% of 12.
		assertEquals(60f, cargo(f, "fuel"), 0f);
		assertEquals(22.5f, cargo(f, "supplies"), 0f);
		assertEquals(14f, f.getCargo().getCrew(), 0f);
		assertEquals(3f, cargo(f, "marines"), 0f);
		// Wings bring their pilots' berths: min crew 8 + 20, room 20 + 20 - 28 = 12.
		f = fleet(0, "courier:[1,1],guard_wing:[5,5]",
				"daysWorthOfSupplies:[0,0],lyWorthOfFuel:[0,0],extraCrewPercent:[50,50],marinesPercent:[25,25]");
		// 28 minimum crew plus half of the 12 room gives 34.
		assertEquals(34f, f.getCargo().getCrew(), 0f);
		assertEquals(3f, cargo(f, "marines"), 0f);
		assertCR(f, 0.7f);
		f.getCargo().addCrew(-20f);
		// Without marking a sync as needed, syncIfNeeded would leave max CR unchanged.
		f.getFleetData().setSyncNeeded();
		f.getFleetData().syncIfNeeded();
		// 14 crew against a 28 minimum scales max CR to 0.7 × 14/28 = 0.35.
		for (FleetMember m : f.getMembers()) assertEquals(0.7f * 14 / 28, m.getRepairTracker().getMaxCR(), 1e-5f);
	}

	@Test
	public void unknownIdIsNamed() {
		try {
			fleet(10, "courier:[1,1],t89_nosuch:[1,1]", RANGES);
			fail();
		} catch (RuntimeException e) {
			// The error message must name the unknown ship id.
			assertTrue(e.getMessage(), e.getMessage().contains("t89_nosuch"));
		}
	}
}
