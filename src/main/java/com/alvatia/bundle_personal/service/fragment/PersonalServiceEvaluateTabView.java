/*
 * Callbacks through which the review presenter delivers first pages, later pages, and tag-filtered
 * results back to the review tab.
 */
package com.alvatia.bundle_personal.service.fragment;

import com.alvatia.bundle_personal.service.model.PersonalServiceEvaluateResponse;

public interface PersonalServiceEvaluateTabView {

    /**
     * 刷新评价页数据
     * @param response
     */
    void onEvaluateDataLaunch(PersonalServiceEvaluateResponse response);

    /**
     * 刷新更多页数据，自动加载
     * @param response
     */
    void onMoreEvaluateDataLaunch(PersonalServiceEvaluateResponse response);

    void onEvaluateDataByTagLaunch(PersonalServiceEvaluateResponse response,long tagId); //根据印象ID刷新数据

}
