/*
 * Serializable request for the @Post path liveCommodity/saveCommodity that holds one commodity's
 * fields, with getUnitSplit formatting the unit as a price suffix.
 */
package com.alvatia.bundle_live.model;

import android.text.TextUtils;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.io.Serializable;

@Post("liveCommodity/saveCommodity")
public class AddLiveGoodByHandRequest extends ZbjTinaBasePreRequest implements Serializable {

    public Integer commodityId;
    public Integer anchorId;
    public String commodityName;
    public String commodityUrl;
    public String briefIntroduction;
    public String coverUrl;
    public String unit;
    public Integer serviceId;
    public Double price;

    /**
     * Returns "/" plus unit when unit has text, so "hour" gives "/hour"; a null or empty unit
     * gives "", so the result can follow a price without a null check.
     */
    public String getUnitSplit() {
        if (!TextUtils.isEmpty(unit)) {
            return "/" + unit;
        }

        return "";
    }
}
