/*
 * Fetches a shop's credit details by shop id through Tina and hands the response to the View
 * passed to the constructor. The View is the only consumer; success results go to onShopData.
 */
package com.alvatia.bundle_shop.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_shop.model.ShopDetailCreditRequest;
import com.alvatia.bundle_shop.model.ShopDetailCreditResponse;

public class ShopDataPresenter {

    private View view;

    public interface View{

        void onShopData(ShopDetailCreditResponse response);
    }

    public ShopDataPresenter(View view) {
        this.view = view;
    }

    public void doShopDetailCredit(String shopId){
        ShopDetailCreditRequest request = new ShopDetailCreditRequest();
        request.setShopId(shopId);
        // The chain only builds the call until request() is reached; the callback is attached
        // before sending, so a fast reply still reaches it.
        Tina.build().call(request).callBack(new TinaSingleCallBack<ShopDetailCreditResponse>() {
            @Override
            public void onSuccess(ShopDetailCreditResponse response) {
                // The view may be null, so the result is dropped rather than delivered to a
                // missing receiver.
                if(view != null){
                    view.onShopData(response);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();
    }
}
