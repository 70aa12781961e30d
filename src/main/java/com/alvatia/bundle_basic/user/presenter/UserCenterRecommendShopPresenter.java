/*
 * Fetches recommended shops through Tina and passes the result to a View. On success the View gets
 * the response, and on failure it gets null, so implementations must treat null as the failure
 * signal. The View is held from construction and checked for null in each callback.
 */
package com.alvatia.bundle_basic.user.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_find.presenter.request.RankShopInfoV2Request;
import com.alvatia.bundle_find.presenter.response.RankShopInfoV2Response;

public class UserCenterRecommendShopPresenter {

    private View view;

    public UserCenterRecommendShopPresenter(View view) {
        this.view = view;
    }

    /**
     * The result is not returned; it is delivered through one of the two callbacks below.
     */
    public void getRecommendShopList(RankShopInfoV2Request request) {
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<RankShopInfoV2Response>() {
                    @Override
                    public void onSuccess(RankShopInfoV2Response rankShopInfoV2Response) {
                        if (view != null) {
                            view.onRecommendShopList(rankShopInfoV2Response);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (view != null) {
                            view.onRecommendShopList(null);
                        }
                    }
                }).request();

    }

    public interface View {

        void showLoading();

        void hideLoading();

        void onRecommendShopList(RankShopInfoV2Response response);

    }
}
