/*
 * Lazily created singleton that maps each ad request to its endpoint. Every method passes the
 * caller's prepared ZbjRequestEvent unchanged to the inherited doSampleJsonRequest with one
 * AdverServiceConstants path. As a result, the request body, callback and loading flag all come
 * from the event.
 */
package com.telnoren.adver_bundle.controller;

import com.telnoren.adver_bundle.config.AdverServiceConstants;
import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewAdController extends BaseController {

    private static NewAdController controller;

    /**
     * Created on the first call; the private constructor leaves this as the only way to obtain an
     * instance.
     */
    public static NewAdController getInstance() {
        if (controller == null) {
            controller = new NewAdController();
        }
        return controller;
    }

    /**
     * 拿到广告列表
     *
     * @param event
     */
    public void doGetAdver(ZbjRequestEvent event) {
        doSampleJsonRequest(event, AdverServiceConstants.COMIC_GET_INDEX_ADVER);
    }

    /**
     * <p/>广告点击量统计
     *
     * @param event
     */
    public void doCommercialAdHits(ZbjRequestEvent event) {
        doSampleJsonRequest(event, AdverServiceConstants.COMMERCIAL_AD_HITS);
    }

    public void doAdOrderTransClick(ZbjRequestEvent event) {
        doSampleJsonRequest(event, AdverServiceConstants.AD_ORDER_TRANS_CLICK);
    }

    public void doGetNewIndexAdver(ZbjRequestEvent event) {
        doSampleJsonRequest(event, AdverServiceConstants.INDEX_NEW_ADVER);
    }

    private NewAdController() {
    }


}
