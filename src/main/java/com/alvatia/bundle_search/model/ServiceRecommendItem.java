/*
 * The reply form of a recommended service that names its fields title and price. getImgUrl,
 * getUnit, getSales and getServiceId implement ServiceRecommendData, while getTitle and getPrice
 * exist only here, so code holding the abstract type cannot reach them.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;

public class ServiceRecommendItem extends ServiceRecommendData implements Serializable {
    public String imgUrl;
    public String title;
    public String price;
    public String unit;
    public String sales;
    public String serviceId;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getSales() {
        return sales;
    }

    public String getServiceId() {
        return serviceId;
    }
}
