/* Stand-in for the RongCloud IM SDK (not served by any registry): the base of every message content. A
 * content encodes itself to JSON bytes (encode) and each type decodes them in its byte[] constructor; the
 * sender's user info and mention info travel inside that JSON as "user" and "mentionedInfo". */
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {

    private UserInfo userInfo;
    private JSONObject mentionedInfo;

    protected MessageContent() {
    }

    protected MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The user info as the JSON object that encode puts under "user", or null when there is none. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            json.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) {
                json.put("portrait", userInfo.getPortraitUri().toString());
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /** The mention info that encode puts under "mentionedInfo", or null when nobody is mentioned. */
    public JSONObject getJsonMentionInfo() {
        return mentionedInfo;
    }

    public void setJsonMentionInfo(JSONObject mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    /** Reads "user" and "mentionedInfo" from a decoded JSON body, for the built-in types. */
    protected void parseJsonToUserInfo(JSONObject json) {
        JSONObject user = json.optJSONObject("user");
        if (user != null && user.has("id")) {
            String portrait = user.optString("portrait", "");
            setUserInfo(new UserInfo(user.optString("id"), user.optString("name", null),
                    portrait.isEmpty() ? null : Uri.parse(portrait)));
        }
        mentionedInfo = json.optJSONObject("mentionedInfo");
    }

    /** Adds "user" and "mentionedInfo" to a JSON body, for the built-in types. */
    protected void putUserInfo(JSONObject json) throws JSONException {
        json.putOpt("user", getJSONUserInfo());
        json.putOpt("mentionedInfo", mentionedInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
