/*
 * Serializable first-level reply holding its own second-level replies in twoReplyList, with
 * twoReplyCount kept as a string.
 */
package com.alvatia.bundle_basic.industry.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BbsReplyOneVO implements Serializable {

    public String replyId;

    public String replyUserId;

    public String replyNickName;

    public String replyAvatar;

    public String content;

    public Date replyTime;

    public List<Integer> identityType;

    public List<BbsReplyTwoVO> twoReplyList;

    /**
     * Keeping this value fixed lets serialized objects be read back across builds of the class.
     */
    private static final long serialVersionUID = 4943167063668996613L;

    public String twoReplyCount;
    /**
     * Starts at 0 rather than null when the object is constructed.
     */
    public Integer status=0;
    //点击二级回复标记当前的位置
    public int showPosition;
    public List<BbsReplyTwoVO> convertTwoReplyList;

}
