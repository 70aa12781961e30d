/*
 * Receives the service leaderboard's category options; RankProxy passes null when the request
 * fails or returns no data.
 */
package com.alvatia.bundle_find.presenter.interfaces;

import com.alvatia.bundle_find.presenter.response.RankServiceTabCategoryResponse;

public interface RankServiceConfigViewPresenter extends RankBasePresenter {

    public void onTabCategoryResult(RankServiceTabCategoryResponse.RankTabCategoryInfo tabCategoryInfo);
}
