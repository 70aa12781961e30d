/*
 * Service section of the detail data: price strings, sales, rating, title, location, unit, the
 * nested detail content, and the image, impression and specification lists. Five string getters
 * (priceRange, serviceRange, specificationsStr, toShopLocation, unit) map null or empty to "".
 * Callers can therefore display or concatenate these five without a null check. The other string
 * getters return the stored value as is. Setters store whatever they receive, so this normalising
 * happens only on read.
 */
package com.alvatia.bundle_personal.service.model.bean;

import android.text.TextUtils;

import java.util.List;

public class DetailServiceInfoBean {
    private String imgUrl;
    /**
     * Both prices are kept as strings exactly as set; no numeric parsing or comparison of min
     * against max happens here.
     */
    private String maxPrice;
    private String minPrice;
    private String priceRange;//map
    private int sales;
    private DetailContentBean serviceDetailContent;
    private long serviceId;
    private String serviceRange;//map
    private String specificationsStr;//map拼接服务规格
    /**
     * The rating is a float, 0 until set.
     */
    private float starNum;
    private String title;
    private String toShopLocation;//工作地

    private List<DetailImgInfoBean> imgInfos;//首页图片
    private List<DetailImpressionInfoBean> impressionInfos;//印象
    private List<DetailSpecificationsInfoBean> specificationsInfo;//服务规格
    private String unit;

    public String getImgUrl() {
        // Unlike the normalised getters, this returns null when imgUrl was never set.
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getPriceRange() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so a missing
        // priceRange comes back as "" while "50-80" is returned unchanged.
        return TextUtils.isEmpty(priceRange) ? "" : priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    /**
     * May be null; PersonalServiceDetailContentPresenterImpl checks this result before passing it
     * to the view.
     */
    public DetailContentBean getServiceDetailContent() {
        return serviceDetailContent;
    }

    public void setServiceDetailContent(DetailContentBean serviceDetailContent) {
        this.serviceDetailContent = serviceDetailContent;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceRange() {
        return TextUtils.isEmpty(serviceRange) ? "" : serviceRange;
    }

    public void setServiceRange(String serviceRange) {
        this.serviceRange = serviceRange;
    }

    public String getSpecificationsStr() {
        return TextUtils.isEmpty(specificationsStr) ? "" : specificationsStr;
    }

    public void setSpecificationsStr(String specificationsStr) {
        this.specificationsStr = specificationsStr;
    }

    public float getStarNum() {
        return starNum;
    }

    public void setStarNum(float starNum) {
        this.starNum = starNum;
    }

    public String getTitle() {
        // The title is returned raw and can be null.
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToShopLocation() {
        return TextUtils.isEmpty(toShopLocation) ? "" : toShopLocation;
    }

    public void setToShopLocation(String toShopLocation) {
        this.toShopLocation = toShopLocation;
    }

    public List<DetailImgInfoBean> getImgInfos() {
        return imgInfos;
    }

    public void setImgInfos(List<DetailImgInfoBean> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public List<DetailImpressionInfoBean> getImpressionInfos() {
        return impressionInfos;
    }

    public void setImpressionInfos(List<DetailImpressionInfoBean> impressionInfos) {
        this.impressionInfos = impressionInfos;
    }

    public List<DetailSpecificationsInfoBean> getSpecificationsInfo() {
        return specificationsInfo;
    }

    public void setSpecificationsInfo(List<DetailSpecificationsInfoBean> specificationsInfo) {
        this.specificationsInfo = specificationsInfo;
    }

    public String getUnit() {
        return TextUtils.isEmpty(unit) ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
