package com.alvatia.event;

/**
 * 订单详情里面刷新,在竞标,邀标处使用
 */

public class OrderDetailReshEvent {
}
