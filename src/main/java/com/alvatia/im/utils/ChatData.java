/*
 * Holds one chat message as a plain bean, built either empty and filled through setters or from a
 * received JSON object. The JSON constructor copies each recognised key only when it is present,
 * so absent keys keep Java defaults (null for strings, 0 for numbers and state, false for isImg).
 * The sendtime value gets extra parsing so that numeric and text forms both become milliseconds.
 * The image flag, the upload bitmap and the send state are never read from JSON and exist only on
 * the local side.
 */
package com.alvatia.im.utils;

import android.graphics.Bitmap;

import java.util.Date;

import org.json.JSONObject;

public class ChatData {

    /**
     * Send-state codes stored in state; the constructors never set state, so every new object
     * starts at 0, which equals STATE_SUCCESS until setState changes it.
     */
    public static final int STATE_SUCCESS = 0;

    public static final int STATE_SENDING = 1;

    public static final int STATE_FAILED = -1;

    /**
     * Set only through setImg; the JSON constructor leaves it false, so received messages are
     * never flagged as images here.
     */
    private boolean isImg;

    private int state;

    private String aboutId;

    private String aboutType;

    private String to;

    /**
     * The numeric fields are read with optLong, and a missing key leaves them at 0.
     */
    private long publishTime;

    private String toNick;

    /**
     * Kept as a String, not a count, exactly as optString returns it.
     */
    private String unread;

    private String senderTrackId;

    private String fromNick;

    private String from;

    private String ackid;

    private String filterTime;

    private String msg;

    private long permissionTime;

    private long timestamp;

    private long uniqid;

    private String client_type;

    private long sendtime;

    private String key;
    
    /**
     * Local bitmap attached to an outgoing image message; it is not part of any JSON form of the
     * message.
     */
    private Bitmap uploadImage;
    
    public Bitmap getUploadImage() {
		return uploadImage;
	}

	public void setUploadImage(Bitmap uploadImage) {
		this.uploadImage = uploadImage;
	}
	
    public ChatData() {
    }

    /**
     * The argument must not be null, since the first has call would throw a NullPointerException;
     * each key is checked with has so that a missing key never overwrites the default.
     */
    public ChatData(JSONObject json) {

        if (json.has("to")) {
            to = json.optString("to");
        }

        if (json.has("publishTime")) {
            publishTime = json.optLong("publishTime");
        }

        if (json.has("toNick")) {
            toNick = json.optString("toNick");
        }

        if (json.has("unread")) {
            unread = json.optString("unread");
        }

        if (json.has("senderTrackId")) {
            senderTrackId = json.optString("senderTrackId");
        }

        if (json.has("fromNick")) {
            fromNick = json.optString("fromNick");
        }

        if (json.has("from")) {
            from = json.optString("from");
        }

        if (json.has("ackid")) {
            ackid = json.optString("ackid");
        }

        if (json.has("filterTime")) {
            filterTime = json.optString("filterTime");
        }

        if (json.has("msg")) {
            msg = json.optString("msg");
        }

        if (json.has("permissionTime")) {
            permissionTime = json.optLong("permissionTime");
        }

        if (json.has("timestamp")) {
            timestamp = json.optLong("timestamp");
        }

        if (json.has("uniqid")) {
            uniqid = json.optLong("uniqid");
        }

        if (json.has("client_type")) {
            client_type = json.optString("client_type");
        }

        // sendtime tries three forms in order: an empty string gives 0, then a plain number string
        // such as "12345" parses to 12345, and otherwise the text is handed to the Date string
        // parser.
        if (json.has("sendtime")) {
            String st = json.optString("sendtime");
            if (st == null || "".equals(st)) {
                sendtime = 0;
            } else {
                try {
                    sendtime = Long.parseLong(st);
                } catch (Exception e) {
                    // Example: "abc" fails parseLong, then the Date parser throws as well, so
                    // sendtime ends up 0 and the constructor never throws for this key.
                    try {
                        sendtime = new Date(st).getTime();
                    } catch (Exception e1) {
                        sendtime = 0;
                    }
                }
            }
        }

        if (json.has("key")) {
            key = json.optString("key");
        }

        if (json.has("aboutId")) {
            aboutId = json.optString("aboutId");
        }

        if (json.has("aboutType")) {
            aboutType = json.optString("aboutType");
        }
    }

    public boolean isImg() {
        return isImg;
    }

    public void setImg(boolean isImg) {
        this.isImg = isImg;
    }

    public int getState() {
        return state;
    }
    
    public void setState(int state) {
        this.state = state;
    }

    public String getAboutId() {
        return aboutId;
    }

    public void setAboutId(String aboutId) {
        this.aboutId = aboutId;
    }

    public String getAboutType() {
        return aboutType;
    }

    public void setAboutType(String aboutType) {
        this.aboutType = aboutType;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getToNick() {
        return toNick;
    }

    /**
     * Sets toNick; formatChatData fills the recipient nickname through this setter.
     */
    public void setTotoNick(String toNick) {
        this.toNick = toNick;
    }

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }

    public String getSenderTrackId() {
        return senderTrackId;
    }

    public void setSenderTrackId(String senderTrackId) {
        this.senderTrackId = senderTrackId;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAckid() {
        return ackid;
    }

    public void setAckid(String ackid) {
        this.ackid = ackid;
    }

    public String getFilterTime() {
        return filterTime;
    }

    public void setFilterTime(String filterTime) {
        this.filterTime = filterTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getPermissionTime() {
        return permissionTime;
    }

    public void setPermissionTime(long permissionTime) {
        this.permissionTime = permissionTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getUniqid() {
        return uniqid;
    }

    public void setUniqid(long uniqid) {
        this.uniqid = uniqid;
    }

    public String getClient_type() {
        return client_type;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public long getSendtime() {
        return sendtime;
    }

    public void setSendtime(long sendtime) {
        this.sendtime = sendtime;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
