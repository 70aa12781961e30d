/*
 * Declares the evaluate tab's presenter calls: pull-down refresh, initial data load, and teardown
 * by interactor id.
 */
package com.alvatia.bundle_server_new.presenter;

public interface EvaluateTabPresenter {


    void p_pulldownRefreshData();

    void p_destroy(int interacterId);

    void p_initData();
}
