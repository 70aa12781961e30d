/*
 * Model of one city with its id and name and the id and name of its province.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

/**
 * One service city of the city list, under its initial letter group (GlobalListVo).
 */
public class GlobalCityItem implements Serializable {
    /**
     * Ids are primitive ints, so a missing id reads as 0, while the name strings are null when
     * missing.
     */
    private int cityId;
    private String cityName;
    /**
     * The province fields are stored apart from the city fields, and nothing here checks that they
     * agree.
     */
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
