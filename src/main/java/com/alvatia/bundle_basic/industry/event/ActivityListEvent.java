package com.alvatia.bundle_basic.industry.event;

/**
 * 活动报名过后刷新活动列表
 */
public class ActivityListEvent {
}
