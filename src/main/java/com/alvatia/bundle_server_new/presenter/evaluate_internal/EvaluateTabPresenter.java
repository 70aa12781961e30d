package com.alvatia.bundle_server_new.presenter.evaluate_internal;

/**
 * Paged loading of all (isRecommended 0) or recommended (1) evaluations; isAuto is the
 * default-evaluation flag sent with each request.
 */
public interface EvaluateTabPresenter {

    void p_loadData(int isRecommended, int isAuto);

    void p_loadMoreData(int isRecommended, int isAuto);
}
