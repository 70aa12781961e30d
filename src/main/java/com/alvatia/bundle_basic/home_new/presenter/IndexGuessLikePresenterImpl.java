/*
 * Fetches two separate pieces of home-page content and passes each to the view. p_requestData
 * resets the retry counter and starts both requests. The ad request hands its response to the view
 * on success and drops failures. The guess-you-like request sends the cached coordinates, plus the
 * selected city's province and city ids when a city is set. On success it fills the view and posts
 * the same response on HermesEventBus, and on failure it issues itself again while the counter
 * allows.
 */
package com.alvatia.bundle_basic.home_new.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdRequest;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_basic.home.fragment.model.GuessUlikeRequest;
import com.alvatia.bundle_basic.home_new.event.IndexGuessLikeEvent;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class IndexGuessLikePresenterImpl implements IndexGuessLikePresenter.Presenter {

    private IndexGuessLikePresenter.View view;

    public IndexGuessLikePresenterImpl(IndexGuessLikePresenter.View view) {
        this.view = view;
    }

    @Override
    public void p_requestData() {
        // Reset at the start of each round so failures from an earlier round don't use up this
        // round's retries.
        times = 1;
        requestCropLandAd();
        requestGuessUserLike();
    }

    private void requestCropLandAd() {
        FlowRateAdRequest adRequest = new FlowRateAdRequest(3);
        Tina.build().call(adRequest).callBack(new TinaSingleCallBack<FlowRateAdResponse>() {
            @Override
            public void onSuccess(FlowRateAdResponse response) {
                view.inflateCropLandAd(response);
            }

            // A failed ad request is ignored, with no retry and no view callback.
            @Override
            public void onFail(TinaException e) {
            }
        }).request();
    }

    private int REQUEST_TIMES = 3;
    /**
     * times starts at 1 and is increased only after a retry is issued. With REQUEST_TIMES at 3,
     * failures seen while times is 1, 2 or 3 each start one more request, for up to four requests
     * in a round.
     */
    private int times;

    private void requestGuessUserLike() {
        GuessUlikeRequest request = new GuessUlikeRequest();
        // Any exception from reading or parsing the cached coordinates is swallowed, so the
        // request still goes out, just without lat and lng set here.
        try {
            double lat = ZbjStringUtils.parseDouble(UserCache.getInstance().getLatitude());
            double lng = ZbjStringUtils.parseDouble(UserCache.getInstance().getLongitude());
            request.setLat(lat);
            request.setLng(lng);
        } catch (Exception e) {
        }

        // The province and city ids are added only when a city has been selected, and the request
        // is sent either way.
        UserCity.UserCityData city = CommonUtils.getSelectedCity();
        if (city != null) {
            request.setProvinceId(city.getProvinceId());
            request.setCityId(city.getCityId());
        }

        Tina.build().call(request).callBack(new TinaSingleCallBack<GuessULikeResponse>() {
            @Override
            public void onSuccess(GuessULikeResponse response) {
                view.inflateGuessUserLike(response);

                // After the view is filled, the same response object is posted to other
                // HermesEventBus subscribers.
                IndexGuessLikeEvent event = new IndexGuessLikeEvent();
                event.response = response;
                HermesEventBus.getDefault().post(event);
            }

            @Override
            public void onFail(TinaException e) {
                if (times <= REQUEST_TIMES) {
                    requestGuessUserLike();
                    times++;
                }
            }
        }).request();
    }
}
