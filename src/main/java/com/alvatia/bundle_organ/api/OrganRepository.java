/*
 * Sends an OrganListRequest and forwards the outcome to an IResCallBack: the response on success,
 * or the exception's code and message on failure.
 */
package com.alvatia.bundle_organ.api;

import com.alvatia.bundle_organ.model.OrganListRequest;
import com.alvatia.bundle_organ.model.OrganListResponse;
import com.telnoren.base.net.IResCallBack;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * Loads the user's organisations.
 */
public class OrganRepository {

    public void getOrganList(final IResCallBack<OrganListResponse> callBack) {
        Tina.build().call(new OrganListRequest()).callBack(new TinaSingleCallBack<OrganListResponse>() {
            @Override
            public void onSuccess(OrganListResponse response) {
                // A null callBack is allowed, and in that case the result is dropped on both
                // paths.
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(TinaException exception) {
                if (callBack != null) {
                    // Only the code and the message are passed on; the exception itself is not.
                    callBack.onError(exception.getCode(), exception.getErrorMsg());
                }
            }
        }).request();
    }
}
