/*
 * Event object with one public TradeTopAdvResponse field, which the sender sets after the no-arg
 * constructor.
 */
package com.alvatia.bundle_basic.user.event;

import com.alvatia.bundle_basic.home_trade.model.TradeTopAdvResponse;

/**
 * 隐藏 需求动态浮层事件
 */

public class HideDemandDynamicEvent {


    public TradeTopAdvResponse tradeTopAdvResponse;

    public HideDemandDynamicEvent() {
    }
}
