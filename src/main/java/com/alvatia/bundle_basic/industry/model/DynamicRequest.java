/*
 * Paged POST request to bbs/post/getRecommListV2; pageNo starts at 1 and pageSize defaults to 10.
 * Unlike DynamicNewsRequest, categoryIds here is a single string rather than a list.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "bbs/post/getRecommListV2")
public class DynamicRequest extends ZbjTinaBasePreRequest {
    public int pageNo = 1;
    public int pageSize = 10;

    public String categoryIds;

    public int type; // 请求埋点帖子流来源 0 default; 1 资质流

    public String postId;
}
