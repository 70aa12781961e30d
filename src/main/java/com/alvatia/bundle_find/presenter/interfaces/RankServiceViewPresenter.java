/*
 * Receives the service leaderboard list; RankProxy calls it only with a non-null list.
 */
package com.alvatia.bundle_find.presenter.interfaces;

import com.alvatia.bundle_search_tab.model.ServiceInfo;

import java.util.List;

public interface RankServiceViewPresenter extends RankBasePresenter {

    public void onServiceInfoData(List<ServiceInfo> serviceInfoList);
}
