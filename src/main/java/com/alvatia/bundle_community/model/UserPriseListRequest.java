/*
 * Paged query parameters; all three are primitive ints, so any left unset read as 0.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 用户个人点赞列表请求信息
 */
public class UserPriseListRequest extends BaseRequest {
    /**
     * 查询类型
     */
    public int messageType;

    public int pageNo;

    public int pageSize;
}
