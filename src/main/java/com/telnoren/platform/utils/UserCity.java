/*
 * Holds a server answer whose data is a UserCityData. That same city record is what CommonUtils
 * stores as JSON for the picked city and the located city. UserCityData is a plain bean with a
 * getter and setter for each field; fastjson reads and writes it through these. It is
 * Serializable, so it can also be put into a Bundle or Intent as a whole.
 */
package com.telnoren.platform.utils;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

/**
 * The answer that tells which city site a location belongs to; UserCityData is also the city the
 * user picked or was located in (see CommonUtils.getSelectedCity/getLocalData).
 */
public class UserCity extends JavaBaseResponse {

    /**
     * Stays null when nothing sets it, for example when the answer has no data field.
     */
    private UserCityData data;

    public UserCityData getData() {
        return data;
    }

    public void setData(UserCityData data) {
        this.data = data;
    }

    /** A city (cityId 0 with an empty name is the whole site), its province and district (town). */
    public static class UserCityData implements Serializable {

        /**
         * The int fields default to 0, so a fresh UserCityData is city 0.
         * CommonUtils.getSelectedCity returns such an object, with an empty name, to stand for the
         * whole site when no city is saved.
         */
        private int cityId;
        /**
         * Null on a fresh object. Only getSelectedCity's fallback sets it to "".
         */
        private String cityName;
        private int provinceId;
        private String provinceName;
        private int town;
        private String townName;
        private int adminCode;
        private boolean switchType;
        /**
         * Kept as text, unlike the int ids above, so JSON gives it as a string.
         */
        private String cityNumber;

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

        public int getAdminCode() {
            return adminCode;
        }

        public void setAdminCode(int adminCode) {
            this.adminCode = adminCode;
        }

        public boolean isSwitchType() {
            return switchType;
        }

        public void setSwitchType(boolean switchType) {
            this.switchType = switchType;
        }

        public String getCityNumber() {
            return cityNumber;
        }

        public void setCityNumber(String cityNumber) {
            this.cityNumber = cityNumber;
        }
    }
}
