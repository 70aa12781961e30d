/*
 * Hands the service detail content that is already loaded to the detail tab view. It reads through
 * the interactor for the given service id. It calls onDetailDataLaunch only when data exists and
 * the content bean is non-null; otherwise it does nothing.
 */
package com.alvatia.bundle_personal.service.presenter;

import com.alvatia.bundle_personal.service.fragment.PersonalServiceDetailTabView;
import com.alvatia.bundle_personal.service.interactor.PersonalServiceInterActor;
import com.alvatia.bundle_personal.service.model.bean.DetailContentBean;

public class PersonalServiceDetailContentPresenterImpl implements PersonalServiceDetailContentPresenter {
    PersonalServiceDetailTabView mDetailView;
    PersonalServiceInterActor mServiceInterActor;

    public PersonalServiceDetailContentPresenterImpl(PersonalServiceDetailTabView detailView, long serviceId) {
        mDetailView = detailView;
        // The interactor comes from PersonalServiceInterActor.getInterActor for this serviceId;
        // this presenter never requests data itself and only reads what the interactor holds.
        mServiceInterActor = PersonalServiceInterActor.getInterActor(serviceId);
    }

    @Override
    public void p_getServiceDetailContent() {
        // When hasNoServiceData returns true the method returns without touching the view.
        if (!mServiceInterActor.hasNoServiceData()) {
            // The chain getDetailResponse().getData().getServiceInfo() has no null checks of its
            // own; it relies on hasNoServiceData having returned false.
            DetailContentBean contentBean = mServiceInterActor.getDetailResponse().getData().getServiceInfo().getServiceDetailContent();
            // DetailServiceInfoBean does not default this content, so it can be null; in that case
            // the view is skipped as well.
            if (contentBean != null) {
                mDetailView.onDetailDataLaunch(contentBean);
            }
        }
    }
}
