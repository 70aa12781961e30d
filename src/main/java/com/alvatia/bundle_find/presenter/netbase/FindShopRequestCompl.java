/*
 * Requests shop detail and forwards it to an IFindShopView. A successful response has its data
 * stamped with type 1 before delivery, and null is delivered when the data is missing. On failure,
 * only a toast with the error message appears; the view hears nothing.
 */
package com.alvatia.bundle_find.presenter.netbase;

import android.content.Context;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_find.presenter.interfaces.IFindShopView;
import com.alvatia.bundle_find.presenter.request.FindShopInfoRequest;
import com.alvatia.bundle_find.presenter.request.FindShopInfoResponse;

public class FindShopRequestCompl {

    /**
     * Used only to show the failure toast.
     */
    private Context context;
    private IFindShopView iView;

    public FindShopRequestCompl(Context context, IFindShopView iView) {
        this.context = context;
        this.iView = iView;
    }

    /**
     * 获取实体详情
     *
     * @param request
     */
    public void requestShopInfo(FindShopInfoRequest request) {
        Tina.build().call(request).callBack(new TinaSingleCallBack<FindShopInfoResponse>() {
            @Override
            public void onSuccess(FindShopInfoResponse findShopInfoResponse) {
                FindShopInfoResponse.ShopResult result = null;
                if (findShopInfoResponse != null && findShopInfoResponse.getData() != null) {
                    result = findShopInfoResponse.getData();
                    // Marks the response's own data object, which is the same instance the view
                    // receives.
                    result.setResultType(1);
                }
                iView.onShopInfoResult(result);
            }

            @Override
            public void onFail(TinaException e) {
                // No view call on this path, unlike the null sent for missing data on success.
                ZbjToast.show(context, e.getErrorMsg());
            }
        }).request();
    }
}
