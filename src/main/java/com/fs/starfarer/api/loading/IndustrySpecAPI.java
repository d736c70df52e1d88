/*
 * An industry or structure as data/campaign/industries.csv describes it.
 */
package com.fs.starfarer.api.loading;

public interface IndustrySpecAPI {
	String getName();

	/** The id of the industry this one upgrades into, or null. */
	String getUpgrade();

	boolean hasTag(String tag);
}
