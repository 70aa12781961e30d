/*
 * Wraps the system version request. doVersion builds a ZbjRequestEvent around an empty BaseRequest
 * and hands it to the NewSystemVersionController singleton. An inner callback sees the response
 * first. When the flag is 0 and the payload carries a non-empty click-log address, it passes that
 * address to ZbjClickManager. It then forwards flag, data and message unchanged to the caller's
 * callback, if one was given.
 */
package com.alvatia.bundle_basic.version.logic;

import android.text.TextUtils;

import com.telnoren.platform.af.BaseRequest;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.model.controller.NewSystemVersionController;
import com.alvatia.bundle_basic.version.model.SystemVersionResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class SystemVersionLogic {
    /**
     * Request callback placed into every event this object creates.
     */
    private final ZbjRequestCallBack ui;



    public SystemVersionLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }


    /**
     * isSyn goes straight into the event. uiCallBack may be null, in which case only the
     * click-address update takes place.
     */
    public void doVersion(final ZbjDataCallBack<SystemVersionResponse> uiCallBack, boolean isSyn) {

        ZbjDataCallBack<SystemVersionResponse> uicallBack = new ZbjDataCallBack<SystemVersionResponse>() {
            @Override
            public void onComplete(int flag, SystemVersionResponse responseData, String msg) {
                // getData is only read when the flag is 0. A non-zero flag still reaches the
                // caller, with whatever responseData it came with.
                if (flag == 0 && responseData.getData() != null) {
                    if (!TextUtils.isEmpty(responseData.getData().getClicklogapi())) {
                        ZbjClickManager.getInstance().setClickUrl(responseData.getData().getClicklogapi());
                    }
                }
                if(uiCallBack != null){
                    uiCallBack.onComplete(flag,responseData,msg);
                }
            }
        };
        final ZbjRequestEvent requestEvent = new ZbjRequestEvent(ui, new BaseRequest(), uicallBack, isSyn);
        NewSystemVersionController.getInstance().doVersion(requestEvent);
    }
}
