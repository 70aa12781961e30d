/*
 * Response whose data carries two pairs of lists of JavaServer and JavaShop entries: one pair of
 * services and merchants, and a second pair under local names.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_server.model.JavaServer;

import java.util.List;

public class ShopServiceResponse extends JavaBaseResponse {
    /**
     * data itself may be null, so callers should check it before reaching the lists.
     */
    private ShopServiceData data;

    public ShopServiceData getData() {
        return data;
    }

    public void setData(ShopServiceData data) {
        this.data = data;
    }

    /**
     * Each list is independent: nothing here ties a service list to its merchant list or the local
     * pair to the general pair. Any of them may be null when not set.
     */
    public static class ShopServiceData {
        private List<JavaServer> listService;
        private List<JavaShop> listShop;
        private List<JavaServer> localListService;
        private List<JavaShop> localListShop;

        public List<JavaServer> getListService() {
            return listService;
        }

        public void setListService(List<JavaServer> listService) {
            this.listService = listService;
        }

        public List<JavaShop> getListShop() {
            return listShop;
        }

        public void setListShop(List<JavaShop> listShop) {
            this.listShop = listShop;
        }

        public List<JavaServer> getLocalListService() {
            return localListService;
        }

        public void setLocalListService(List<JavaServer> localListService) {
            this.localListService = localListService;
        }

        public List<JavaShop> getLocalListShop() {
            return localListShop;
        }

        public void setLocalListShop(List<JavaShop> localListShop) {
            this.localListShop = localListShop;
        }
    }

}
