/*
 * A kind of commodity.
 */
package com.fs.starfarer.api.campaign.econ;

public interface CommoditySpecAPI {
	String getName();
}
