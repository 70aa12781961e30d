/*
 * Response for a service search; data wraps two SearchService lists, listService and
 * localServiceList, either of which may be null.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class SearchServiceResponse extends JavaBaseResponse {

    /**
     * Public and also reached through the getter and setter; it is null until set, so callers
     * check it before reading its lists.
     */
    public ShopServiceData data;

    /**
     * Shares its simple name with the nested class in SearchShopResponse but is a distinct type,
     * so references must name the outer class; its lists are private, so access goes through the
     * accessors.
     */
    public static class ShopServiceData {

        private List<SearchService> listService;

        private List<SearchService> localServiceList;

        public List<SearchService> getListService() {
            return listService;
        }

        public void setListService(List<SearchService> listService) {
            this.listService = listService;
        }

        public List<SearchService> getLocalServiceList() {
            return localServiceList;
        }

        public void setLocalServiceList(List<SearchService> localServiceList) {
            this.localServiceList = localServiceList;
        }
    }

    public ShopServiceData getData() {
        return data;
    }

    public void setData(ShopServiceData data) {
        this.data = data;
    }
}
