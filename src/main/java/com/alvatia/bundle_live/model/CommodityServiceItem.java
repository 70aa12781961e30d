/*
 * Plain holder for a commodity's name, cover, unit, price, link and service id, with serviceId
 * stored as a string.
 */
package com.alvatia.bundle_live.model;

public class CommodityServiceItem {

    public String commodityName;
    public String coverUrl;
    public String unit;
    public Double price;
    public String commodityUrl;
    public String serviceId;

}
