/*
 * Receives the shop detail from FindShopRequestCompl.
 */
package com.alvatia.bundle_find.presenter.interfaces;

import com.alvatia.bundle_find.presenter.request.FindShopInfoResponse;

public interface IFindShopView {

    /**
     * Null when the data is missing; a failed request shows a toast and makes no call here.
     */
    void onShopInfoResult(FindShopInfoResponse.ShopResult result);

}
