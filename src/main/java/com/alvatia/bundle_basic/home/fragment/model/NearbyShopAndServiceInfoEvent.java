/*
 * Serializable holder of a location and a category filter: city and province codes and names,
 * latitude and longitude, two lists of catalog ids and a string arg0. The two five-argument
 * constructors both fill the names and coordinates. They differ only in whether they set arg0 or
 * catalogIdList, and every other field is filled through setters.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import java.io.Serializable;
import java.util.List;

public class NearbyShopAndServiceInfoEvent implements Serializable {
    private String arg0;
    /**
     * Both lists are stored by reference in the constructor and setters. A caller that edits its
     * list afterwards changes what this event carries, and either list stays null if never set.
     */
    private List<Long> catalogIdList;
    private List<Long> catalogIdTree;
    private String city;
    private String cityName;
    /**
     * lat and lon read 0.0 after the no-argument constructor, and no range check is made on
     * either.
     */
    private double lat;
    private double lon;
    private String province;
    private String provinceName;

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }

    public List<Long> getCatalogIdList() {
        return catalogIdList;
    }

    public void setCatalogIdList(List<Long> catalogIdList) {
        this.catalogIdList = catalogIdList;
    }

    public List<Long> getCatalogIdTree() {
        return catalogIdTree;
    }

    public void setCatalogIdTree(List<Long> catalogIdTree) {
        this.catalogIdTree = catalogIdTree;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public NearbyShopAndServiceInfoEvent() {
    }

    /**
     * Leaves catalogIdList, catalogIdTree, city and province null.
     */
    public NearbyShopAndServiceInfoEvent(String arg0, String cityName, String provinceName, double lat, double lon) {
        this.arg0 = arg0;
        this.cityName = cityName;
        this.provinceName = provinceName;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Leaves arg0, catalogIdTree, city and province null. A literal null first argument matches
     * both five-argument constructors, so the call does not compile unless the null is cast to
     * String or List.
     */
    public NearbyShopAndServiceInfoEvent(List<Long> catalogIdList, String cityName, String provinceName, double lat, double lon) {
        this.catalogIdList = catalogIdList;
        this.cityName = cityName;
        this.provinceName = provinceName;
        this.lat = lat;
        this.lon = lon;
    }

}
