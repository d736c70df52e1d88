/*
 * Builds the tooltip panels that a colony screen attaches to its market widgets, each bound to one
 * MarketAPI and rendered later through createImpl. Each static factory picks a fixed width (450,
 * or 350 for commodities) and hands the market to a StandardTooltipV2Expandable subclass that does
 * the drawing. The population tooltip is built inline here: it reads a per-size market condition
 * spec and, when StarfarerSettings.öÒ0000() is true, adds a faction composition grid.
 * addExportTable is a shared helper that other tooltips call to fill an already-styled panel.
 */
package com.fs.starfarer.campaign.command;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.campaign.econ.CommodityOnMarketAPI;
import com.fs.starfarer.api.campaign.econ.Industry;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.characters.MarketConditionSpecAPI;
import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.impl.campaign.population.PopulationComposition;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.util.Misc;
import com.fs.starfarer.campaign.econ.CommodityOnMarket;
import com.fs.starfarer.campaign.ui.marketinfo.cdd.super_.o;
import com.fs.starfarer.settings.StarfarerSettings;
import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;

import java.awt.Color;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MarketTooltipFactory {
    /**
     * 创建市场工具提示相关的 StandardTooltipV2Expandable 对象。
     *
     * @param market  当前殖民地数据。
     * @param options 在工具提示中显示的数据参数，为 null 时使用默认参数。
     * @return StandardTooltipV2Expandable 提示子面板。
     */
    public static StandardTooltipV2Expandable createMarketTooltip(final MarketAPI market, final MarketTooltipOptions options) {
        float width = 450.0f;
        // A null options argument is swapped for a fresh default instance, so
        // MarketTooltip always receives options with option1 and option2 true and option3 and
        // option4 false.
        final MarketTooltipOptions resolved = options != null ? options : new MarketTooltipOptions();
        return new MarketTooltip(width, false, market, resolved);
    }

    /**
     * 创建行星危险信息提示的 StandardTooltipV2Expandable 对象。
     *
     * @param market 当前殖民地数据。
     * @return StandardTooltipV2Expandable 提示子面板。
     */
    public static StandardTooltipV2Expandable createHazardTooltip(final MarketAPI market) {
        float width = 450.0f;
        return new MarketHazardTooltip(width, false, market);
    }

    /**
     * 创建殖民地基本信息提示的 StandardTooltipV2Expandable 对象。
     *
     * @param market 当前殖民地数据。
     * @return StandardTooltipV2Expandable 提示子面板。
     */
    public static StandardTooltipV2Expandable createOverviewTooltip(final MarketAPI market) {
        float width = 450.0f;
        // This is the only factory here that passes true as the second constructor argument; every
        // other factory passes false.
        return new MarketOverviewTooltip(width, true, market);
    }

    /**
     * Fills panel with a three-column table (commodity, market share, income) of the exports that
     * earn money, with at most about max rows. It sorts the caller's exports list in place, so the
     * caller sees the new order afterwards.
     */
    public static void addExportTable(MarketAPI market, List<CommodityOnMarketAPI> exports, int max,
                                      StandardTooltipV2Expandable panel, float width, float pad) {
        Color gray = Misc.getGrayColor();
        Color h = Misc.getHighlightColor();
        // The table keeps a fixed 14 px margin and a 395 px base, and any leftover width is split
        // evenly over the three columns, truncated to whole pixels. For example, width 450 gives
        // (450 - 409) / 3 = 13.67, so extra is 13 and the columns are 163, 113 and 113.
        float extra = (int) ((width - 14f - 395f) / 3f);

        int num = 0;
        panel.beginTable(market.getFaction(), 20, "商品",
                extra + 150f, "市场份额", extra + 100f, "收益", extra + 100f);
        // The count of exports earning a whole credit or more is taken before any rows are added so
        // that the footer can report how many qualifying exports were left out.
        for (CommodityOnMarketAPI curr : exports) {
            if ((int) curr.getExportIncome() > 0) {
                ++num;
            }
        }
        // Sorts by descending income after truncating to int, so 12.3 and 12.9 compare as equal.
        // For example, 300.7 against 500.2 gives signum(500 - 300) = 1, and the 500 entry comes
        // first.
        Collections.sort(exports, new Comparator<CommodityOnMarketAPI>() {
            public int compare(CommodityOnMarketAPI o1, CommodityOnMarketAPI o2) {
                int income1 = (int) o1.getExportIncome();
                int income2 = (int) o2.getExportIncome();
                return (int) Math.signum(income2 - income1);
            }
        });
        int i = 0;
        for (CommodityOnMarketAPI curr : exports) {
            String name = curr.getCommodity().getName();
            // Income is truncated to whole credits, so an export earning 0.8 becomes 0 and is
            // skipped here, just as it was left out of num.
            int income = (int) curr.getExportIncome();
            if (income <= 0) {
                continue;
            }
            String earnings = Misc.getDGSCredits(income);
            // The cast needs the concrete CommodityOnMarket class; any other CommodityOnMarketAPI
            // implementation would throw ClassCastException here.
            panel.addRow(Alignment.LMID, com.fs.starfarer.C.Ô00000,
                    " " + name, h,
                    ((CommodityOnMarket) curr).getCommodityMarketData().getExportMarketSharePercent(curr.getMarket()) + "%",
                    h, earnings);
            ++i;

            // 已达上限且剩余不止一项时停止，剩余数量由表尾显示
            if (i + 1 > max && num - i > 1) break;
        }

        // num - i is the number of qualifying rows that were not shown. With max 3 and num 5, the
        // loop stops after row 3 (5 - 3 = 2 > 1) and the footer gets 2. With num 4, a lone
        // leftover row is still printed, so the footer gets 0.
        panel.addTable("没有出口", num - i, pad);
    }

    /**
     * 创建发展度提示的 StandardTooltipV2Expandable 对象。
     *
     * @param market 当前殖民地数据。
     * @return StandardTooltipV2Expandable 提示子面板。
     */
    public static StandardTooltipV2Expandable createGrowthTooltip(final MarketAPI market) {
        float width = 450.0f;
        return new MarketGrowthTooltip(width, false, market);
    }

    /**
     * 创建人口工具提示相关的 StandardTooltipV2Expandable 对象。
     *
     * @param market 当前殖民地数据。
     * @return StandardTooltipV2Expandable 提示子面板。
     */
    public static StandardTooltipV2Expandable createPopulationTooltip(final MarketAPI market) {
        float width = 450.0f;
        // An anonymous subclass that renders fixed explanatory paragraphs around a description
        // that depends on the colony's size.
        return new StandardTooltipV2Expandable(width, false) {
            @Override
            public void createImpl(boolean isExpanded) {
                float pad = 3.0f;
                float small = 5.0f;
                float opad = 10.0f;

                Color h = Misc.getHighlightColor();
                Color bad = Misc.getNegativeHighlightColor();
                FactionAPI faction = market.getFaction();
                Color base = faction.getBaseUIColor();
                Color dark = faction.getDarkUIColor();
                Color gridColor = faction.getGridUIColor();
                Color brightColor = faction.getBrightUIColor();

                addTitle("殖民地规模", base);

                PopulationComposition pop = market.getPopulation();
                String populationInfo = "殖民地规模是衡量当地人口总值的一大标准，每扩大一级，人口也会提高数倍。";
                addPara(populationInfo, opad);
                String abandonedInfo = "大崩塌 后，因缺乏便捷获取人口与资源的方式，而导致一处殖民地在合理时间内能达到的最大规模被限制在 %s。";
                String marketSizeLimit = Misc.MAX_COLONY_SIZE + "";
                addPara(abandonedInfo, opad, Misc.getHighlightColor(), marketSizeLimit);

                int size = market.getSize();
                // Only sizes 1 to 9 look up the "population_<size>" condition spec. If the size is
                // out of range or the spec is missing, that paragraph is silently left out. Tokens
                // in the description are resolved against the market's primary entity.
                if (size >= 1 && size <= 9) {
                    String key = "population_" + size;
                    MarketConditionSpecAPI spec = Global.getSettings().getMarketConditionSpec(key);
                    if (spec != null) {
                        String desc = spec.getDesc();
                        desc = Global.getSector().getRules().performTokenReplacement(null, desc, market.getPrimaryEntity(), null);
                        addPara(desc, opad);
                    }
                }

                String sizeInfo = "殖民地规模决定了所有工业设施与其他设施的基本收益与维护费用，也决定了农业，矿业以及其他产业的基本生产水平。";
                addPara(sizeInfo, opad);
                sizeInfo = "同时它还影响着殖民地派遣的巡逻队以及军事舰队的强度与数量。";
                addPara(sizeInfo, opad);

                // 开发者模式下显示人口构成
                if (StarfarerSettings.öÒ0000()) {
                    addPara("人口统计 (仅限开发者模式)：", opad);

                    beginGridFlipped(450.0f, 1, 50, opad);
                    // Each faction's share is its weight divided by the positive-weight total. For
                    // example, weights 3 and 1 show as 75% and 25%. Ids that resolve to no faction
                    // are skipped without using up a grid row, so the rows stay contiguous.
                    float total = pop.getPositiveWeight();
                    int i = 0;
                    for (String f : pop.getComp().keySet()) {
                        float w = pop.get(f);
                        float weight = w / total * 100f;
                        FactionAPI factionInComp = Global.getSector().getFaction(f);
                        if (factionInComp == null) continue;
                        addToGrid(0, i++, Misc.ucFirst(factionInComp.getDisplayName()), Misc.getRoundedValue(weight) + "%")
                                .nameLabel.setColor(factionInComp.getBaseUIColor());
                    }
                    addGrid(opad);
                }
            }
        };
    }

    /**
     * 创建因子层提示信息。
     *
     * @param market 当前殖民地数据。
     * @return StandardTooltipV2Expandable 提示子面板。
     */
    public static StandardTooltipV2Expandable createFactorTooltip(final MarketAPI market) {
        float width = 450.0f;
        return new MarketFactorTooltip(width, false, market);
    }

    /**
     * 创建商品信息提示的 StandardTooltipV2Expandable 对象。
     *
     * @param market 当前殖民地数据。
     * @param cm     商品信息提示。
     * @param dialog 商品信息提示面板参数。
     * @return StandardTooltipV2Expandable 提示子面板。
     */
    public static StandardTooltipV2Expandable createCommodityTooltip(MarketAPI market, CommodityOnMarketAPI cm,
                                                                     final com.fs.starfarer.campaign.ui.marketinfo.cdd.super_.o dialog) {
        float width = 350.0f;
        // Commodity tooltips are narrower than the others, at 350 instead of 450.
        return new CommodityTooltip(width, false, market, cm, dialog);
    }

    /**
     * A plain set of mutable flags that createMarketTooltip passes to MarketTooltip; the
     * field initialisers are the defaults used when null is passed.
     */
    public static class MarketTooltipOptions {
        public boolean option1 = true;
        public boolean option2 = true;
        public boolean option3 = false;
        public boolean option4 = false;
    }

    /**
     * The market tooltip built by createMarketTooltip: the market's name, its size and faction, then
     * the sections its options switch on: hazard (option1), accessibility (option2), the export table
     * (option3) and the market's industries (option4).
     */
    static class MarketTooltip extends StandardTooltipV2Expandable {
        private final MarketAPI market;
        private final MarketTooltipOptions options;

        MarketTooltip(float width, boolean expandable, MarketAPI market, MarketTooltipOptions options) {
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
            d label = this.addPara("规模为 %s 的殖民地，归属于 %s。", opad, h, this.market.getSize() + "", faction.getDisplayName());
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
                addExportTable(this.market, new ArrayList<CommodityOnMarketAPI>(this.market.getAllCommodities()), 3, this, this.width, pad);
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

    /**
     * The colony overview tooltip built by createOverviewTooltip: the market's name, size, faction,
     * hazard and accessibility. It is expandable: the expanded form adds the export table, the short
     * form says how to expand it.
     */
    static class MarketOverviewTooltip extends StandardTooltipV2Expandable {
        private final MarketAPI market;

        MarketOverviewTooltip(float width, boolean expandable, MarketAPI market) {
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
            d label = this.addPara("%s 是一处规模为 %s 的殖民地，归属于 %s。", opad, h,
                    this.market.getName(), this.market.getSize() + "", faction.getDisplayName());
            label.setHighlightColors(base, h, base);
            int hazard = Math.round(this.market.getHazardValue() * 100.0F);
            int access = Math.round(this.market.getAccessibilityMod().computeEffective(0.0F) * 100.0F);
            label = this.addPara("危险等级为 %s，流通性为 %s。", pad, h, hazard + "%", access + "%");
            // Negative accessibility is shown in the negative colour, as on the accessibility panel.
            label.setHighlightColors(h, access < 0 ? Misc.getNegativeHighlightColor() : h);

            if (expanded) {
                this.addPara("出口：", opad);
                addExportTable(this.market, new ArrayList<CommodityOnMarketAPI>(this.market.getAllCommodities()), 10, this, this.width, pad);
            } else {
                this.addPara("按 %s 显示出口明细。", opad, Misc.getGrayColor(), "F1");
            }
        }
    }

    /**
     * The accessibility tooltip built by createFactorTooltip: the market's accessibility as a
     * percentage, then a grid of its modifiers formatted by MarketFactorTooltipValueGetter.
     */
    static class MarketFactorTooltip extends StandardTooltipV2Expandable {
        private final MarketAPI market;

        MarketFactorTooltip(float width, boolean expandable, MarketAPI market) {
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

    /**
     * The commodity tooltip built by createCommodityTooltip: the commodity's name, the market's export
     * income and market share for it, and the modifiers of its available amount. A player-owned market
     * shows their values (CommodityTooltipValueGetter); any other shows their descriptions only
     * (CommodityTooltipDescriptionGetter). It keeps the dialog it was opened from.
     */
    static class CommodityTooltip extends StandardTooltipV2Expandable {
        private final MarketAPI market;
        private final CommodityOnMarketAPI cm;
        private final o dialog;

        CommodityTooltip(float width, boolean expandable, MarketAPI market, CommodityOnMarketAPI cm, o dialog) {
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
}
