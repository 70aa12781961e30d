/*
 * Contract pairing a city-loading presenter with its view: the view shows a loader, receives the
 * city response, then hides the loader.
 */
package com.alvatia.bundle_basic.home_new.presenter;

import com.alvatia.bundle_basic.user.model.CompanyCityResponse;

public interface ChooseCityPresenter {

    interface View{
        void showBlockLoading();
        void onRequestCitySuccess(CompanyCityResponse response);
        void hideBlockLoading();
    }

    interface Presenter{
        void p_getCity();
    }
}
