/*
 * Decodes a message carrying an action string, a customer string and, when present, a user record,
 * which is attached to the message through setUserInfo. Only action and customer are written to
 * and read from a Parcel, in that order, so CREATOR restores those two fields.
 */
package io.rong.servicekit.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "CS:SPCMsg", flag = 0)
public class CSReceptionMessage extends MessageContent {
    private String action;
    private String customer;

    public CSReceptionMessage() {}

    public String getAction() {
        return action;
    }

    public String getCustomer() {
        return customer;
    }

    public CSReceptionMessage(byte[]data) {
        String jsonString = null;
        try {
            jsonString = new String(data, "UTF-8");
        }catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(jsonString);
            // optString yields "" for a missing key, so once parsing reaches these lines action
            // and customer are not null.
            action = jsonObj.optString("action");
            customer = jsonObj.optString("customer");

            // getJSONObject throws when "user" exists but is not an object; the catch then skips
            // setUserInfo, while action and customer keep the values already read.
            if (jsonObj.has("user")) {
                JSONObject user = jsonObj.getJSONObject("user");
                String staffId = user.optString("id");
                String staffName = user.optString("name");
                // id and name fall back to "" when missing, and portrait falls back to ""
                // explicitly, so {"id":"7"} builds a UserInfo with id "7", an empty name and
                // Uri.parse("").
                String staffIcon = user.optString("portrait", "");

                UserInfo userInfo = new UserInfo(staffId, staffName, Uri.parse(staffIcon));
                setUserInfo(userInfo);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static CSReceptionMessage obtain() {
        return new CSReceptionMessage();
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public CSReceptionMessage(Parcel in) {
        action = ParcelUtils.readFromParcel(in);
        customer = ParcelUtils.readFromParcel(in);
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中
     *
     * @param dest  对象被写入的 Parcel
     * @param flags 对象如何被写入的附加值
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, action);
        ParcelUtils.writeToParcel(dest, customer);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * 为了构造 CREATOR 的类必须的，不能为null
     * CREATOR 的类名为大写
     */
    public static final Creator<CSReceptionMessage> CREATOR = new Creator<CSReceptionMessage>() {
        public CSReceptionMessage createFromParcel(Parcel source) {
            return new CSReceptionMessage(source);
        }

        public CSReceptionMessage[] newArray(int size) {
            return new CSReceptionMessage[size];
        }
    };
}
