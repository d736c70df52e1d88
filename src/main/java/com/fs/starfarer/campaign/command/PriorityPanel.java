/*
 * Abstract base for a player-faction priority panel: createUI lays out a subclass-built table at
 * the top, three bulk-selection controls below it, and a scrolling area holding subclass-built
 * tags. Subclasses supply the table, tags, count and selection actions, and actionPerformed routes
 * clicks on the stored controls to those hooks. createUI must run before advancing, since
 * advanceImpl and updateTable read the fields it sets. In PRODUCTION mode the bulk controls are
 * made fully transparent, the scroll area is shifted, and row tooltips describe ordering instead
 * of toggling.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.impl.campaign.DebugFlags;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.CutStyle;
import com.fs.starfarer.campaign.CampaignEngine;
import com.fs.starfarer.campaign.Faction;
import com.fs.starfarer.campaign.ui.B;
import com.fs.starfarer.campaign.ui.UITable;
import com.fs.starfarer.title.super_.new_;
import com.fs.starfarer.ui.Q;
import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.g;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.ui.o0O0;
import com.fs.starfarer.ui.ooOo;
import com.fs.starfarer.ui.t;

import java.awt.Color;

public abstract class PriorityPanel extends o000 implements ooOo {
	
	public static enum PanelMode {
		DOCTRINE,
		PRODUCTION,
	}
	
	public static String ENABLE = "选择";
	public static String DISABLE = "取消选择";
	public static String ENABLED = "优先";
	public static String ENABLED_COL = "优先度";
	
	
	protected Faction faction;
	protected Color color;
	protected Color dark;
	protected Color grid;
	protected Color bright;
	protected UITable table;
	protected do_ tags;
	protected o0O0 selectAll;
	protected o0O0 unselectAll;
	protected o0O0 unselectAllReally;
	protected o0O0 autoEnable;
	protected PanelMode mode;
	protected CustomProductionPanel prodPanel;
	
	public PriorityPanel(PanelMode mode, CustomProductionPanel prodPanel) {
		this.mode = mode;
		this.prodPanel = prodPanel;
		// Colors come from the player faction once, at construction, and are reused for every
		// control built in createUI.
		faction = CampaignEngine.getInstance().getPlayerFaction();
		color = faction.getBaseUIColor();
		dark = faction.getDarkUIColor();
		grid = faction.getGridUIColor();
		bright = faction.getBrightUIColor();
	}
	
	public void createUI() {
		table = createTable();
		tags = createTags();

		// Only the later pair of assignments is in effect for the labels built below and for
		// getAutoEnableText.
		ENABLE = "设为优先";
		DISABLE = "取消优先";
		
		ENABLE = "选择";
		DISABLE = "取消选择";
		
		
		selectAll = Q.o00000(ENABLE + "上述",
				"graphics/fonts/orbitron12condensed.fnt", dark, color, Alignment.MID, CutStyle.ALL, this);
		unselectAll = Q.o00000(DISABLE +  "上述",
				"graphics/fonts/orbitron12condensed.fnt", dark, color, Alignment.MID, CutStyle.ALL, this);
		unselectAllReally = Q.o00000(DISABLE +  "所有",
				"graphics/fonts/orbitron12condensed.fnt", dark, color, Alignment.MID, CutStyle.ALL, this);
		selectAll.setShortcut(new_.oo.Ö00000, true);
		
		String font = "graphics/fonts/orbitron12condensed.fnt";
		autoEnable = Q.o00000(getAutoEnableText(),
				font, com.fs.starfarer.ui.K.o.SMALL, color, bright, this);
		autoEnable.setChecked(isAutoEnableSet());
		
		float opad = 10f;
		float pad = 3f;
		float w = 200f;
		float h = 20f;
		
		add(table).inTL(0, 0);
		
		float labelW = d.create(getAutoEnableText(), font).getWidth() + 30f;
		
		add(selectAll).setSize(w, h).belowLeft(table, opad).setXAlignOffset(10f);
		add(unselectAll).setSize(w, h).rightOfTop(selectAll, pad);
		add(unselectAllReally).setSize(w, h).rightOfTop(unselectAll, pad);
		add(autoEnable).setSize(labelW, h).rightOfTop(unselectAllReally, opad);
		
		
		// Tag area height is what remains below the buttons; e.g. panel 600, table 400, button 20
		// gives 600 - 400 - 10 - 20 - 15 = 155, and the scroller is made 4 taller.
		float tagsH = getHeight() - table.getHeight() - opad - selectAll.getHeight() - opad * 1.5f;
		
		g scroller = new g();
		// Content is 10 wider than the tags so they are not clipped at the right edge.
		scroller.setContentSize(tags.getWidth() + 10, tags.getHeight());
		scroller.setSize(scroller.getContentContainer().getWidth(), tagsH + 4f);
		scroller.setMaxShadowHeight(15f);
		add(scroller).belowLeft(selectAll, opad  * 1.5f);
		
		scroller.add(tags).inTL(0, 0);
		
		// in production mode the bulk selection buttons are hidden
		if (mode == PanelMode.PRODUCTION) {
			selectAll.setOpacity(0f);
			unselectAll.setOpacity(0f);
			unselectAllReally.setOpacity(0f);
			// With the buttons hidden, the scroller's vertical offset is set to opad.
			scroller.getPosition().setYAlignOffset(0f + opad);
		}
		
		// Runs last so tooltips attach to rows that createTable already produced.
		updateTable();
	}
	
	@Override
	protected void renderImpl(float alphaMult) {
		super.renderImpl(alphaMult);
	}
	
	@Override
	protected void advanceImpl(float amount) {
		// Each advance rebuilds the text DISABLE + 所有 + count from getNumPriority and hands it to
		// the button's renderer, so the count follows selection changes; e.g. 4 priorities gives
		// "取消选择所有 (4) ".
		super.advanceImpl(amount);
		((t)unselectAllReally.getRenderer()).Óo0000().Ó00000(
				DISABLE +  "所有" + 
				" (" + getNumPriority() + ") ");
	}

	/**
	 * Matches by identity against the stored controls; a target that is none of them is ignored.
	 */
	public void actionPerformed(Object source, Object target) {
		if (target == selectAll) {
			selectAll();
		} else if (target == unselectAll) {
			unselectAll();
		} else if (target == unselectAllReally) {
			unselectAllReally();
		} else if (target == autoEnable) {
			// Passes the control's checked state to the subclass hook.
			autoEnableSet(autoEnable.isChecked());
		}
	}
	
	protected void updateTable() {
		// Every row gets a fresh tooltip, and the text depends on mode.
		for (B row : table.getRows()) {
			
			if (mode == PanelMode.PRODUCTION) {
				StandardTooltipV2Expandable.addTooltipBelowRight(row.getButton(), 
				new StandardTooltipV2Expandable(300f, false){
					@Override
					public void createImpl(boolean expanded) {
						
						// The first paragraph gets no top padding; once one is written, pad
						// becomes 10 so later paragraphs are spaced.
						float pad = 0f;
						// Ship rows get a cost explanation that depends on WEAPONS_HAVE_COST and
						// on whether prodPanel is in picker mode; a null prodPanel takes the
						// non-picker text.
						if (PriorityPanel.this instanceof ShipBlueprintBrowser) {
							if (DebugFlags.WEAPONS_HAVE_COST) {
								if (prodPanel != null && prodPanel.isPickerMode()) { 
									addPara("舰上不会配备武器与战机", pad);
									pad = 10f;
								}else {
									addPara("生产成本不包括为舰船配备的武器与战机，" +
											"而该费用将在舰船交付时单独收取，且不计入生产能力当中。", pad);
									addPara("采用来自你的殖民地最佳的舰船生产质量方案，并以此假设一个最大的 \"舰船质量\" 学说设置。", 10);
									pad = 10f;
								}
								addPara("左键单击删除，右键单击添加。", pad);
							} else {
								addPara("生产成本包括了舰船所配备的武器与战斗机。" +
										"默认采用殖民地最优秀的舰船生产方案，" +
										"以势力的舰队学说所允许的最佳 \"舰船质量\" 进行生产。",
										pad);
							}
						} else {
							addPara("左键单击删除，右键单击添加。", pad);
						}
						addPara("如需批量操作，可按住 Shift 键并左/右单击即可 删除或添加 " +
								CustomProductionPanel.SHIFT_CLICK_QUANTITY + " 次订单，也可按住 Ctrl 键通过 左/右单击来 删除订单或下达最大订单量。",
								10);
						addPara("鼠标滑至该项目的图标处即可观察详细信息。", 10f);
					}
				});
				
				// The same offset is applied in both modes, after the tooltip is attached.
				row.getButton().getTooltipLogic().Ò00000(-J.ROW_HEIGHT - 10f, 0f, 0f, 0f);
			}
			else {
				StandardTooltipV2Expandable.addTooltipBelowRight(row.getButton(), 
						new StandardTooltipV2Expandable(300f, false){
					@Override
					public void createImpl(boolean expanded) {
						addPara("左键单击即可切换该项目是否被优先选择。", 0);
						addPara("鼠标滑至该项目的图标处即可观察详细信息。", 10f);
					}
				});
				
				row.getButton().getTooltipLogic().Ò00000(-J.ROW_HEIGHT - 10f, 0f, 0f, 0f);
			}
		}
	}
	
	protected abstract UITable createTable();
	protected abstract do_ createTags();
	protected abstract int getNumPriority();
	protected abstract void unselectAllReally();
	protected abstract void unselectAll();
	protected abstract void selectAll();
	protected abstract void autoEnableSet(boolean enabled);
	protected abstract boolean isAutoEnableSet();
	protected abstract String getAutoEnableSubject();
	/**
	 * Also measured for width in createUI; e.g. subject "ships" yields "自动选择 ships 当其可用时", and
	 * toLowerCase leaves the Chinese text unchanged.
	 */
	protected String getAutoEnableText() { 
		return "自动" + 
				ENABLE.toLowerCase() +
				" " +
				getAutoEnableSubject() +
				" 当其可用时";
	}
	
	public UITable getTable() {
		return table;
	}
	public do_ getTags() {
		return tags;
	}
	public PanelMode getMode() {
		return mode;
	}
}
