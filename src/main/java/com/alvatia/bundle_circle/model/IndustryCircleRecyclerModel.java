package com.alvatia.bundle_circle.model;

import java.io.Serializable;

/** One item of the release editor's list: type 1 text, 2 picture, 3 service, 4 shop; sourceType 1 picked, 2 from an event. */
public class IndustryCircleRecyclerModel implements Serializable {

    private int type;
    private int sourceType;
    private long serviceId;
    private long shopId;
    private String characters;
    private String picture;
    private String qiniuKey;
    private String imgurl;
    private String title;
    private String unit;
    private String amount;
    private String appAmount;
    private String comratio;
    private String threemonthMoeny;
    private String address;
    private String strong;
    public boolean upload;
    private String flags;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getCharacters() {
        return characters;
    }

    public void setCharacters(String characters) {
        this.characters = characters;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getQiniuKey() {
        return qiniuKey;
    }

    public void setQiniuKey(String qiniuKey) {
        this.qiniuKey = qiniuKey;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAppAmount() {
        return appAmount;
    }

    public void setAppAmount(String appAmount) {
        this.appAmount = appAmount;
    }

    public String getComratio() {
        return comratio;
    }

    public void setComratio(String comratio) {
        this.comratio = comratio;
    }

    public String getThreemonthMoeny() {
        return threemonthMoeny;
    }

    public void setThreemonthMoeny(String threemonthMoeny) {
        this.threemonthMoeny = threemonthMoeny;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStrong() {
        return strong;
    }

    public void setStrong(String strong) {
        this.strong = strong;
    }


    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }
}
