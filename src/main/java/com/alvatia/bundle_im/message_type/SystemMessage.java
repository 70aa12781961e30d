/*
 * Carries one string, extra, as the whole content of a custom chat message and converts it between
 * the chat library's two forms: a Parcel for passing between Android components, and UTF-8 JSON of
 * the form {"extra": ...} for sending. The Parcel constructor pairs with writeToParcel, and the
 * byte[] constructor pairs with encode, so each pair must read and write the same single field.
 * getDataObj parses the stored extra into a SystemObj each time it is called and caches nothing.
 */
package com.alvatia.bundle_im.message_type;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.bundle_im.message_obj.SystemObj;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RongCloud 自定义系统消息，内容保存在 extra 中
 */
@MessageTag(value = "witkey:SystemMsg", flag = 3)
public class SystemMessage extends MessageContent {
    private static final String TAG = "SystemMessage";
    private String extra;

    /**
     * Reads back exactly the one string that writeToParcel wrote; CREATOR calls this when
     * rebuilding from a Parcel.
     */
    public SystemMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
    }

    /**
     * Decodes the payload built by encode. If the bytes have no "extra" key or fail to parse,
     * extra stays null and the JSON error is logged instead of thrown.
     */
    public SystemMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // The has() check leaves extra null when the key is absent, rather than storing the
            // empty string that optString would return.
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
        }
        catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // org.json's put removes the key for a null value, so a null extra encodes as {} and
            // decodes back to null.
            jsonObj.put("extra", getExtra());
        }
        catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when UTF-8 encoding throws, in which case callers get null bytes.
        return null;
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<SystemMessage> CREATOR = new Creator<SystemMessage>() {
        public SystemMessage createFromParcel(Parcel source) {
            return new SystemMessage(source);
        }
        public SystemMessage[] newArray(int size) {
            return new SystemMessage[size];
        }
    };

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public SystemObj getDataObj(){

        SystemObj obj = ZbjJSONHelper.jsonToObject(getExtra(), SystemObj.class);

        return obj;
    }
}
