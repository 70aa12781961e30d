/*
 * Wraps a recommendation request, its callback and the showWaiting flag into a ZbjRequestEvent
 * tied to the ui callback given at construction. It then hands the event to the shared
 * RecommedController.
 */
package com.alvatia.bundle_order.recommed.netbase;

import com.alvatia.bundle_order.recommed.reponse.RecommendResponse;
import com.alvatia.bundle_order.recommed.request.RecommendRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class RecommedLogic {

    private ZbjRequestCallBack ui;

    public RecommedLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * 推荐服务
     */
    public void recommendLogic(RecommendRequest request, ZbjDataCallBack<RecommendResponse> callBack, boolean showWaiting){
        ZbjRequestEvent event = new ZbjRequestEvent(ui,request,callBack, showWaiting);
        RecommedController.getInstance().doRecommend(event);
    }
}
