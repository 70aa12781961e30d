/*
 * Reply record used both by the save-reply response and by the two reply-success events; the
 * toReply fields name an optional target user.
 */
package com.alvatia.bundle_basic.industry.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BbsReplyVO implements Serializable {

    public String replyId;

    public String replyUserId;

    public String replyNickName;

    public String replyAvatar;

    public String content;

    public Date replyTime;

    public List<Integer> identityType;

    public String toReplyNickName;
    public String toReplyUserId;

    private static final long serialVersionUID = -8934196147587028613L;

}
