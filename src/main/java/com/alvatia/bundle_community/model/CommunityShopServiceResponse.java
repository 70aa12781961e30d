/*
 * Response that pairs one service card with its shop card. ServiceInfo and ShopInfo are flat field
 * holders, and Data groups them under service and shop.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class CommunityShopServiceResponse extends JavaBaseResponse {
    public Data data;

    /**
     * Prints only the Data reference. Data, ServiceInfo and ShopInfo do not override toString, so
     * the output shows the class name and an identity hash rather than field values.
     */
    @Override
    public String toString() {
        return "CommunityShopServiceResponse{" +
                "data=" + data +
                '}';
    }

    public static class Data {
        public ServiceInfo service;
        public ShopInfo shop;
    }

    public static class ServiceInfo {
        public String damount;
        public String imgurl;
        public String title;
        public long serviceId;
        /**
         * Boxed Integer, so it is null when absent; serviceId and shopId are primitive longs that
         * default to 0.
         */
        public Integer sales;
        public String unit;
        public String appAmount;
        public String amount;
    }

    public static class ShopInfo {
        public long shopId;
        public String face;
        public String expertTagName;
        public String ability;
        public String latest_90_day_amount;
        public String abilityColor;
        public String cityName;
        public String provName;
        public String comratio;
        public String serviceArea;
        public String brandName;
    }
}
