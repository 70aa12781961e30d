/*
 * Fetches the user's consultants through Tina and passes the outcome to the view given at
 * construction: the list on success, the no-data state on failure.
 */
package com.alvatia.bundle_basic.notice.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_basic.notice.model.GetConsultantsRequest;
import com.alvatia.bundle_basic.notice.model.GetConsultantsResponse;

/**
 * Loads the user's consultants; a failed request shows the view's no-data state.
 */
public class ConsultantsPresenterImpl implements ConsultantsPresenter.Presenter {

    /**
     * Must be non-null for the life of the presenter, since both callbacks call it without a
     * check.
     */
    private ConsultantsPresenter.View view;

    public ConsultantsPresenterImpl(ConsultantsPresenter.View view) {
        this.view = view;
    }

    @Override
    public void p_getNotice() {
        // request() starts the call; on success the list from the response reaches the view
        // unchanged, so the view must handle a null or empty list itself.
        Tina.build().call(new GetConsultantsRequest())
                .callBack(new TinaSingleCallBack<GetConsultantsResponse>() {
                    @Override
                    public void onSuccess(GetConsultantsResponse response) {
                        view.inflateNotice(response.getData());
                    }

                    @Override
                    public void onFail(TinaException e) {
                        view.onNoNoticeGot();
                    }
                }).request();
    }
}
