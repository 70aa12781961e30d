package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class PayOrderQueryResponse extends JavaBaseResponse {
    public Data data;

    public static class Data implements Serializable {
        public String user_id;
        public String token;
        public String userId;
        public String userkey;
        public boolean onSecurity;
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

        public String getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserkey() {
            return userkey;
        }

        public boolean isOnSecurity() {
            return onSecurity;
        }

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
