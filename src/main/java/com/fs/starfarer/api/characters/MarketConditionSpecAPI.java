/*
 * A market condition as data/campaign/market_conditions.csv describes it.
 */
package com.fs.starfarer.api.characters;

public interface MarketConditionSpecAPI {
	/** The description; it may hold tokens such as $name. */
	String getDesc();
}
