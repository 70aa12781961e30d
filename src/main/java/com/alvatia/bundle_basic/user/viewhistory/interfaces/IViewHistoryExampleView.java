/*
 * Callback contract for a screen showing cases the user has viewed. It has one method each for the
 * history list, the outcome of deleting entries, and recommendations. The list and recommendation
 * calls deliver only the inner data object, while deletion passes the whole response.
 */
package com.alvatia.bundle_basic.user.viewhistory.interfaces;

import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryDeleteResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryExampleResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryRecommendResponse;

public interface IViewHistoryExampleView {
	/**
	 * 用户浏览过的案例
	 * @param dataResult
	 */
    void onViewHistoryExampleResult(ViewHistoryExampleResponse.DataResult dataResult);

    /**
     * 用户浏览过的案例进行删除
     * @param response
     */
    void onViewHistoryDeleteExampleResult(ViewHistoryDeleteResponse response);

    /**
     * 推荐
     * @param dataResult
     */
    void onViewHistoryRecommendResult(ViewHistoryRecommendResponse.RecommendDataResult dataResult);
}
