package com.alvatia.bundle_map.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The map search for local shops: the points with what was found at each.
 */
public class MapShopBeanResponse extends JavaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<MapShopBeanList> shopList;

        public List<MapShopBeanList> getShopList() {
            return shopList;
        }

        public void setShopList(List<MapShopBeanList> shopList) {
            this.shopList = shopList;
        }
    }
}
