/*
 * Carries the parameters of the request named "guessUlike" through the tina @Post: numeric city
 * and province ids plus a latitude/longitude pair, each stored and returned unchanged.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("guessUlike")
public class GuessUlikeRequest extends ZbjTinaBasePreRequest {
    /**
     * The ids are ints, so an unset id reads 0 rather than null and cannot be told apart from an
     * explicit 0.
     */
    private int cityId;
    private double lat;
    /**
     * Named lng here, while the other location requests in this package name the same kind of
     * value lon.
     */
    private double lng;
    private int provinceId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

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

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

}
