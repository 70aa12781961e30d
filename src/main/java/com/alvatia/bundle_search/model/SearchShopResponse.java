package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_search_tab.model.ShopInfo;

import java.util.List;

public class SearchShopResponse extends JavaBaseResponse {

    public ShopServiceData data;

    /**
     * Holds ShopInfo lists in public fields with no accessors. Either list may be null.
     */
    public static class ShopServiceData {

        public List<ShopInfo> listShop;

        public List<ShopInfo> localShopList;

    }

    public ShopServiceData getData() {
        return data;
    }

    public void setData(ShopServiceData data) {
        this.data = data;
    }
}
