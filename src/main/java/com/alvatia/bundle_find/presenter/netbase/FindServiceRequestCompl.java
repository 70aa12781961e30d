/*
 * Sends a service detail request straight through the request client and hands the result to an
 * IFindServiceView. On success, the response data is marked with type 1 and passed on, or null is
 * passed when it is absent. On failure, the error message is shown as a toast and the view is not
 * called.
 */
package com.alvatia.bundle_find.presenter.netbase;

import android.content.Context;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_find.presenter.interfaces.IFindServiceView;
import com.alvatia.bundle_find.presenter.request.FindServiceInfoRequest;
import com.alvatia.bundle_find.presenter.request.FindServiceInfoResponse;

public class FindServiceRequestCompl {

    /**
     * Kept only for showing the failure toast.
     */
    private Context context;
    private IFindServiceView iView;

    public FindServiceRequestCompl(Context context, IFindServiceView iView) {
        this.context = context;
        this.iView = iView;
    }

    /**
     * 获取虚拟服务详情
     *
     * @param request
     */
    public void requestServiceInfo(FindServiceInfoRequest request) {
        Tina.build().call(request).callBack(new TinaSingleCallBack<FindServiceInfoResponse>() {
            @Override
            public void onSuccess(FindServiceInfoResponse findServiceInfoResponse) {
                FindServiceInfoResponse.ServiceResult result = null;
                if (findServiceInfoResponse != null && findServiceInfoResponse.getData() != null) {
                    result = findServiceInfoResponse.getData();
                    // Sets the type on the response's own data object instead of a copy.
                    result.setResultType(1);
                }
                iView.onServiceInfoResult(result);
            }

            @Override
            public void onFail(TinaException e) {
                // The view gets no callback on failure, so any loading state it holds must be
                // cleared elsewhere.
                ZbjToast.show(context, e.getErrorMsg());
            }
        }).request();
    }

}
