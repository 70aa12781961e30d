/*
 * Request model that pairs a latitude and longitude with paging values. Every field is a
 * primitive, so an unset coordinate reads 0.0 and an unset page number or page size reads 0, never
 * null.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class UserCareRequest extends BaseRequest {
    private double lat;
    private double lng;
    private int pageNo;
    private int pageSize;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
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

}
