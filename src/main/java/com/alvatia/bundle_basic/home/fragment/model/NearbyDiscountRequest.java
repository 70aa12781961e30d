/*
 * Carries the parameters of the request named "nearbyDiscount": a list of catalog ids, a
 * latitude/longitude pair, and city and province names. It can be filled field by field after the
 * no-argument constructor, or all at once through the five-argument constructor. Either way,
 * values are stored as given, with no checks.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import java.util.List;

@Post(params = "nearbyDiscount")
public class NearbyDiscountRequest extends ZbjTinaBasePreRequest {
    /**
     * Because the elements are boxed Long values, the list may hold null elements. The list itself
     * is stored without a copy, so later changes by the caller show up in this request.
     */
    private List<Long> catalogIdList;
    private String cityName;
    private double lat;
    private double lon;
    private String provinceName;

    public List<Long> getCatalogIdList() {
        return catalogIdList;
    }

    public void setCatalogIdList(List<Long> catalogIdList) {
        this.catalogIdList = catalogIdList;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Leaves catalogIdList, cityName and provinceName null, and lat and lon 0.0, until the setters
     * run.
     */
    public NearbyDiscountRequest() {
    }

    /**
     * The parameter order is list, lat, lon, cityName, provinceName, not the field order. Two
     * doubles and two strings sit side by side, so swapped arguments still compile: for example,
     * (ids, 106.5, 29.5, ...) stores 106.5 as lat.
     */
    public NearbyDiscountRequest(List<Long> catalogIdList, double lat, double lon, String cityName, String provinceName) {
        this.catalogIdList = catalogIdList;
        this.lat = lat;
        this.lon = lon;
        this.cityName = cityName;
        this.provinceName = provinceName;
    }

}
