/*
 * Reads the result code and the server's "info" text from a transfer reply. If the text does not
 * parse, code stays 0 and msg stays null.
 */
package io.rong.servicekit.httpresponse;

import io.rong.common.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferSeatResponse {
    private static final String TAG = "TransferSeatResponse";

    private int code;
    private String msg;

    public TransferSeatResponse(String transferRes) {
        try {
            JSONObject responseObject = new JSONObject(transferRes);
            code = responseObject.optInt("code");
            // The message comes from the key "info". When that key is absent, optString gives an
            // empty string rather than null.
            msg = responseObject.optString("info");
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
