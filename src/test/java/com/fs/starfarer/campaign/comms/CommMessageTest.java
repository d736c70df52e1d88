/*
 * Checks CommMessage bookkeeping: paragraph order in a section, the tag set's lifecycle, how the
 * market and star system are resolved through the campaign engine, and the random test messages.
 * about() wraps a Market in a MarketEvent aimed at it and passes any other object straight through
 * as custom data. That lets the market tests compare ids taken from an event with ids set
 * directly.
 */
package com.fs.starfarer.campaign.comms;

import static org.junit.Assert.*;

import com.fs.starfarer.C;
import com.fs.starfarer.api.campaign.comm.MessageParaAPI;
import com.fs.starfarer.api.campaign.events.CampaignEventTarget;
import com.fs.starfarer.campaign.CampaignEngine;
import com.fs.starfarer.campaign.StarSystem;
import com.fs.starfarer.campaign.comms.CommMessage.MessagePara;
import com.fs.starfarer.campaign.comms.CommMessage.MessageSection;
import com.fs.starfarer.campaign.econ.Market;
import com.fs.starfarer.campaign.events.MarketEvent;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class CommMessageTest {
	private static CommMessage about(Object event) {
		CommMessage m = new CommMessage();
		m.setCustomData(event instanceof Market ? new MarketEvent(new CampaignEventTarget((Market) event)) : event);
		return m;
	}

	@Test
	public void sectionsKeepParagraphOrder() {
		MessageSection s = (MessageSection) new CommMessage().getSection2();
		assertTrue(s.isEmpty());
		s.addPara("体");
		// Each addFirst call puts its paragraph at the front, so 甲/乙, added last, ends up first,
		// then the heading, then 体 and 丙/丁.
		s.addFirstHeading("头", C.ÕO0000);
		s.addFirstPara("甲", C.ÒÓ0000, "乙", null);
		s.addPara("丙", "丁");
		String got = "";
		for (MessageParaAPI p : s.getBody()) got += ((MessagePara) p).getHeading() + "/" + ((MessagePara) p).getBody() + " ";
		assertEquals("甲/乙 头/null null/体 丙/丁 ", got);
	}

	@Test
	public void tagsAreNullAfterTheLastIsRemovedButKeptByClear() {
		CommMessage m = new CommMessage();
		m.addTag("a");
		m.getTags().add("b");
		assertTrue(m.hasTag("b"));
		m.removeTag("a");
		m.removeTag("b");
		// After the last tag is removed, a set returned by getTags() is no longer the message's
		// own, so adding to it is not seen by hasTag.
		m.getTags().add("c");
		assertFalse(m.hasTag("c"));
		m.addTag("d");
		m.clearTags();
		// clearTags keeps the set, so adds through getTags() still count.
		m.getTags().add("e");
		assertTrue(m.hasTag("e"));
	}

	@Test
	public void marketComesFromTheEventTargetUnlessSetExplicitly() {
		Market mk = new Market("t67_m1", "Asharu", 5);
		CampaignEngine.getInstance().getEconomy().addMarket(mk);
		assertSame(mk, about(mk).getMarket());
		// The id comes from the event's market even when that market is not in the economy, but
		// getMarket() is then null.
		CommMessage m = about(new Market("t67_m2", "x", 1));
		assertEquals("t67_m2", m.getMarketId());
		assertNull(m.getMarket());
		m.setMarketId("t67_m1");
		assertSame(mk, m.getMarket());
		// A null target, a null event or custom data that is not an event all leave the id null.
		assertNull(about(new MarketEvent(new CampaignEventTarget(null))).getMarketId());
		assertNull(about(new MarketEvent(null)).getMarketId());
		assertNull(about("t67_m1").getMarketId());
	}

	@Test
	public void starSystemIsLookedUpInTheEngine() {
		StarSystem s = new StarSystem("t67_sys", "Corvus");
		CampaignEngine.getInstance().addStarSystem(s);
		CommMessage m = new CommMessage();
		m.setStarSystemId("t67_sys");
		assertSame(s, m.getStarSystem());
		m.setStarSystemId("t67_nowhere");
		assertNull(m.getStarSystem());
	}

	@Test
	public void testMessagesAreConsistentAndCoverAllSubjects() {
		Set<String> seen = new HashSet<String>();
		// Over 200 random messages, every one goes to the intel tab with a hullmod icon, and its
		// short type follows its type.
		for (int i = 0; i < 200; i++) {
			CommMessage m = CommMessage.createTestMessage();
			assertTrue(m.isAddToIntelTab() && m.getSmallIcon().startsWith("graphics/hullmods/"));
			assertEquals(m.getType().equals("新闻报道") ? "新闻" : "公告", m.getShortType());
			seen.add(m.getSubject() + m.getStarSystemId() + m.getLocationString());
		}
		// Subject, system and location together take exactly five distinct values.
		assertEquals(5, seen.size());
	}
}
