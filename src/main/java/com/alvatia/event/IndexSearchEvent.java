package com.alvatia.event;

/**
 * 首页搜索事件
 */
public class IndexSearchEvent {
}
