/*
 * Holds one recommended service as plain values, each stored and read back unchanged by its getter
 * and setter with no checks or conversion; it is Serializable so it can travel inside the page
 * list of ViewHistoryRecommendResponse.
 */
package com.alvatia.bundle_basic.user.viewhistory.model;

import java.io.Serializable;

public class RecommendInfo implements Serializable {
    private String imgUrl;
    /**
     * Price and sales are kept as text, so their number format is whatever the sender supplied;
     * nothing here parses them.
     */
    private String price;
    private String sales;
    private String serviceId;
    private String title;
    private String unit;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
