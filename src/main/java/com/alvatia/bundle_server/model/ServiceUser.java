/*
 * Plain data holder for one record: twenty-nine String fields, each with a getter and a setter
 * that read or write it directly, with no checks or conversions. Every value is kept as text and
 * is null until set, including numeric-looking ones such as amount, sales and total_count. Callers
 * must parse and null-check these values before doing arithmetic or comparisons.
 */
package com.alvatia.bundle_server.model;

public class ServiceUser {

    private String serviceId;
    /**
     * Kept as a String, so a value such as "12.50" must be parsed before use; no format is
     * enforced here.
     */
    private String amount;
    private String subject;
    private String content;
    private String img;
    /**
     * Status, type, mode, isCheck, goldstatus and ist5 are all free text here; no set of allowed
     * values is checked.
     */
    private String status;
    private String type;
    /**
     * Stored as given; nothing in this class parses or validates it as a time.
     */
    private String addTime;
    private String unit;
    private String sales;
    private String brandName;
    /**
     * Catalog ids and names come in id/name pairs at three levels. The two halves of a pair are
     * set independently, so nothing here keeps them consistent.
     */
    private String vCatalog3Id;
    private String vCatalog2Id;
    private String vCatalog2Name;
    private String ability;
    private String grade;
    private String videourl;
    private String ist5;
    private String mode;
    /**
     * Held apart from amount; this class never compares the two or derives one from the other.
     */
    private String appAmount;
    private String isCheck;
    /**
     * A ratio held as text, so forms like "0.98" and "98%" are both stored unchanged.
     */
    private String goodCommentRatio;
    private String cityName;
    private String goldstatus;
    private String provName;
    /**
     * The only underscored name, kept as is in its accessors getTotal_count and setTotal_count.
     */
    private String total_count;
    private String vCatalog3Name;
    private String vCatalogId;
    private String vCatalogName;

    public String getAbility() {
        return ability;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getAppAmount() {
        return appAmount;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContent() {
        return content;
    }

    public String getGoldstatus() {
        return goldstatus;
    }

    public String getGoodCommentRatio() {
        return goodCommentRatio;
    }

    public String getGrade() {
        return grade;
    }

    public String getImg() {
        return img;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public String getIst5() {
        return ist5;
    }

    public String getMode() {
        return mode;
    }

    public String getProvName() {
        return provName;
    }

    public String getSales() {
        return sales;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotal_count() {
        return total_count;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideourl() {
        return videourl;
    }

    /**
     * Accessors for the v-prefixed fields keep the lowercase v right after get or set, as in
     * getvCatalog2Id, matching the field spelling.
     */
    public String getvCatalog2Id() {
        return vCatalog2Id;
    }

    public String getvCatalog2Name() {
        return vCatalog2Name;
    }

    public String getvCatalog3Id() {
        return vCatalog3Id;
    }

    public String getvCatalog3Name() {
        return vCatalog3Name;
    }

    public String getvCatalogId() {
        return vCatalogId;
    }

    public String getvCatalogName() {
        return vCatalogName;
    }

    /**
     * Each setter stores the reference exactly as passed, so null and empty strings are accepted
     * and later returned as is.
     */
    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppAmount(String appAmount) {
        this.appAmount = appAmount;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public void setImg(String img) {
        this.img = img;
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

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setvCatalog2Id(String vCatalog2Id) {
        this.vCatalog2Id = vCatalog2Id;
    }

    public void setvCatalog2Name(String vCatalog2Name) {
        this.vCatalog2Name = vCatalog2Name;
    }

    public void setvCatalog3Id(String vCatalog3Id) {
        this.vCatalog3Id = vCatalog3Id;
    }

    public void setvCatalog3Name(String vCatalog3Name) {
        this.vCatalog3Name = vCatalog3Name;
    }

    public void setvCatalogId(String vCatalogId) {
        this.vCatalogId = vCatalogId;
    }

    public void setvCatalogName(String vCatalogName) {
        this.vCatalogName = vCatalogName;
    }
}
