/*
 * Receives followed-shop pages, unfollow outcomes and recommended shops from the proxy, with null
 * or false on failure.
 */
package com.alvatia.bundle_basic.user.favority.presenter;

import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_basic.user.model.FavoriteShopResponse;

public interface FavorityShopPresenter {
    void bindFavorityShop(FavoriteShopResponse response, boolean isNext);

    void deleteFavorityShop(long id, boolean result);

    void bindRecommentShop(GuessULikeResponse response);
}
