/*
 * Loads pages of ten evaluations of a fixed type (2) through an interactor chosen by type id, and
 * feeds them to the view from asynchronous callbacks. p_loadData requests the current page and
 * forwards only a fully present evaluation list; any other outcome is ignored. p_loadMoreData
 * requests the next page, forwards the whole response, and moves currPage forward only on status
 * 0, so a failed attempt asks for the same page again next time.
 */
package com.alvatia.bundle_server_new.presenter.evaluate_internal;

import com.alvatia.bundle_server_new.Interactor.EvaluateInteracter;
import com.alvatia.bundle_server_new.model.EvaluateListResponse;
import com.alvatia.bundle_server_new.ui.fragment.evaluate_internal.EvaluateNormalTabView;
import com.alvatia.net.ZbjDataCallBack;

public class EvaluateNormalTabPresenterImpl implements EvaluateNormalTabPresenter {

    private EvaluateInteracter mInteractor;
    private int currPage = 1;
    private EvaluateNormalTabView mView;
    /**
     * The type never changes after construction, so every request from this presenter uses type 2.
     */
    private int currType = 2;//好评、中评、差评
    private static final int size = 10;

    public EvaluateNormalTabPresenterImpl(EvaluateNormalTabView view, int interacterTypeId) {
        mView = view;
        mInteractor = EvaluateInteracter.getInteractor(interacterTypeId);
    }

    @Override
    public void p_loadData() {

        // This is not reset to 1, so after successful load-mores a reload fetches the latest page
        // reached.
        final int afterRenewPagen = currPage;
        mInteractor.doGetEvaluateList(mInteractor.serviceId, currType, afterRenewPagen, size, new ZbjDataCallBack<EvaluateListResponse>() {
            @Override
            public void onComplete(int status, EvaluateListResponse evaluateListResponse, String message) {
                // A nonzero status, or a null response, data or list, produces no view call at
                // all.
                if (status == 0 && evaluateListResponse != null && evaluateListResponse.data != null
                        && evaluateListResponse.data.serviceEvaluateList != null) {
                    mView.onItemLoad(evaluateListResponse.data.serviceEvaluateList);

                }
            }
        });
    }

    @Override
    public void p_loadMoreData() {

        final int afterRenewPagen = currPage + 1;
        mInteractor.doGetEvaluateList(mInteractor.serviceId, currType, afterRenewPagen, size, new ZbjDataCallBack<EvaluateListResponse>() {
            @Override
            public void onComplete(int status, EvaluateListResponse evaluateListResponse, String message) {
                if (status != 0) {
                    mView.onMoreItemLoadFailed();
                } else {
                    mView.onMoreItemLoad(evaluateListResponse);
                    // The counter is incremented inside the callback, so it advances only after a
                    // status 0 answer: with currPage 2 the request is for page 3, and currPage
                    // becomes 3 on success.
                    currPage++;
                }

            }
        });
    }

}
