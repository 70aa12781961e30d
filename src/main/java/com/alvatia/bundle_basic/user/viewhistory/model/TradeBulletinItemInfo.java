/*
 * Holds one trade bulletin entry: the buyer, the shop with its image, a category, a time, a title
 * and a content suffix, each stored and returned unchanged by its getter and setter. Unset text
 * fields read null and the numbers read 0. It is Serializable, so it can be written whole to an
 * object stream.
 */
package com.alvatia.bundle_basic.user.viewhistory.model;

import java.io.Serializable;

public class TradeBulletinItemInfo implements Serializable {
    private String buyerName;
    private String categoryId;
    private String contentSuffix;
    private String imageUrl;
    /**
     * The mode is a bare int code; this class attaches no meaning to its values, and an unset mode
     * reads 0.
     */
    private int mode;
    /**
     * The shop id is a long here, not text as in ServiceInfo.
     */
    private long shopId;
    private String shopImageUrl;
    private String shopName;
    /**
     * The time is text, so it is not parsed or checked here.
     */
    private String time;
    private String title;

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getContentSuffix() {
        return contentSuffix;
    }

    public void setContentSuffix(String contentSuffix) {
        this.contentSuffix = contentSuffix;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopImageUrl() {
        return shopImageUrl;
    }

    public void setShopImageUrl(String shopImageUrl) {
        this.shopImageUrl = shopImageUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
