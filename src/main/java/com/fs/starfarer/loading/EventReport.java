/*
 * Carries the text, media references, probability and relationship of one event report through
 * plain accessors. It also keeps a tag set that is created only when the first tag is added.
 */
package com.fs.starfarer.loading;

import com.fs.starfarer.api.campaign.events.ReportAPI;

import java.lang.String;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class EventReport implements ReportAPI {
	
	private String eventType;
	private String eventStage;
	private float probability;
	private Relationship relationship;
	private String channel;
	private String subject;
	private String summary;
	private String assessment;
	private String image;
	private String icon;
	private String sound;
	/**
	 * A null set stands for no tags: addTag creates it, and removeTag sets it back to null once
	 * the last tag is removed.
	 */
	private Set<String> tags = null;
	
	public boolean hasTag(String tag) {
		if (tags == null) return false;
		return tags.contains(tag);
	}
	
	public void addTag(String tag) {
		if (tags == null) {
			tags = new HashSet<String>();
		}
		tags.add(tag);
	}
	
	public void removeTag(String tag) {
		if (tags == null) return;
		tags.remove(tag);
		if (tags.isEmpty()) {
			tags = null;
		}
	}
	
	/**
	 * With no tags, a new empty list is returned, so additions to it are not kept. Otherwise the
	 * live set is returned, and changes to it show up in the report.
	 */
	public Collection<String> getTags() {
		if (tags == null) return new ArrayList<String>();
		return tags;
	}
	
	/**
	 * Empties the set but keeps it allocated, unlike removeTag, which releases the set once it
	 * becomes empty.
	 */
	public void clearTags() {
		if (tags != null) {
			tags.clear();
		}
	}

	
	public String getEventType() {
		return eventType;
	}

	public String getEventStage() {
		return eventStage;
	}

	public float getProbability() {
		return probability;
	}

	public Relationship getRelationship() {
		return relationship;
	}

	public String getChannel() {
		return channel;
	}

	public String getSubject() {
		return subject;
	}

	public String getSummary() {
		return summary;
	}

	public String getAssessment() {
		return assessment;
	}

	public String getImage() {
		return image;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setEventStage(String eventStage) {
		this.eventStage = eventStage;
	}

	public void setProbability(float probability) {
		this.probability = probability;
	}

	public void setRelationship(Relationship relationship) {
		this.relationship = relationship;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setAssessment(String assessment) {
		this.assessment = assessment;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getSound() {
		return sound;
	}

	public void setSound(String sound) {
		this.sound = sound;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	/**
	 * The relationship field stays null until setRelationship is called; UNSET is a distinct
	 * value, not the default.
	 */
	public enum Relationship {UNSET, SELF, NEUTRAL, FRIENDLY, HOSTILE}
}
