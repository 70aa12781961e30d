package com.alvatia.event;

/**
 * 首页数据更新事件
 */
public class IndexFragmentBottomUpdateEvent {
}
