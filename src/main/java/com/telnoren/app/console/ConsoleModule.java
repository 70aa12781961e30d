/*
 * Holds one logged request (host, descriptive fields, a timestamp, and the request and response
 * parts) and moves between activities as a Parcelable.
 */
package com.telnoren.app.console;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 每一次请求为一个对象
 */
public class ConsoleModule implements Parcelable {

    private String host;
    /**
     * setStatusCode writes this; no getter reads it.
     */
    private int path;
    /**
     * getPath reads this and setPath writes it, so the console's URL text shows this value after
     * the host.
     */
    private String description;
    /**
     * setDescription writes this, and it is otherwise only parcelled.
     */
    private String method;

    private long timestamp; // 时间戳
    private RequestModule request;
    private ResponseModule response;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setStatusCode(int path) {
        this.path = path;
    }

    public String getPath() {
        return description;
    }

    public void setPath(String description) {
        this.description = description;
    }

    public void setDescription(String method) {
        this.method = method;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public RequestModule getRequest() {
        return request;
    }

    public void setRequest(RequestModule request) {
        this.request = request;
    }

    public ResponseModule getResponse() {
        return response;
    }

    public void setResponse(ResponseModule response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, since Parcel
        // values carry no names.
        dest.writeString(this.host);
        dest.writeInt(this.path);
        dest.writeString(this.description);
        dest.writeString(this.method);
        dest.writeLong(this.timestamp);
        // writeParcelable accepts null, so a module without a request or response arrives with
        // that part null.
        dest.writeParcelable(this.request, flags);
        dest.writeParcelable(this.response, flags);
    }

    public ConsoleModule() {
    }

    protected ConsoleModule(Parcel in) {
        this.host = in.readString();
        this.path = in.readInt();
        this.description = in.readString();
        this.method = in.readString();
        this.timestamp = in.readLong();
        // The class loader lets the Parcel find the nested class when reading it back.
        this.request = in.readParcelable(RequestModule.class.getClassLoader());
        this.response = in.readParcelable(ResponseModule.class.getClassLoader());
    }

    public static final Parcelable.Creator<ConsoleModule> CREATOR = new Parcelable.Creator<ConsoleModule>() {
        @Override
        public ConsoleModule createFromParcel(Parcel source) {
            return new ConsoleModule(source);
        }

        @Override
        public ConsoleModule[] newArray(int size) {
            return new ConsoleModule[size];
        }
    };
}
