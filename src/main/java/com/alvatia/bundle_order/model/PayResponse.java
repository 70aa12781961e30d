/*
 * Holds a single DataBean rather than a list on top of ZbjTinaBaseResponse, and each getter
 * returns the field its setter stored, with no checks or conversion. Values named as amounts come
 * in mixed types: orderAmount, addAmount and totalAmount are strings, while hostedAmount,
 * minCustodyAmount and minCustodyPer are ints.
 */
package com.alvatia.bundle_order.model;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class PayResponse extends ZbjTinaBaseResponse {

    /**
     * Null until setData runs, so calling getData().getOrderId() before then throws
     * NullPointerException.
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
         * Kept as text, so no rounding happens in this class. Any arithmetic needs parsing first,
         * for example with BigDecimal, and a null or non-numeric string fails at that parsing step
         * rather than here.
         */
        private String orderAmount;
        private String addAmount;
        private int orderKey;
        private String dr;
        private String totalAmount;
        private String needOldYJF;
        private int stageCustodyEnable;
        private int minCustodyAmount;
        private int minCustodyPer;
        /**
         * A boolean here, whereas the rows in DailyOrderListResponse and
         * EnterpriseOrderListResponse hold hosted as an int, so code that maps between them has to
         * convert explicitly.
         */
        private boolean hosted;
        /**
         * An int, while EnterpriseOrderListResponse.DataBean holds hostedAmount as a long;
         * assigning that long here needs an explicit cast, which drops the high bits of any value
         * beyond int range.
         */
        private int hostedAmount;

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

        public boolean isHosted() {
            return hosted;
        }

        public void setHosted(boolean hosted) {
            this.hosted = hosted;
        }

        public int getHostedAmount() {
            return hostedAmount;
        }

        public void setHostedAmount(int hostedAmount) {
            this.hostedAmount = hostedAmount;
        }
    }
}
