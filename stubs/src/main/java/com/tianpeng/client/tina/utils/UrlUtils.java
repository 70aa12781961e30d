/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): builds a request path: {name} parts take the request's field values; "with params" appends the other fields as a query. */
package com.tianpeng.client.tina.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class UrlUtils {

    public static String generatePathWithoutParams(String path, Object request) {
        return fill(path, fields(request));
    }

    public static String generatePathWithParams(String path, Object request) {
        JSONObject fields = fields(request);
        String filled = fill(path, fields);
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getValue() == null || path != null && path.contains("{" + field.getKey() + "}")) {
                continue;
            }
            query.append(query.length() == 0 ? "" : "&")
                    .append(encode(field.getKey())).append('=').append(encode(String.valueOf(field.getValue())));
        }
        if (query.length() == 0) {
            return filled;
        }
        return filled + (filled.contains("?") ? "&" : "?") + query;
    }

    private static JSONObject fields(Object request) {
        if (request == null) {
            return new JSONObject();
        }
        Object json = JSON.parse(JSON.toJSONString(request));
        return json instanceof JSONObject ? (JSONObject) json : new JSONObject();
    }

    private static String fill(String path, JSONObject fields) {
        String result = path == null ? "" : path;
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            String part = "{" + field.getKey() + "}";
            if (result.contains(part)) {
                result = result.replace(part, encode(String.valueOf(field.getValue())));
            }
        }
        return result;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
