/*
 * Checks the message row one frame at a time. Each case stamps a message with the current time of
 * the shared campaign clock and moves the clock forward. It then lays the row out 300x40 at the
 * top-left of a 1280x800 root and renders it. Finally it reads the frame record: texts, positions,
 * colours and alphas. The clock is static and only moves forward, so every case takes a fresh
 * timestamp before advancing it, and ages are always relative to that stamp.
 */
package com.fs.starfarer.campaign.comms;

import static org.junit.Assert.*;

import com.fs.graphics.Frame;
import com.fs.starfarer.C;
import com.fs.starfarer.api.util.Highlights;
import com.fs.starfarer.campaign.CampaignEngine;
import com.fs.starfarer.campaign.StarSystem;
import com.fs.starfarer.ui.Q;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.util.super_.OoOO;
import java.awt.Color;
import org.junit.Test;

public class MessageRowTest {
	/**
	 * Taken once from the engine singleton, so all tests in the class share one clock and the time
	 * it has reached.
	 */
	private static final CampaignEngine.Clock CLOCK = CampaignEngine.getInstance().getClock();

	/** A 300x40 row received now, drawn after the clock ran days: its texts. */
	private static String render(CommMessage m, float days) {
		// The receive time must be stamped before the clock advances, so that the age shown equals
		// exactly the days passed.
		m.setTimeReceived(CLOCK.getTimestamp());
		CLOCK.advance(days);
		o000 root = new o000();
		root.setSize(1280f, 800f);
		root.add(new MessageRow(m, 300f, 40f)).setSize(300f, 40f).inTL(0f, 0f);
		// Without clearing first, items left from an earlier render would join this one's text.
		Frame.clear();
		root.render(1f);
		String all = "";
		// Items whose text is null (rects) are skipped, but sprites carry their path as text,
		// which is why the icon path heads the result.
		for (Frame.Item i : Frame.ITEMS) if (i.text != null) all += i.text + "|";
		return all;
	}

	private static Frame.Item find(String text) {
		for (Frame.Item i : Frame.ITEMS) if (text.equals(i.text)) return i;
		return null;
	}

	@Test
	public void rowShowsIconSubjectTypeSenderAndAge() {
		CommMessage m = new CommMessage("新闻报道", "Asharu 食品短缺", "icons/food.png");
		m.setShortType("新闻");
		m.setSender("霸主");
		Highlights h = new Highlights();
		h.setText(new String[] {"食品"});
		h.setColors(new Color[] {C.ÕO0000});
		m.setSubjectHighlights(h);
		// The subject breaks into three runs because the highlight gives 食品 its own colour, and
		// text is recorded as one item per colour run. An age of 3.25 days reads 4 天前, just as
		// 1.25 reads 2 天前 in the bucket test.
		assertEquals("icons/food.png|Asharu |食品|短缺|新闻 - 霸主|4 天前|", render(m, 3.25f));
		Frame.Item icon = find("icons/food.png"), type = find("新闻 - 霸主"), age = find("4 天前");
		// With y growing upward, a row placed at the top of an 800-high root spans y 760 to 800,
		// so the icon sits 3 above the row's bottom.
		assertEquals(763f, icon.y, 0f);
		assertEquals(777f, find("Asharu ").y, 0f);
		assertEquals(C.ÕO0000, find("食品").color);
		// The type and sender line starts at x 47, to the right of the icon.
		assertEquals(47f, type.x, 0f);
		assertEquals(type.y, age.y, 0f);
		// The age is right-aligned to 297, 3 short of the row's 300 edge, and sits on the type's
		// baseline.
		assertEquals(297f, age.x + age.w, 0f);
		// Both secondary texts are drawn at half alpha.
		assertEquals(0.5f, type.alpha, 0.01f);
		assertEquals(0.5f, age.alpha, 0.01f);
	}

	@Test
	public void senderPlaceholderIsDroppedOnlyWhileATypeIsPresent() {
		CommMessage m = new CommMessage("s");
		m.setSender("$sender");
		// With no short type, the literal $sender is shown. Once a type is set, the next render
		// shows only the type.
		assertEquals("s|$sender|刚收到|", render(m, 0f));
		m.setShortType("新闻");
		assertEquals("s|新闻|刚收到|", render(m, 0f));
	}

	@Test
	public void subjectHasNoPrefixWithSystemMissingSystemOrTag() {
		// Registers the system in the engine singleton, where it stays for the remaining tests.
		CampaignEngine.getInstance().addStarSystem(new StarSystem("t67_corvus", "Corvus"));
		CommMessage m = new CommMessage("Asharu 短缺");
		m.setStarSystemId("t67_corvus");
		// Even with a registered system id, the subject is not prefixed. The same holds with no
		// system id and the no_system_prefix tag.
		assertEquals("Asharu 短缺|刚收到|", render(m, 0f));
		m.setStarSystemId(null);
		m.addTag("no_system_prefix");
		assertEquals("Asharu 短缺|刚收到|", render(m, 0f));
	}

	@Test
	public void ageBucketsAtTheirEdges() {
		// Pairs of days elapsed and expected label, chosen on both sides of each bucket edge, for
		// example 44 still reads one month and 44.25 reads two.
		Object[] cases = {0.25f, "刚收到", 0.5f, "今天", 1f, "今天", 1.25f, "2 天前", 6f, "6 天前", 6.25f, "1 周前",
				7f, "1 周前", 7.25f, "2 周前", 14f, "2 周前", 14.25f, "3 周前", 21f, "3 周前", 21.25f, "1 个月前",
				44f, "1 个月前", 44.25f, "2 个月前", 73.75f, "2 个月前", 74f, "3 个月前", 103.75f, "3 个月前", 104f, "3 个多月前"};
		for (int i = 0; i < cases.length; i += 2) {
			long t = CLOCK.getTimestamp();
			CLOCK.advance((Float) cases[i]);
			// The days value is the failure message, so a broken case names its edge.
			assertEquals("" + cases[i], cases[i + 1], MessageRow.getStringForTimestamp(t));
		}
	}

	@Test
	public void hoveredRowGlowsThroughTheRectRenderer() {
		MessageRow row = new MessageRow(new CommMessage("s"), 300f, 40f);
		row.setSize(300f, 40f);
		o000 root = new o000();
		root.setSize(1280f, 800f);
		root.add(Q.o00000(row, null)).inTL(0f, 0f);
		// The point (150, 780) lies inside the row's band of y 760 to 800.
		root.processInput(new OoOO().mouseMove(150f, 780f));
		root.advance(0.1f);
		Frame.clear();
		root.render(1f);
		Frame.Item g = Frame.ITEMS.get(0);
		// The first drawn item is the glow rect: bottom at 760, full 300 width, colour C.ôÔ0000.
		assertEquals("rect 760 300 " + C.ôÔ0000, g.kind + " " + (int) g.y + " " + (int) g.w + " " + g.color);
		// After 0.1 s of hover the rect's alpha is expected at 0.4 × 0.33 ≈ 0.132, give or take
		// 0.005.
		assertEquals(0.4f * 0.33f, g.alpha, 0.005f);
		// Moving to y 500 leaves the row. After a full second the glow rect is gone, so the first
		// item is something else.
		root.processInput(new OoOO().mouseMove(150f, 500f));
		root.advance(1f);
		Frame.clear();
		root.render(1f);
		assertNotEquals("rect", Frame.ITEMS.get(0).kind);
	}
}
