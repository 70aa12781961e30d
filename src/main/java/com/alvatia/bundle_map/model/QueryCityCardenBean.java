package com.alvatia.bundle_map.model;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * An industrial park (garden) of the city: its name, page and place on the map.
 */
public class QueryCityCardenBean implements Serializable {

    private String gardenName;
    private String gardendUrl;
    private String lat;
    private String lon;

    public String getGardenName() {
        return gardenName;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    public String getGardendUrl() {
        return gardendUrl;
    }

    public void setGardendUrl(String gardendUrl) {
        this.gardendUrl = gardendUrl;
    }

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

    /** The park's place; a missing or unreadable coordinate counts as 0. */
    public LatLng getLatLng() {
        return new LatLng(parse(lat), parse(lon));
    }

    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
