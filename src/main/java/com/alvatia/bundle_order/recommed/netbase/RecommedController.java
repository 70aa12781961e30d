/*
 * Lazily created shared controller that passes recommendation request events to the inherited
 * doSampleJsonRequest with a fixed endpoint path.
 */
package com.alvatia.bundle_order.recommed.netbase;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class RecommedController extends BaseController {

    private static RecommedController controller;

    public static RecommedController getInstance(){
        // Created on the first call and reused for all later calls.
        if(controller == null){
            controller = new RecommedController();
        }
        return controller;
    }

    /**
     * 推荐
     */
    public void doRecommend(ZbjRequestEvent event){
        doSampleJsonRequest(event, "searchv1/userRecommendV2");
    }
}
