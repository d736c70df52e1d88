/*
 * An empty subclass of o000 with only a no-argument constructor.
 */
package com.fs.starfarer.campaign.comms;

import com.fs.starfarer.ui.o000;

public class CommMessageBase extends o000 {
	
	public CommMessageBase() {
		
	}

}
