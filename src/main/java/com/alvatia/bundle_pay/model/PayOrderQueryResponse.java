/*
 * Result of pay/orderQuery for one task: data holds the order and task ids, amounts and custody
 * settings. The amounts use mixed types (double, int, float and String), and only orderId, taskId
 * and totalAmount have getters, so the other fields are read directly.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class PayOrderQueryResponse extends JavaBaseResponse {
    public Data data;

    public static class Data implements Serializable {
        public String orderId;
        public int stageCustodyEnable;
        public String taskId;
        public double addAmount;
        public double orderAmount;
        public int hostedAmount;
        public int totalAmount;
        public boolean hosted;
        public float minCustodyAmount;
        public String minCustodyPer;

        public String getOrderId() {
            return orderId;
        }

        public String getTaskId() {
            return taskId;
        }

        public int getTotalAmount() {
            return totalAmount;
        }
    }
}
