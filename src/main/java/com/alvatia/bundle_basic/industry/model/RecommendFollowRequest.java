/*
 * POST request to bbs/post/getRecommendFollowList with no page field; pageSize defaults to 20.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "bbs/post/getRecommendFollowList")
public class RecommendFollowRequest extends ZbjTinaBasePreRequest {
    public int pageSize = 20;
}
