package com.telnoren.finance.counter.http.response;

import java.io.Serializable;

public class BalanceResponse extends BaseResponse {
    public int state;
    public String data;

    public static class Account implements Serializable {
        public double amount;
        public String type;
    }
}
