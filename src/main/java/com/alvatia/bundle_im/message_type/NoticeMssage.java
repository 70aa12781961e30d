/*
 * Defines a RongIM custom message content tagged "zbj:notice", counted and persisted, whose
 * payload is one JSON string held in extra. The byte[] constructor and encode convert between
 * extra and {"extra":...}. The Parcel constructor, writeToParcel and CREATOR carry extra between
 * components. getDataObj maps extra to a NoticeObj, which includes the BaseMessageObj fields.
 */
package com.alvatia.bundle_im.message_type;

import android.os.Parcel;

import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.bundle_im.message_obj.NoticeObj;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "zbj:notice", flag = (MessageTag.ISCOUNTED | MessageTag.ISPERSISTED))
public class NoticeMssage extends MessageContent {

    private static final String TAG = "NoticeMessage";
    private String extra;

    public static final int NOTICE_MSG_ASK_EVALUATE = 1;

    public static final int NOTICE_MSG_EVALUATED = 2;

    /**
     * Reads the one string writeToParcel writes; both must change together.
     */
    public NoticeMssage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
    }

    /**
     * Leaves extra null until setExtra is called.
     */
    protected NoticeMssage() {

    }

    /**
     * 构造函数;
     *
     * @param data 消息数据;
     */

    public NoticeMssage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("extra")) {
                // has() is checked first, so getString's missing-key exception cannot arise. A
                // malformed payload is caught below and leaves extra null.
                setExtra(jsonObj.getString("extra"));

            }
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the field directly, the same value getExtra returns.
        ParcelUtils.writeToParcel(dest, extra);
    }

    @Override
    public byte[] encode() {
        // Only extra is encoded; unlike CreateOrderMessage, no user or mention info is added.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("extra", this.getExtra());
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

    /**
     * Android's Parcelable lookup uses this static field; it rebuilds a message through the Parcel
     * constructor.
     */
    public static final Creator<NoticeMssage> CREATOR = new Creator<NoticeMssage>() {

        @Override
        public NoticeMssage createFromParcel(Parcel source) {
            return new NoticeMssage(source);
        }

        @Override
        public NoticeMssage[] newArray(int size) {
            return new NoticeMssage[size];
        }
    };

    /**
     * Parses extra into a NoticeObj on every call; nothing is cached.
     */
    public NoticeObj getDataObj() {
        return ZbjJSONHelper.jsonToObject(this.getExtra(), NoticeObj.class);
    }
}
