package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class ShopLikeResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static class ListShopBean implements Serializable {

        }

    }

    public static class Data implements Serializable {
        private String listShop;

        public String getListShop() {
            return listShop;
        }

        public void setListShop(String listShop) {
            this.listShop = listShop;
        }

    }

}
