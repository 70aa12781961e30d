/*
 * Holds one history message record, filled through setters since only the implicit no-arg
 * constructor exists; the decoded body sits in messageContent beside the objectName it came with,
 * and nothing here keeps the two in step.
 */
package io.rong.servicekit.httpmodel;

import io.rong.imlib.model.MessageContent;

/**
 * 客服历史消息的一条记录。direction 0 为收到，其他为发出。
 */
public class HistoryMessageModel {

    private String fromUserId;
    private String toUserId;
    private String objectName;
    private String seatId;
    /**
     * Primitive long, so an unset time reads as 0 rather than null.
     */
    private long timeStamp;
    /**
     * An int defaulting to 0, so a record whose direction was never set reads as received.
     */
    private int direction;
    private String messageUId;
    /**
     * Null until set; callers should check before rendering the body.
     */
    private MessageContent messageContent;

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

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getMessageUId() {
        return messageUId;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public MessageContent getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(MessageContent messageContent) {
        this.messageContent = messageContent;
    }
}
