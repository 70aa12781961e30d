/*
 * POST request to bbs/post/getRecentPostCategoryList that adds no fields to its base request.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "bbs/post/getRecentPostCategoryList")
public class RecentCategoryListRequest extends ZbjTinaBasePreRequest {
}
