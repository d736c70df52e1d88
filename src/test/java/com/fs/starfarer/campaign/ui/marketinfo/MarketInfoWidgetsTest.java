/*
 * Checks the market info widgets by adding them to a fresh 1280x800 root for each test. Each test
 * runs a frame of input, a 16 ms advance, a clear and a render, then looks the recorded items up
 * by text, kind, colour and position. market() builds a player-faction market with a unique id and
 * one flat accessibility modifier. over() moves the mouse to a widget's centre, and glow()
 * predicts the colour a text takes while hovered. Font sizes come from the digits in the font file
 * name, so F gives size 20.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import static org.junit.Assert.*;

import com.fs.graphics.Frame;
import com.fs.starfarer.C;
import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.impl.campaign.econ.impl.PopulationAndInfrastructure;
import com.fs.starfarer.api.util.Misc;
import com.fs.starfarer.campaign.CampaignEngine;
import com.fs.starfarer.campaign.econ.Market;
import com.fs.starfarer.campaign.econ.MarketIndustry;
import com.fs.starfarer.ui.L;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.ui.o0O0;
import com.fs.starfarer.util.super_.OoOO;
import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public class MarketInfoWidgetsTest {
	private static final String F = "graphics/fonts/orbitron20aabold.fnt";
	/**
	 * The counter gives each market a distinct id, t4_0, t4_1 and so on, across every test in the
	 * run.
	 */
	private static int n;
	/**
	 * JUnit builds a new instance for each test, so every test starts with an empty root sized by
	 * the initializer.
	 */
	private final o000 root = new o000();

	{
		root.setSize(1280f, 800f);
	}

	private static Market market(float access) {
		Market m = new Market("t4_" + n++, "新家园", 6);
		m.setFaction(CampaignEngine.getInstance().getPlayerFaction());
		// The flat modifier under key port adds access, for example 0.5 becomes +50%, and carries
		// the description 太空港 that the tooltip lists.
		m.getAccessibilityMod().modifyFlat("port", access, "太空港");
		return m;
	}

	private void frame(OoOO in) {
		// A null input skips input handling, yet the frame still advances and renders, so timed
		// effects keep moving.
		if (in != null) root.processInput(in);
		root.advance(0.016f);
		Frame.clear();
		root.render(1f);
	}

	private static OoOO over(o000 p) {
		return new OoOO().mouseMove(p.getPosition().getCenterX(), p.getPosition().getCenterY());
	}

	private static Frame.Item item(String text) {
		for (Frame.Item i : Frame.ITEMS) if (text.equals(i.text)) return i;
		// Throwing with the whole item list names what was drawn instead, which a null result
		// would not.
		throw new AssertionError("no \"" + text + "\" in " + Frame.ITEMS);
	}

	private static List<Frame.Item> all(String kind) {
		return Frame.ITEMS.stream().filter(i -> i.kind.equals(kind)).collect(Collectors.toList());
	}

	private static long count(String text) {
		return Frame.ITEMS.stream().filter(i -> text.equals(i.text)).count();
	}

	private static int rgb(Color c) {
		// Masking off the alpha byte makes colours compare by RGB alone, since alpha is recorded
		// separately.
		return c.getRGB() & 0xFFFFFF;
	}

	/** With the full glow: white at alpha 0.33 added. */
	private static int glow(Color c) {
		// White at alpha 0.33 has an alpha byte of 84. The text renderer adds round(255 × 84/255)
		// = 84 to each channel, capped at 255, so a red of 200 shows as 255.
		return rgb(new Color(Math.min(255, c.getRed() + 84), Math.min(255, c.getGreen() + 84), Math.min(255, c.getBlue() + 84)));
	}

	/** Text lines: touching runs joined, cells split by "|". */
	private static String lines() {
		// Relies on items being recorded in draw order. A new y starts a new line, and on one y,
		// items whose ends touch within half a pixel are colour runs of one text and are joined,
		// while gaps become "|" cells.
		StringBuilder s = new StringBuilder();
		Frame.Item last = null;
		for (Frame.Item i : all("text")) {
			if (last != null && last.y == i.y) s.append(Math.abs(last.x + last.w - i.x) < 0.5f ? "" : "|");
			else s.append("\n");
			s.append(i.text);
			last = i;
		}
		return s.append("\n").toString();
	}

	@Test
	public void accessibilityPanelShowsPercentAndTooltipOnHover() {
		Market m = market(0.5f);
		// The two modifiers sum to 0.35, shown as 35%. That value takes the glow because the panel
		// is hovered.
		m.getAccessibilityMod().modifyFlat("far", -0.15f, "远离核心");
		AccessibilityPanel p = new AccessibilityPanel(m, null);
		root.add(p).inTR(20f, 20f);
		p.setSize(200f, 60f);
		frame(over(p));
		item("流通性");
		assertEquals(glow(m.getFaction().getBrightUIColor()), rgb(item("35%").color));
		item("+50%");
		item("太空港");
		// The negative modifier's -15% is drawn in C.ÒÓ0000.
		assertEquals(rgb(C.ÒÓ0000), rgb(item("-15%").color));
		item("远离核心");
	}

	@Test
	public void accessibilityPanelNegativeValueInNegativeColour() {
		// A total of -0.2 shows as -20% in the same colour used for negative modifiers.
		AccessibilityPanel p = new AccessibilityPanel(market(-0.2f), null);
		root.add(p).inTR(20f, 20f);
		p.setSize(200f, 60f);
		frame(null);
		assertEquals(rgb(C.ÒÓ0000), rgb(item("-20%").color));
	}

	@Test
	public void illegalGoodsPanelShowsBoxIconsAndButtonCallsBack() {
		List<Object> got = new ArrayList<>();
		IllegalGoodsPanel p = new IllegalGoodsPanel(market(0f), (d, src) -> got.add(src));
		root.add(p).inTL(0f, 0f);
		p.setSize(300f, 100f);
		frame(null);
		// At its starting opacity the panel records no items at all. Only after setOpacity(1) does
		// anything draw.
		assertTrue(Frame.ITEMS.isEmpty());
		p.setOpacity(1f);
		frame(null);
		item("非法商品 (全势力) ");
		item("管理...");
		List<String> icons = new ArrayList<>();
		for (Frame.Item i : all("sprite")) {
			icons.add(i.text.replaceAll(".*/|\\.png", ""));
			// A 100-high panel at the top spans y 700 to 800, and each icon must lie within 723 to
			// 800.
			assertTrue(i.y >= 723f && i.y + i.h <= 800f);
		}
		assertEquals(Arrays.asList("drugs", "organs", "hand_weapons", "ai_cores"), icons);
		// The point (150, 710) is centred horizontally near the panel's bottom, where the manage
		// button sits. The callback gets an o0O0 as its source.
		root.processInput(new OoOO().leftClick(150f, 710f));
		assertEquals(1, got.size());
		assertTrue(got.get(0) instanceof o0O0);
	}

	@Test
	public void illegalGoodsPanelRepeatedResizesDoNotStack() {
		IllegalGoodsPanel p = new IllegalGoodsPanel(market(0f), null);
		root.add(p).inTL(0f, 0f);
		p.setSize(300f, 100f);
		// The second size must win. Layout from the first size must not be left behind, or the
		// icons and labels would be counted twice.
		p.setSize(400f, 140f);
		p.setOpacity(1f);
		frame(null);
		assertEquals(4, all("sprite").size());
		assertEquals(1, count("管理..."));
		assertEquals(1, count("非法商品 (全势力) "));
		// Four icons span 205 wide and are centred in the final width: (400 − 205) / 2 = 97.5.
		assertEquals((400f - 205f) / 2f, all("sprite").get(0).x, 0.01f);
	}

	@Test
	public void buttonsRenderTextsAndTextButtonCallsListener() {
		List<Object[]> got = new ArrayList<>();
		o0O0 tb = TextButton.createButton("返回", F, C.Ø00000, (d, s) -> got.add(new Object[] {d, s}));
		// The two colours are the caption's and the value's, in that order, as the next asserts
		// show.
		o0O0 lb = LabelValueButton.createButton("人口", "7", C.oo0000, C.ÕO0000);
		root.add(tb).inTL(10f, 10f);
		root.add(lb).inTL(10f, 100f);
		frame(null);
		item("返回");
		Frame.Item cap = item("人口"), val = item("7");
		assertEquals(rgb(C.oo0000), rgb(cap.color));
		assertEquals(rgb(C.ÕO0000), rgb(val.color));
		L pos = lb.getPosition();
		// The caption sits at the top-right with a 3 px inset from the right. The value sits at
		// the bottom-right, flush with the edge.
		assertEquals(pos.getY() + pos.getHeight(), cap.y + cap.h, 0.01f);
		assertEquals(pos.getX() + pos.getWidth() - 3f, cap.x + cap.w, 0.01f);
		assertEquals(pos.getY(), val.y, 0.01f);
		assertEquals(pos.getX() + pos.getWidth(), val.x + val.w, 0.01f);
		root.processInput(new OoOO().leftClick(tb.getPosition().getCenterX(), tb.getPosition().getCenterY()));
		assertEquals(1, got.size());
		// The listener is called with the button's renderer first and the button itself second.
		assertSame(tb.getRenderer(), got.get(0)[0]);
		assertSame(tb, got.get(0)[1]);
	}

	@Test
	public void labelValueButtonWithEmptyCaptionHiddenOnAdvance() {
		o0O0 b = LabelValueButton.createButton("", "12", C.oo0000, C.ÕO0000);
		root.add(b).inTL(10f, 10f);
		frame(null);
		// An empty caption hides the value too. Setting a label shows it from the next frame on,
		// since the hidden state is recomputed on advance.
		assertEquals(0, count("12"));
		((LabelValueButton) b.getRenderer()).setLabel("人口");
		frame(null);
		assertEquals(1, count("12"));
	}

	@Test
	public void hoverGlowTintsLabels() {
		o0O0 lb = LabelValueButton.createButton("人口", "7", C.oo0000, C.ÕO0000);
		o0O0 tb = TextButton.createButton("返回", F, C.Ø00000, null);
		root.add(lb).inTL(10f, 10f);
		root.add(tb).inTL(10f, 100f);
		frame(over(lb));
		// Hovering the button tints the caption and the value alike.
		assertEquals(glow(C.oo0000), rgb(item("人口").color));
		assertEquals(glow(C.ÕO0000), rgb(item("7").color));
		root.processInput(over(tb));
		// This 0.3 s plus the frame's 16 ms let the first button's glow fade out completely and
		// the second's reach full.
		root.advance(0.3f);
		frame(null);
		assertEquals(rgb(C.oo0000), rgb(item("人口").color));
		assertEquals(glow(C.Ø00000), rgb(item("返回").color));
	}

	@Test
	public void titleValueLabelTitleOnTopValueAtBottomCentred() {
		TitleValueLabel p = new TitleValueLabel("规模", "6", C.oo0000, C.ÕO0000);
		root.add(p).inTL(100f, 100f);
		p.setSize(120f, 80f);
		frame(null);
		L pos = p.getPosition();
		Frame.Item t = item("规模"), v = item("6");
		// The title is centred at the top edge and the value is centred at the bottom edge.
		assertEquals(pos.getCenterX(), t.x + t.w / 2f, 0.01f);
		assertEquals(pos.getCenterX(), v.x + v.w / 2f, 0.01f);
		assertEquals(pos.getY() + pos.getHeight(), t.y + t.h, 0.01f);
		assertEquals(pos.getY(), v.y, 0.01f);
	}

	/** The first vertex is the tip; h runs to the base. */
	private void assertTriangles(GradientPanel g, Color c, float up) {
		L pos = g.getPosition();
		// For a 100-high panel, half = 100 × 0.5 / 0.67 / 2 ≈ 37.31. The tip then sits 37.31 from
		// the centre, and the base lies about 74.63 beyond it in the opposite direction.
		float half = pos.getHeight() * 0.5f / 0.67f / 2f;
		List<Frame.Item> tris = all("triangle");
		assertEquals(3, tris.size());
		for (Frame.Item t : tris) {
			assertEquals(rgb(c), rgb(t.color));
			// The alpha byte is truncated after scaling. For alpha 200: (int)(200 × 0.25) = 50,
			// and 50/255 ≈ 0.196.
			assertEquals((int) (c.getAlpha() * 0.25f) / 255f, t.alpha, 1e-4f);
			assertEquals(pos.getCenterX(), t.x, 0.01f);
			assertEquals(pos.getCenterY() + up * half, t.y, 0.3f);
			assertEquals(pos.getWidth() / 2f, t.w, 0.01f);
			assertEquals(-up * 2f * half, t.h, 0.01f);
		}
	}

	@Test
	public void gradientPanelTipUpDownOrNone() {
		Color c = new Color(100, 150, 200, 200);
		GradientPanel g = new GradientPanel(c, 1f);
		root.add(g).inTL(100f, 100f);
		g.setSize(200f, 100f);
		frame(null);
		assertTriangles(g, c, 1f);
		// A negative direction puts the tip below the centre. Zero draws no triangles at all.
		g.setDir(-1f);
		frame(null);
		assertTriangles(g, c, -1f);
		g.setDir(0f);
		frame(null);
		assertTrue(all("triangle").isEmpty());
	}

	/** IndustryCapTooltip on a button, hovered. */
	private String industryTooltip(Market m) {
		o0O0 b = LabelValueButton.createButton("工业", "2", C.oo0000, C.ÕO0000);
		root.add(b).inTL(500f, 20f);
		StandardTooltipV2Expandable.addTooltipBelowRight(b, new IndustryCapTooltip(400f, false, m));
		// A single hovered frame must already show the tooltip, whose lines are then read.
		frame(over(b));
		return lines();
	}

	@Test
	public void industryTooltipListsCapsAndIndustries() {
		Market m = market(0f);
		// Five industries are added, two of them are set upgrading by index, and two more are
		// queued for construction.
		for (String id : new String[] {"mining", "population", "farming", "workshop", "spaceport"}) m.addIndustry(id);
		m.getIndustries().get(3).startUpgrading();
		m.getIndustries().get(4).startUpgrading();
		m.getConstructionQueue().addToEnd("refining");
		m.getConstructionQueue().addToEnd("megaport");
		String s = industryTooltip(m);
		for (int k = 3; k <= Misc.MAX_COLONY_SIZE; k++) {
			// The cap table holds one line per colony size from 3 to the maximum, with cells size
			// and max industries split by "|".
			assertTrue(s, s.contains("\n" + k + "|" + PopulationAndInfrastructure.getMaxIndustries(k) + "\n"));
		}
		// Only four entries appear, indented four spaces. One carries an upgrade note and one a
		// pending note, while population, spaceport and the second queued id are left out.
		assertTrue(s, s.endsWith("\n新家园 当前的工业设施：\n    农业\n    手工作坊 (升级到 精炼厂)\n    矿业\n    精炼厂 (待建中) \n"));
	}

	@Test
	public void industryTooltipSkipsHiddenShowsNone() {
		Market m = market(0f);
		// An industry whose isHidden returns true must be skipped by the list.
		m.getIndustries().add(new MarketIndustry(Global.getSettings().getIndustrySpec("mining")) {
			public boolean isHidden() {
				return true;
			}
		});
		m.addIndustry("population");
		m.getIndustries().get(1).startUpgrading();
		m.addIndustry("workshop");
		m.getConstructionQueue().addToEnd("spaceport");
		// None of the hidden, upgrading, plain or queued entries is listed here, so the list shows
		// only 无.
		assertTrue(industryTooltip(m).endsWith("当前的工业设施：\n    无\n"));
	}
}
