/*
 * Serializable shop location: address text, boxed longitude and latitude, and a distanceShow
 * string. The coordinates are Double, so a missing value is null rather than 0.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

public class ShopAddress implements Serializable {
    public String address;
    public Double longitude;
    public Double latitude;
    public String distanceShow;

    public String getAddress() {
        return address;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getDistanceShow() {
        return distanceShow;
    }
}
