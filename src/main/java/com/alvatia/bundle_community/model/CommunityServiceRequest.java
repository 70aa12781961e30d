package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//帖子、移民 商品
public class CommunityServiceRequest extends BaseRequest {
    public long userId; //用户ID
    /**
     * Uses page and size rather than the pageNo and pageSize names used by other requests.
     */
    public int page;//页码
    public int size;//页数
}
