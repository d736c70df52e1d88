/*
 * The colony overview tooltip built by createOverviewTooltip: the market's name, size, faction,
 * hazard and accessibility. It is expandable: the expanded form adds the export table, the short
 * form says how to expand it.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.campaign.econ.CommodityOnMarketAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.util.Misc;
import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;

import java.awt.Color;
import java.util.ArrayList;

class MarketTooltipFactory$3 extends StandardTooltipV2Expandable {
    private final MarketAPI market;

    MarketTooltipFactory$3(float width, boolean expandable, MarketAPI market) {
        super(width, expandable);
        this.market = market;
    }

    @Override
    public void createImpl(boolean expanded) {
        float pad = 3.0F;
        float opad = 10.0F;
        Color h = Misc.getHighlightColor();
        FactionAPI faction = this.market.getFaction();
        Color base = faction.getBaseUIColor();

        this.addTitle("殖民地概况", base);
        d label = (d) this.addPara("%s 是一处规模为 %s 的殖民地，归属于 %s。", opad, h,
                this.market.getName(), this.market.getSize() + "", faction.getDisplayName());
        label.setHighlightColors(base, h, base);
        int hazard = Math.round(this.market.getHazardValue() * 100.0F);
        int access = Math.round(this.market.getAccessibilityMod().computeEffective(0.0F) * 100.0F);
        label = (d) this.addPara("危险等级为 %s，流通性为 %s。", pad, h, hazard + "%", access + "%");
        // Negative accessibility is shown in the negative colour, as on the accessibility panel.
        label.setHighlightColors(h, access < 0 ? Misc.getNegativeHighlightColor() : h);

        if (expanded) {
            this.addPara("出口：", opad);
            MarketTooltipFactory.addExportTable(this.market, new ArrayList<CommodityOnMarketAPI>(this.market.getAllCommodities()), 10, this, this.width, pad);
        } else {
            this.addPara("按 %s 显示出口明细。", opad, Misc.getGrayColor(), "F1");
        }
    }
}
