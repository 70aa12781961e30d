/*
 * POST request for one page of a post's first-level replies, paged by a cursor id, ten per page by
 * default.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("bbs/reply/getReplyList")
public class CommentListRequest extends ZbjTinaBasePreRequest {

    //动态ID
    public String postId;

    //分页游标ID
    public String beginId;

    //分页大小
    public int pageSize=10;

}
