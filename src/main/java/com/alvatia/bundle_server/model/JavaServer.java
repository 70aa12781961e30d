/*
 * Holds one service entry as a plain serializable record: ids, catalog, media, prices, location,
 * activity tags and a set of status strings. Every field is public, so callers can read or write
 * any of them directly as well as through the accessors. Some fields have only a getter and others
 * only a setter, so a missing accessor does not mean a field is unused. No accessor validates or
 * converts its value; each one just reads or assigns the field.
 */
package com.alvatia.bundle_server.model;

import com.telnoren.adver_bundle.model.ValueAddedAdv;
import java.io.Serializable;
import java.util.List;

public class JavaServer implements Serializable {
    public String serviceId;
    /**
     * An advertisement object from the adver_bundle module, stored by reference and returned as is
     * by getAdVO.
     */
    public ValueAddedAdv adVO;
    public String vCatalogId;
    public String vCatalogName;
    public String img;
    public String videourl;
    /**
     * Primitive int, so it reads 0 until it is set.
     */
    public int platform;
    public String subject;
    /**
     * Sales and all three amounts are kept as strings; nothing here parses them, so any number
     * formatting happens before they are stored or after they are read.
     */
    public String sales;
    public String appAmount;
    public String amount;
    public String appAmountWithoutDesc;
    public String unit;
    public List<String> recommend;
    public String activityTag;
    public String cityName;
    public String provName;
    /**
     * Held as an int rather than a boolean; it is 0 until set, and no accessor limits which values
     * it can take.
     */
    public int isCheapPrice;
    public String activityPrice;
    /**
     * Has no accessor here and is reached only through the public field.
     */
    public List<String> activityTagList;
    public String ability;
    public int abilityColor;
    public String addTime;
    public String brandName;
    public String content;
    public String goldstatus;
    public String goodCommentRatio;
    public String grade;
    public String isCheck;
    public String ist5;
    public String mode;
    /**
     * A primitive boolean, so it reads false until setSameCity is called.
     */
    public boolean sameCity;
    public String state;
    public String status;
    public String type;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public ValueAddedAdv getAdVO() {
        return adVO;
    }

    /**
     * The accessor names keep the lowercase v of the field, as in getvCatalogId.
     */
    public String getvCatalogId() {
        return vCatalogId;
    }

    public String getvCatalogName() {
        return vCatalogName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public int getPlatform() {
        return platform;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getAppAmount() {
        return appAmount;
    }

    public void setAppAmount(String appAmount) {
        this.appAmount = appAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAppAmountWithoutDesc() {
        return appAmountWithoutDesc;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object.
     */
    public List<String> getRecommend() {
        return recommend;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvName() {
        return provName;
    }

    public int getIsCheapPrice() {
        return isCheapPrice;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    /**
     * From here to the end, the fields ability through type have setters only; to read them, use
     * the public fields.
     */
    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoldstatus(String goldstatus) {
        this.goldstatus = goldstatus;
    }

    public void setGoodCommentRatio(String goodCommentRatio) {
        this.goodCommentRatio = goodCommentRatio;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setIst5(String ist5) {
        this.ist5 = ist5;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSameCity(boolean sameCity) {
        this.sameCity = sameCity;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
