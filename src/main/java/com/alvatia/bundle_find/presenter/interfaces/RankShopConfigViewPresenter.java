/*
 * Receives the shop leaderboard's category options, or null from RankProxy on failure or an empty
 * reply.
 */
package com.alvatia.bundle_find.presenter.interfaces;

import com.alvatia.bundle_find.presenter.response.RankShopTabCategoryResponse;

public interface RankShopConfigViewPresenter extends RankBasePresenter {

    public void onTabCategoryResult(RankShopTabCategoryResponse.RankTabCategoryInfo tabCategoryInfo);
}
