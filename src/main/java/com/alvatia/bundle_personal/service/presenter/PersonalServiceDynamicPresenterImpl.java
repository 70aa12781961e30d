/*
 * Loads a service's dynamic list in pages of SIZE through the interactor for that service id. It
 * passes each successful response to the tab view and stores it, so the next-page check can read
 * its total page count. The page counter starts at 0 and rises only when a next-page request
 * returns a non-null response, so first-page and next-page loads share it.
 */
package com.alvatia.bundle_personal.service.presenter;

import com.alvatia.bundle_personal.service.fragment.PersonalServiceDynamicTabView;
import com.alvatia.bundle_personal.service.interactor.PersonalServiceInterActor;
import com.alvatia.bundle_personal.service.model.PersonalServiceDynamicResponse;
import com.alvatia.bundle_personal.service.model.bean.DetailShopInfoBean;
import com.alvatia.net.ZbjDataCallBack;

public class PersonalServiceDynamicPresenterImpl implements PersonalServiceDynamicPresenter {
    private PersonalServiceDynamicTabView mDynamicView;
    private PersonalServiceInterActor mServiceInterActor;
    /**
     * Index of the last page loaded; zero-based here, unlike the evaluation presenter, which
     * starts at 1.
     */
    private int page = 0;
    public static final int SIZE = 10;

    public PersonalServiceDynamicPresenterImpl(PersonalServiceDynamicTabView view, long serviceId) {
        mDynamicView = view;
        mServiceInterActor = PersonalServiceInterActor.getInterActor(serviceId);
    }

    @Override
    public void p_getDynamicList(long serviceId) {
        int requestPage = page;
        mServiceInterActor.doGetDynamicList(serviceId, requestPage, SIZE, new ZbjDataCallBack<PersonalServiceDynamicResponse>() {
            @Override
            public void onComplete(int code, PersonalServiceDynamicResponse rsp, String msg) {
                if (code == 0) {
                    mServiceInterActor.setDynamicResponse(rsp);
                    mDynamicView.onDynamicDataLaunch(rsp);
                }
            }
        });
    }

    @Override
    public void p_getMoreDynamicList(long serviceId, int page) {
        // Ends paging when the next index reaches the stored total. With totalPage 3, loads
        // request pages 1 and 2, then requestPage 3 >= 3 hands the view null instead of making a
        // request.
        int requestPage = this.page + 1;
        if (null != mServiceInterActor.getDynamicResponse() && null != mServiceInterActor.getDynamicResponse().getData()
                && requestPage >= mServiceInterActor.getDynamicResponse().getData().getTotalPage()) {
            mServiceInterActor.setDynamicResponse(null);
            mDynamicView.onMoreDynamicDataLaunch(null);
        } else {
            mServiceInterActor.doGetDynamicList(serviceId, requestPage, SIZE, new ZbjDataCallBack<PersonalServiceDynamicResponse>() {
                @Override
                public void onComplete(int code, PersonalServiceDynamicResponse rsp, String msg) {
                    if (code == 0) {
                        mServiceInterActor.setDynamicResponse(rsp);
                        mDynamicView.onMoreDynamicDataLaunch(rsp);
                        if (null != rsp) {
                            // The outer-class qualifier selects the counter field, since the plain
                            // name here would resolve to the method's page parameter.
                            PersonalServiceDynamicPresenterImpl.this.page += 1;
                        }
                    }
                }
            });
        }
    }

    @Override
    public long p_getServiceId() {
        // -1 signals that no service info is stored yet.
        return mServiceInterActor.hasNoServiceData() ? -1 : mServiceInterActor.getDetailResponse().getData().getServiceInfo().getServiceId();
    }

    @Override
    public DetailShopInfoBean p_getShopInfo() {
        return mServiceInterActor.hasNoShopData() ? null : mServiceInterActor.getDetailResponse().getData().getShopInfo();
    }
}
