/*
 * Checks that ConfigEntry reads name, width, putFirst and sort from JSON. When keys are missing it
 * falls back to null, 0, false and 0.
 */
package com.fs.starfarer.loading;

import static org.junit.Assert.*;

import java.awt.Color;
import org.json.JSONObject;
import org.junit.Test;

public class ConfigEntryTest {
	@Test
	public void readsKeysAndDefaultsMissingOnes() {
		ConfigEntry e = new ConfigEntry("hull", Color.RED,
				new JSONObject("{name:'船体',width:120.5,putFirst:true,sort:3}"));
		assertEquals("船体", e.getName());
		assertEquals(120.5f, e.getWidth(), 0f);
		assertTrue(e.isPutFirst());
		assertEquals(3f, e.getSort(), 0f);
		e = new ConfigEntry("cargo", Color.RED, new JSONObject());
		assertNull(e.getName());
		assertEquals(0f, e.getWidth(), 0f);
		assertFalse(e.isPutFirst());
		assertEquals(0f, e.getSort(), 0f);
	}
}
