/*
 * Paged request with amount, page number and size, provider id, state and type, all primitives and
 * so zero until set. amount is a float, which holds decimal sums only approximately, so 0.1 is
 * stored as the nearest binary value; providerId is a long, so it holds ids beyond the int range.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class RedBagRequest extends BaseRequest {
    private float amount;
    private int pageNo;
    private int pageSize;
    private long providerId;
    private int state;
    private int type;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getProviderId() {
        return providerId;
    }

    public void setProviderId(long providerId) {
        this.providerId = providerId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
