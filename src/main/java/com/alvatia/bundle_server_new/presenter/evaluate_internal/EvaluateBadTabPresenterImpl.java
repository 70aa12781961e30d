/*
 * Loads pages of ten evaluations of a fixed type (1) through an interactor chosen by type id, and
 * hands the results to the view from asynchronous callbacks. p_loadData fetches the current page
 * and passes on only the evaluation list. p_loadMoreData asks for the page after it and passes on
 * the whole response. currPage moves forward only when that next page comes back with status 0, so
 * a failed next page can simply be requested again.
 */
package com.alvatia.bundle_server_new.presenter.evaluate_internal;

import com.alvatia.bundle_server_new.Interactor.EvaluateInteracter;
import com.alvatia.bundle_server_new.model.EvaluateListResponse;
import com.alvatia.bundle_server_new.ui.fragment.evaluate_internal.EvaluateBadTabView;
import com.alvatia.net.ZbjDataCallBack;

public class EvaluateBadTabPresenterImpl implements EvaluateBadTabPresenter {

    private EvaluateInteracter mInteractor ;
    /**
     * One-based number of the last page that loaded successfully; only a successful load-more
     * changes it.
     */
    private int currPage = 1;
    private EvaluateBadTabView mView;
    private int currType = 1;//好评、中评、差评
    private static final int size = 10;

    public EvaluateBadTabPresenterImpl(EvaluateBadTabView view,int interacterTypeId){
        mView = view;
        mInteractor = EvaluateInteracter.getInteractor(interacterTypeId);
    }

    public void p_loadData(){
        // This requests the current page, not page 1: after two successful load-mores currPage is
        // 3, so this asks for page 3 again.
        final int afterRenewPagen = currPage;
        mInteractor.doGetEvaluateList(mInteractor.serviceId,currType, afterRenewPagen, size, new ZbjDataCallBack<EvaluateListResponse>() {
            @Override
            public void onComplete(int status, EvaluateListResponse evaluateListResponse, String message) {
                // A nonzero status or any missing level of the response leaves the view untouched,
                // and no failure callback is made.
                if(status == 0&&evaluateListResponse!=null&&evaluateListResponse.data!=null
                        &&evaluateListResponse.data.serviceEvaluateList!=null){
                    mView.onItemLoad(evaluateListResponse.data.serviceEvaluateList);

                }
            }
        });
    }

    public void p_loadMoreData(){
        final int afterRenewPagen = currPage + 1;
        mInteractor.doGetEvaluateList(mInteractor.serviceId,currType, afterRenewPagen, size, new ZbjDataCallBack<EvaluateListResponse>() {
            @Override
            public void onComplete(int status, EvaluateListResponse evaluateListResponse, String message) {
                if(status!=0){
                    mView.onMoreItemLoadFailed();
                }else{
                    // The whole response is passed on here, not just its list.
                    mView.onMoreItemLoad(evaluateListResponse);
                    // The page is counted only once the server answers: with currPage 1 the
                    // request is for page 2, and currPage becomes 2 on success.
                    currPage++;
                }

            }
        });
    }

}
