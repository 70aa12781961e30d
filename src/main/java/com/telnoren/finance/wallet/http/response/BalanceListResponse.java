package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.counter.http.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class BalanceListResponse extends BaseResponse {
    public List<Record> data;

    /** One change of the balance: what it was for, its order, the amount, the balance after it and when. */
    public static class Record implements Serializable {
        public String title;
        public String orderId;
        public String type;
        public String amount;
        public String balance;
        public String time;
    }
}
