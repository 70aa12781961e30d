/*
 * Request object holding one ad id. The no-argument constructor leaves the id at 0, and the
 * one-argument constructor sets it directly, as setAdId does.
 */
package com.alvatia.bundle_basic.home.fragment;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(params = "flowRateAd")
public class FlowRateAdRequest extends ZbjTinaBasePreRequest {
    private int adId;

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public FlowRateAdRequest() {
    }

    public FlowRateAdRequest(int adId) {
        this.adId = adId;
    }

}
