/*
 * Declares a single-shot guess-you-like load, whose response goes straight to the view's inflate
 * method.
 */
package com.alvatia.bundle_basic.home_new.presenter;

import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;

public interface IndexShopPresenter {
    interface Presenter {
        void requestGuessUserLike();
        boolean canLoadMore();
    }

    interface View {
        void inflateGuessUserLike(GuessULikeResponse response);
    }

}
