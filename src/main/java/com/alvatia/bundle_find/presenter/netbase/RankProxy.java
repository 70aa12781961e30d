/*
 * Sends the leaderboard's four Tina requests and reports each result to a presenter. Each instance
 * holds only the presenter handed to its constructor, so only the matching request method may be
 * called; the others dereference a field left null. Category requests report null on failure or on
 * an empty reply and use no loading hooks, while list requests wrap the call in showLoading and
 * hideLoading and report only a non-null list.
 */
package com.alvatia.bundle_find.presenter.netbase;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_find.presenter.interfaces.RankServiceConfigViewPresenter;
import com.alvatia.bundle_find.presenter.interfaces.RankServiceViewPresenter;
import com.alvatia.bundle_find.presenter.interfaces.RankShopConfigViewPresenter;
import com.alvatia.bundle_find.presenter.interfaces.RankShopViewPresenter;
import com.alvatia.bundle_find.presenter.request.RankServiceInfoRequest;
import com.alvatia.bundle_find.presenter.request.RankShopInfoRequest;
import com.alvatia.bundle_find.presenter.request.RankTabServiceCategoryRequest;
import com.alvatia.bundle_find.presenter.request.RankTabShopCategoryRequest;
import com.alvatia.bundle_find.presenter.response.RankServiceInfoResponse;
import com.alvatia.bundle_find.presenter.response.RankServiceTabCategoryResponse;
import com.alvatia.bundle_find.presenter.response.RankShopInfoResponse;
import com.alvatia.bundle_find.presenter.response.RankShopTabCategoryResponse;

public class RankProxy {

    /**
     * Exactly one of these four fields is set per instance, by the constructor that built it; the
     * rest stay null.
     */
    private RankShopConfigViewPresenter shopConfigpresenter;
    private RankServiceConfigViewPresenter serviceConfigpresenter;
    private RankServiceViewPresenter servicePresenterprer;
    private RankShopViewPresenter shopPresenterprer;

    /**
     * Java picks among these overloads by the argument's static type; an object implementing two
     * of the presenter interfaces makes the call ambiguous and needs a cast to choose one.
     */
    public RankProxy(RankShopConfigViewPresenter shopConfigpresenter) {
        this.shopConfigpresenter = shopConfigpresenter;
    }

    public RankProxy(RankServiceConfigViewPresenter serviceConfigpresenter) {
        this.serviceConfigpresenter = serviceConfigpresenter;
    }

    public RankProxy(RankServiceViewPresenter servicePresenterprer) {
        this.servicePresenterprer = servicePresenterprer;
    }

    public RankProxy(RankShopViewPresenter shopPresenterprer) {
        this.shopPresenterprer = shopPresenterprer;
    }

    /**
     * Fetches shop category options from leaderboard/shopOptions; needs the
     * RankShopConfigViewPresenter constructor.
     */
    public void requestShopCategory() {
        // The request has no fields, so every call sends the same body.
        Tina.build().call(new RankTabShopCategoryRequest())
                .callBack(new TinaSingleCallBack<RankShopTabCategoryResponse>() {
                    @Override
                    public void onSuccess(RankShopTabCategoryResponse rankTabBaseResponse) {
                        // A successful reply with no data reaches the presenter as null, the same
                        // signal that a failure gives.
                        if (rankTabBaseResponse != null && rankTabBaseResponse.data != null) {
                            shopConfigpresenter.onTabCategoryResult(rankTabBaseResponse.data);
                        } else {
                            shopConfigpresenter.onTabCategoryResult(null);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        shopConfigpresenter.onTabCategoryResult(null);
                    }
                }).request();
    }

    /**
     * Fetches service category options from leaderboard/serviceOptions; needs the
     * RankServiceConfigViewPresenter constructor.
     */
    public void requestServiceCategory() {
        Tina.build().call(new RankTabServiceCategoryRequest())
                .callBack(new TinaSingleCallBack<RankServiceTabCategoryResponse>() {
                    @Override
                    public void onSuccess(RankServiceTabCategoryResponse rankServiceTabCategoryResponse) {
                        // Same rule as the shop options: no data and failure both arrive as null.
                        if (rankServiceTabCategoryResponse != null && rankServiceTabCategoryResponse.data != null) {
                            serviceConfigpresenter.onTabCategoryResult(rankServiceTabCategoryResponse.data);
                        } else {
                            serviceConfigpresenter.onTabCategoryResult(null);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        serviceConfigpresenter.onTabCategoryResult(null);
                    }
                }).request();
    }


    /**
     * Fetches the service list with the request the caller filled; needs the
     * RankServiceViewPresenter constructor.
     */
    public void requestServiceInfo(RankServiceInfoRequest rankServiceInfoRequest) {
        Tina.build()
                .startCallBack(() -> {
                    servicePresenterprer.showLoading();
                })
                .endCallBack(() -> {
                    servicePresenterprer.hideLoading();
                })
                .call(rankServiceInfoRequest)
                .callBack(new TinaSingleCallBack<RankServiceInfoResponse>() {
                    @Override
                    public void onSuccess(RankServiceInfoResponse rankServiceInfoResponse) {
                        // Response, data and list must all be non-null; if any is missing,
                        // onServiceInfoData is not called at all, so the presenter receives
                        // nothing for an empty reply.
                        if (rankServiceInfoResponse != null) {
                            if (rankServiceInfoResponse.data != null
                                    && rankServiceInfoResponse.data.list != null) {
                                servicePresenterprer.onServiceInfoData(rankServiceInfoResponse.data.list);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                })
                .request();

    }

    /**
     * Fetches the shop list, with the same loading and null handling as requestServiceInfo; needs
     * the RankShopViewPresenter constructor.
     */
    public void requestShopInfo(RankShopInfoRequest rankShopInfoRequest) {
        Tina.build()
                .startCallBack(() -> {
                    shopPresenterprer.showLoading();
                })
                .endCallBack(() -> {
                    shopPresenterprer.hideLoading();
                })
                .call(rankShopInfoRequest)
                .callBack(new TinaSingleCallBack<RankShopInfoResponse>() {
                    @Override
                    public void onSuccess(RankShopInfoResponse rankShopInfoResponse) {
                        // An empty reply or a missing list skips onShopInfoData entirely.
                        if (rankShopInfoResponse != null) {
                            if (rankShopInfoResponse.data != null
                                    && rankShopInfoResponse.data.list != null) {
                                shopPresenterprer.onShopInfoData(rankShopInfoResponse.data.list);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                })
                .request();

    }

}
