/*
 * A recommended service whose title and price come as subject and amount. Its getImgUrl, getUnit,
 * getSales and getServiceId implement the abstract methods of ServiceRecommendData, so recommend
 * rows can read it the same way as ServiceRecommendItem.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;

public class ServiceRecommendByIdItem extends ServiceRecommendData implements Serializable {
    public String subject;
    public String amount;
    public String imgUrl;
    public String unit;
    public String sales;
    public String serviceId;

    public String getSubject() {
        return subject;
    }

    public String getAmount() {
        return amount;
    }

    public String getImgUrl() {
        return imgUrl;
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
