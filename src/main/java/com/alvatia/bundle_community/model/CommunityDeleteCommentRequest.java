/*
 * Request that removes one comment, identified by its string commentId.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//删除评论
public class CommunityDeleteCommentRequest extends BaseRequest {
    public String commentId;//评论id
}
