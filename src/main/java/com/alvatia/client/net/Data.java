package com.alvatia.client.net;

import org.json.JSONObject;

/**
 * The data part of an answer, read field by field: a missing field reads as "" or 0.
 */
public class Data {

	private final JSONObject json;

	public Data(JSONObject json) {
		this.json = json != null ? json : new JSONObject();
	}

	public Data(String json) {
		JSONObject parsed;
		try {
			parsed = new JSONObject(json);
		} catch (Exception e) {
			parsed = new JSONObject();
		}
		this.json = parsed;
	}

	public String getFieldString(String name) {
		return json.optString(name, "");
	}

	public double getFieldDouble(String name) {
		return json.optDouble(name, 0d);
	}

	public int getFieldInt(String name) {
		return json.optInt(name, 0);
	}

	public JSONObject getJson() {
		return json;
	}
}
