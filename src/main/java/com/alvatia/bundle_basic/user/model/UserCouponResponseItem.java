/*
 * One coupon row as a serializable string holder. Amount, condition, name, start and end dates and
 * status all arrive as text, so date comparison or amount arithmetic needs parsing by the caller.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class UserCouponResponseItem implements Serializable {
    private String amount;
    private String consumeCondition;
    private String couponName;
    /**
     * Nothing here checks that dateStart comes before dateEnd or that either one parses as a date;
     * both stay null when absent.
     */
    private String dateEnd;
    private String dateStart;
    private String status;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getConsumeCondition() {
        return consumeCondition;
    }

    public void setConsumeCondition(String consumeCondition) {
        this.consumeCondition = consumeCondition;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
