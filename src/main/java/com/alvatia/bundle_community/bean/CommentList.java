/*
 * Serializable holder of one comment record with getters and setters only. The stored values are
 * returned unchanged, and every String field stays null until set. The fixed serialVersionUID
 * keeps the stream class id stable when fields are added.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;

/**
 * One entry of a comment thread: the comment itself first, a follow-up after it.
 */
public class CommentList implements Serializable {

    /**
     * Fixed at 1, so adding fields keeps old serialized copies readable; removing or retyping a
     * field can still break them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id is a String while parentsId and relevanceId are ints, so matching any of them against
     * it needs a conversion.
     */
    private String commentId;
    private String userId;
    private String nickname;
    private String content;
    /**
     * Kept as the text received; nothing here parses it into a time value.
     */
    private String createTime;
    private String city;
    private String province;
    /**
     * The int fields read 0 until set, so an unset comment type cannot be told apart from an
     * explicit 0.
     */
    private int commentType;
    private int parentsId;
    private int relevanceId;
    private int status;
    /**
     * Stored as plain text with no format check.
     */
    private String userIp;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getParentsId() {
        return parentsId;
    }

    public void setParentsId(int parentsId) {
        this.parentsId = parentsId;
    }

    public int getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(int relevanceId) {
        this.relevanceId = relevanceId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }
}
