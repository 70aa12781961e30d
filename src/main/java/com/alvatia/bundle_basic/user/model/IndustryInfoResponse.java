/*
 * Response model built on JavaBaseResponse, whose data is an IndustryInfoData holding company,
 * industry, location and user details. A second nested type, Data, repeats three of those fields
 * (comName, industryId and industryName), but getData() returns IndustryInfoData, not Data. Both
 * are plain holders whose getters return the stored value.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class IndustryInfoResponse extends JavaBaseResponse {
    private IndustryInfoData data;

    public IndustryInfoData getData() {
        return data;
    }

    public void setData(IndustryInfoData data) {
        this.data = data;
    }

    /**
     * Payload of getData(); every field is a String except role, an int that reads 0 when unset.
     */
    public static class IndustryInfoData implements Serializable {
        /**
         * city, province and town are separate strings, and nothing here checks that they name a
         * consistent place.
         */
        private String city;
        private String comName;
        /**
         * comScaleStr is text, not a number, so ordering or comparing values needs parsing first.
         */
        private String comScaleStr;
        /**
         * industryId is a String, so ids such as "07" and "7" are different values here.
         */
        private String industryId;
        private String industryName;
        private String province;
        /**
         * ratio is kept as a string as given, so a value such as "0.5" must be parsed before any
         * arithmetic.
         */
        private String ratio;
        /** The user's role at the company, an index into the list of roles. */
        private int role;
        private String town;
        private String url;
        /**
         * userType is a String, unlike the int role, so compare it with equals, not ==.
         */
        private String userType;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getComScaleStr() {
            return comScaleStr;
        }

        public void setComScaleStr(String comScaleStr) {
            this.comScaleStr = comScaleStr;
        }

        public String getIndustryId() {
            return industryId;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

    }

    /**
     * Holds only comName, industryId and industryName, matching those names in IndustryInfoData.
     */
    public static class Data implements Serializable {
        private String comName;
        private String industryId;
        private String industryName;

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getIndustryId() {
            return industryId;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

    }

}
