/*
 * Carries a request's timestamp, headers and body, and flattens them into a Parcel so
 * ConsoleModule can pass them to another activity.
 */
package com.telnoren.app.console;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * 请求体组装
 */
public class RequestModule implements Parcelable {

    private long timestamp; // 时间戳
    private ArrayMap<String, String> headers; // header信息
    private String body; // 请求体

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public ArrayMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(ArrayMap<String, String> headers) {
        this.headers = headers;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        // Headers are written as a count followed by key and value strings in turn; for example,
        // two headers give 2 and then four strings. headers must be set before parcelling, since
        // its size is read here.
        dest.writeInt(this.headers.size());
        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(this.body);
    }

    public RequestModule() {
    }

    protected RequestModule(Parcel in) {
        this.timestamp = in.readLong();
        int headersSize = in.readInt();
        // The map is sized to the stored count before the loop reads exactly that many pairs, so a
        // rebuilt module always has a non-null map.
        this.headers = new ArrayMap<>(headersSize);
        for (int i = 0; i < headersSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.headers.put(key, value);
        }
        // body is read last, matching its write position; a null body comes back as null.
        this.body = in.readString();
    }

    public static final Parcelable.Creator<RequestModule> CREATOR = new Parcelable.Creator<RequestModule>() {
        @Override
        public RequestModule createFromParcel(Parcel source) {
            return new RequestModule(source);
        }

        @Override
        public RequestModule[] newArray(int size) {
            return new RequestModule[size];
        }
    };
}
