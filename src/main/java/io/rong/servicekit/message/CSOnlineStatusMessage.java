/*
 * Carries one integer status, decoded from a JSON payload and moved between Android components
 * through a Parcel; the byte-array constructor fills status from the "status" key, and the Parcel
 * constructor and writeToParcel keep that one int in step so CREATOR can rebuild the object.
 */
package io.rong.servicekit.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "CS:STMsg", flag = 0)
public class CSOnlineStatusMessage extends MessageContent {
    /**
     * Defaults to 0, which is also what the byte-array constructor leaves when "status" is absent.
     */
    private int status;

    public CSOnlineStatusMessage() {}


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public CSOnlineStatusMessage(byte[] data) {
        String jsonString = null;
        try {
            jsonString = new String(data, "UTF-8");
        }catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(jsonString);
            // optInt gives 0 when the key is missing or not numeric, so {} and {"status":"x"} both
            // yield 0; a parse failure also leaves status at its default 0.
            status = jsonObj.optInt("status");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static CSOnlineStatusMessage obtain() {
        return new CSOnlineStatusMessage();
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public CSOnlineStatusMessage(Parcel in) {
        // Reads the single int that writeToParcel wrote; both sides must keep it as one int in the
        // same position.
        status = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中
     *
     * @param dest  对象被写入的 Parcel
     * @param flags 对象如何被写入的附加值
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, status);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * 为了构造 CREATOR 的类必须的，不能为null
     * CREATOR 的类名为大写
     */
    public static final Parcelable.Creator<CSOnlineStatusMessage> CREATOR = new Parcelable.Creator<CSOnlineStatusMessage>() {
        public CSOnlineStatusMessage createFromParcel(Parcel source) {
            return new CSOnlineStatusMessage(source);
        }

        public CSOnlineStatusMessage[] newArray(int size) {
            return new CSOnlineStatusMessage[size];
        }
    };

}
