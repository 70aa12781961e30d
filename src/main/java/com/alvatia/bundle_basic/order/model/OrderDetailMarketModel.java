/*
 * Plain holder for one activity tag shown with an order's details, with a description, type, jump
 * URL and refund title, all strings. toString lists all four values for logging.
 */
package com.alvatia.bundle_basic.order.model;

public class OrderDetailMarketModel {

    private String activityDesc;
    private String activityType;
    private String jumpUrl;
    private String refundTitle;

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getRefundTitle() {
        return refundTitle;
    }

    public void setRefundTitle(String refundTitle) {
        this.refundTitle = refundTitle;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as the text null; for
        // example, a null activityType gives activityType='null'.
        return "OrderDetailMarketModel{" +
                "activityDesc='" + activityDesc + '\'' +
                ", activityType='" + activityType + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", refundTitle='" + refundTitle + '\'' +
                '}';
    }
}
