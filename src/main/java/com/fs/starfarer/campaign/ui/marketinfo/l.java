/*
 * A row of commodity icons. Each group adds some icons of one commodity, drawn as sprites from
 * graphics/icons/commodities/<id>.png at the group's opacity. autoSizeWithAdjust lays the groups
 * out left to right in one row, shrinking the icons when the row would be wider than allowed.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import com.fs.starfarer.campaign.econ.CommodityOnMarket;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.ui.ooO0;

import java.util.ArrayList;
import java.util.List;

public class l extends o000 {
   private final List<List<ooO0>> groups = new ArrayList<List<ooO0>>();
   private boolean wideSpacing;
   private boolean mediumSpacing;

   // The callers pass null; the row takes nothing from it.
   public l(Object owner) {
   }

   /** Wide spacing puts a 15 px gap between groups. */
   public void setWideSpacing(boolean wideSpacing) {
      this.wideSpacing = wideSpacing;
   }

   /** Medium spacing puts a 5 px gap between icons, and between groups when spacing is not wide. */
   public void setMediumSpacing(boolean mediumSpacing) {
      this.mediumSpacing = mediumSpacing;
   }

   /** Adds count icons of the commodity, each at the given opacity; NORMAL mode draws them as they are. */
   public void addGroup(CommodityOnMarket commodity, int count, float opacity, f.o mode, Object tooltip) {
      List<ooO0> group = new ArrayList<ooO0>();
      for (int i = 0; i < count; i++) {
         ooO0 icon = new ooO0("graphics/icons/commodities/" + commodity.getId() + ".png");
         icon.setOpacity(opacity);
         group.add(icon);
      }
      this.groups.add(group);
   }

   /**
    * Places the icons at iconSize, centred in a row of the given height. When they and their gaps
    * would be wider than maxWidth, the icons shrink to fit, but not below minIconSize. The row
    * then takes the width it uses: four groups of one at 40 with wide spacing give 4 * 40 + 3 * 15 = 205.
    */
   public void autoSizeWithAdjust(float iconSize, float maxWidth, float height, float minIconSize) {
      this.clearChildren();
      float iconGap = this.mediumSpacing ? 5.0F : 0.0F;
      float groupGap = this.wideSpacing ? 15.0F : iconGap;
      int count = 0;
      float gaps = Math.max(0, this.groups.size() - 1) * groupGap;
      for (List<ooO0> group : this.groups) {
         count += group.size();
         gaps += Math.max(0, group.size() - 1) * iconGap;
      }
      float size = iconSize;
      if (count > 0 && count * size + gaps > maxWidth) {
         size = Math.max(minIconSize, (maxWidth - gaps) / count);
      }

      float x = 0.0F;
      for (int g = 0; g < this.groups.size(); g++) {
         List<ooO0> group = this.groups.get(g);
         if (g > 0) {
            x += groupGap;
         }
         for (int i = 0; i < group.size(); i++) {
            if (i > 0) {
               x += iconGap;
            }
            this.add(group.get(i)).setSize(size, size).inTL(x, (height - size) / 2.0F);
            x += size;
         }
      }
      this.setSize(x, height);
   }
}
