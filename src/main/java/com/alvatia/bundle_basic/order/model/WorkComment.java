/*
 * Serializable comment record holding a comment id, the text content, a creation time, a face
 * image URL string and a nickname.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class WorkComment implements Serializable {
    private String comment_id;
    private String content;
    /**
     * This is a primitive long, so an unset time reads 0, and its unit is not fixed by this class.
     */
    private long createtime;
    /**
     * The URL is kept as a plain string, with no format check.
     */
    private String faceUrl;
    private String nickname;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
