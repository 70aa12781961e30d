/*
 * Extracts the "code" from a logout reply; if the text does not parse, the error is logged and
 * code remains 0.
 */
package io.rong.servicekit.httpresponse;

import io.rong.common.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutResponse {
    private static final String TAG = "LogoutResponse";
    private int code;


    public LogoutResponse(String resStr) {
        try {
            JSONObject jsonObject = new JSONObject(resStr);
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
