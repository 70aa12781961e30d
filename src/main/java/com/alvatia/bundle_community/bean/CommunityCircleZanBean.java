/*
 * Serializable holder for a like count and whether the like is set, exposed through plain getters
 * and setters.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;

public class CommunityCircleZanBean implements Serializable {

    /**
     * A fixed serial version keeps earlier serialized forms readable.
     */
    private static final long serialVersionUID = 2552586519698068200L;

    private int praiseCount;//点赞数
    private boolean status; //点赞状态

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
