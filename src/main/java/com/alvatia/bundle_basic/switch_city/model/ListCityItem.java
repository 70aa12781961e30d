package com.alvatia.bundle_basic.switch_city.model;

import java.io.Serializable;

/**
 * A row of the city list: a letter header (TYPE_INDEX, with indexStr) or a city (TYPE_CITY).
 */
public class ListCityItem implements Serializable {
    public static final int TYPE_INDEX = 0;
    public static final int TYPE_CITY = 1;

    private int type;
    private String indexStr;
    private AllCityResponse.CityData city;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIndexStr() {
        return indexStr;
    }

    public void setIndexStr(String indexStr) {
        this.indexStr = indexStr;
    }

    public AllCityResponse.CityData getCity() {
        return city;
    }

    public void setCity(AllCityResponse.CityData city) {
        this.city = city;
    }
}
