/*
 * Drives ShipBlueprintBrowser through the player's input path. open() builds it in a root panel in
 * a given PanelMode, click() and hover() send mouse events to a widget's centre, and frame()
 * renders and lists the drawn texts. The hulls come from the ship spreadsheet plus one extra hull,
 * t5_gunboat, that the table does not list. The browser edits the shared player faction, so
 * priority ships are cleared before each test, and the ships, the auto-enable flag and two static
 * settings are put back after it.
 */
package com.fs.starfarer.campaign.command;

import static org.junit.Assert.*;

import com.fs.graphics.Frame;
import com.fs.starfarer.api.impl.campaign.DebugFlags;
import com.fs.starfarer.campaign.CampaignEngine;
import com.fs.starfarer.campaign.Faction;
import com.fs.starfarer.campaign.command.PriorityPanel.PanelMode;
import com.fs.starfarer.loading.ShipDataSpreadsheetLoader;
import com.fs.starfarer.loading.new_;
import com.fs.starfarer.loading.specs.ShipHullSpec;
import com.fs.starfarer.ui.L;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.util.super_.OoOO;
import java.util.*;
import org.junit.*;

public class ShipBlueprintBrowserTest {
	/**
	 * The key the select-all button takes as its shortcut; pressing it selects every listed ship.
	 */
	private static final int SELECT_KEY = com.fs.starfarer.title.super_.new_.oo.Ö00000;
	private final Faction f = CampaignEngine.getInstance().getPlayerFaction();
	/**
	 * Copied when the instance is built, before clear() empties the set.
	 */
	private final List<String> saved = new ArrayList<String>(f.getPriorityShips());
	private final boolean savedAuto = f.isAutoEnableKnownShips();
	private o000 root;
	private ShipBlueprintBrowser b;

	@BeforeClass
	public static void loadShips() throws Exception {
		ShipDataSpreadsheetLoader.load();
		ShipHullSpec extra = new ShipHullSpec();
		extra.setHullName("炮艇T5");
		// Registered as a hull so a priority can name a ship that exists but has no table row.
		new_.put("t5_gunboat", extra);
	}

	@Before
	public void clear() {
		f.getPriorityShips().clear();
	}

	@After
	public void restore() {
		f.getPriorityShips().clear();
		f.getPriorityShips().addAll(saved);
		f.setAutoEnableKnownShips(savedAuto);
		DebugFlags.WEAPONS_HAVE_COST = false;
		CustomProductionPanel.SHIFT_CLICK_QUANTITY = 10;
	}

	private void open(PanelMode mode, CustomProductionPanel prod) {
		root = new o000();
		root.setSize(1280f, 800f);
		b = new ShipBlueprintBrowser(mode, prod);
		root.add(b).inTL(0f, 0f);
		// The browser is sized before createUI, so its UI is built at 800 by 600.
		b.setSize(800f, 600f);
		b.createUI();
		root.advance(0.016f);
	}

	private void input(OoOO events) {
		root.processInput(events);
		root.advance(0.016f);
	}

	private void click(o000 w) {
		L p = w.getPosition();
		// The move and click share a batch: the button marks itself hovered on the move, then
		// takes the left click that follows in the same loop.
		input(new OoOO().mouseMove(p.getCenterX(), p.getCenterY()).leftClick(p.getCenterX(), p.getCenterY()));
	}

	private void hover(o000 w) {
		input(new OoOO().mouseMove(w.getPosition().getCenterX(), w.getPosition().getCenterY()));
	}

	/** Texts drawn, each followed by |. */
	private String frame() {
		Frame.clear();
		root.render(1f);
		StringBuilder s = new StringBuilder("|");
		// The leading and trailing bars let an assertion match a whole text as |text|.
		for (Frame.Item i : Frame.ITEMS) if ("text".equals(i.kind)) s.append(i.text).append('|');
		return s.toString();
	}

	private List<String> ships() {
		return new ArrayList<String>(f.getPriorityShips());
	}

	@Test
	public void bulkButtonsShortcutAndCount() {
		f.addPriorityShip("t5_gunboat"); // a priority the table does not list
		open(PanelMode.DOCTRINE, null);
		String s = frame();
		// The count includes the unlisted priority; its name is drawn without a priority tag.
		assertTrue(s, s.contains("|取消选择所有 (1) |") && s.contains("|炮艇T5|") && !s.contains("[优先]"));

		click(b.selectAll);
		// Select all appends the listed hulls in row order after the one already chosen.
		assertEquals(Arrays.asList("t5_gunboat", "courier", "picket", "hauler", "warden"), ships());
		s = frame();
		for (String n : new String[] {"信使号", "哨兵号", "驮运者号", "守望者号"})
			assertTrue(s, s.contains("|" + n + "  [优先]|") && s.contains("|" + n + "|"));
		assertTrue(s, s.contains("|取消选择所有 (5) |"));

		click(b.unselectAll);
		// This button removes only the listed ships, so the unlisted one stays; unselectAllReally
		// below clears everything.
		assertEquals(Arrays.asList("t5_gunboat"), ships());
		s = frame();
		assertTrue(s, s.endsWith("|取消选择所有 (1) |自动选择 舰船 当其可用时|炮艇T5|") && !s.contains("[优先]")); // tags drawn last

		input(new OoOO().keyDown(SELECT_KEY));
		assertEquals(5, f.getPriorityShips().size());

		click(b.unselectAllReally);
		assertTrue(f.getPriorityShips().isEmpty());
		s = frame();
		assertTrue(s, s.contains("|取消选择所有 (0) |") && !s.contains("炮艇T5") && !s.contains("[优先]"));
	}

	@Test
	public void rowClickTogglesShipAndEveryRowHasDoctrineTooltip() {
		open(PanelMode.DOCTRINE, null);
		// Row 1 is picket, going by the row order select all produced.
		click(b.getTable().getRows().get(1));
		assertEquals(Arrays.asList("picket"), ships());
		String s = frame();
		assertTrue(s, s.contains("|哨兵号  [优先]|") && s.contains("|哨兵号|") && !s.contains("信使号  [优先]"));
		assertTrue(s, s.contains("|取消选择所有 (1) |"));
		click(b.getTable().getRows().get(1));
		assertTrue(f.getPriorityShips().isEmpty());
		assertFalse(frame().contains("[优先]"));

		// The shown tooltip is drawn after everything else: the frame without it is its prefix.
		hover(b.getTable().getRows().get(0));
		Frame.clear();
		root.render(1f);
		List<Frame.Item> shown = new ArrayList<Frame.Item>(Frame.ITEMS);
		// A move to (-1, -1) falls outside every widget, so the tooltip stops showing.
		input(new OoOO().mouseMove(-1f, -1f));
		Frame.clear();
		root.render(1f);
		assertTrue(Frame.ITEMS.size() < shown.size());
		for (int i = 0; i < Frame.ITEMS.size(); i++)
			assertEquals(Frame.ITEMS.get(i).kind + Frame.ITEMS.get(i).text, shown.get(i).kind + shown.get(i).text);

		// Every row, chosen or not, shows the doctrine toggle hint and no order text.
		for (com.fs.starfarer.campaign.ui.B row : b.getTable().getRows()) {
			hover(row);
			s = frame();
			assertTrue(s, s.contains("|左键单击即可切换该项目是否被优先选择。|") && !s.contains("订单"));
		}
	}

	@Test
	public void autoEnableCheckboxSetsFactionFlag() {
		f.setAutoEnableKnownShips(true);
		open(PanelMode.DOCTRINE, null);
		assertTrue(b.autoEnable.isChecked());
		assertTrue(frame().contains("|自动选择 舰船 当其可用时|"));
		click(b.autoEnable);
		assertFalse(f.isAutoEnableKnownShips());
		click(b.autoEnable);
		assertTrue(f.isAutoEnableKnownShips());
	}

	private float tagY(String name) {
		frame();
		for (Frame.Item i : Frame.ITEMS) if (name.equals(i.text)) return i.y;
		throw new AssertionError("no tag " + name);
	}

	@Test
	public void productionModeBulkButtonsHiddenAndInert() {
		f.addPriorityShip("hauler");
		open(PanelMode.DOCTRINE, null);
		float doctrineY = tagY("驮运者号");
		open(PanelMode.PRODUCTION, new CustomProductionPanel(false));
		// In production mode the same tag is drawn 10 units higher than in doctrine mode.
		assertEquals(doctrineY + 10f, tagY("驮运者号"), 0.01f);
		String s = frame();
		// The bulk buttons are not drawn in production mode, and below neither clicks nor the
		// shortcut change the priorities.
		assertFalse(s, s.contains("上述") || s.contains("所有"));
		click(b.selectAll);
		click(b.unselectAllReally);
		click(b.unselectAll);
		input(new OoOO().keyDown(SELECT_KEY));
		assertEquals(Arrays.asList("hauler"), ships());
	}

	@Test
	public void productionRowTooltipsByCostFlagAndPickerMode() {
		// This value is expected to appear in the order hint as 7.
		CustomProductionPanel.SHIFT_CLICK_QUANTITY = 7;
		// One case a branch: cost and picker; cost and no picker (a null panel); no cost.
		boolean[] costs = {true, true, false};
		CustomProductionPanel[] panels = {new CustomProductionPanel(true), null, new CustomProductionPanel(false)};
		for (int k = 0; k < 3; k++) {
			DebugFlags.WEAPONS_HAVE_COST = costs[k];
			open(PanelMode.PRODUCTION, panels[k]);
			hover(b.getTable().getRows().get(2));
			// Bars and whitespace are removed so sentences match however they wrap.
			String s = frame().replaceAll("[|\\s]", ""), at = k + ": " + s;
			assertEquals(at, k == 0, s.contains("舰上不会配备武器与战机"));
			assertEquals(at, k == 1, s.contains("生产成本不包括为舰船配备的武器与战机")
					&& s.contains("采用来自你的殖民地最佳的舰船生产质量方案"));
			assertEquals(at, k == 2, s.contains("生产成本包括了舰船所配备的武器与战斗机"));
			// The left/right click hint appears in the two cost cases, with or without a picker.
			assertEquals(at, k < 2, s.contains("左键单击删除，右键单击添加。"));
			assertTrue(at, s.contains("删除或添加7次订单") && s.contains("鼠标滑至该项目的图标处"));
			assertFalse(at, s.contains("切换该项目"));
		}
	}
}
