/*
 * Serializable record of one service entry: name, id, content, image, price strings, sales, tags,
 * province, an ad id and a ValueAddedAdv object. Most fields sit behind getters and setters.
 * amountApp, guarantee and provinceName are public with no accessors, so they are read and written
 * directly.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.adver_bundle.model.ValueAddedAdv;
import java.io.Serializable;
import java.util.List;

public class ServiceFavoriteVO implements Serializable {
    /**
     * Code that only walks getters will not see amountApp, guarantee or provinceName.
     */
    public String amountApp;
    /**
     * An int, so it reads 0 when never set.
     */
    public int guarantee;
    /**
     * provinceName and provName are separate fields, and setting one leaves the other unchanged.
     */
    public String provinceName;
    /**
     * activityTag holds one tag while activityTagList holds several; the class keeps them
     * independent and derives neither from the other.
     */
    private String activityTag;
    private List<String> activityTagList;
    private String adId;
    /**
     * Java serialization of this object also writes adVO. It succeeds only if adVO is null or its
     * ValueAddedAdv instance is serializable.
     */
    private ValueAddedAdv adVO;
    /**
     * Price and sales values are kept as strings, so no parsing or rounding happens here.
     */
    private String amount;
    private String content;
    private String img;
    private List<String> interestCategoryNameList;
    /**
     * isPackage, platform and userType are plain ints that read 0 when unset.
     */
    private int isPackage;
    private int platform;
    private String provName;
    private String sales;
    private String serviceId;
    private String serviceName;
    private String unit;
    private int userType;

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public List<String> getActivityTagList() {
        return activityTagList;
    }

    public void setActivityTagList(List<String> activityTagList) {
        this.activityTagList = activityTagList;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public ValueAddedAdv getAdVO() {
        return adVO;
    }

    public void setAdVO(ValueAddedAdv adVO) {
        this.adVO = adVO;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getInterestCategoryNameList() {
        return interestCategoryNameList;
    }

    public void setInterestCategoryNameList(List<String> interestCategoryNameList) {
        this.interestCategoryNameList = interestCategoryNameList;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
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

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

}
