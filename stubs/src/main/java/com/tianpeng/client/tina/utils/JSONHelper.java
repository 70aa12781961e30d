/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): JSON to and from objects, with fastjson. */
package com.tianpeng.client.tina.utils;

import com.alibaba.fastjson.JSON;

public class JSONHelper {

    /** The object read from json, or null when json is empty or does not fit the class. */
    public static <T> T jsonToObject(String json, Class<T> type) {
        if (json == null || json.trim().isEmpty() || type == null) {
            return null;
        }
        try {
            return JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String objToJson(Object object) {
        return JSON.toJSONString(object);
    }
}
