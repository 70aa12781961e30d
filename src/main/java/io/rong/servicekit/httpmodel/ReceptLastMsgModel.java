/*
 * Holds the last message of one accepted session, filled through setters since only the implicit
 * no-arg constructor exists; message ids, routing ids, the decoded body and session data such as
 * sessionId and cookie sit side by side with no cross-checks or derived values.
 */
package io.rong.servicekit.httpmodel;

import io.rong.imlib.model.MessageContent;

/**
 * 坐席登录时返回的接入会话的最后一条消息；content 已按 objectName 转成消息体。
 */
public class ReceptLastMsgModel {

    /**
     * A separate id from msgUID; nothing here links the two.
     */
    private String id;
    private String fromUserId;
    private String toUserId;
    private String msgUID;
    /**
     * Primitive long, so an unset time reads as 0 while every String field reads as null.
     */
    private long msgTimestamp;
    private String appKey;
    private String objectName;
    /**
     * Setting this does not update objectName, or the other way round.
     */
    private MessageContent messageContent;
    private String sessionId;
    private String type;
    /**
     * A flag held as text rather than boolean, so callers compare strings; null means it was never
     * set.
     */
    private String isDownMsg;
    private String cookie;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getMsgUID() {
        return msgUID;
    }

    public void setMsgUID(String msgUID) {
        this.msgUID = msgUID;
    }

    public long getMsgTimestamp() {
        return msgTimestamp;
    }

    public void setMsgTimestamp(long msgTimestamp) {
        this.msgTimestamp = msgTimestamp;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public MessageContent getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(MessageContent messageContent) {
        this.messageContent = messageContent;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsDownMsg() {
        return isDownMsg;
    }

    public void setIsDownMsg(String isDownMsg) {
        this.isDownMsg = isDownMsg;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }
}
