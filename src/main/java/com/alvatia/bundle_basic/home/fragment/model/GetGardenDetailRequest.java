/*
 * Carries the parameters of one request: a city code and a latitude/longitude pair, each stored
 * and returned unchanged by its setter and getter. The class inherits from ZbjTinaBasePreRequest
 * and is tagged with an @Post naming "getGardenDetail".
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * This Post is imported from com.telnoren.app.annotation and takes its name through params.
 * GuessUlikeRequest and GuessUserLikeRequest instead use the tina Post with a plain value.
 */
@Post(params = "getGardenDetail")
public class GetGardenDetailRequest extends ZbjTinaBasePreRequest {
    private String cityCode;
    private double lat;
    private double lon;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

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
