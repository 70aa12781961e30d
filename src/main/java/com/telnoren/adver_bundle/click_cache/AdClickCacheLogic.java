/*
 * Reports a click on a value-added ad to the server. Each call builds a request with the click
 * time and the ad's appType and key, then hands it to the shared NewAdController. The controller
 * posts it to the ad-click endpoint with the callback object given at construction and a false
 * loading flag.
 */
package com.telnoren.adver_bundle.click_cache;

import com.telnoren.adver_bundle.controller.NewAdController;
import com.telnoren.adver_bundle.model.AdOrderTransClickRequest;
import com.telnoren.adver_bundle.model.AdOrderTransClickResponse;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class AdClickCacheLogic {

    public AdClickCacheLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    private ZbjRequestCallBack ui;

    /**
     * addValue must be non-null, because its appType and key are read without a check; clickTime
     * is sent exactly as given.
     */
    public void doAdOrderTransClick(final ValueAddedAdv addValue, long clickTime) {
        AdOrderTransClickRequest request = new AdOrderTransClickRequest();
        request.setClickTime(clickTime);
        request.setAppType(addValue.appType);
        request.setKey(addValue.key);
        NewAdController.getInstance().doAdOrderTransClick(new ZbjRequestEvent<AdOrderTransClickResponse>(ui, request, new ZbjDataCallBack<AdOrderTransClickResponse>() {
            @Override
            public void onComplete(int errCode, AdOrderTransClickResponse data, String errMsg) {

            }
        }, false));
    }
}
