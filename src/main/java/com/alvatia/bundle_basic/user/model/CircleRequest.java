/*
 * A BaseRequest holding a gambitType string and three ints, type, pageNo and pageSize, each with a
 * plain getter and setter.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class CircleRequest extends BaseRequest {
    private String gambitType;
    /**
     * No range is checked here, and both page fields read 0 until set, so a caller that skips the
     * setters sends 0 for each.
     */
    private int pageNo;
    private int pageSize;
    private int type;

    public String getGambitType() {
        return gambitType;
    }

    public void setGambitType(String gambitType) {
        this.gambitType = gambitType;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
