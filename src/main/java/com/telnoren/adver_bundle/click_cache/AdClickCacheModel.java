/*
 * Serializable record of one ad click: the ad's id, appType, data payload and key, plus the click
 * time. AdClickCacheMgr sets each field through a plain setter when a click happens.
 */
package com.telnoren.adver_bundle.click_cache;

import java.io.Serializable;

public class AdClickCacheModel implements Serializable {
    /**
     * 广告ID
     */
    private String adId;
    private String appType;
    /**
     * Holds the value from ZbjConfig.getCurrentTime() when filled by AdClickCacheMgr.
     */
    private long clickTime;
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
