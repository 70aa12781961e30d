/*
 * Result of pay/outOrderQuery: data describes the order an outside trade number stands for, with
 * its order, dealreq and task ids. amount arrives as a String while valueAddedAmount is a double,
 * so amount must be parsed before any arithmetic. PayProxy forwards the response only when status
 * is 0 and data is non-null.
 */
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
        public int dealreqId;
        public String taskId;
        public String outTradeNo;
        public String amount;
        public double valueAddedAmount;

        public String getOrderId() {
            return orderId;
        }

        public int getDealreqId() {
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

        public double getValueAddedAmount() {
            return valueAddedAmount;
        }
    }
}
