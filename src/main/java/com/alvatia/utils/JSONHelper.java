package com.alvatia.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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
		} catch (IllegalArgumentException e) {
			// Gson refuses a class that re-declares a field of its parent, as many requests re-declare token.
			try {
				return GSON.toJson(fields(obj));
			} catch (RuntimeException again) {
				return null;
			}
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** The object's non-null fields by name, a subclass's field before its parent's of the same name. */
	private static JsonObject fields(Object obj) {
		JsonObject out = new JsonObject();
		for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				int modifiers = field.getModifiers();
				if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
						|| out.has(field.getName())) {
					continue;
				}
				try {
					field.setAccessible(true);
					Object value = field.get(obj);
					if (value != null) {
						out.add(field.getName(), GSON.toJsonTree(value));
					}
				} catch (IllegalAccessException e) {
					// skipped
				}
			}
		}
		return out;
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
