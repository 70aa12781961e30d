package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class CitySiteResponse extends JavaBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String cityVo;

        public String getCityVo() {
            return cityVo;
        }

        public void setCityVo(String cityVo) {
            this.cityVo = cityVo;
        }

    }

    public static class Data implements Serializable {
        private String cityVo;

        public String getCityVo() {
            return cityVo;
        }

        public void setCityVo(String cityVo) {
            this.cityVo = cityVo;
        }

    }

}
