/*
 * Parses the login reply into the seat's identity, tokens, status and the conversations already
 * assigned to it. Top-level fields come from the "data" object. Each element of "conversationList"
 * becomes a ReceptConversationModel, with an optional last message whose content is converted by
 * MessageConvert. A JSON or null error stops parsing and keeps whatever was filled so far.
 */
package io.rong.servicekit.httpresponse;

import android.net.Uri;
import android.util.Log;

import io.rong.imlib.model.MessageContent;
import io.rong.servicekit.httpmodel.ReceptConversationModel;
import io.rong.servicekit.httpmodel.ReceptLastMsgModel;
import io.rong.servicekit.message.MessageConvert;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponse {
    private static final String TAG = "LoginResponse";
    private int code;
    private String seatId;
    private String seatName;
    private Uri portraitUri;
    private String customerServiceId;
    private String token;
    private String role;
    /**
     * Read with optLong, so a missing value is 0.
     */
    private long csTimeStamp;
    private int status;
    private String csToken;
    private String csUrl;
    private List<ReceptConversationModel> receptConversaitonList = new ArrayList<ReceptConversationModel>();

    public LoginResponse(String resStr) {
        try {
            JSONObject res = new JSONObject(resStr);
            code = res.optInt("code");
            // When "data" is absent, the next line throws a NullPointerException, which is caught.
            // Only code is set; the strings stay null, status and csTimeStamp stay 0, and the list
            // stays empty.
            JSONObject object = res.optJSONObject("data");
            seatId = object.optString("seatId");
            seatName = object.optString("seatName");
            // A missing portraitUri is parsed from an empty string, so the Uri is non-null
            // whenever "data" is present.
            portraitUri = Uri.parse(object.optString("portraitUri", ""));
            customerServiceId = object.optString("customerServiceId");
            token = object.optString("token");
            role = object.optString("role");
            csTimeStamp = object.optLong("csTimeStamp");
            status = object.optInt("status");
            csToken = object.optString("csToken");
            csUrl = object.optString("csUrl");
            JSONArray recptArray = object.optJSONArray("conversationList");
            // The list is cleared only when the reply brings a non-empty array. An absent or empty
            // array leaves it as it was, which for a new instance is empty.
            if (recptArray != null && recptArray.length() > 0) {
                if (receptConversaitonList != null) {
                    receptConversaitonList.clear();
                }
                for (int i = 0; i <= recptArray.length() - 1; i++) {
                    JSONObject jsonObject = recptArray.getJSONObject(i);
                    ReceptConversationModel model = new ReceptConversationModel();
                    model.setPortraitUri(jsonObject.optString("portraitUri"));
                    model.setSessionId(jsonObject.optString("sessionId"));
                    model.setSeatId(jsonObject.optString("seat"));
                    model.setCustomerId(jsonObject.optString("customerId"));
                    model.setUnreadMessageCount(jsonObject.optInt("unreadMessageCount"));
                    model.setCustomerName(jsonObject.optString("customerName"));
                    // Both checks are needed: has() is true even when the key maps to a
                    // non-object, and then optJSONObject returns null and lastMsg stays unset.
                    if (jsonObject.has("lastMsg")) {
                        JSONObject lastMsg = jsonObject.optJSONObject("lastMsg");
                        if (lastMsg != null) {
                            ReceptLastMsgModel msgModel = new ReceptLastMsgModel();
                            msgModel.setId(lastMsg.optString("id"));
                            msgModel.setFromUserId(lastMsg.optString("fromUserId"));
                            msgModel.setToUserId(lastMsg.optString("toUserId"));
                            msgModel.setMsgUID(lastMsg.optString("msgUID"));
                            msgModel.setMsgTimestamp(lastMsg.optLong("msgTimestamp"));
                            msgModel.setAppKey(lastMsg.optString("appKey"));
                            msgModel.setObjectName(lastMsg.optString("objectName"));
                            //content需要根据消息类型做转换
                            JSONObject contentObject = new JSONObject(lastMsg.optString("content"));
                            // The two-argument convert is used because no Message object exists
                            // for a conversation preview.
                            MessageContent content = MessageConvert.getMessageContent(contentObject, msgModel.getObjectName());
                            msgModel.setMessageContent(content);
                            msgModel.setSessionId(lastMsg.optString("sessionId"));
                            msgModel.setType(lastMsg.optString("type"));
                            msgModel.setIsDownMsg(lastMsg.optString("isDownMsg"));
                            msgModel.setCookie(lastMsg.optString("cookie"));
                            model.setLastMsg(msgModel);
                        }
                    }

                    // A conversation is added only after its optional last message is fully built,
                    // so a failure midway never leaves a half-filled entry in the list.
                    if (receptConversaitonList != null) {
                        receptConversaitonList.add(model);
                    }
                }
            }

        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    public int getCode() {
        return code;
    }

    public String getSeatId() {
        return seatId;
    }

    public String getSeatName() {
        return seatName;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public String getCustomerServiceId() {
        return customerServiceId;
    }

    public String getToken() {
        return token;
    }

    public String getRole() {
        return role;
    }

    public long getCsTimeStamp() {
        return csTimeStamp;
    }

    public int getStatus() {
        return status;
    }

    public String getCsToken() {
        return csToken;
    }

    public String getCsUrl() {
        return csUrl;
    }

    public List<ReceptConversationModel> getReceptConversaitonList() {
        return receptConversaitonList;
    }
}
