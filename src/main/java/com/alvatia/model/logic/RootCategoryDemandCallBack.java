/*
 * On status 0, stores the reply's list in CategoryCache as the root demand categories. On every
 * status it then forwards the unchanged reply to the caller's callback.
 */
package com.alvatia.model.logic;

import com.alvatia.client.net.category.RootCategoryDemandResponse;
import com.alvatia.model.cache.CategoryCache;
import com.alvatia.net.ZbjDataCallBack;

class RootCategoryDemandCallBack extends ZbjDataCallBack<RootCategoryDemandResponse> {
    final CategoryLogic categoryLogic;
    final ZbjDataCallBack uiCallBack;

    RootCategoryDemandCallBack(CategoryLogic categoryLogic, ZbjDataCallBack callBack) {
        this.categoryLogic = categoryLogic;
        this.uiCallBack = callBack;
    }

    @Override
    public void onComplete(int statu, RootCategoryDemandResponse response, String result) {
        if (statu == 0) {
            // No null check runs first, so a null list is passed to the cache setter as is.
            CategoryCache.getInstance().setRootCategorylistDemand(response.getList());
        }
        if (uiCallBack != null) {
            uiCallBack.onComplete(statu, response, result);
        }
    }

}
