/*
 * Contract between a home-page presenter and its view: one request method, and two view callbacks,
 * one for a flow-rate ad and one for the guess-you-like list.
 */
package com.alvatia.bundle_basic.home_new.presenter;

import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;

public interface IndexGuessLikePresenter {

    public interface View {
        void inflateCropLandAd(FlowRateAdResponse response);

        void inflateGuessUserLike(GuessULikeResponse response);
    }

    public interface Presenter {

        void p_requestData();

    }
}
