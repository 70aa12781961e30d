/*
 * Carries the query for one page of service providers near a place: the province and city ids, the
 * position as text latitude and longitude, the category in groupId, and the page with its
 * pageSize.
 */
package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.BaseRequest;

/**
 * Service providers of one category near the given place, a page at a time.
 */
public class NearbyServiceProviderRequest extends BaseRequest {

    /**
     * The id and paging fields read 0 until they are set.
     */
    private int provinceId;
    private int cityId;
    /**
     * lat and lon are kept as strings, so no parsing or rounding happens here, and they read null
     * until set.
     */
    private String lat;
    private String lon;
    private int groupId;
    /**
     * page and pageSize together pick the window of results, and neither value is checked here.
     */
    private int page;
    private int pageSize;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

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

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
