package com.alvatia.bundle_personal.service.model.bean;

/**
 * One specification (type) of the service with its price. key 2 is a service at the shop's
 * location, key 3 one within the service range.
 */
public class DetailSpecificationsInfoBean {
    private int key;
    private String specification;
    private String price;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
