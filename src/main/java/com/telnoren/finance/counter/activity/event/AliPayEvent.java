package com.telnoren.finance.counter.activity.event;

import java.io.Serializable;

public class AliPayEvent implements Serializable {
    public String payResult;

    public static class PayResult implements Serializable {
    }
}
