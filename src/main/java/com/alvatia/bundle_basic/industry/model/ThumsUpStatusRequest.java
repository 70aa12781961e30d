/*
 * POST request to bbs/like/isLikeStatus that names the post to query by postId.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "bbs/like/isLikeStatus")
public class ThumsUpStatusRequest extends ZbjTinaBasePreRequest {
    public String postId;
}
