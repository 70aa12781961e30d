/*
 * Holds three values, a long count-down value, a description string and a URL string. Each value
 * sits behind a plain getter/setter pair that stores and returns it unchanged, with no checks or
 * conversion. The class implements Serializable directly, so an instance can be written with Java
 * object serialization.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import java.io.Serializable;

public class GetAboutCouponVo implements Serializable {
    private long countDownDate;
    private String description;
    private String url;

    public long getCountDownDate() {
        return countDownDate;
    }

    public void setCountDownDate(long countDownDate) {
        this.countDownDate = countDownDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
