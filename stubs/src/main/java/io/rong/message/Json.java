/* Stand-in for the RongCloud IM SDK (not served by any registry): JSON helpers for the built-in message types. */
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

final class Json {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private Json() {
    }

    /** Parses UTF-8 JSON; null or unparsable data gives an empty object. */
    static JSONObject parse(byte[] data) {
        if (data == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(data, UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(UTF_8);
    }

    static Uri uri(JSONObject json, String key) {
        String value = json.optString(key, "");
        return value.isEmpty() ? null : Uri.parse(value);
    }

    static String text(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}
