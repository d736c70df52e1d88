/*
 * Renders the planet hazard tooltip for one market. It states the hazard rating as a percentage,
 * then lists its modifiers in a stat grid formatted by MarketHazardTooltipValueGetter. It finishes
 * with one sentence on upkeep and, when the penalty is non-zero, on immigration.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.impl.campaign.econ.impl.PopulationAndInfrastructure;
import com.fs.starfarer.api.impl.campaign.population.CoreImmigrationPluginImpl;
import com.fs.starfarer.api.util.Misc;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;

import java.awt.Color;
import java.lang.String;

class MarketHazardTooltip extends StandardTooltipV2Expandable {
    private final MarketAPI market;

    MarketHazardTooltip(float width, boolean expandable, MarketAPI market) {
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
        String percent;

        MutableStat hazard = this.market.getHazard();
        float hazardLevel = hazard.getModifiedValue();
        // The modified hazard value is a fraction, so 1.25 shows as "125%".
        percent = Math.round(hazardLevel * 100.0F) + "%";

        this.addTitle("危险等级", base);
        String text = "根据 " + market.getName() + " 行星当前的环境因素" + "，其危险等级被评估为 %s ";
        this.addPara(text + ":",opad, h, percent);

        // The value getter turns each flat modifier into a signed percentage to match the headline
        // figure.
        addStatModGrid(this.width, 50.0F, opad, small, hazard, new MarketHazardTooltipValueGetter(this));
        // Two forms of the upkeep multiplier are prepared: a percentage for the short sentence and a
        // "×" rounded multiplier (text) for the longer one.
        float upkeepMult = PopulationAndInfrastructure.getUpkeepHazardMult(this.market.getHazardValue());
        float immigrationPerHazard = Global.getSettings().getFloat("immigrationPerHazard");

        percent = Math.round(upkeepMult * 100.0F) + "%";
        text = "×" + Misc.getRoundedValueFloat(upkeepMult);
        float penalty = CoreImmigrationPluginImpl.getImmigrationHazardPenalty(market);
        float penaltySizeMult = penalty != 0.0F ? CoreImmigrationPluginImpl.getImmigrationHazardPenaltySizeMult(market) : 0.0F;
        float hazardValue = market.getHazardValue();
        // The penalty is rounded by magnitude only, so the direction word carries its sign: a
        // hazard value below 1.0 says 提高 and anything else says 降低. For example, a penalty of -2.4
        // displays as 2.
        int roundedPenalty = Math.round(Math.abs(penalty));
        String direction = "降低";
        String suffix = "的人口增长。";
        if (hazardValue < 1.0F) {
            direction = "提高";
        }

        if (roundedPenalty == 1) {
            suffix = "的人口增长。";
        }

        // A penalty below 0.5 in magnitude rounds to 0, and then only the upkeep change is
        // reported.
        if (roundedPenalty == 0) {
            this.addPara("该危险等级会让维护费用改变为 %s。", opad, h, percent);
        } else {
            this.addPara("该危险等级不仅让维护费用改变为 %s，还会" + direction + " " + "%s " +
            suffix + "且人口增长的惩罚将随着殖民地规模的扩大而提高。", opad, h, text, roundedPenalty + "");
        }

    }
}
