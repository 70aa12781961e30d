/*
 * Serializable service entry: image URL, subject, amount as a string, an int sales count and a
 * service id string, with getters named after the snake_case fields.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class ServiceModule implements Serializable {
    public String imgurl;
    public String subject;
    public String amount;
    public int sales;
    public String service_id;

    public String getImgurl() {
        return imgurl;
    }

    public String getSubject() {
        return subject;
    }

    public String getAmount() {
        return amount;
    }

    public int getSales() {
        return sales;
    }

    public String getService_id() {
        return service_id;
    }
}
