/*
 * Report request that pairs a type code string with the id of the reported item.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//评论举报
public class CommunityCommentReportRequest extends BaseRequest {
    public String type;//2:商品标示 5:服务
    public String id;//serviceId等
}
