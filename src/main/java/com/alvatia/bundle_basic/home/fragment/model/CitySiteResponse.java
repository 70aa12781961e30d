/*
 * Response type built on JavaBaseResponse rather than the Tina base used by the other responses
 * here. Its DataBean payload carries a list of UserCity.UserCityData city entries under cityVo.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.utils.UserCity;
import java.io.Serializable;
import java.util.List;

public class CitySiteResponse extends JavaBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until set. Serializing DataBean only succeeds if the list's runtime type is
         * serializable too.
         */
        private List<UserCity.UserCityData> cityVo;

        public List<UserCity.UserCityData> getCityVo() {
            return cityVo;
        }

        public void setCityVo(List<UserCity.UserCityData> cityVo) {
            this.cityVo = cityVo;
        }

    }

    public static class Data implements Serializable {
        private List<UserCity.UserCityData> cityVo;

        public List<UserCity.UserCityData> getCityVo() {
            return cityVo;
        }

        public void setCityVo(List<UserCity.UserCityData> cityVo) {
            this.cityVo = cityVo;
        }

    }

}
