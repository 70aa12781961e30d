/*
 * Event object with one public categoryName string, set after the no-arg constructor.
 */
package com.alvatia.bundle_basic.user.event;

/**
 * 显示交易行为 事件
 */

public class ShowTradeEvent {


    public String categoryName;

    public ShowTradeEvent() {
    }
}
