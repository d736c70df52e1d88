/*
 * Renders the colony growth tooltip from the market's incoming population composition and its
 * immigration plugin. The plugin converts incoming weight into a monthly fraction of the current
 * size, which is shown as a percentage. A player-owned colony already at MAX_COLONY_SIZE gets a
 * one-line notice instead of the breakdown. Otherwise the tooltip shows the total weight, a
 * modifier grid formatted by MarketGrowthTooltipValueGetter, the monthly rate and a list of
 * factors.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.campaign.econ.ImmigrationPlugin;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.impl.campaign.population.PopulationComposition;
import com.fs.starfarer.api.util.Misc;
import com.fs.starfarer.settings.StarfarerSettings;
import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;

import java.awt.Color;
import java.lang.String;

class MarketGrowthTooltip extends StandardTooltipV2Expandable {
    private final MarketAPI market;

    MarketGrowthTooltip(float width, boolean expandable, MarketAPI market) {
        super(width, expandable);
        this.market = market;
    }

    @Override
    public void createImpl(boolean expanded) {
        float pad = 3.0F;
        float small = 5.0F;
        float opad = 10.0F;
        Color h = Misc.getHighlightColor();
        Color bad = Misc.getNegativeHighlightColor();
        FactionAPI faction = this.market.getFaction();
        Color base = faction.getBaseUIColor();
        Color dark = faction.getDarkUIColor();
        Color gridColor = faction.getGridUIColor();
        Color bright = faction.getBrightUIColor();
        this.addTitle("发展度", base);
        String text = "发展度代表着每月殖民地规模的扩大速率。如果该值为负，那么将失去 规模扩大的可能，但即使该值为零，殖民地规模的大小也不会降低。而发展度增长的主要驱动力仍是移民。";
        PopulationComposition incoming = this.market.getIncoming();
        ImmigrationPlugin plugin = Misc.getImmigrationPlugin(this.market);
        // Growth is the plugin's fraction for the full incoming weight times 100. positiveGrowth
        // uses only the positive weight, so growthDifference is the part that negative
        // contributions remove.
        float growth = plugin.getFractionForPopulationPoints(incoming.getWeightValue()) * 100.0F;
        float positiveGrowth = Misc.getRoundedValueFloat(plugin.getFractionForPopulationPoints(incoming.getPositiveWeight()) * 100.0F);
        float roundedGrowth = Misc.getRoundedValueFloat(growth);
        float growthDifference = positiveGrowth - roundedGrowth;
        this.addPara(text, opad);
        // The max-size notice applies only to player-owned markets; other markets at max size
        // still get the full breakdown.
        if (this.market.isPlayerOwned() && this.market.getSize() >= Misc.MAX_COLONY_SIZE) {
            this.addPara("该殖民地已达到最大规模。", opad);
        } else {
            float weightValue = incoming.getWeightValue();
            Color weightColor = h;
            // The colour follows the rounded value, so a weight of -0.4 rounds to 0 and keeps the
            // normal highlight colour.
            if (Math.round(weightValue) < 0) {
                weightColor = bad;
            }
            String para = "总人口增长值：%s";
            this.addPara(para, opad, weightColor, Math.round(weightValue) + "");
            float weightSize3 = plugin.getWeightForMarketSize(3.0F);
            float weightSize4 = plugin.getWeightForMarketSize(4.0F);
            float weightCurrent = plugin.getWeightForMarketSize(this.market.getSize());
            float weightNext = plugin.getWeightForMarketSize(this.market.getSize() + 1);
            float sizeRatio = (weightSize4 - weightSize3) / (weightNext - weightCurrent);
            this.addStatModGrid(this.width, 40.0F, opad, pad, incoming.getWeight(), new MarketGrowthTooltipValueGetter(this));

            para = "基于一处 %s 规模的殖民地，将换算出每月发展度为 %s。";
            // The returned label's two %s tokens (size, then rate) are recoloured. The rate token
            // switches from C.ÕO0000 to C.ÒÓ0000 when growth is below zero.
            d label = this.addPara(para, opad, h, this.market.getSize() + "", Misc.getRoundedValue(growth) + "%");
            Color sizeColor = com.fs.starfarer.C.ÕO0000;
            Color growthColor = com.fs.starfarer.C.ÕO0000;
            if (growth < 0.0F)
                growthColor = com.fs.starfarer.C.ÒÓ0000;
            label.setHighlightColors(sizeColor, growthColor);
            this.addPara("影响人口增长的因素：", opad);
            text = "    - ";
            // Each bullet line starts with the "    - " prefix and is joined by newlines into a
            // single paragraph. It uses the small pad so the list sits close to its heading.
            this.addPara(text + "行星的危险等级" + "\n" + text + "殖民地的流通性" + "\n" + text + "是否为 \"自由港\"" + "\n" + text + "风险补贴" + "\n" + text + "某些工业设施和其他设施" +
                            "\n    ... 及其他影响因素", small);
            StarfarerSettings.öÒ0000();
        }
    }
}
