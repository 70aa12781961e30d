/*
 * Declares first-page and next-page loading for a list tab whose evaluation type is given on each
 * call.
 */
package com.alvatia.bundle_server_new.presenter.evaluate_internal;

public interface EvaluateGoodTabPresenter {


    void p_loadData(int evaluateType);

    void p_loadMoreData(int evaluateType);

}
