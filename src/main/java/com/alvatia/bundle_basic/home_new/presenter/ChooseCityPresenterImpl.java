/*
 * Loads the city list for a ChooseCityPresenter.View. p_getCity shows the blocking loader and
 * builds a CompanyCityRequest with region id 1. It then passes that request and a callback to
 * FindLogic.logCityInfo. The callback hands the response to the view only when it has data, and
 * hides the loader in either case. The view given to the constructor must not be null, because
 * both the start of the request and the callback call it.
 */
package com.alvatia.bundle_basic.home_new.presenter;

import com.alvatia.bundle_basic.user.model.CompanyCityRequest;
import com.alvatia.bundle_basic.user.model.CompanyCityResponse;
import com.alvatia.bundle_find.presenter.netbase.FindLogic;
import com.alvatia.net.ZbjDataCallBack;

public class ChooseCityPresenterImpl implements ChooseCityPresenter.Presenter {

    /**
     * Fixed at construction; every call in this class goes to this view.
     */
    private ChooseCityPresenter.View mCallBackView;

    public ChooseCityPresenterImpl(ChooseCityPresenter.View mCallBackView) {
        this.mCallBackView = mCallBackView;
    }

    @Override
    public void p_getCity() {
        mCallBackView.showBlockLoading();
        CompanyCityRequest req = new CompanyCityRequest();
        // Region id 1 is the only field set on the request here.
        req.setRegionId(1);
        // FindLogic is built with null here, and the trailing false is passed unchanged to
        // logCityInfo.
        FindLogic findLogic = new FindLogic(null);
        findLogic.logCityInfo(req, new ZbjDataCallBack<CompanyCityResponse>() {

            @Override
            public void onComplete(int event, CompanyCityResponse response, String msgs) {
                // The list is set only when both the response and its data are present, so
                // onRequestCitySuccess can read response.data directly; the loader goes either way.
                if (response != null && response.data != null) {
                    mCallBackView.onRequestCitySuccess(response);
                }
                mCallBackView.hideBlockLoading();

            }
        }, false);
    }
}
