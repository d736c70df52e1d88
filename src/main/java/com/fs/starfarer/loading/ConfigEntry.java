/*
 * Holds one configured entry: an id and colour supplied by the caller, plus a display name, width,
 * put-first flag and sort value read from a JSON object. All of them can be changed afterwards
 * through the setters.
 */
package com.fs.starfarer.loading;

import java.awt.Color;
import java.lang.String;

import org.json.JSONObject;

public class ConfigEntry {
	private String id;
	private String name;
	private Color color;
	private float width;
	private boolean putFirst;
	private float sort;
	
	/**
	 * Missing keys fall back to defaults: name becomes null, width and sort become 0, and putFirst
	 * becomes false. The numbers are read as doubles and narrowed to float.
	 */
	public ConfigEntry(String id, Color color, JSONObject json) {
		this.id = id;
		this.color = color;
		name = json.optString("name", null);
		width = (float) json.optDouble("width", 0);
		putFirst = json.optBoolean("putFirst", false);
		sort = (float) json.optDouble("sort", 0);
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Color getColor() {
		return color;
	}
	public void setColor(Color color) {
		this.color = color;
	}
	public float getWidth() {
		return width;
	}
	public void setWidth(float width) {
		this.width = width;
	}
	public boolean isPutFirst() {
		return putFirst;
	}
	public void setPutFirst(boolean putFirst) {
		this.putFirst = putFirst;
	}
	public float getSort() {
		return sort;
	}
	public void setSort(float sort) {
		this.sort = sort;
	}
	
	
}
