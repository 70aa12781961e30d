/*
 * Serializable commodity record used as the list item in the good-list and hot-good page results.
 * Prices and ids are strings, and hotStatus, shelvesStatus and sort are Integer boxes that may be
 * null.
 */
package com.alvatia.bundle_live.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CommodityVO implements Serializable {

    public static final int TYPE_HOT = 2;

    public String commodityId;
    public String anchorId;
    public String commodityName;
    public String commodityUrl;
    public String briefIntroduction;
    public String coverUrl;
    public String unit;
    public String price;
    public String livePrice;
    public int serviceId;
    public Integer hotStatus;
    public Long liveId;
    public String createTime;
    public String updateTime;
    public Integer shelvesStatus;
    public Integer sort;

    public String shelvesTime;

    /**
     * Yields "/" plus unit, for example "/piece", when unit has text, and "" when it is null or
     * empty.
     */
    public String getUnitSplit() {
        if (!TextUtils.isEmpty(unit)) {
            return "/" + unit;
        }

        return "";
    }
}
