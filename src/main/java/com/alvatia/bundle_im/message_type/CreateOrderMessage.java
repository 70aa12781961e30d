/*
 * Defines a RongIM custom message content tagged "zbj:generateorder", counted and persisted, whose
 * whole payload is one JSON string held in extra. encode writes extra plus any user and mention
 * info, and the byte[] constructor reads extra back. The Parcel constructor, writeToParcel and
 * CREATOR carry extra between Android components. getDataObj maps extra to a CreateOrderObj.
 */
package com.alvatia.bundle_im.message_type;

import android.os.Parcel;

import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.bundle_im.message_obj.CreateOrderObj;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成订单消息类型;
 */
@MessageTag(value = "zbj:generateorder", flag = (MessageTag.ISCOUNTED | MessageTag.ISPERSISTED))
public class CreateOrderMessage extends MessageContent {

    private static final String TAG = "CreateOrderMessage";
    private String extra;

    public static final int CREATE_ORDER_MODE_YITUOGUAN = 1;

    public static final int CREATE_ORDER_MODE_WEITUOGUAN = 2;


    /**
     * Reads the single string writeToParcel writes; the two must keep the same order and count.
     */
    public CreateOrderMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
    }

    /**
     * Leaves extra null until setExtra is called.
     */
    protected CreateOrderMessage() {

    }

    /**
     * Decodes bytes produced by encode. A missing "extra" key leaves extra null, and malformed
     * JSON is logged and also leaves extra null. The user and mentionedInfo fields that encode may
     * add are not read back here.
     */
    public CreateOrderMessage(byte[] data) {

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
            // user and mentionedInfo are added only when the base class holds them, so a plain
            // message carries just extra.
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
     * Android's Parcelable lookup uses this static field; it rebuilds a message through the Parcel
     * constructor.
     */
    public static final Creator<CreateOrderMessage> CREATOR = new Creator<CreateOrderMessage>() {

        @Override
        public CreateOrderMessage createFromParcel(Parcel source) {
            return new CreateOrderMessage(source);
        }

        @Override
        public CreateOrderMessage[] newArray(int size) {
            return new CreateOrderMessage[size];
        }

    };

    /**
     * Parses extra into a CreateOrderObj on every call; no parsed copy is kept.
     */
    public CreateOrderObj getDataObj() {
        return ZbjJSONHelper.jsonToObject(this.getExtra(), CreateOrderObj.class);
    }


}
