/*
 * POST request deleting one reply identified by replyId.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("bbs/reply/deleteReply")
public class DeleteCommentRequest extends ZbjTinaBasePreRequest {

    //回复ID
    public String replyId;

}
