/*
 * Receives the shop leaderboard list, which RankProxy passes only when it is non-null.
 */
package com.alvatia.bundle_find.presenter.interfaces;

import com.alvatia.bundle_search_tab.model.ShopInfo;

import java.util.List;

public interface RankShopViewPresenter extends RankBasePresenter {

    public void onShopInfoData(List<ShopInfo> shopInfoList);
}
