/*
 * The dialog a commodity tooltip is opened from. MarketTooltipFactory.CommodityTooltip keeps the one
 * it is handed; nothing is called on it.
 */
package com.fs.starfarer.campaign.ui.marketinfo.cdd.super_;

public interface o {
}
