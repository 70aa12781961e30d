package com.telnoren.finance.counter.activity.event;

/**
 * The answer of the Alipay app to a payment handed to it, posted on the EventBus to the counter.
 */
public class AliPayEvent {

    public enum PayResult {
        SUCCESS, FAILED, CANCEL
    }

    public PayResult payResult;

    public AliPayEvent(PayResult payResult) {
        this.payResult = payResult;
    }
}
