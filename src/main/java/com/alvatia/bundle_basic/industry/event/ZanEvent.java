package com.alvatia.bundle_basic.industry.event;

/**
 * 点赞事件
 */
public class ZanEvent {
    //详情主题id
    public String itemId;
    //点赞状态
    public Boolean likeStatus;
    //点赞数量
    public String likeCount;
}
