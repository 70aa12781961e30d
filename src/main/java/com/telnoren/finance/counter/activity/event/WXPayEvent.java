package com.telnoren.finance.counter.activity.event;

import java.io.Serializable;

public class WXPayEvent implements Serializable {
    public String payResult;

    public static class PayResult implements Serializable {
        public static final int CANCEL = 1;
        public static final int SUCCESS = 2;
        public static final int FAILED = 3;
    }
}
