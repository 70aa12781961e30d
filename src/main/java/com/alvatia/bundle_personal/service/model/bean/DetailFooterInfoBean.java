/*
 * Holds the footer part of a service detail: the share link, the shop link and the contact
 * numbers.
 */
package com.alvatia.bundle_personal.service.model.bean;

import java.util.List;

/**
 * Footer section of the detail payload.
 */
public class DetailFooterInfoBean {
    private String serviceUrl;//分享链接
    private String shopUrl;//店铺链接
    /**
     * May be null or empty when the shop gives no numbers; callers should check before reading it.
     */
    private List<String> mobiles;//联系电话

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public List<String> getMobiles() {
        return mobiles;
    }

    public void setMobiles(List<String> mobiles) {
        this.mobiles = mobiles;
    }
}
