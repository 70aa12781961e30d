/*
 * Passes the detail-page URL from the interactor's loaded service data to the tab view.
 */
package com.alvatia.bundle_server_new.presenter;

import android.text.TextUtils;

import com.alvatia.bundle_server_new.Interactor.ServiceInteractor;
import com.alvatia.bundle_server_new.ui.fragment.DetaiInfoTabView;

public class DetaiInfoTabPresenterImpl implements DetaiInfoTabPresenter {

    DetaiInfoTabView mDetaiInfoTabView;
    ServiceInteractor mInteractor;

    public DetaiInfoTabPresenterImpl(DetaiInfoTabView detaiInfoTabView, int busModule) {
        this.mDetaiInfoTabView = detaiInfoTabView;
        // The interactor comes from ServiceInteractor.getInteractor keyed by the module number
        // given.
        mInteractor = ServiceInteractor.getInteractor(busModule);
    }

    @Override
    public void p_getDetailInfoHtmlData() {
        // The view is called only for a non-empty URL; otherwise the tab is left untouched.
        if (!TextUtils.isEmpty(mInteractor.serviceInfoResponse.data.infoUrl)) {
            mDetaiInfoTabView.inflateHtmlData(mInteractor.serviceInfoResponse.data.infoUrl);
        }
    }
}
