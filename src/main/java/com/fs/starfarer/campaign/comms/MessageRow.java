/*
 * Builds one list row for a CommMessage: an icon on the left, the subject beside it, a dimmed type
 * and sender line below it, and a dimmed age label at the right. Every label is created and placed
 * once in the constructor from the message's fields. getStringForTimestamp turns the received time
 * into a coarse age bucket using the campaign clock. renderImpl draws a glow under the children
 * while the inherited glowAmount is positive.
 */
package com.fs.starfarer.campaign.comms;

import com.fs.starfarer.C;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.util.Highlights;
import com.fs.starfarer.campaign.CampaignEngine;
import com.fs.starfarer.renderers.O;
import com.fs.starfarer.settings.StarfarerSettings;
import com.fs.starfarer.ui.L;
import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.m;
import com.fs.starfarer.ui.ooO0;
import com.fs.starfarer.util.super_.OoOO;

public class MessageRow extends m.Oo {

	public static final float PAD = 3f;
	public static final float OPAD = 10f;
	
	private CommMessage message;
	private d timeLabel; 
	public MessageRow(CommMessage message, float width, float height) {
		this.message = message;

		ooO0 icon = new ooO0(message.getSmallIcon());
		String font = StarfarerSettings.ØÒ0000;
		
		String typeStr = "";
		// A short type of "A" with sender "B" gives "A - B"; a sender equal to "$sender" is
		// dropped only while a short type is present.
		if (message.getShortType() != null && message.getSender() != null && !"$sender".equals(message.getSender())) {
			typeStr = message.getShortType() + " - " + message.getSender();
		} else if (message.getShortType() != null) {
			typeStr = message.getShortType();
		} else if (message.getSender() != null) {
			typeStr = message.getSender();
		}
		d typeLabel = 
			new d(typeStr, font, C.Ô00000, true, Alignment.LMID);
		
		StarSystemAPI system = CampaignEngine.getInstance().getStarSystem(message.getStarSystemId());
		String sectorStr = null;
		if (system != null) {
			sectorStr = "" + system.getBaseName();
		}
		if (message.hasTag("no_system_prefix")) {
			sectorStr = null;
		}
		// label with the system prefix is built but not added to the row
		new d(sectorStr + ": " + message.getSubject(), font, message.getSubjectColor(), true, Alignment.LMID);
		d subjectLabel = new d(message.getSubject(), font, message.getSubjectColor(), true, Alignment.LMID);
		
		// Taking the two PAD margins off the height makes the icon fit: a row 40 high gets a 34
		// square icon.
		float iconSize = height - PAD * 2;
		subjectLabel.getRenderer().String(true);
		subjectLabel.getRenderer().void__2(true);
		// The subject gets the width the icon and gaps leave: 300 wide and 40 high gives 300 - 34
		// - 10 - 6 = 250.
		subjectLabel.getRenderer().Ö00000(width - iconSize - OPAD - PAD * 2, subjectLabel.getRenderer().øO0000());
		subjectLabel.setSize(width- iconSize - OPAD - PAD * 2, subjectLabel.getRenderer().øO0000());
		
		Highlights h = message.getSubjectHighlights();
		if (h != null) {
			subjectLabel.getRenderer().super__3(h.getText());
			subjectLabel.getRenderer().super__3(h.getColors());
		}
		
		String timeStr = getStringForTimestamp(message.getTimeReceived());
		timeLabel = new d(timeStr, font, C.Ô00000, true, Alignment.LMID);
		
		
		typeLabel.autoSize();
		timeLabel.autoSize();
		timeLabel.setOpacity(0.5f);
		typeLabel.setOpacity(0.5f);
		
		
		// The time label is pushed down by the subject's height so that it lines up with the type
		// line.
		add(icon).setSize(iconSize, iconSize).inTL(PAD, PAD);
		add(subjectLabel).rightOfTop(icon, OPAD);
		add(typeLabel).belowLeft(subjectLabel, 0);
		
		add(timeLabel).inTR(PAD, PAD + subjectLabel.getHeight());
		
	}
	
	public static String getStringForTimestamp(long time) {
		String str = "";
		float days = CampaignEngine.getInstance().getClock().getElapsedDaysSince(time);
		if (days < 0.5f) {
			str = "刚收到";
		} else if (days <= 1) {
			str = "今天";
		} else if (days <= 6) {
			// Between 1 and 6 days the count is rounded up, so 3.2 days shows 4.
			str = (int) Math.ceil(days) + " 天前";
		} else if (days <= 7) {
			str = "1 周前";
		} else if (days <= 14) {
			str = "2 周前";
		} else if (days <= 21) {
			str = "3 周前";
		} else if (days <= 44) {
			// The boundaries mix <= and <: exactly 44 days is still the first month bucket, and 74
			// falls into the third.
			str = "1 个月前";
		} else if (days < 74) {
			str = "2 个月前";
		} else if (days < 104) {
			str = "3 个月前";
		} else {
			str = "3 个多月前";
		}
		return str;
	}
	
	@Override
	protected void advanceImpl(float amount) {
		super.advanceImpl(amount);
	}
	@Override
	protected void processInputImpl(OoOO events) {
		super.processInputImpl(events);
	}

	@Override
	protected void renderImpl(float alpha) {
		L pos = getPosition();
		
		// Drawn before super.renderImpl so that the glow sits beneath the row's children, at a
		// third of glowAmount.
		if (glowAmount > 0f) {
			O.o00000(pos, com.fs.graphics.util.OoOO.String(C.ôÔ0000, glowAmount * 0.33f + 0f), alpha);
		}
		super.renderImpl(alpha);
	}
}
