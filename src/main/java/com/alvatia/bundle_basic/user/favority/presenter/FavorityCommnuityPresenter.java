/*
 * Receives followed-community pages and unfollow outcomes from the proxy, with null or false when
 * a request fails.
 */
package com.alvatia.bundle_basic.user.favority.presenter;

import com.alvatia.bundle_basic.user.model.UserCenterCommunityReponse;

public interface FavorityCommnuityPresenter {
    void bindFavorityCommnuity(UserCenterCommunityReponse response, boolean isNext);

    void deleteFavorityCommnuity(int id, boolean result);
}
