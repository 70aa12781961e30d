/*
 * Serializable bean for one reply: id, reply text, creation time and an int isScore, all plain
 * fields behind getters and setters.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class ConsultantQuestionAnswer implements Serializable {
    /**
     * Kept as a String; the class does no date parsing.
     */
    private String createTime;
    private String id;
    /**
     * An int rather than a boolean; an unset value reads as 0.
     */
    private int isScore;
    private String replyContent;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsScore() {
        return isScore;
    }

    public void setIsScore(int isScore) {
        this.isScore = isScore;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

}
