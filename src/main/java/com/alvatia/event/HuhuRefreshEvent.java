package com.alvatia.event;

/**
 * 風雲會分頁刷新事件
 */
public class HuhuRefreshEvent {
}
