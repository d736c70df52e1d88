/*
 * Shows a titled box holding a row of four illegal commodities taken from the market, with a
 * manage button beneath it. The constructor caches the market, the callback and the faction
 * colors. sizeChanged rebuilds everything for the new size: the box fills the space above the
 * button, and the commodity row is sized and then centered vertically within the box. The callback
 * is the manage button's listener.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.CutStyle;
import com.fs.starfarer.campaign.Faction;
import com.fs.starfarer.campaign.econ.CommodityOnMarket;
import com.fs.starfarer.campaign.ui.intel.null_;
import com.fs.starfarer.settings.StarfarerSettings;
import com.fs.starfarer.ui.Q;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.ui.o0O0;
import com.fs.starfarer.ui.voidsuper;
import com.fs.starfarer.util.super_.OoOO;

import java.awt.Color;

public class IllegalGoodsPanel extends o000 {
   private MarketAPI market;
   private s callback;
   protected Faction faction;
   protected Color color;
   protected Color dark;
   protected Color grid;
   protected Color bright;

   public IllegalGoodsPanel(MarketAPI market, s callback) {
      this.market = market;
      this.callback = callback;
      this.faction = (Faction)market.getFaction();
      this.color = this.faction.getBaseUIColor();
      this.dark = this.faction.getDarkUIColor();
      this.grid = this.faction.getGridUIColor();
      this.bright = this.faction.getBrightUIColor();
   }

   public void sizeChanged(float width, float height) {
      super.sizeChanged(width, height);
      // Children are cleared first, so repeated resizes never stack extra copies of the box,
      // button and row.
      this.clearChildren();
      voidsuper box = new voidsuper("非法商品 (全势力) ", "graphics/fonts/orbitron12condensed.fnt", this.color, this.dark);
      o0O0 manageButton = Q.o00000("管理...", "graphics/fonts/orbitron12condensed.fnt", this.dark, this.color, Alignment.MID, CutStyle.ALL, this.callback);
      l commodities = new l(null);
      commodities.setWideSpacing(true);
      commodities.setMediumSpacing(true);
      commodities.addGroup((CommodityOnMarket)this.market.getCommodityData("drugs"), 1, 1.0F, f.o.NORMAL, null);
      commodities.addGroup((CommodityOnMarket)this.market.getCommodityData("organs"), 1, 1.0F, f.o.NORMAL, null);
      commodities.addGroup((CommodityOnMarket)this.market.getCommodityData("hand_weapons"), 1, 1.0F, f.o.NORMAL, null);
      commodities.addGroup((CommodityOnMarket)this.market.getCommodityData("ai_cores"), 1, 1.0F, f.o.NORMAL, null);
      float gap = 3.0F;
      float sidePad = 15.0F;
      float buttonWidth = width;
      float buttonHeight = 20.0F;
      float itemSize = 40.0F;
      // Items are 40 by 40, within the panel width minus 15 on each side.
      commodities.autoSizeWithAdjust(itemSize, width - sidePad * 2.0F, itemSize, itemSize);
      // The box fills everything above the button: the height minus 20 for the button and 3 for
      // the gap.
      this.add(box).setSize(width, height - buttonHeight - gap).inTL(0.0F, 0.0F);
      this.add(manageButton).setSize(buttonWidth, buttonHeight).inBL(0.0F, 0.0F);
      // The row is centered in the box plus 10: for height 100 the box is 77, and a 40-tall row
      // gives (int)37 / 2 = 18 by integer division, plus 10 = 28.
      this.add(commodities).inTMid(10 + (int)(box.getHeight() - commodities.getHeight()) / 2);
      // Every relayout ends with the panel fully transparent.
      this.setOpacity(0.0F);
   }

   protected void advanceImpl(float amount) {
      super.advanceImpl(amount);
   }

   protected void processInputImpl(OoOO input) {
      super.processInputImpl(input);
   }

   protected void renderImpl(float alphaMult) {
      super.renderImpl(alphaMult);
   }

   private o0O0 createItemButton(String text) {
      o0O0 button = Q.o00000(new null_(text, StarfarerSettings.ØÒ0000, this.color, this.dark, this.bright), this.callback);
      button.setChecked(false);
      return button;
   }
}
