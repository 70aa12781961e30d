/*
 * Reads only the "code" field of an end-session reply. A reply that is not valid JSON, or has no
 * code, leaves code at its default of 0.
 */
package io.rong.servicekit.httpresponse;

import io.rong.common.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public class EndSessionResponse {
    private static final String TAG = "EndSessionResponse";
    private int code;

    public EndSessionResponse(String responseStr) {
        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            code = jsonObject.optInt("code");
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public int getCode() {
        return code;
    }


}
