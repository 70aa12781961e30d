/*
 * On status 0, parses the raw reply text with ChildrenServerCategoryParser and stores the result
 * in CategoryCache, then notifies the caller.
 */
package com.alvatia.model.logic;

import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.client.net.category.CategoryResponse;
import com.alvatia.model.cache.CategoryCache;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;


class ChildrenServerCategoryCallBack extends ZbjDataCallBack<CategoryResponse> {
    final CategoryLogic categoryLogic;
    final ZbjDataCallBack uiCallBack;

    ChildrenServerCategoryCallBack(CategoryLogic categoryLogic, ZbjDataCallBack callBack) {
        this.categoryLogic = categoryLogic;
        this.uiCallBack = callBack;
    }

    @Override
    public void onComplete(int statu, CategoryResponse response, String result) {

        if (statu == 0) {
            List<ChildrenServerCategory> categories = ChildrenServerCategoryParser.parse(result);
            CategoryCache.getInstance().setChildServerCategories(categories);
        }
        if (uiCallBack != null) {
            // The typed response is replaced by null, so the caller must use the raw text or the
            // cache. This runs on every status.
            uiCallBack.onComplete(statu, null, result);
        }
    }

}
