package com.telnoren.toolkit;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Object/JSON conversion with Gson; malformed JSON gives null. Objects are written as JSONHelper
 * writes them (a request that re-declares a parent's field included).
 */
public class ZbjJSONHelper {

    private static final Gson GSON = new Gson();

    public static String objToJson(Object obj) {
        return obj == null ? "" : com.alvatia.utils.JSONHelper.objToJson(obj);
    }

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        try {
            return json == null ? null : GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T jsonToObject(String json, Type type) {
        try {
            return json == null ? null : GSON.<T>fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
