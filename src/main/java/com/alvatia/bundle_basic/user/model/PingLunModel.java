/*
 * One comment record held as nine string fields: content, createTime, face, messageId, nickName,
 * parentsContent, relevanceId, relevanceType and userId. Nothing is parsed or checked, so ids,
 * types and times stay as text that a caller must parse to use as numbers, and any field the
 * source omits stays null.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class PingLunModel implements Serializable {
    private String content;
    private String createTime;
    private String face;
    private String messageId;
    private String nickName;
    /**
     * Holds only the text of the parent, not a reference to a parent PingLunModel, so nested
     * replies cannot be walked from here.
     */
    private String parentsContent;
    private String relevanceId;
    private String relevanceType;
    private String userId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getParentsContent() {
        return parentsContent;
    }

    public void setParentsContent(String parentsContent) {
        this.parentsContent = parentsContent;
    }

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    public String getRelevanceType() {
        return relevanceType;
    }

    public void setRelevanceType(String relevanceType) {
        this.relevanceType = relevanceType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
