/*
 * Models a payment reply: DataBean carries the order id and key, several amounts and the stage
 * custody settings, all as plain getter and setter pairs. Amounts come in mixed types:
 * orderAmount, addAmount and totalAmount are strings, minCustodyAmount an int and hostedAmount a
 * float, so callers convert before doing arithmetic across them.
 */
package com.alvatia.bundle_order.model.response;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class PayResponse extends ZbjTinaBaseResponse {

    /**
     * Null until setData assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }


    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {
        private long orderId;
        /**
         * Kept as strings; new BigDecimal(orderAmount) keeps the exact decimal, while
         * Double.parseDouble can round it.
         */
        private String orderAmount;
        private String addAmount;
        private int orderKey;
        private String dr;
        private String totalAmount;
        private String needOldYJF;
        /**
         * An int here, while QueryStageResponse.Stage carries stageCustodyEnable as a boolean, so
         * values from the two replies need converting before they are compared.
         */
        private int stageCustodyEnable;
        private int minCustodyAmount;
        private int minCustodyPer;
        private boolean hosted;
        /**
         * A float keeps about seven significant digits: 1234567.89 is stored as 1234567.875 and
         * prints as 1234567.9.
         */
        private float hostedAmount;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getAddAmount() {
            return addAmount;
        }

        public void setAddAmount(String addAmount) {
            this.addAmount = addAmount;
        }

        public int getOrderKey() {
            return orderKey;
        }

        public void setOrderKey(int orderKey) {
            this.orderKey = orderKey;
        }

        public String getDr() {
            return dr;
        }

        public void setDr(String dr) {
            this.dr = dr;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getNeedOldYJF() {
            return needOldYJF;
        }

        public void setNeedOldYJF(String needOldYJF) {
            this.needOldYJF = needOldYJF;
        }

        public int getStageCustodyEnable() {
            return stageCustodyEnable;
        }

        public void setStageCustodyEnable(int stageCustodyEnable) {
            this.stageCustodyEnable = stageCustodyEnable;
        }

        public int getMinCustodyAmount() {
            return minCustodyAmount;
        }

        public void setMinCustodyAmount(int minCustodyAmount) {
            this.minCustodyAmount = minCustodyAmount;
        }

        public int getMinCustodyPer() {
            return minCustodyPer;
        }

        public void setMinCustodyPer(int minCustodyPer) {
            this.minCustodyPer = minCustodyPer;
        }

        /**
         * Named isHosted, so the bean property is hosted, matching the field.
         */
        public boolean isHosted() {
            return hosted;
        }

        public void setHosted(boolean hosted) {
            this.hosted = hosted;
        }

        public float getHostedAmount() {
            return hostedAmount;
        }

        public void setHostedAmount(float hostedAmount) {
            this.hostedAmount = hostedAmount;
        }
    }
}
