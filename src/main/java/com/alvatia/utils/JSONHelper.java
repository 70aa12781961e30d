package com.alvatia.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * JSON to and from objects with Gson. Failures give null.
 */
public class JSONHelper {

	private static final Gson GSON = new Gson();
	private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

	protected JSONHelper() {
	}

	public static String objToJson(Object obj) {
		try {
			return GSON.toJson(obj);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static Object jsonToObject(String json, Type type) {
		if (json == null) {
			return null;
		}
		try {
			return GSON.fromJson(json, type);
		} catch (JsonParseException e) {
			return null;
		}
	}

	/** Turns \\uXXXX escapes in text into the characters they name. */
	public static String unicodeToUtf8(String text) {
		if (text == null) {
			return null;
		}
		Matcher matcher = UNICODE.matcher(text);
		StringBuffer out = new StringBuffer();
		while (matcher.find()) {
			char c = (char) Integer.parseInt(matcher.group(1), 16);
			matcher.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(c)));
		}
		matcher.appendTail(out);
		return out.toString();
	}
}
