/*
 * Paged request for new-message notices; it has no defaults, so pageNo and pageSize start at 0
 * until the caller sets them.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//新消息 ->评论、赞、关注
public class CommunityNewsNoticeListRequest extends BaseRequest {
    public int pageNo;//页码
    public int pageSize;//页数
}
