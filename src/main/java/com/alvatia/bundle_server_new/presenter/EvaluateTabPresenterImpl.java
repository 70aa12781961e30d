package com.alvatia.bundle_server_new.presenter;

import com.alvatia.bundle_server_new.Interactor.EvaluateInteracter;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.ui.fragment.EvaluateTabView;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Presenter of the evaluation tab. The interactor kept under interacterId carries the service id,
 * so the evaluation views of the same screen, which look it up by that id, load that service's
 * evaluations.
 */
public class EvaluateTabPresenterImpl implements EvaluateTabPresenter {

    private EvaluateTabView mView;
    private EvaluateInteracter mInteractor;
    private String shopId;

    public EvaluateTabPresenterImpl(EvaluateTabView view, int interacterId, String serviceId, String shopId) {
        mView = view;
        mInteractor = EvaluateInteracter.getInteractor(interacterId);
        mInteractor.serviceId = serviceId;
        this.shopId = shopId;
    }

    @Override
    public void p_pulldownRefreshData() {
        p_initData();
    }

    @Override
    public void p_destroy(int interacterId) {
        EvaluateInteracter.unregister(interacterId);
    }

    /**
     * Loads the score and impressions of the service; a failed or empty answer reports
     * onDataLaunchFailed.
     */
    @Override
    public void p_initData() {
        mInteractor.doGetServiceImpression(mInteractor.serviceId, shopId, new ZbjDataCallBack<ImpressionResponse>() {
            @Override
            public void onComplete(int status, ImpressionResponse response, String message) {
                if (status == 0 && response != null && response.getData() != null) {
                    mView.onDataLaunch(response);
                } else {
                    mView.onDataLaunchFailed();
                }
            }
        });
    }
}
