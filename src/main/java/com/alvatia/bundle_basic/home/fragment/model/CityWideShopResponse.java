/*
 * Response type whose shops arrive nested two levels deep: data holds a list of DataVo groups, and
 * each group holds its own list of ShopVP entries.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class CityWideShopResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Null until set, as are data above it and each group's datalist, so every level can be
         * missing.
         */
        private List<DataVo> dataVos;

        public List<DataVo> getDataVos() {
            return dataVos;
        }

        public void setDataVos(List<DataVo> dataVos) {
            this.dataVos = dataVos;
        }
    }

    /**
     * One group of the city's recommended shops.
     */
    public static class DataVo implements Serializable {
        private List<ShopVP> datalist;

        public List<ShopVP> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<ShopVP> datalist) {
            this.datalist = datalist;
        }

    }

}
