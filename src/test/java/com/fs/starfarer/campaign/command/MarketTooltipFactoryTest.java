/*
 * Checks the text of the market tooltips MarketTooltipFactory builds by showing each one as a
 * player would see it. market() and export() build the fixtures: a player-faction market with a
 * flat hazard modifier, and a commodity with export income and a market share. hover() places a
 * button in a root panel, attaches the tooltip, points the mouse at the button so it creates and
 * shows the tooltip, presses any keys, renders one frame and reads the drawn text items back as
 * lines. Assertions match whole lines, or use flat() where wrapping would split a sentence.
 */
package com.fs.starfarer.campaign.command;

import static org.junit.Assert.*;

import com.fs.graphics.Frame;
import com.fs.starfarer.C;
import com.fs.starfarer.campaign.BaseEntity;
import com.fs.starfarer.campaign.CampaignEngine;
import com.fs.starfarer.campaign.econ.CommodityOnMarket;
import com.fs.starfarer.campaign.econ.Market;
import com.fs.starfarer.campaign.ui.marketinfo.LabelValueButton;
import com.fs.starfarer.settings.StarfarerSettings;
import com.fs.starfarer.settings.TestSettings;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.ui.o0O0;
import com.fs.starfarer.util.super_.OoOO;
import org.junit.Test;

public class MarketTooltipFactoryTest {
	/**
	 * Counter that gives each market a distinct id: t3_0, t3_1 and so on.
	 */
	private static int n;

	private static Market market(int size, float hazard, boolean player) {
		Market m = new Market("t3_" + n++, "新家园", size);
		m.setFaction(CampaignEngine.getInstance().getPlayerFaction());
		m.setPlayerOwned(player);
		// The tests read 0.25 as a hazard of 125% and -0.3 as 70%, so the shown hazard is 100%
		// plus this value.
		m.getHazard().modifyFlat("h", hazard, "地表环境");
		return m;
	}

	private static CommodityOnMarket export(Market m, String id, float income, int share) {
		CommodityOnMarket c = (CommodityOnMarket) m.getCommodityData(id);
		c.setExportIncome(income);
		c.getCommodityMarketData().setExportMarketSharePercent(m, share);
		return c;
	}

	/** Hovers a button in a root panel with the tooltip attached, presses the keys: the lines drawn. */
	private static String hover(StandardTooltipV2Expandable tip, boolean left, int... keys) {
		o000 root = new o000();
		root.setSize(1280f, 800f);
		o0O0 b = LabelValueButton.createButton("按钮", "1", C.oo0000, C.ÕO0000);
		root.add(b).inTR(200f, 200f);
		if (left) StandardTooltipV2Expandable.addTooltipLeft(b, tip);
		else StandardTooltipV2Expandable.addTooltipBelowRight(b, tip);
		// One mouse move to the button centre sets it hovered, and on that event its TooltipLogic
		// creates the tooltip and marks it shown.
		root.processInput(new OoOO().mouseMove(b.getPosition().getCenterX(), b.getPosition().getCenterY()));
		// Keys go in separate batches after the hover, because the button acts on F1 only while
		// the tooltip is already shown.
		for (int k : keys) root.processInput(new OoOO().keyDown(k));
		root.advance(0.016f);
		Frame.clear();
		// Rendering the button queues the tooltip on the root's top list, so it is drawn after the
		// rest of the frame.
		root.render(1f);
		StringBuilder s = new StringBuilder();
		Frame.Item last = null;
		for (Frame.Item i : Frame.ITEMS) {
			if (!i.kind.equals("text")) continue;
			// Items join into one line only when they share y and the next starts where the last
			// ended, within half a unit; for example, x 10 and width 20 followed by x 30 at the
			// same y.
			boolean sameLine = last != null && last.y == i.y && Math.abs(last.x + last.w - i.x) < 0.5f;
			s.append(sameLine ? "" : "\n").append(i.text);
			last = i;
		}
		// The trailing newline lets an assertion end a match with the last line's newline.
		return s.append("\n").toString();
	}

	/** The lines run together, for sentences that wrap. */
	private static String flat(String lines) {
		// Removes every whitespace character, newlines included.
		return lines.replaceAll("\\s", "");
	}

	@Test
	public void marketTooltipShowsSectionsByOptions() {
		Market m = market(4, 0.25f, false);
		m.getAccessibilityMod().modifyFlat("far", -0.15f, "远离核心星系");
		export(m, "food", 1500.7f, 12);
		m.addIndustry("population");
		m.addIndustry("relay");
		m.addIndustry("farming");
		// With null options the header with hazard and accessibility is shown, and the export
		// table and facility list are not.
		String s = flat(hover(MarketTooltipFactory.createMarketTooltip(m, null), true));
		// 125% comes from the 0.25 hazard and -15% from the single accessibility modifier.
		assertTrue(s, s.contains("新家园规模为4的殖民地，归属于玩家势力。危险等级：125%流通性：-15%"));
		assertFalse(s, s.contains("出口") || s.contains("设施："));

		MarketTooltipFactory.MarketTooltipOptions o = new MarketTooltipFactory.MarketTooltipOptions();
		// With these options the hazard and accessibility lines go and the export table and
		// facility list appear.
		o.option1 = o.option2 = false;
		o.option3 = o.option4 = true;
		String t = hover(MarketTooltipFactory.createMarketTooltip(m, o), true);
		// An income of 1500.7 is drawn as 1,500¢, with the fraction dropped, not rounded up.
		assertTrue(t, t.contains("\n 食物\n12%\n1,500¢\n"));
		assertTrue(t, flat(t).contains("设施：人口与基础设施、农业"));
		// The relay industry is added to the market but does not appear in the facility list.
		assertFalse(t, t.contains("危险等级") || t.contains("流通性") || t.contains("通讯中继站"));
	}

	@Test
	public void exportTableKeepsTheBestRowsAndCountsTheRest() {
		Market m = market(5, 0f, true);
		export(m, "ore", 0.8f, 1); // below a credit: neither a row nor counted
		export(m, "food", 300f, 10);
		export(m, "metals", 900.4f, 30);
		export(m, "fuel", 200f, 5);
		export(m, "drugs", 700f, 20);
		export(m, "crew", 100f, 2);
		MarketTooltipFactory.MarketTooltipOptions o = new MarketTooltipFactory.MarketTooltipOptions();
		o.option3 = true;
		String s = hover(MarketTooltipFactory.createMarketTooltip(m, o), true);
		// Rows are sorted by income and three are shown (900, 700, 300). Fuel at 200 and crew at
		// 100 are counted as 2 more; ore is left out.
		assertTrue(s, s.contains("收益\n 金属\n30%\n900¢\n 违禁药物\n20%\n700¢\n 食物\n10%\n300¢\n……以及其他 2 项\n"));
		assertFalse(s, s.contains(" 燃料") || s.contains(" 船员") || s.contains(" 矿石") || s.contains("没有出口"));

		// One left over is shown rather than counted.
		export(m, "crew", 0f, 0);
		s = hover(MarketTooltipFactory.createMarketTooltip(m, o), true);
		// With crew at zero only fuel is left over, so it is drawn as a fourth row.
		assertTrue(s, s.contains("\n 食物\n10%\n300¢\n 燃料\n5%\n200¢\n"));
		assertFalse(s, s.contains("以及其他") || s.contains(" 矿石"));

		Market none = market(3, 0f, true);
		export(none, "ore", 0.9f, 1);
		s = hover(MarketTooltipFactory.createMarketTooltip(none, o), true);
		assertTrue(s, s.contains("收益\n没有出口\n"));
		assertFalse(s, s.contains(" 矿石") || s.contains("以及其他"));
	}

	@Test
	public void hazardTooltipSaysHowHazardMovesUpkeepAndGrowth() {
		// At 125% upkeep is 0.5 + 1.25 / 2 = 1.125, shown as ×1.1, and growth is lowered by 3; at
		// 70% growth is raised by 3.
		String s = flat(hover(MarketTooltipFactory.createHazardTooltip(market(4, 0.25f, false)), true));
		assertTrue(s, s.contains("其危险等级被评估为125%:+25%地表环境"));
		assertTrue(s, s.contains("维护费用改变为×1.1，还会降低3的人口增长。"));

		s = flat(hover(MarketTooltipFactory.createHazardTooltip(market(4, -0.3f, false)), true));
		assertTrue(s, s.contains("评估为70%:-30%地表环境"));
		assertTrue(s, s.contains("维护费用改变为×0.9，还会提高3的人口增长。"));

		// 104%: a penalty of -0.4 rounds to 0, so only upkeep (0.5 + 1.04 / 2 = 102%) is told.
		s = flat(hover(MarketTooltipFactory.createHazardTooltip(market(4, 0.04f, false)), true));
		assertTrue(s, s.contains("评估为104%:+4%地表环境该危险等级会让维护费用改变为102%。"));
		assertFalse(s, s.contains("降低") || s.contains("提高"));
	}

	@Test
	public void overviewTooltipExpandsWithF1WhileShown() {
		Market m = market(6, 0.5f, false);
		m.getAccessibilityMod().modifyFlat("port", 0.4f, "太空港");
		export(m, "metals", 2345f, 40);
		StandardTooltipV2Expandable tip = MarketTooltipFactory.createOverviewTooltip(m);
		String s = hover(tip, true);
		// Before expansion it shows hazard 150% (0.5) and accessibility 40% (the one port
		// modifier), plus the F1 hint, but no export rows.
		assertTrue(s, flat(s).contains("新家园是一处规模为6的殖民地，归属于玩家势力。危险等级为150%，流通性为40%。按F1显示出口明细。"));
		assertFalse(s, s.contains("金属"));

		// A fresh tooltip gets key 59, the button's F1 key, after the hover; expanding shows the
		// export table and drops the hint.
		s = hover(MarketTooltipFactory.createOverviewTooltip(m), true, 59);
		assertTrue(s, s.contains("出口：\n商品\n市场份额\n收益\n 金属\n40%\n2,345¢\n"));
		assertFalse(s, s.contains("F1"));
	}

	@Test
	public void growthTooltipShowsWeightModifiersAndMonthlyRate() {
		Market m = market(4, 0f, false);
		m.getIncoming().getWeight().modifyFlat("a", 30f, "流通性");
		m.getIncoming().getWeight().modifyFlat("b", -5.5f, "危险等级");
		// 24.5 points of the 1600 - 800 a step from size 4 takes: 3.1% a month.
		String s = flat(hover(MarketTooltipFactory.createGrowthTooltip(m), true));
		// The total 30 - 5.5 = 24.5 is drawn rounded as 25 beside its two modifiers.
		assertTrue(s, s.contains("总人口增长值：25+30流通性-5.5危险等级基于一处4规模的殖民地，将换算出每月发展度为3.1%。"));
	}

	@Test
	public void growthNoticeOnlyForPlayerColonyAtMaxSize() {
		// Only a player-owned market at size 10 gets the max-size notice instead of growth; a
		// non-player size 10 and a player size 9 both show growth.
		String s = hover(MarketTooltipFactory.createGrowthTooltip(market(10, 0f, true)), true);
		assertTrue(s, s.contains("该殖民地已达到最大规模。"));
		assertFalse(s, s.contains("总人口增长值"));
		for (Market m : new Market[] {market(10, 0f, false), market(9, 0f, true)}) {
			s = flat(hover(MarketTooltipFactory.createGrowthTooltip(m), true));
			assertTrue(s, s.contains("基于一处" + m.getSize() + "规模"));
			assertFalse(s, s.contains("最大规模。"));
		}
	}

	@Test
	public void populationTooltipDescribesSizeAndInDevModeTheComposition() {
		Market m = market(3, 0f, true);
		m.setPrimaryEntity(new BaseEntity("蓝星"));
		// Weights 1 and 3 give a total of 4, so the player row is 3 / 4 = 75%; the unknown id
		// still counts in the total but gets no row.
		m.getPopulation().set("t3_nosuch", 1f);
		m.getPopulation().set("player", 3f);
		String s = flat(hover(MarketTooltipFactory.createPopulationTooltip(m), true));
		assertTrue(s, s.contains("蓝星上生活着数千人，一座小镇已初具规模。"));
		assertFalse(s, s.contains("人口统计"));

		// The dev-mode setting is saved and put back in finally, so a failing hover cannot leave
		// it on for other tests.
		boolean old = StarfarerSettings.öÒ0000();
		TestSettings.set("devMode", true);
		try {
			s = hover(MarketTooltipFactory.createPopulationTooltip(m), true);
		} finally {
			TestSettings.set("devMode", old);
		}
		assertTrue(s, s.contains("人口统计 (仅限开发者模式)：\n75%\n玩家势力\n"));
		assertFalse(s, s.contains("25%") || s.contains("T3_nosuch"));
	}

	@Test
	public void factorTooltipShowsAccessibilityAndItsModifiers() {
		Market m = market(4, 0f, false);
		m.getAccessibilityMod().modifyFlat("port", 0.5f, "太空港");
		m.getAccessibilityMod().modifyFlat("far", -0.15f, "远离核心星系");
		String s = flat(hover(MarketTooltipFactory.createFactorTooltip(m), true));
		// Accessibility is the sum of the modifiers: 0.5 - 0.15 = 35%.
		assertTrue(s, s.contains("流通性决定了新家园的商品能以多大的份额进入其他市场，当前为35%：+50%太空港-15%远离核心星系"));
	}

	@Test
	public void commodityTooltipShowsIncomeShareAndModifierValuesOnlyForPlayer() {
		Market m = market(4, 0f, true);
		CommodityOnMarket c = export(m, "food", 1500.7f, 12);
		c.getAvailableStat().modifyFlat("farm", 0.3f, "农业");
		c.getAvailableStat().modifyFlat("blight", -0.25f, "枯萎病");
		String s = flat(hover(MarketTooltipFactory.createCommodityTooltip(m, c, null), false));
		// For the player's market each availability modifier shows its value.
		assertTrue(s, s.contains("食物出口收益为1,500¢，占据12%的市场份额。可用数量的影响因素：+30%农业-25%枯萎病"));

		Market other = market(4, 0f, false);
		CommodityOnMarket d = export(other, "food", 0.5f, 0);
		d.getAvailableStat().modifyFlat("farm", 0.3f, "农业");
		s = flat(hover(MarketTooltipFactory.createCommodityTooltip(other, d, null), false));
		// For another faction's market only the modifier names show, and an income of 0.5, below a
		// credit, reads as no export.
		assertTrue(s, s.contains("新家园目前没有出口该商品。可用数量的影响因素：农业"));
		assertFalse(s, s.contains("30%"));
	}
}
