/*
 * Models a location response whose Data holds a numeric city id, a city name and a numeric
 * province id. Unlike most responses here, data starts as an empty Data instead of null.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class IndexLocationResponse extends JavaBaseResponse {
    /**
     * Because of this initializer, getData returns a Data with cityId 0, cityName null and
     * provinceId 0 until it is filled in. Only setData(null) can make getData return null.
     */
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private int cityId;
        private String cityName;
        private int provinceId;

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

    }

}
