/*
 * Defines a RongCloud message content type, tagged zbj:organizationalChange and flagged as counted
 * and persisted, whose only payload is the extra string. The byte-array constructor and encode
 * convert between extra and a UTF-8 JSON object with one "extra" key; the Parcel constructor,
 * writeToParcel and CREATOR move the same string through an Android Parcel, reading it back in the
 * order it was written.
 */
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
 * 组织架构变化
 */
@MessageTag(value = "zbj:organizationalChange", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class OrganizationalChangeMessage extends MessageContent {
    /**
     * Leaves extra null; the other constructors fill it from received bytes or a Parcel.
     */
    protected OrganizationalChangeMessage() {
    }

    public OrganizationalChangeMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            // Malformed JSON throws JSONException here, which is only logged, leaving extra null.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }


    public OrganizationalChangeMessage(Parcel in) {
        // A null Parcel yields a message whose extra is still null instead of failing.
        if (in == null) {
            return;
        }
        setExtra(ParcelUtils.readFromParcel(in));
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, getExtra());
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("extra", getExtra());
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<OrganizationalChangeMessage> CREATOR = new Creator<OrganizationalChangeMessage>() {
        @Override
        public OrganizationalChangeMessage createFromParcel(Parcel parcel) {
            return new OrganizationalChangeMessage(parcel);
        }

        @Override
        public OrganizationalChangeMessage[] newArray(int i) {
            return new OrganizationalChangeMessage[i];
        }
    };

    private String  extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }


    /**
     * Zero declares that the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
