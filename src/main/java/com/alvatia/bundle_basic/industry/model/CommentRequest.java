/*
 * POST request that saves a reply aimed at toObjectId, either on a post or on a comment.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("bbs/reply/saveReply")
public class CommentRequest extends ZbjTinaBasePreRequest {

    /**
     * TYPE_DYNAMIC and TYPE_COMMENT are the two codes for type; TYPE_COMMENT_IN_DETAIL_B is a
     * further code kept outside that pair.
     */
    public final static int TYPE_DYNAMIC = 1;
    public final static int TYPE_COMMENT = 2;
    //详情内C进行的评论
    public static final int TYPE_COMMENT_IN_DETAIL_B = 100;
    //动态回复的 ID
    public String toObjectId;

    //回复内容
    public String content;

    //类型，1动态回复，2评论回复
    public Integer type;

}
