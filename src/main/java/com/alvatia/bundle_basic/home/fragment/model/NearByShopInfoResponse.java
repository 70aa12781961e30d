package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class NearByShopInfoResponse extends ZbjTinaBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String shopList;

        public String getShopList() {
            return shopList;
        }

        public void setShopList(String shopList) {
            this.shopList = shopList;
        }

    }

    public static class Shop implements Serializable {

    }

}
