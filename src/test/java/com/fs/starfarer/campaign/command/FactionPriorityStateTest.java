/*
 * Checks that a FactionPriorityState snapshot of the player faction's priority weapons, fighters
 * and ships and its doctrine is put back exactly by apply() and compares by contents. The tests
 * change the shared engine's player faction. save() copies each live set before a test, and
 * restore() refills those same set objects and copies the cloned doctrine back afterwards, so
 * later tests see the faction as it was.
 */
package com.fs.starfarer.campaign.command;

import static org.junit.Assert.*;

import com.fs.starfarer.campaign.CampaignEngine;
import com.fs.starfarer.campaign.Faction;
import com.fs.starfarer.loading.specs.FactionDoctrine;
import java.util.*;
import org.junit.*;

public class FactionPriorityStateTest {
	/**
	 * JUnit 4 builds a new instance for each test method, so these fields, and the doctrine clone
	 * below, are taken again just before each test.
	 */
	private final Faction f = CampaignEngine.getInstance().getPlayerFaction();
	/**
	 * These are the faction's own sets, not copies, in weapons, fighters, ships order; restore()
	 * relies on that order to pair them with saved.
	 */
	private final List<Set<String>> sets = Arrays.asList(f.getPriorityWeapons(), f.getPriorityFighters(), f.getPriorityShips());
	private final List<Set<String>> saved = new ArrayList<Set<String>>();
	private final FactionDoctrine savedDoctrine = f.getDoctrine().clone();

	@Before
	public void save() {
		for (Set<String> s : sets) saved.add(new LinkedHashSet<String>(s));
	}

	@After
	public void restore() {
		// Clears and refills the existing set objects rather than replacing them, so the sets list
		// still points at the sets being checked.
		for (int i = 0; i < 3; i++) {
			sets.get(i).clear();
			sets.get(i).addAll(saved.get(i));
		}
		savedDoctrine.copyTo(f.getDoctrine());
	}

	@Test
	public void applyRestoresSetsAndDoctrineExactly() {
		f.addPriorityWeapon("t5_laser");
		f.addPriorityFighter("t5_wing");
		f.addPriorityShip("courier");
		f.getDoctrine().setAggression(4);
		f.getDoctrine().setShipQuality(1);
		// Holds the doctrine object itself, so the assertSame below can show that apply() writes
		// into it instead of swapping in another.
		FactionDoctrine doctrine = f.getDoctrine();
		List<Set<String>> before = new ArrayList<Set<String>>();
		// HashSet copies make the comparison ignore order and stay fixed while the live sets
		// change.
		for (Set<String> s : sets) before.add(new HashSet<String>(s));

		// The snapshot is taken after the setup changes, so apply() must undo every change made
		// below it, in all three sets and both doctrine values.
		FactionPriorityState state = new FactionPriorityState(f);
		f.removePriorityShip("courier");
		f.addPriorityShip("warden");
		f.addPriorityWeapon("t5_cannon");
		f.removePriorityFighter("t5_wing");
		doctrine.setAggression(1);
		doctrine.setShipQuality(5);
		state.apply();

		for (int i = 0; i < 3; i++) assertEquals(before.get(i), sets.get(i));
		assertSame(doctrine, f.getDoctrine());
		assertEquals(4, doctrine.getAggression());
		assertEquals(1, doctrine.getShipQuality());
	}

	@Test
	public void snapshotsEqualByContentsOnly() {
		f.addPriorityShip("courier");
		f.addPriorityShip("picket");
		FactionPriorityState first = new FactionPriorityState(f);
		f.getPriorityShips().clear();
		f.addPriorityShip("picket");
		f.addPriorityShip("courier");
		FactionPriorityState reordered = new FactionPriorityState(f);
		// The ship set holds the same two ids in the opposite insertion order, and the snapshots
		// are still equal with equal hashes.
		assertEquals(first, reordered);
		assertEquals(first.hashCode(), reordered.hashCode());

		// Each change touches a different part: weapons, fighters, ships and a doctrine number.
		Runnable[] changes = {
				() -> f.addPriorityWeapon("t5_x"),
				() -> f.addPriorityFighter("t5_x"),
				() -> f.removePriorityShip("courier"),
				() -> f.getDoctrine().setNumShips(f.getDoctrine().getNumShips() + 1)};
		for (Runnable change : changes) {
			change.run();
			assertNotEquals(first, new FactionPriorityState(f));
			// apply() returns the faction to the snapshot after each change, so every change is
			// measured on its own against first.
			first.apply();
			assertEquals(first, new FactionPriorityState(f));
		}
	}
}
