/*
 * Model of one city, storing the city and province ids as ints and their names as strings.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

/**
 * One hot city, shown at the top of the city list.
 */
public class HotCityList implements Serializable {
    /**
     * Same four fields as GlobalCityItem, yet the two types are separate, so a HotCityList cannot
     * stand in for a GlobalCityItem without copying its fields; unset ids read 0.
     */
    private int cityId;
    private String cityName;
    private int provinceId;
    private String provinceName;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

}
