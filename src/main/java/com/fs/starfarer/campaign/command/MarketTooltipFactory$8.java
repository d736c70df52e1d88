/*
 * The commodity tooltip built by createCommodityTooltip: the commodity's name, the market's export
 * income and market share for it, and the modifiers of its available amount. A player-owned market
 * shows their values (CommodityTooltipValueGetter); any other shows their descriptions only
 * (CommodityTooltipDescriptionGetter). It keeps the dialog it was opened from.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.campaign.econ.CommodityOnMarketAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.util.Misc;
import com.fs.starfarer.campaign.econ.CommodityOnMarket;
import com.fs.starfarer.campaign.ui.marketinfo.cdd.super_.o;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;

import java.awt.Color;

public class MarketTooltipFactory$8 extends StandardTooltipV2Expandable {
    private final MarketAPI market;
    private final CommodityOnMarketAPI cm;
    private final o dialog;

    MarketTooltipFactory$8(float width, boolean expandable, MarketAPI market, CommodityOnMarketAPI cm, o dialog) {
        super(width, expandable);
        this.market = market;
        this.cm = cm;
        this.dialog = dialog;
    }

    @Override
    public void createImpl(boolean expanded) {
        float pad = 3.0F;
        float opad = 10.0F;
        Color h = Misc.getHighlightColor();

        this.addTitle(this.cm.getCommodity().getName(), this.market.getFaction().getBaseUIColor());
        // Income is counted in whole credits, as in the export table.
        int income = (int) this.cm.getExportIncome();
        if (income > 0) {
            int share = ((CommodityOnMarket) this.cm).getCommodityMarketData().getExportMarketSharePercent(this.market);
            this.addPara("出口收益为 %s，占据 %s 的市场份额。", opad, h, Misc.getDGSCredits(income), share + "%");
        } else {
            this.addPara(this.market.getName() + " 目前没有出口该商品。", opad);
        }

        this.addPara("可用数量的影响因素：", opad);
        if (this.market.isPlayerOwned()) {
            this.addStatModGrid(this.width, 50.0F, opad, pad, this.cm.getAvailableStat(), new CommodityTooltipValueGetter(this));
        } else {
            this.addStatModGrid(this.width, 50.0F, opad, pad, this.cm.getAvailableStat(), new CommodityTooltipDescriptionGetter(this));
        }
    }
}
