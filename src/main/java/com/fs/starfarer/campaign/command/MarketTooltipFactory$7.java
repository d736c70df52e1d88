/*
 * The accessibility tooltip built by createFactorTooltip: the market's accessibility as a
 * percentage, then a grid of its modifiers formatted by MarketFactorTooltipValueGetter.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.util.Misc;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;

import java.awt.Color;

class MarketTooltipFactory$7 extends StandardTooltipV2Expandable {
    private final MarketAPI market;

    MarketTooltipFactory$7(float width, boolean expandable, MarketAPI market) {
        super(width, expandable);
        this.market = market;
    }

    @Override
    public void createImpl(boolean expanded) {
        float small = 5.0F;
        float opad = 10.0F;
        MutableStat access = this.market.getAccessibilityMod();
        // Accessibility is a fraction over a base of 0, so 0.35 shows as "35%".
        int value = Math.round(access.computeEffective(0.0F) * 100.0F);
        Color color = value < 0 ? Misc.getNegativeHighlightColor() : Misc.getHighlightColor();

        this.addTitle("流通性", this.market.getFaction().getBaseUIColor());
        this.addPara("流通性决定了 " + this.market.getName() + " 的商品能以多大的份额进入其他市场，当前为 %s：", opad, color, value + "%");
        this.addStatModGrid(this.width, 50.0F, opad, small, access, new MarketFactorTooltipValueGetter(this));
    }
}
