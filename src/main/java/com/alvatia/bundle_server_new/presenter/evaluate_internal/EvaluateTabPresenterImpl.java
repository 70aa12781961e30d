package com.alvatia.bundle_server_new.presenter.evaluate_internal;

import com.alvatia.bundle_server_new.Interactor.EvaluateInteracter;
import com.alvatia.bundle_server_new.model.EvaluateListResponse;
import com.alvatia.bundle_server_new.ui.fragment.evaluate_internal.EvaluateTabView;
import com.alvatia.net.ZbjDataCallBack;

/**
 * One page counter for the view. p_loadData starts again at page 1; p_loadMoreData asks for the
 * next page and moves the counter only after a successful answer.
 */
public class EvaluateTabPresenterImpl implements EvaluateTabPresenter {

    private EvaluateInteracter mInteractor;
    private EvaluateTabView mView;
    private int currPage = 1;
    private static final int size = 10;

    public EvaluateTabPresenterImpl(EvaluateTabView view, int interacterTypeId) {
        mView = view;
        mInteractor = EvaluateInteracter.getInteractor(interacterTypeId);
    }

    @Override
    public void p_loadData(final int isRecommended, int isAuto) {
        currPage = 1;
        mInteractor.doGetEvaluateList(mInteractor.serviceId, isRecommended, isAuto, currPage, size, new ZbjDataCallBack<EvaluateListResponse>() {
            @Override
            public void onComplete(int status, EvaluateListResponse evaluateListResponse, String message) {
                // A failed or list-less answer reaches the view as no list, which shows its empty view.
                mView.onItemLoad(status == 0 && evaluateListResponse != null && evaluateListResponse.data != null
                        ? evaluateListResponse.data.serviceEvaluateList : null, isRecommended);
            }
        });
    }

    @Override
    public void p_loadMoreData(int isRecommended, int isAuto) {
        mInteractor.doGetEvaluateList(mInteractor.serviceId, isRecommended, isAuto, currPage + 1, size, new ZbjDataCallBack<EvaluateListResponse>() {
            @Override
            public void onComplete(int status, EvaluateListResponse evaluateListResponse, String message) {
                if (status != 0) {
                    mView.onMoreItemLoadFailed();
                } else {
                    mView.onMoreItemLoad(evaluateListResponse);
                    currPage++;
                }
            }
        });
    }
}
