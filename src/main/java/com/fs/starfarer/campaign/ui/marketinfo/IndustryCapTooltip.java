/*
 * Builds the tooltip that explains a colony's industry cap. It first fills a table of colony size
 * against base industry cap, for sizes 3 up to Misc.MAX_COLONY_SIZE, and states the stability
 * penalty for exceeding the cap. It then lists the market's current industries in three passes.
 * Non-hidden industries come first, sorted, along with non-industry structures that are upgrading
 * into an industry. Queued constructions tagged as industries follow. If none of these apply, a
 * single placeholder line is shown.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.econ.Industry;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.impl.campaign.econ.impl.ConstructionQueue;
import com.fs.starfarer.api.impl.campaign.econ.impl.PopulationAndInfrastructure;
import com.fs.starfarer.api.util.Misc;
import com.fs.starfarer.ui.impl.StandardTooltipV2Expandable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

class IndustryCapTooltip extends StandardTooltipV2Expandable {
   private final MarketAPI market;

   IndustryCapTooltip(float width, boolean expandable, MarketAPI market) {
      super(width, expandable);
      this.market = market;
   }

   public void createImpl(boolean expanded) {
      this.addPara("根据殖民地的规模与其他因素来决定工业设施的上限数量。", 0.0F);
      this.beginTable(this.market.getFaction(), 20.0F, "殖民地规模", 120.0F, "基础工业设施上限", 120.0F);

      for(int size = 3; size <= Misc.MAX_COLONY_SIZE; ++size) {
         this.addRow(Misc.getHighlightColor(), size + "", Misc.getHighlightColor(), PopulationAndInfrastructure.getMaxIndustries(size) + "");
      }

      this.addTable("", 0, 10.0F);
      this.addPara("诸如太空港或轨道站等建筑将不计入这一限制。而因任何原因超过这一限制的殖民地，均降低 %s 点稳定性。", 20.0F, Misc.getHighlightColor(), "" + Misc.OVER_MAX_INDUSTRIES_PENALTY);
      this.addPara("%s 当前的工业设施：", 10.0F, this.market.getFaction().getBaseUIColor(), this.market.getName());
      // Works on a copy, so removing hidden entries leaves the market's own list untouched.
      List<Industry> industries = new ArrayList<Industry>(this.market.getIndustries());
      Iterator<Industry> iter = industries.iterator();

      while(iter.hasNext()) {
         Industry industry = iter.next();
         if (industry.isHidden()) {
            iter.remove();
         }
      }

      Collections.sort(industries, new NameComparator(this));
      boolean anyListed = false;
      String indent = "    ";
      // pad starts at 5 so the first listed line sits further from the heading; every later line
      // uses 3.
      float pad = 5.0F;

      for(Industry industry : industries) {
         if (industry.isIndustry()) {
            this.addPara(indent + industry.getCurrentName(), pad);
            pad = 3.0F;
            anyListed = true;
         } else if (industry.isUpgrading()) {
            // A structure that is not itself an industry is still listed while it upgrades into
            // one; a null upgrade id skips it.
            String upgradeId = industry.getSpec().getUpgrade();
            if (upgradeId != null) {
               // A fresh instance of the upgrade target is made only to ask whether it counts as
               // an industry and to read its name.
               Industry upgrade = this.market.instantiateIndustry(upgradeId);
               if (upgrade.isIndustry()) {
                  this.addPara(indent + industry.getCurrentName() + " (升级到 " + upgrade.getCurrentName() + ")", pad);
                  pad = 3.0F;
                  anyListed = true;
               }
            }
         }
      }

      for(ConstructionQueue.ConstructionQueueItem item : this.market.getConstructionQueue().getItems()) {
         // The spec's "industry" tag is checked first, so queued items without it are never
         // instantiated.
         if (Global.getSettings().getIndustrySpec(item.id).hasTag("industry")) {
            Industry queued = this.market.instantiateIndustry(item.id);
            this.addPara(indent + queued.getCurrentName() + " (待建中) ", pad);
            pad = 3.0F;
            anyListed = true;
         }
      }

      // Nothing matched in any pass, so one indented placeholder line keeps the section from being
      // empty.
      if (!anyListed) {
         this.addPara(indent + "无", pad);
      }

   }

   /**
    * Orders industries by their current name, for the industry list.
    */
   static class NameComparator implements Comparator<Industry> {
      final IndustryCapTooltip owner;

      NameComparator(IndustryCapTooltip owner) {
         this.owner = owner;
      }

      public int compare(Industry a, Industry b) {
         return a.getCurrentName().compareTo(b.getCurrentName());
      }
   }
}
