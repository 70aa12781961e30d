package com.alvatia.bundle_server_new.ui.fragment;

import com.alvatia.bundle_server_new.model.ImpressionResponse;

/**
 * Presenter callbacks of the evaluation tab: the service's score and impressions arrived or failed,
 * and a refresh was asked for.
 */
public interface EvaluateTabView {

    void onDataLaunch(ImpressionResponse response);

    void onRefreshing();

    void onDataLaunchFailed();
}
