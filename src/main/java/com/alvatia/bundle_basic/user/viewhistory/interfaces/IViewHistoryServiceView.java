/*
 * Callback contract for a screen showing services the user has viewed. It has one method each for
 * the history list, the outcome of deleting entries, and recommendations. The list and
 * recommendation calls deliver the inner data object, while deletion passes the whole response.
 */
package com.alvatia.bundle_basic.user.viewhistory.interfaces;

import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryDeleteResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryRecommendResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryServiceResponse;

public interface IViewHistoryServiceView {
	/**
	 * 用户浏览过的服务
	 * @param dataResult
	 */
    void onViewHistoryServiceResult(ViewHistoryServiceResponse.DataResult dataResult);

    /**
     * 用户浏览过的服务进行删除
     * @param response
     */
    void onViewHistoryDeleteServiceResult(ViewHistoryDeleteResponse response);

    /**
     * 推荐
     * @param dataResult
     */
    void onViewHistoryRecommendResult(ViewHistoryRecommendResponse.RecommendDataResult dataResult);
}
