package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class OrderShopInfoResponse extends JavaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String shopUserList;

        public String getShopUserList() {
            return shopUserList;
        }

        public void setShopUserList(String shopUserList) {
            this.shopUserList = shopUserList;
        }

    }

    public static class ShopUser implements Serializable {

    }

}
