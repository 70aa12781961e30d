/*
 * Forwards a demand-submit reply unchanged to the caller's callback, with no caching;
 * CategoryLogic.doPostSummitData creates it.
 */
package com.alvatia.model.logic;

import com.alvatia.client.net.category.DemandSummitResponse;
import com.alvatia.net.ZbjDataCallBack;

class DemandSummitCallBack extends ZbjDataCallBack<DemandSummitResponse> {
    final CategoryLogic categoryLogic;
    final ZbjDataCallBack uiCallBack;

    DemandSummitCallBack(CategoryLogic categoryLogic, ZbjDataCallBack callBack) {
        this.categoryLogic = categoryLogic;
        this.uiCallBack = callBack;
    }

    @Override
    public void onComplete(int statu, DemandSummitResponse response, String result) {
        // Without a caller callback, the reply is dropped.
        if (uiCallBack != null) {
            uiCallBack.onComplete(statu, response, result);
        }
    }

}
