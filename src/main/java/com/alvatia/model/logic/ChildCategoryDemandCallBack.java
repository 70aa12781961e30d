/*
 * Handles child demand-category replies. On status 0 it tags every returned ChildrenServerCategory
 * with level 1 or 2 and stores the list in CategoryCache as the second- or third-level list, then
 * forwards to the caller's callback. The isThird flag comes from
 * CategoryLogic.doGetChildCategoryDemand and picks both the level and the cache slot.
 */
package com.alvatia.model.logic;

import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.client.net.category.ChildCategoryDemandResponse;
import com.alvatia.model.cache.CategoryCache;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

class ChildCategoryDemandCallBack extends ZbjDataCallBack<ChildCategoryDemandResponse> {
    final CategoryLogic categoryLogic;
    final ZbjDataCallBack uiCallBack;
    final boolean isThird;

    ChildCategoryDemandCallBack(CategoryLogic categoryLogic, boolean isThird, ZbjDataCallBack callBack) {
        this.categoryLogic = categoryLogic;
        this.isThird = isThird;
        this.uiCallBack = callBack;
    }

    @Override
    public void onComplete(int statu, ChildCategoryDemandResponse response, String result) {
        if (statu == 0) {
            List<ChildrenServerCategory> list = response.getList();
            // A null list leaves both cache slots as they were, but the caller is still notified
            // below.
            if (list != null) {
                if (isThird != true) {
                    // 二级
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setLevel(1);
                    }
                    CategoryCache.getInstance().setSecondCategorylistDemand(list);
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setLevel(2);
                    }
                    // 三级
                    CategoryCache.getInstance().setThirdCategorylistDemand(list);
                }
            }
        }
        if (uiCallBack != null) {
            uiCallBack.onComplete(statu, response, result);
        }
    }

}
