/*
 * Holds the mode a commodity icon row draws its icons in.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

public class f {
   public static enum o {
      NORMAL
   }
}
