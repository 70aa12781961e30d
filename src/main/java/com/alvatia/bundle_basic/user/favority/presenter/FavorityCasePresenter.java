/*
 * Callback contract the proxy uses to deliver favorited-case pages, case deletion outcomes and
 * recommended cases, sending null or false when a request fails.
 */
package com.alvatia.bundle_basic.user.favority.presenter;

import com.alvatia.bundle_basic.user.favority.respose.UserFavoriteCaseResponse;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse;

public interface FavorityCasePresenter {
    void bindFavorityCase(UserFavoriteCaseResponse response, boolean isNext);

    void deleteFavorityCase(long id, boolean result);

    void bindRecommend(CaseInFirstTabResponse response);
}
