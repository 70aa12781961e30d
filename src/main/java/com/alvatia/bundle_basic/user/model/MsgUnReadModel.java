package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class MsgUnReadModel implements Serializable {
    private String adviceCount;
    private String commentCount;
    private String praiseCount;
    private int totalCount;

    public String getAdviceCount() {
        return adviceCount;
    }

    public void setAdviceCount(String adviceCount) {
        this.adviceCount = adviceCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
