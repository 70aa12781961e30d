/*
 * Serializable second-level reply, naming both the replier and the user being replied to.
 */
package com.alvatia.bundle_basic.industry.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BbsReplyTwoVO implements Serializable {

    public String replyId;

    public String replyUserId;

    public String replyNickName;
    public String toReplyNickName;
    public String toReplyUserId;

    public String replyAvatar;

    public String content;

    public Date replyTime;

    public List<Integer> identityType;

    private static final long serialVersionUID = -150425348045009688L;

    /**
     * Boxed with no default, so it stays null unless set.
     */
    public Integer status;

}
