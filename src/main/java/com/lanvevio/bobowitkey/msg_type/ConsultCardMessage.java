package com.lanvevio.bobowitkey.msg_type;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag string identifies this message type when decoding. The flags mark it both counted and
 * persisted.
 */
@MessageTag(value = "zbj:consultCard", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ConsultCardMessage extends MessageContent {


    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    protected ConsultCardMessage() {
    }

    /**
     * A missing "extra" key leaves extra null. The UTF-8 decode cannot really throw, because every
     * Java platform must support UTF-8.
     */
    public ConsultCardMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.getString("extra"));
            }
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // org.json removes the key when the value is null, so a null extra encodes as {} and
            // decodes back to null.
            jsonObj.put("extra", getExtra());
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only if UTF-8 were unsupported.
        return null;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。<br>
     * Will write to the external provider Parcel data class.
     *
     * @param dest  对象被写入的 Parcel。<br>
     *              Is written to an object of Parcel.
     * @param flags 对象如何被写入的附加标志。<br>
     *              How to write the object additional logo.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel carries only extra. Any new field must be written here and read in the Parcel
        // constructor in the same order.
        ParcelUtils.writeToParcel(dest, extra);
    }

    /**
     * 创建 ConsultCardMessage 并初始化消息内容里的数据。<br>
     * Create ConsultCardMessage and initialize data in the message content.
     *
     * @param in 初始化传入的 Parcel。<br>
     *           Initialize incoming Parcel.
     */
    public ConsultCardMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
    }

    /**
     * Required by Parcelable to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ConsultCardMessage> CREATOR = new Creator<ConsultCardMessage>() {
        public ConsultCardMessage createFromParcel(Parcel source) {
            return new ConsultCardMessage(source);
        }

        public ConsultCardMessage[] newArray(int size) {
            return new ConsultCardMessage[size];
        }
    };

}
