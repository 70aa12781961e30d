/*
 * POST request to bbs/like/saveLike that names the target post by postId.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "bbs/like/saveLike")
public class ThumsUpRequest extends ZbjTinaBasePreRequest {
    public String postId;
}
