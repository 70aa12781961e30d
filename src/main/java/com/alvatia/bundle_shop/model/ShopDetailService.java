/*
 * One service as the shop detail lists show it: ids, images, titles, several forms of price, a
 * score, sales, catalog names, tags, selling points and an optional festival info bean. Several
 * fields come in overlapping pairs, such as title and subject, imgUrl and img, and price and
 * amount. Only some fields have getters, so the rest are read directly.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;
import java.util.List;

public class ShopDetailService implements Serializable {
    public String serviceId;
    /**
     * An int flag, unlike the boolean shopTopTag and activity88.
     */
    public int isCheapPrice;
    public boolean shopTopTag;
    public String imgUrl;
    public String title;
    /**
     * A double, while amount, appAmount and the fields ending in Show are strings.
     */
    public double price;
    public String unit;
    public String preferentialDescribe;
    public String comprehensiveScore;
    public int saleCount;
    /**
     * Null unless it is set.
     */
    public ShopDetailService.Festival88ServiceInfoVO festival88ServiceInfo;
    public String img;
    public String videourl;
    public boolean activity88;
    public String subject;
    public String amount;
    public String appAmount;
    /**
     * The elements are typed as Object, so callers must cast them; saleCount holds an int count.
     */
    public List<Object> sales;
    public String appAmountWithoutDesc;
    public String vCatalogName;
    public String vCatalog2Name;
    public String vCatalog3Name;
    public String activityPrice;
    public List<String> activityTagList;
    public String activityPriceShow;
    public String appPriceShow;
    public String priceShow;
    public List<String> salePoint;

    public String getServiceId() {
        return serviceId;
    }

    public boolean isShopTopTag() {
        return shopTopTag;
    }

    /**
     * The only setter here, so the top tag can be changed after the bean is filled.
     */
    public void setShopTopTag(boolean shopTopTag) {
        this.shopTopTag = shopTopTag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getPreferentialDescribe() {
        return preferentialDescribe;
    }

    public String getComprehensiveScore() {
        return comprehensiveScore;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public String getAppAmountWithoutDesc() {
        return appAmountWithoutDesc;
    }

    public static class Festival88ServiceInfoVO implements Serializable {
        /**
         * BigDecimal keeps the activity price exact. stock is a boxed Integer, so unlike the int
         * state it can be null.
         */
        public java.math.BigDecimal activityPrice;
        public Integer stock;
        public String purchaseTimeStr;
        public int state;
    }
}
