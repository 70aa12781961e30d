package com.alvatia.bundle_map.model;

import java.io.Serializable;
import java.util.List;

/**
 * One point on the map (lat, lon as text) and the services found there.
 */
public class MapServiceBeanList implements Serializable {

    private String lat;
    private String lon;
    private List<MapServiceBean> dataInfo;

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

    public List<MapServiceBean> getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(List<MapServiceBean> dataInfo) {
        this.dataInfo = dataInfo;
    }
}
