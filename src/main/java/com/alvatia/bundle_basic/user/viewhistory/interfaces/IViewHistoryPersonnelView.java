/*
 * Callback contract for a screen showing employees the user has viewed. It has one method each for
 * the history list, the outcome of deleting entries, and recommendations. The list and
 * recommendation calls deliver the inner data object, while deletion passes the whole response.
 */
package com.alvatia.bundle_basic.user.viewhistory.interfaces;

import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryDeleteResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryPersonnelResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryRecommendResponse;

public interface IViewHistoryPersonnelView {
	/**
     * 用户浏览过的雇员
	 * @param dataResult
	 */
    void onViewHistoryPersonnelResult(ViewHistoryPersonnelResponse.DataResult dataResult);

    /**
     * 用户浏览过的雇员进行删除
     * @param response
     */
    void onViewHistoryDeletePersonnelResult(ViewHistoryDeleteResponse response);

    /**
     * 推荐
     * @param dataResult
     */
    void onViewHistoryRecommendResult(ViewHistoryRecommendResponse.RecommendDataResult dataResult);
}
