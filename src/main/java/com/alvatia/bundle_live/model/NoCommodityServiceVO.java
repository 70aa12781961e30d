/*
 * Service entry with a title, a cover, numeric prices with display strings, and a unit.
 */
package com.alvatia.bundle_live.model;

import android.text.TextUtils;

public class NoCommodityServiceVO {

    public String serviceId;
    public String title;
    public String coverPic;
    public double price;
    public String priceShow;
    public double appPrice = 0;
    public String appPriceShow;
    public String unit;
    public int pubUserId;

    /**
     * Returns "/" plus unit when unit has text, so "day" gives "/day", and "" otherwise.
     */
    public String getUnitSplit() {
        if (!TextUtils.isEmpty(unit)) {
            return "/" + unit;
        }

        return "";
    }
}
