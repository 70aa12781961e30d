/*
 * Parses a keep-online reply and keeps only its "code". Invalid JSON is logged, and code then
 * stays 0.
 */
package io.rong.servicekit.httpresponse;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class KeepOnLineResponse {
    private static final String TAG = "KeepOnLineResponse";
    int code;

    public KeepOnLineResponse(String resStr) {
        try {
            JSONObject jsonObject = new JSONObject(resStr);
            code = jsonObject.optInt("code");
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    public int getCode() {
        return code;
    }
}
