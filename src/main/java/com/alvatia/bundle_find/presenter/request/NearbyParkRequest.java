/*
 * Carries a city code and a position, with latitude and longitude kept as text, for the
 * parks-near-here query.
 */
package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.BaseRequest;

/**
 * The parks near the given place in a city.
 */
public class NearbyParkRequest extends BaseRequest {

    /**
     * cityCode reads 0, and lat and lon read null, until their setters run.
     */
    private int cityCode;
    private String lat;
    private String lon;

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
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
