/*
 * Coupon list request with paging and a state filter. All three are ints, so any left unset reads
 * 0, and the meaning of 0 for state is not defined in this class.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class UserCouponRequest extends BaseRequest {
    private int pageNo;
    private int pageSize;
    private int state;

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
