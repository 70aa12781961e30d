package com.telnoren.app.console;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Makes a logged request or response body readable: URL-decoded, and JSON indented.
 */
public class BodyFormatter {

    private BodyFormatter() {
    }

    /** The body URL-decoded as UTF-8; a body that is not valid URL encoding comes back as it was. */
    public static String decode(String body) {
        if (body == null) {
            return null;
        }
        try {
            return URLDecoder.decode(body, "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return body;
        }
    }

    /** A JSON object or array indented by 4; any other text unchanged. */
    public static String format(String body) {
        if (body == null) {
            return null;
        }
        String text = body.trim();
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text).toString(4);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(4);
            }
        } catch (JSONException e) {
            return body;
        }
        return body;
    }
}
