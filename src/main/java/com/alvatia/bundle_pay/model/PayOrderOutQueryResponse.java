package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class PayOrderOutQueryResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public String orderId;
        public String dealreqId;
        public String taskId;
        public String outTradeNo;
        public String amount;
        public String valueAddedAmount;

        public String getOrderId() {
            return orderId;
        }

        public String getDealreqId() {
            return dealreqId;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getValueAddedAmount() {
            return valueAddedAmount;
        }
    }
}
