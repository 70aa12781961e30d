/*
 * Receives followed-service pages, cancellation outcomes and recommended shops from the proxy; a
 * failed request delivers null or false instead.
 */
package com.alvatia.bundle_basic.user.favority.presenter;

import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_basic.user.model.FavoriteServiceResponse;

public interface FavorityServicesPresenter {
    void bindFavorityService(FavoriteServiceResponse response, boolean isNext);

    void deleteFavorityService(long id, boolean result);

    void bindRecommentShop(GuessULikeResponse response);
}
