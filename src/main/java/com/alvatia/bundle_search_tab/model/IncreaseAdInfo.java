/*
 * Serializable ad record: an int type read through getAdType, plus five public string fields.
 */
package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

public class IncreaseAdInfo implements Serializable {
    public int adType;
    // The ad click report's fields (see ZbjCommonUtils.covertToAddAdv).
    public String adId2;
    public String appId;
    public String data;
    public String key;
    public String locationName;

    public int getAdType() {
        return adType;
    }
}
