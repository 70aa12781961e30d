/*
 * Serializable holder of one city name, which is null until set.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import java.io.Serializable;

public class CityVoBean implements Serializable {
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

}
