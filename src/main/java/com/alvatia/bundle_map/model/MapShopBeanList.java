package com.alvatia.bundle_map.model;

import java.io.Serializable;
import java.util.List;

/**
 * One point on the map (lat, lon as text) and the shops found there.
 */
public class MapShopBeanList implements Serializable {

    private String lat;
    private String lon;
    private List<MapShopBean> dataInfo;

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

    public List<MapShopBean> getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(List<MapShopBean> dataInfo) {
        this.dataInfo = dataInfo;
    }
}
