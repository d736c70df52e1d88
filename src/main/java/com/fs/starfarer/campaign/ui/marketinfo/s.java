/*
 * The listener a colony screen hands to its market panels; their buttons report clicks to it.
 */
package com.fs.starfarer.campaign.ui.marketinfo;

import com.fs.starfarer.ui.ooOo;

public interface s extends ooOo {
}
