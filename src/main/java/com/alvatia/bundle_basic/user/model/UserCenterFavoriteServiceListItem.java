/*
 * One favourite service entry as a plain serializable holder. Amounts, sales and unit arrive as
 * strings, so formatting and arithmetic are left to the caller. platform is the only numeric field
 * and reads 0 when absent.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class UserCenterFavoriteServiceListItem implements Serializable {
    /**
     * amount and amountApp are separate strings with no link kept between them; either may be set
     * while the other stays null.
     */
    private String amount;
    private String amountApp;
    private String imgurl;
    /**
     * Primitive int, so an absent value and an explicit 0 cannot be told apart.
     */
    private int platform;
    private String sales;
    private String serviceId;
    private String subject;
    private String unit;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountApp() {
        return amountApp;
    }

    public void setAmountApp(String amountApp) {
        this.amountApp = amountApp;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
