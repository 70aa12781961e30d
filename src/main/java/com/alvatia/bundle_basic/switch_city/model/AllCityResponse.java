/*
 * Response that carries the city-switch city list in data, with each entry a serializable bean of
 * id, name, province and pinyin strings.
 */
package com.alvatia.bundle_basic.switch_city.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * All cities of the city switch, unsorted.
 */
public class AllCityResponse extends ZbjTinaBaseResponse {
    /**
     * Stays null unless set; SwitchCityUtils.insertSort turns a null list into an empty one and
     * drops null entries.
     */
    private List<CityData> data;

    public List<CityData> getData() {
        return data;
    }

    public void setData(List<CityData> data) {
        this.data = data;
    }

    public static class CityData implements Serializable {
        private String cityId;
        /**
         * Its first character decides the letter header the city goes under, through
         * getFirstUpLetter.
         */
        private String cityName;
        private String provinceName;
        /**
         * When non-empty, this is the sort key within a letter; otherwise the transliterated name
         * is used.
         */
        private String pinyin;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }
    }
}
