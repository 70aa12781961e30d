/*
 * Carries a view-history page request with latitude and longitude as strings and an int page, 0
 * until set; nothing here checks or parses the coordinates.
 */
package com.alvatia.bundle_basic.user.viewhistory.request;

import com.alvatia.base.BaseRequest;

public class ViewHistoryRequest extends BaseRequest {
    private String lat;
    private String lon;
    private int page;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
