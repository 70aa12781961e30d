/*
 * A plain serializable record of one history message. Each setter and getter stores and returns
 * its field unchanged, with no checking or conversion, and since no field is transient, Java
 * serialization writes all thirteen of them.
 */
package com.lanvevio.bobowitkey.model;

import java.io.Serializable;

/**
 * One message of the IM history (common/searchChatRecord): sender and receiver, the rong message
 * type (objectName) with its content and extra, and whether it was sent (1) or received (2).
 */
public class ImHistory implements Serializable {

    private String fromUserId;
    private String toUserId;
    /**
     * Kept as one string whatever objectName says; nothing here parses it or checks it against the
     * message type.
     */
    private String content;
    private String extra;
    private String objectName;
    private String messageUID;
    /**
     * String fields left unset stay null, so getters such as getImageUri return null until their
     * setter is called.
     */
    private String imageUri;
    private String fromUserFaceUrl;
    private String brandName;
    private String rongCloudChatMessageId;
    /**
     * Unset long fields stay 0, the Java default, so a 0 timestamp or duration can't be told apart
     * from a zero that was set.
     */
    private long timestamp;
    private long duration;
    /**
     * Stays 0 until set, which is neither 1 nor 2, so a check for either value treats such a
     * message as neither sent nor received.
     */
    private int sendOrReceive;

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getMessageUID() {
        return messageUID;
    }

    public void setMessageUID(String messageUID) {
        this.messageUID = messageUID;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getFromUserFaceUrl() {
        return fromUserFaceUrl;
    }

    public void setFromUserFaceUrl(String fromUserFaceUrl) {
        this.fromUserFaceUrl = fromUserFaceUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getRongCloudChatMessageId() {
        return rongCloudChatMessageId;
    }

    public void setRongCloudChatMessageId(String rongCloudChatMessageId) {
        this.rongCloudChatMessageId = rongCloudChatMessageId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getSendOrReceive() {
        return sendOrReceive;
    }

    /**
     * Any int is accepted; nothing limits the value to 1 or 2.
     */
    public void setSendOrReceive(int sendOrReceive) {
        this.sendOrReceive = sendOrReceive;
    }
}
