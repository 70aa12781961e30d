package com.alvatia.event;

/**
 * 订单列表，城市与工作经验选择器pop的dismiss事件
 */

public class CitySelectPopDismissEvent {
}
