/*
 * Serializable holder of one reply: a text id, an int isScore, a creation time as text, and the
 * reply content. The fields are public with getters only.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class ConsultantQuestionAnswer implements Serializable {
    public String id;
    public int isScore;
    public String createTime;
    public String replyContent;

    public String getId() {
        return id;
    }

    public int getIsScore() {
        return isScore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
