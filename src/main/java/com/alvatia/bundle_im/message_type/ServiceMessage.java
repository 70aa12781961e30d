/*
 * Defines a RongIM custom message content tagged "zbj:service", counted and persisted, whose
 * payload is one JSON string held in extra. The byte[] constructor reads {"extra":...} but keeps
 * extra only when it passes a content check, and encode writes extra alone. The Parcel
 * constructor, writeToParcel and CREATOR carry extra between components. getDataObj maps extra to
 * a ServiceObj.
 */
package com.alvatia.bundle_im.message_type;

import android.os.Parcel;

import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.bundle_im.message_obj.ServiceObj;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务消息文本
 */
@MessageTag(value = "zbj:service", flag = (MessageTag.ISCOUNTED | MessageTag.ISPERSISTED))
public class ServiceMessage extends MessageContent {

    private static final String TAG = "ServiceMessage";
    private String extra;


    /**
     * Leaves extra null until setExtra is called.
     */
    protected ServiceMessage(){

    }

    /**
     * Decodes bytes made by encode. A missing "extra" key or malformed JSON leaves extra null; the
     * latter is logged.
     */
    public ServiceMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("extra")) {
                String temp = jsonObj.optString("extra");
                // Any extra containing "com.alvatia" anywhere is dropped, leaving extra null, so
                // getDataObj gets null.
                if(!temp.contains("com.alvatia")){
                    setExtra(temp);
                }
            }
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }

    /**
     * A null parcel leaves extra null instead of failing; otherwise it reads the one string
     * writeToParcel writes.
     */
    public ServiceMessage(Parcel in) {
        if(in!=null){
            setExtra(ParcelUtils.readFromParcel(in));
        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    @Override
    public byte[] encode()   {
        // Only extra is encoded; no user or mention info is added.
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


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable lookup uses this static field; it rebuilds a message through the Parcel
     * constructor.
     */
    public static final Creator<ServiceMessage> CREATOR = new Creator<ServiceMessage>() {

        @Override
        public ServiceMessage createFromParcel(Parcel source) {
            return new ServiceMessage(source);
        }

        @Override
        public ServiceMessage[] newArray(int size) {
            return new ServiceMessage[size];
        }

    };

    /**
     * Parses extra into a ServiceObj on every call. Extra is null when the byte[] constructor
     * dropped it.
     */
    public ServiceObj getDataObj(){
        return ZbjJSONHelper.jsonToObject(this.getExtra(), ServiceObj.class);
    }


    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
