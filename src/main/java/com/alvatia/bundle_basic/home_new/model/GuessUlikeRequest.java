/*
 * Posts to guessUlike with a page sign and the user's place: city and province ids as ints, and
 * latitude and longitude as boxed Doubles.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("guessUlike")
public class GuessUlikeRequest extends ZbjTinaBasePreRequest {
    /**
     * Public and without accessors, unlike the other fields, so it is set directly.
     */
    public String pageSign;
    private int cityId;
    /**
     * Boxed, so it stays null until set, whereas the int ids start at 0.
     */
    private Double lat;
    private Double lng;
    private int provinceId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

}
