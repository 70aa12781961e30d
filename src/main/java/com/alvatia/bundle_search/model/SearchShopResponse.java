/*
 * Response for a shop search; data holds two SearchShop lists, listShop and localShopList.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_search.model.SearchShop;

import java.util.List;

public class SearchShopResponse extends JavaBaseResponse {

    /**
     * Public and also reached through the accessors; it is null until set, so check it before
     * reading the lists.
     */
    public ShopServiceData data;

    /**
     * Holds SearchShop lists in public fields. Either list may be null.
     */
    public static class ShopServiceData {

        /**
         * These lists have getters but no setters, so code that fills them assigns the public
         * fields directly.
         */
        public List<SearchShop> listShop;

        public List<SearchShop> localShopList;

        public List<SearchShop> getListShop() {
            return listShop;
        }

        public List<SearchShop> getLocalShopList() {
            return localShopList;
        }

    }

    public ShopServiceData getData() {
        return data;
    }

    public void setData(ShopServiceData data) {
        this.data = data;
    }
}
