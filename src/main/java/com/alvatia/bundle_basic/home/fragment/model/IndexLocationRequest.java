/*
 * Carries a latitude/longitude pair for a request that extends BaseRequest; both are doubles that
 * read 0.0 until set.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.BaseRequest;

public class IndexLocationRequest extends BaseRequest {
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
