package com.telnoren.finance.counter.activity.event;

/**
 * The answer of the WeChat app to a payment handed to it, posted on the EventBus to the counter.
 */
public class WXPayEvent {

    public enum PayResult {
        SUCCESS, FAILED, CANCEL
    }

    public PayResult payResult;

    public WXPayEvent(PayResult payResult) {
        this.payResult = payResult;
    }
}
