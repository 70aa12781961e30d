/*
 * Loads a service's evaluations in pages of SIZE through the interactor for that service id. It
 * stores each successful response, so the next-page check can read its total page count, and
 * passes it to the tab view. The page counter is one-based and advances only after a next-page
 * request returns a non-null response.
 */
package com.alvatia.bundle_personal.service.presenter;

import com.alvatia.bundle_personal.service.fragment.PersonalServiceEvaluateTabView;
import com.alvatia.bundle_personal.service.interactor.PersonalServiceInterActor;
import com.alvatia.bundle_personal.service.model.PersonalServiceEvaluateResponse;
import com.alvatia.net.ZbjDataCallBack;

public class PersonalServiceEvaluatePresenterImpl implements PersonalServiceEvaluatePresenter {
    private PersonalServiceEvaluateTabView mEvaluateView;
    private PersonalServiceInterActor mServiceInterActor;
    /**
     * One-based, so the first load asks for page 1 and the total-page comparison uses strict
     * greater-than.
     */
    private int page = 1;
    public static final int SIZE = 10;

    public PersonalServiceEvaluatePresenterImpl(PersonalServiceEvaluateTabView view, long serviceId) {
        mEvaluateView = view;
        mServiceInterActor = PersonalServiceInterActor.getInterActor(serviceId);
    }

    @Override
    public void p_getEvaluateList(long serviceId) {
        int requestPage = page;
        mServiceInterActor.doGetEvaluateList(serviceId, requestPage, SIZE, new ZbjDataCallBack<PersonalServiceEvaluateResponse>() {
            @Override
            public void onComplete(int code, PersonalServiceEvaluateResponse rsp, String msg) {
                if (code == 0) {
                    mServiceInterActor.setEvaluateResponse(rsp);
                    mEvaluateView.onEvaluateDataLaunch(rsp);
                }
            }
        });
    }

    @Override
    public void p_getMoreEvaluateList(long serviceId) {
        int requestPage = this.page + 1;
        // With evaTotalPage 3, next-page loads request pages 2 and 3; requestPage 4 > 3 then
        // clears the stored response and gives the view null to mark the end.
        if (null != mServiceInterActor.getEvaluateResponse() && null != mServiceInterActor.getEvaluateResponse().getData()
                && requestPage > mServiceInterActor.getEvaluateResponse().getData().getEvaTotalPage()) {
            mServiceInterActor.setEvaluateResponse(null);
            mEvaluateView.onMoreEvaluateDataLaunch(null);
        } else {
            mServiceInterActor.doGetEvaluateList(serviceId, requestPage, SIZE, new ZbjDataCallBack<PersonalServiceEvaluateResponse>() {
                @Override
                public void onComplete(int code, PersonalServiceEvaluateResponse rsp, String msg) {
                    if (code == 0) {
                        mServiceInterActor.setEvaluateResponse(rsp);
                        mEvaluateView.onMoreEvaluateDataLaunch(rsp);
                        if (null != rsp) {
                            // Advancing only on a non-null response keeps the counter at the last
                            // page the view actually received.
                            PersonalServiceEvaluatePresenterImpl.this.page += 1;
                        }
                    }
                }
            });
        }
    }

    @Override
    @Deprecated
    public void p_getEvaluateListByTag(long serviceId, long tagId) {
        // Makes no request; the view always receives a null response along with the tag id.
        mEvaluateView.onEvaluateDataByTagLaunch(null, tagId);
    }

    @Override
    public long p_getServiceId() {
        // -1 signals that no service info is stored yet.
        return mServiceInterActor.hasNoServiceData() ? -1 : mServiceInterActor.getDetailResponse().getData().getServiceInfo().getServiceId();
    }
}
