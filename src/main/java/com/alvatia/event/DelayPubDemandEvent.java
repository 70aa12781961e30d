/*
 * Event carrying page origin, phone, content and category name for delayed publishing.
 */
package com.alvatia.event;

/**
 * 延迟发布订单，这个是发布结果页发布的
 */

public class DelayPubDemandEvent {
    public int pageFrom;
    public String phone;
    public String content;
    public String categoryName;
}
