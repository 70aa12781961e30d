/*
 * Carries the place for the nearby summary: province and city ids, plus latitude and longitude
 * kept as strings.
 */
package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.BaseRequest;

/**
 * The summary of what is near the given place (province, city and position).
 */
public class SummaryNearbyRequest extends BaseRequest {

    /**
     * The ids read 0 and the coordinates read null until their setters run, and nothing here
     * checks them.
     */
    private int provinceId;
    private int cityId;
    private String lat;
    private String lon;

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
}
