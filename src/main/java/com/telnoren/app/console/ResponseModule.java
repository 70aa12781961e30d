/*
 * Carries a response's timestamp, headers, body, status code and any exception. It flattens them
 * into a Parcel in a fixed order that the Parcel constructor reads back.
 */
package com.telnoren.app.console;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * 返回体
 */
public class ResponseModule implements Parcelable {

    private long timestamp; // 时间戳
    private ArrayMap<String, String> headers; // header信息
    private String body; // 响应体
    private int statusCode; // status
    /**
     * Set when the call failed; the detail screen shows its toString when the body is empty.
     */
    private Exception error; // exception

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

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        // Headers go as a count followed by key and value pairs, so headers must be non-null when
        // parcelling.
        dest.writeInt(this.headers.size());
        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(this.body);
        dest.writeInt(this.statusCode);
        // The exception goes through Java serialization after the status code and is read back
        // last with a cast to Exception; null is written and read as null.
        dest.writeSerializable(this.error);
    }

    public ResponseModule() {
    }

    protected ResponseModule(Parcel in) {
        this.timestamp = in.readLong();
        int headersSize = in.readInt();
        // The map is sized to the count and filled by reading exactly that many key and value
        // strings.
        this.headers = new ArrayMap<>(headersSize);
        for (int i = 0; i < headersSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.headers.put(key, value);
        }
        this.body = in.readString();
        this.statusCode = in.readInt();
        this.error = (Exception) in.readSerializable();
    }

    public static final Parcelable.Creator<ResponseModule> CREATOR = new Parcelable.Creator<ResponseModule>() {
        @Override
        public ResponseModule createFromParcel(Parcel source) {
            return new ResponseModule(source);
        }

        @Override
        public ResponseModule[] newArray(int size) {
            return new ResponseModule[size];
        }
    };
}
