/*
 * Wraps a single string, extra, as the zbj:huhuConfirm message body; the byte[] constructor and
 * encode convert it from and to a UTF-8 JSON object, and the Parcel constructor and writeToParcel
 * carry it through Android Parcels.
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
 * A confirmation card of the customer-service assistant. Its content is one JSON text, extra, that the
 * providers read. Counted toward unread and stored locally.
 */
@MessageTag(value = "zbj:huhuConfirm", flag = (MessageTag.ISCOUNTED | MessageTag.ISPERSISTED))
public class HuhuConfirmMessage extends MessageContent {

    private static final String TAG = "HuhuConfirmMessage";
    private String extra;

    /**
     * Creates an empty message with extra null; protected, so other packages cannot call it except
     * from subclasses.
     */
    protected HuhuConfirmMessage() {
    }

    public HuhuConfirmMessage(Parcel in) {
        // Mirrors writeToParcel, which writes only extra; any added field must be written and read
        // in the same order.
        setExtra(ParcelUtils.readFromParcel(in));
    }

    public HuhuConfirmMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException " + e.getMessage());
        }
        if (jsonStr == null) {
            return;
        }
        // Parse errors are logged and swallowed, so a caller cannot tell a bad payload from one
        // with no extra key: both leave extra null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.getString("extra"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, extra);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Any extra text is kept verbatim as a JSON string value, so {"a":1} is written
            // escaped as {"extra":"{\"a\":1}"}.
            jsonObj.put("extra", getExtra());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException " + e.getMessage());
        }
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
     * Public and static because Android's Parcelable machinery looks it up by name to rebuild
     * instances.
     */
    public static final Creator<HuhuConfirmMessage> CREATOR = new Creator<HuhuConfirmMessage>() {

        @Override
        public HuhuConfirmMessage createFromParcel(Parcel source) {
            return new HuhuConfirmMessage(source);
        }

        @Override
        public HuhuConfirmMessage[] newArray(int size) {
            return new HuhuConfirmMessage[size];
        }
    };
}
