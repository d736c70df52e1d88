/*
 * Orders industries by their current name, for the industry list in IndustryListPanel$3.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import com.fs.starfarer.api.campaign.econ.Industry;

import java.util.Comparator;

class IndustryListPanel$3$1 implements Comparator<Industry> {
   final IndustryListPanel$3 owner;

   IndustryListPanel$3$1(IndustryListPanel$3 owner) {
      this.owner = owner;
   }

   public int compare(Industry a, Industry b) {
      return a.getCurrentName().compareTo(b.getCurrentName());
   }
}
