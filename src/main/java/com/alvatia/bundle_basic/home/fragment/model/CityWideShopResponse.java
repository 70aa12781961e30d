package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class CityWideShopResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String dataVos;

        public String getDataVos() {
            return dataVos;
        }

        public void setDataVos(String dataVos) {
            this.dataVos = dataVos;
        }

    }

}
