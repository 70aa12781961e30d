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

	/**
	 * The data of an answer from its named fields, given as name, value, name, value, …; a null
	 * value is left out, so it reads as "" or 0.
	 */
	public static Data of(Object... namesAndValues) {
		JSONObject json = new JSONObject();
		for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
			try {
				json.putOpt((String) namesAndValues[i], namesAndValues[i + 1]);
			} catch (org.json.JSONException e) {
				// only a non-finite number is refused; it is left out like a null
			}
		}
		return new Data(json);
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
