/*
 * Checks loading of wing_data.csv. The first test runs the loader with fighterLPCBaseValueMult at
 * 2, restores it, and reads specs through o0oO, using reflection for private fields. The second
 * test needs a crafted csv at the loader's fixed path. It runs Probe in a child JVM whose working
 * folder is the temp root and passes only if that JVM exits with 0.
 */
package com.fs.starfarer.loading;

import static org.junit.Assert.*;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.loading.FormationType;
import com.fs.starfarer.api.loading.WingRole;
import com.fs.starfarer.settings.TestSettings;
import java.io.File;
import java.lang.String;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.Arrays;
import java.util.Set;
import org.json.JSONException;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FighterWingSpreadsheetLoaderTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	static java.lang.Object get(String id, String field) throws Exception {
		Field f = com.fs.starfarer.loading.specs.FighterWingSpec.class.getDeclaredField(field);
		// The fields are private, so access has to be opened before reading.
		f.setAccessible(true);
		return f.get(o0oO.getSpec(id));
	}

	@Test
	public void loadsWingDataCsv() throws Exception {
		float old = Global.getSettings().getFloat("fighterLPCBaseValueMult");
		TestSettings.set("fighterLPCBaseValueMult", 2);
		try {
			FighterWingSpreadsheetLoader.load();
		} finally {
			TestSettings.set("fighterLPCBaseValueMult", old);
		}
		assertFalse(o0oO.Ò00000(""));
		assertTrue(o0oO.Ò00000("lance_wing"));
		// Base values are the sheet value times the multiplier: with 2, swift gives 160 and guard
		// gives 200.
		assertEquals(160f, get("swift_wing", "baseValue"));
		assertEquals(200f, get("guard_wing", "baseValue"));
		assertEquals(FormationType.BOX, get("lance_wing", "formation"));
		assertEquals(WingRole.INTERCEPTOR, get("swift_wing", "role"));
		// Tags keep the sheet's order, and an empty cell gives an empty set.
		assertEquals(Arrays.asList("fast", "cheap"), Arrays.asList(((Set<?>) get("swift_wing", "tags")).toArray()));
		assertEquals(0, ((Set<?>) get("guard_wing", "tags")).size());
		assertEquals(4, o0oO.getSpec("lance_wing").getFleetPoints());
		FighterWingSpreadsheetLoader.load();
		// Reloading with the restored multiplier gives swift 80 × old, which confirms the sheet
		// value is 80.
		assertEquals(80 * old, get("swift_wing", "baseValue"));
	}

	/** The loader reads a fixed path, so it runs in a JVM of its own whose working folder is tmp. */
	@Test
	public void rowMissingRequiredColumnStopsLoad() throws Exception {
		File hulls = tmp.newFolder("data", "hulls");
		Files.write(hulls.toPath().resolve("wing_data.csv"), ("id,variant,role desc,num,refit\n"
				+ "ok_wing,ok_std,截击机,2,5\nbad_wing,bad_std,截击机,2\nlate_wing,l_std,截击机,2,5\n").getBytes("UTF-8"));
		// The child still needs the settings file, copied into its data/config.
		Files.copy(Paths.get("data/config/settings.json"), tmp.newFolder("data", "config").toPath().resolve("settings.json"));
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "org.junit.runner.JUnitCore", Probe.class.getName())
				.directory(tmp.getRoot()).redirectErrorStream(true).start();
		// All output is read before waiting, so the child cannot block on a full pipe.
		String log = new String(p.getInputStream().readAllBytes(), "UTF-8");
		// JUnitCore exits with 0 only if Probe passed, and the log is the failure message.
		assertEquals(log, 0, p.waitFor());
	}

	/**
	 * Public and static so the child's JUnitCore can build and run it.
	 */
	public static class Probe {
		@Test
		public void load() throws Exception {
			try {
				FighterWingSpreadsheetLoader.load();
				fail();
			} catch (JSONException e) {
				assertTrue(e.getMessage(), e.getMessage().contains("refit"));
			}
			assertTrue(o0oO.Ò00000("ok_wing"));
			// The load stops at the bad row: the row before it stays registered, while the bad row
			// and the one after are not.
			assertFalse(o0oO.Ò00000("bad_wing") || o0oO.Ò00000("late_wing"));
		}
	}
}
