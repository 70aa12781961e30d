package com.telnoren.base.utils;

import com.telnoren.toolkit.ZbjJSONHelper;

/**
 * JSON helpers of the base module; the work is done by ZbjJSONHelper.
 */
public class JsonHelper {

    public static String toJson(Object obj) {
        return ZbjJSONHelper.objToJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return ZbjJSONHelper.jsonToObject(json, clazz);
    }
}
