/*
 * Requests simple detail and passes it to an IFindSimpleView. Success sends the response data
 * marked type 1, or null when there is no data. Failure shows the error message as a toast and
 * skips the view.
 */
package com.alvatia.bundle_find.presenter.netbase;

import android.content.Context;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_find.presenter.interfaces.IFindSimpleView;
import com.alvatia.bundle_find.presenter.request.FindSimpleInfoRequest;
import com.alvatia.bundle_find.presenter.request.FindSimpleInfoResponse;

public class FindSimpleRequestCompl {

    /**
     * Needed only for the failure toast.
     */
    private Context context;
    private IFindSimpleView iView;

    public FindSimpleRequestCompl(Context context, IFindSimpleView iView) {
        this.context = context;
        this.iView = iView;
    }

    /**
     * 获取资讯服务等详情
     *
     * @param request
     */
    public void requestSimpleInfo(FindSimpleInfoRequest request) {
        Tina.build().call(request).callBack(new TinaSingleCallBack<FindSimpleInfoResponse>() {
            @Override
            public void onSuccess(FindSimpleInfoResponse findSimpleInfoResponse) {
                FindSimpleInfoResponse.SimpleResult result = null;
                if (findSimpleInfoResponse != null && findSimpleInfoResponse.getData() != null) {
                    result = findSimpleInfoResponse.getData();
                    // The type is written onto the returned data object itself before it reaches
                    // the view.
                    result.setResultType(1);
                }
                iView.onSimpleInfoResult(result);
            }

            @Override
            public void onFail(TinaException e) {
                // Failure reaches the user only through this toast; the view is never told.
                ZbjToast.show(context, e.getErrorMsg());
            }
        }).request();
    }
}
