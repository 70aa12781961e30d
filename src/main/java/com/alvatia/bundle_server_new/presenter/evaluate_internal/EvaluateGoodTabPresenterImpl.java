/*
 * Loads pages of ten evaluations for whichever type the caller passes, through an interactor
 * chosen by type id, and reports back to the view with that type attached. p_loadData remembers
 * the type and restarts paging when the type changes. p_loadMoreData requests currPage + 1 and
 * advances currPage only when the status is 0. Both methods share currPage, so p_loadData for a
 * type has to come before load-more for that type.
 */
package com.alvatia.bundle_server_new.presenter.evaluate_internal;

import com.alvatia.bundle_server_new.Interactor.EvaluateInteracter;
import com.alvatia.bundle_server_new.model.EvaluateListResponse;
import com.alvatia.bundle_server_new.ui.fragment.evaluate_internal.EvaluateGoodTabView;
import com.alvatia.net.ZbjDataCallBack;

public class EvaluateGoodTabPresenterImpl implements EvaluateGoodTabPresenter {

    private EvaluateInteracter mInteractor ;
    private int currPage = 1;
    private EvaluateGoodTabView mView;
    /**
     * Holds 0 until the first p_loadData; it is the type whose paging currPage tracks.
     */
    private int currType;//好评、中评、差评
    private static final int size = 10;

    public EvaluateGoodTabPresenterImpl(EvaluateGoodTabView view, int interacterTypeId){
        mView = view;
        mInteractor = EvaluateInteracter.getInteractor(interacterTypeId);
    }

    @Override
    public void p_loadData(final int evaluateType) {

        // Switching type restarts paging: with currType 1 and currPage 3, p_loadData(2) sets the
        // type to 2 and requests page 1.
        if(currType!=evaluateType){
            currType = evaluateType;
            currPage = 1;
        }

        final int afterRenewPagen = currPage;
        mInteractor.doGetEvaluateList(mInteractor.serviceId,evaluateType, afterRenewPagen, size, new ZbjDataCallBack<EvaluateListResponse>() {
            @Override
            public void onComplete(int status, EvaluateListResponse evaluateListResponse, String message) {
                if(status == 0&&evaluateListResponse!=null&&evaluateListResponse.data!=null
                        &&evaluateListResponse.data.serviceEvaluateList!=null){
                    mView.onItemLoad(evaluateListResponse.data.serviceEvaluateList,evaluateType);

                }
            }
        });

    }

    @Override
    public void p_loadMoreData(final int evaluateType) {

        // The page comes from currPage whatever evaluateType is passed, and currType is not
        // checked here.
        final int afterRenewPagen = currPage + 1;
        mInteractor.doGetEvaluateList(mInteractor.serviceId,evaluateType, afterRenewPagen, size, new ZbjDataCallBack<EvaluateListResponse>() {
            @Override
            public void onComplete(int status, EvaluateListResponse evaluateListResponse, String message) {
                if(status!=0){
                    mView.onMoreItemLoadFailed();
                }else{
                    // evaluateType is passed back so the view knows which type's list this page
                    // belongs to.
                    mView.onMoreItemLoad(evaluateListResponse,evaluateType);
                    currPage++;
                }

            }
        });

    }
}
