/*
 * Builds a guess-you-like request from the cached coordinates and the selected city, then sends it
 * through Tina and passes any success to the view. On failure it calls itself again, limited by a
 * counter kept for the presenter's lifetime.
 */
package com.alvatia.bundle_basic.home_new.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_basic.home_new.model.GuessUlikeRequest;
import com.alvatia.config.PageSignConfig;

public class IndexShopPresenterImpl implements IndexShopPresenter.Presenter {

    private int REQUEST_TIMES = 3;
    private int times;
    private IndexShopPresenter.View view;

    public IndexShopPresenterImpl(IndexShopPresenter.View view, String keyword) {
        this.view = view;
    }

    @Override
    public void requestGuessUserLike() {
        GuessUlikeRequest request = new GuessUlikeRequest();
        request.pageSign = PageSignConfig.Companion.getSHUNT_FAVORITE_PAGESIGN();
        // A failure while reading or parsing the coordinates is ignored, and the request goes out
        // with whatever latitude and longitude it already holds.
        try {
            request.setLat(ZbjStringUtils.parseDouble(UserCache.getInstance().getLatitude()));
            request.setLng(ZbjStringUtils.parseDouble(UserCache.getInstance().getLongitude()));
        } catch (Exception e) {

        }
        UserCity.UserCityData data = CommonUtils.getSelectedCity();
        // With no selected city, the province and city ids are not set at all.
        if (null != data) {
            request.setProvinceId(data.getProvinceId());
            request.setCityId(data.getCityId());
        }

        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<GuessULikeResponse>() {
                    @Override
                    public void onSuccess(GuessULikeResponse response) {

                        view.inflateGuessUserLike(response);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // times starts at 0 and is never reset, so retries happen at counts 0 to
                        // 3. That is four retries in total for the presenter's lifetime, however
                        // many separate loads fail.
                        if (times <= REQUEST_TIMES) {
                            requestGuessUserLike();
                            times++;
                        }
                    }
                }).request();

    }

    @Override
    public boolean canLoadMore() {
        // There is no paging here, so this is always false.
        return false;
    }
}
