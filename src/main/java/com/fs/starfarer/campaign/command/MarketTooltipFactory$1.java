/*
 * The market tooltip built by createMarketTooltip: the market's name, its size and faction, then
 * the sections its options switch on: hazard (option1), accessibility (option2), the export table
 * (option3) and the market's industries (option4).
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.campaign.econ.CommodityOnMarketAPI;
import com.fs.starfarer.api.campaign.econ.Industry;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.util.Misc;
import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;

import java.awt.Color;
import java.util.ArrayList;

class MarketTooltipFactory$1 extends StandardTooltipV2Expandable {
    private final MarketAPI market;
    private final MarketTooltipFactory.MarketTooltipOptions options;

    MarketTooltipFactory$1(float width, boolean expandable, MarketAPI market, MarketTooltipFactory.MarketTooltipOptions options) {
        super(width, expandable);
        this.market = market;
        this.options = options;
    }

    @Override
    public void createImpl(boolean expanded) {
        float pad = 3.0F;
        float opad = 10.0F;
        Color h = Misc.getHighlightColor();
        FactionAPI faction = this.market.getFaction();
        Color base = faction.getBaseUIColor();

        this.addTitle(this.market.getName(), base);
        // The size takes the highlight colour and the faction name its own base colour.
        d label = (d) this.addPara("规模为 %s 的殖民地，归属于 %s。", opad, h, this.market.getSize() + "", faction.getDisplayName());
        label.setHighlightColors(h, base);

        if (this.options.option1) {
            this.addPara("危险等级：%s", pad, h, Math.round(this.market.getHazardValue() * 100.0F) + "%");
        }
        if (this.options.option2) {
            int access = Math.round(this.market.getAccessibilityMod().computeEffective(0.0F) * 100.0F);
            this.addPara("流通性：%s", pad, access < 0 ? Misc.getNegativeHighlightColor() : h, access + "%");
        }
        if (this.options.option3) {
            this.addPara("主要出口：", opad);
            // addExportTable sorts the list it is given, so it gets a copy of the market's list.
            MarketTooltipFactory.addExportTable(this.market, new ArrayList<CommodityOnMarketAPI>(this.market.getAllCommodities()), 3, this, this.width, pad);
        }
        if (this.options.option4) {
            String names = "";
            for (Industry industry : this.market.getIndustries()) {
                if (industry.isHidden()) continue;
                names += (names.isEmpty() ? "" : "、") + industry.getCurrentName();
            }
            this.addPara("设施：%s", opad, h, names.isEmpty() ? "无" : names);
        }
    }
}
