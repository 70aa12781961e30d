/*
 * Reads the reply code and the number of waiting customers from "data.count". If "data" is
 * missing, the NullPointerException is caught after code is set, and count stays 0.
 */
package io.rong.servicekit.httpresponse;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class GetWaitingCountResponse {
    private static final String TAG = "GetWaitingCountResponse";
    private int code;
    private int count;

    public GetWaitingCountResponse(String responseStr) {
        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            code = jsonObject.optInt("code");
            JSONObject dataObject = jsonObject.optJSONObject("data");
            // A data object without "count" gives 0 through the explicit default.
            count = dataObject.optInt("count", 0);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }


}
