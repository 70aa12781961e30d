/*
 * Event carrying the updated industry keyword string to its receivers.
 */
package com.alvatia.event;

/**
 * 行业关键字数据更新
 */

public class TradeKeywordRefreshEvent {
    public String keyword;
}
