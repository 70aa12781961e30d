/*
 * Response type built on ZbjTinaBaseResponse whose Data payload names a place at three levels:
 * province, city and town. Each level has a numeric id and a name, and the payload also carries an
 * admin code.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class CityOrienResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable, so the whole place can be put into a Bundle or Intent. The int ids read 0 and
     * the names read null when never set.
     */
    public static class Data implements Serializable {
        private int adminCode;
        /**
         * cityName, provinceId and cityId are the same three values that TopCityAdapter passes to
         * updateCity for a hot city.
         */
        private int cityId;
        private String cityName;
        private int provinceId;
        private String provinceName;
        private int town;
        private String townName;

        public int getAdminCode() {
            return adminCode;
        }

        public void setAdminCode(int adminCode) {
            this.adminCode = adminCode;
        }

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

        public int getTown() {
            return town;
        }

        public void setTown(int town) {
            this.town = town;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

    }

}
