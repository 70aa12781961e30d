/*
 * Holds unread counts for advice, comment and praise messages plus a total. The total is a
 * separate field that nothing here computes from the other three, so it matches their sum only if
 * the source sets it so; all four start at zero.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class MsgUnReadModel implements Serializable {
    private int adviceCount;
    private int commentCount;
    private int praiseCount;
    private int totalCount;

    public int getAdviceCount() {
        return adviceCount;
    }

    public void setAdviceCount(int adviceCount) {
        this.adviceCount = adviceCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
