/*
 * A Serializable holder for one item's promotion data, with seven fields and no logic. adType is a
 * primitive int, so an unset value reads 0, which CaseInfo.hasAdv takes as no ad. The string
 * fields stay null until set.
 */
package com.alvatia.bundle_find.model;

import java.io.Serializable;

/**
 * The paid-placement (ad) data of a list item; adType 0 means the item is no ad. A click
 * reports adId2, adType, appId, data, key and locationName.
 */
public class IncreaseAdInfo implements Serializable {

    private String adId;
    private String adId2;
    /**
     * Example: a freshly built instance attached to a CaseInfo still makes hasAdv return false,
     * since adType starts at 0; only a set non-zero value turns it true.
     */
    private int adType;
    private String appId;
    private String data;
    private String key;
    private String locationName;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId2() {
        return adId2;
    }

    public void setAdId2(String adId2) {
        this.adId2 = adId2;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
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

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
