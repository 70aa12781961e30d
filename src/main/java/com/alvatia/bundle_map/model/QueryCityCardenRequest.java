package com.alvatia.bundle_map.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * Asks for the industrial parks of the city around a place.
 */
public class QueryCityCardenRequest extends BaseRequest {

    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
