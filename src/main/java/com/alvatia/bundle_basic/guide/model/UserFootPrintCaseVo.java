/*
 * Holds nine String fields, each with a plain getter and setter, no checks and a null value until
 * set. caseId and userType are text here, while FindChildAdChildObject stores caseId as a long and
 * UserFootPrintShopVo stores userType as an int. Passing values between these classes therefore
 * needs parsing, e.g. "5" becomes 5, and that parsing throws on non-numeric text.
 */
package com.alvatia.bundle_basic.guide.model;

import java.io.Serializable;

public class UserFootPrintCaseVo implements Serializable {
    /**
     * amount is text, so no currency or number format is enforced.
     */
    private String amount;
    private String caseId;
    private String cityName;
    private String coverFileUrl;
    private String distanceShow;
    /**
     * provinceName and cityName are separate fields. Joining them for display is left to the
     * caller.
     */
    private String provinceName;
    private String shopName;
    private String title;
    private String userType;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCoverFileUrl() {
        return coverFileUrl;
    }

    public void setCoverFileUrl(String coverFileUrl) {
        this.coverFileUrl = coverFileUrl;
    }

    public String getDistanceShow() {
        return distanceShow;
    }

    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        // Stores userType as given, with no check against any set of allowed values.
        this.userType = userType;
    }

}
