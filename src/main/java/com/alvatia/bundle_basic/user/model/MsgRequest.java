/*
 * Paged message request: page number and size as ints and user id as a long, all zero until set,
 * since primitives have no null.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class MsgRequest extends BaseRequest {
    private int pageNo;
    private int pageSize;
    /**
     * A long, so user ids beyond the int range fit.
     */
    private long userId;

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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
