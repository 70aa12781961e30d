/*
 * Defines a RongIM custom message content tagged "zbj:publishorder", counted and persisted,
 * carrying one JSON string in extra. encode writes extra plus user and mention info when present,
 * and the byte[] constructor reads extra back. The Parcel constructor, writeToParcel and CREATOR
 * move extra between components. getDataObj maps extra to a PublishOrderObj.
 */
package com.alvatia.bundle_im.message_type;

import android.os.Parcel;

import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.bundle_im.message_obj.PublishOrderObj;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布订单消息类型;
 */
@MessageTag(value = "zbj:publishorder", flag = (MessageTag.ISCOUNTED | MessageTag.ISPERSISTED))
public class PublishOrderMessage extends MessageContent {

    private static final String TAG = "CreateOrderMessage";
    private String extra;

    public static final int CREATE_ORDER_MODE_YITUOGUAN = 1;

    public static final int CREATE_ORDER_MODE_WEITUOGUAN = 2;


    /**
     * Reads the single string writeToParcel writes, so the two must stay matched.
     */
    public PublishOrderMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
    }

    /**
     * Leaves extra null until setExtra is called.
     */
    protected PublishOrderMessage() {

    }

    /**
     * Decodes bytes made by encode. A missing "extra" key or malformed JSON leaves extra null; the
     * latter is logged. Any user or mentionedInfo fields in the bytes are ignored here.
     */
    public PublishOrderMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));

        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // user and mentionedInfo are added only when the base class holds them; otherwise the
            // JSON carries extra alone.
            jsonObj.put("extra", this.getExtra());
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 is unsupported.
        return null;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Android's Parcelable lookup uses this static field; each message is rebuilt through the
     * Parcel constructor.
     */
    public static final Creator<PublishOrderMessage> CREATOR = new Creator<PublishOrderMessage>() {

        @Override
        public PublishOrderMessage createFromParcel(Parcel source) {
            return new PublishOrderMessage(source);
        }

        @Override
        public PublishOrderMessage[] newArray(int size) {
            return new PublishOrderMessage[size];
        }

    };

    /**
     * Parses extra into a PublishOrderObj on every call; no result is kept.
     */
    public PublishOrderObj getDataObj() {
        return ZbjJSONHelper.jsonToObject(this.getExtra(), PublishOrderObj.class);
    }


}
