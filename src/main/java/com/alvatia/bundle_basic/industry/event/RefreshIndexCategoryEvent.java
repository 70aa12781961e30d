package com.alvatia.bundle_basic.industry.event;

/**
 * 刷新首页频道
 */
public class RefreshIndexCategoryEvent {
}
