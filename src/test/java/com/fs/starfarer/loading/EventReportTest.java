/*
 * Checks that once the last tag is removed, adding through getTags() no longer counts, while after
 * clearTags() it does.
 */
package com.fs.starfarer.loading;

import static org.junit.Assert.*;

import org.junit.Test;

public class EventReportTest {
	@Test
	public void tagsAreNullAfterTheLastIsRemovedButKeptByClear() {
		EventReport r = new EventReport();
		r.addTag("a");
		r.getTags().add("b");
		assertTrue(r.hasTag("b"));
		r.removeTag("a");
		r.removeTag("b");
		r.getTags().add("c");
		// After both removals, c added through getTags() is not seen by hasTag.
		assertFalse(r.hasTag("c"));
		r.addTag("d");
		r.clearTags();
		r.getTags().add("e");
		assertTrue(r.hasTag("e"));
	}
}
