/*
 * Declares first-page and next-page loading for one evaluation list tab.
 */
package com.alvatia.bundle_server_new.presenter.evaluate_internal;

public interface EvaluateBadTabPresenter {

    void p_loadData();

    void p_loadMoreData();
}
