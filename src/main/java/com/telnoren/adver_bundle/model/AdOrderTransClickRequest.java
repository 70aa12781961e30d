/*
 * Request model extending BaseRequest with five private fields exposed only through getters and
 * setters: an ad id, an app type, a numeric click time, a data string and a key.
 */
package com.telnoren.adver_bundle.model;

import com.telnoren.platform.af.BaseRequest;

public class AdOrderTransClickRequest extends BaseRequest {
    private String adId;
    private String appType;
    private long clickTime;
    /**
     * adId, appType, data and key match fields of ValueAddedAdv by name, but nothing here copies
     * values between the two.
     */
    private String data;
    private String key;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public long getClickTime() {
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
