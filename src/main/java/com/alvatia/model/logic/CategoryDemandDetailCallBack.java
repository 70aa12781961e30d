/*
 * Forwards a demand-detail reply unchanged to the caller's callback, with no caching or parsing.
 * CategoryLogic.doGetDemandDetail creates it around the caller's callback.
 */
package com.alvatia.model.logic;

import com.alvatia.client.net.category.CategoryDemandDetailResponse;
import com.alvatia.net.ZbjDataCallBack;

class CategoryDemandDetailCallBack extends ZbjDataCallBack<CategoryDemandDetailResponse> {
    final CategoryLogic categoryLogic;
    final ZbjDataCallBack uiCallBack;

    CategoryDemandDetailCallBack(CategoryLogic categoryLogic, ZbjDataCallBack callBack) {
        this.categoryLogic = categoryLogic;
        this.uiCallBack = callBack;
    }

    @Override
    public void onComplete(int statu, CategoryDemandDetailResponse response, String result) {
        // A null caller callback means the reply is dropped without notice.
        if (uiCallBack != null) {
            uiCallBack.onComplete(statu, response, result);
        }
    }

}
