package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//评论列表
public class CommunityCommentsRequest extends BaseRequest {
    //页码
    public int pageNo;
    //页数
    public int pageSize;
    //关系ID 一般为ServiceId
    public String relevanceId;
    //评论类型 1：服务  2: 可以为0
    public int commentType;
    /**
     * Timestamp is sent as a String; the response returns one too.
     */
    public String timestamp;

}
