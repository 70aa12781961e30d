/*
 * Stores one string, extra, as the zbj:groupUpdateNotice message body: encode writes it into a
 * JSON object as UTF-8 bytes and the byte[] constructor reads it back, while writeToParcel and the
 * Parcel constructor carry it across Android Parcels.
 */
package io.rong.servicekit.message_type;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells a group chat that the group's data changed. Its content is one JSON text, extra, that the
 * providers read. Counted toward unread and stored locally.
 */
@MessageTag(value = "zbj:groupUpdateNotice", flag = (MessageTag.ISCOUNTED | MessageTag.ISPERSISTED))
public class GroupUpdateNoticeMessage extends MessageContent {

    private static final String TAG = "GroupUpdateNoticeMessage";
    private String extra;

    protected GroupUpdateNoticeMessage() {
    }

    public GroupUpdateNoticeMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
    }

    /**
     * data must not be null, or new String throws NullPointerException; every other failure is
     * logged and leaves extra null.
     */
    public GroupUpdateNoticeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException " + e.getMessage());
        }
        if (jsonStr == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("extra")) {
                // The has check turns a missing key into a silent no-op rather than an exception,
                // leaving extra null.
                setExtra(jsonObj.getString("extra"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads just this one string.
        ParcelUtils.writeToParcel(dest, extra);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Example: extra set to ok gives {"extra":"ok"} as bytes; a null extra drops the key
            // and gives {}.
            jsonObj.put("extra", getExtra());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException " + e.getMessage());
        }
        // Returned only when UTF-8 encoding fails, which the Java platform rules out since every
        // runtime must support UTF-8.
        return null;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupUpdateNoticeMessage> CREATOR = new Creator<GroupUpdateNoticeMessage>() {

        @Override
        public GroupUpdateNoticeMessage createFromParcel(Parcel source) {
            return new GroupUpdateNoticeMessage(source);
        }

        @Override
        public GroupUpdateNoticeMessage[] newArray(int size) {
            return new GroupUpdateNoticeMessage[size];
        }
    };
}
