/*
 * Loads the data for a community home screen through Tina: banners, the all and hot province
 * lists, nearby communities, the user's join state, settled communities and an ad. Each method
 * builds a fresh request, so calls share no state and can run in any order, and results reach the
 * View only while it is non-null. Nearby communities take two requests in a row:
 * requestLocationCity converts coordinates to a province id and then calls loadNearCommunity with
 * it. Failures of the banner, hot list, join check, settled list and ad requests are dropped
 * without any View callback.
 */
package com.alvatia.bundle_basic.community.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_basic.community.modle.CommunityAdRequest;
import com.alvatia.bundle_basic.community.modle.CommunityAdResponse;
import com.alvatia.bundle_basic.community.modle.CommunityBannerRequest;
import com.alvatia.bundle_basic.community.modle.CommunityBannerResponse;
import com.alvatia.bundle_basic.community.modle.GetJoinCommunityRequest;
import com.alvatia.bundle_basic.community.modle.GetJoinCommunityResponse;
import com.alvatia.bundle_basic.community.modle.NearCommunityRequest;
import com.alvatia.bundle_basic.community.modle.NearCommunityResponse;
import com.alvatia.bundle_basic.community.modle.ProvinceCommunityRequest;
import com.alvatia.bundle_basic.community.modle.ProvinceCommunityResponse;
import com.alvatia.bundle_basic.community.modle.SettledCommunityListRequest;
import com.alvatia.bundle_basic.community.modle.SettledCommunityListResponse;
import com.alvatia.bundle_map.utils.model.ConvertLocationRequest;
import com.alvatia.bundle_map.utils.model.ConvertLocationResponse;

import java.math.BigDecimal;
import java.util.List;

public class CommunityPresenter {

    /**
     * Every callback checks this for null before use, so a null View turns responses into no-ops.
     */
    private View view;

    public CommunityPresenter(View view) {
        this.view = view;
    }

    //请求社区banner
    public void requestCommunityBanner() {
        CommunityBannerRequest request = new CommunityBannerRequest();
        // Passes response.data straight on, and that value may itself be null.
        Tina.build().call(request).callBack(new TinaSingleCallBack<CommunityBannerResponse>() {
            @Override
            public void onSuccess(CommunityBannerResponse communityBannerResponse) {
                if (view != null)
                    view.onBannerLoad(communityBannerResponse.data);
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * Sends type 1 on the request, and the argument is used only as the province id, floored at 1
     * as in loadHotProvinceCommunity.
     */
    public void loadAllCommunity(int type) {
        ProvinceCommunityRequest provinceCommunityRequest = new ProvinceCommunityRequest();
        provinceCommunityRequest.setType((short) 1);
        if (type > 1) {
            provinceCommunityRequest.setProvinceId(type);
        } else {
            provinceCommunityRequest.setProvinceId(1);
        }
        Tina.build().call(provinceCommunityRequest).callBack(new TinaSingleCallBack<ProvinceCommunityResponse>() {
            @Override
            public void onSuccess(ProvinceCommunityResponse provinceCommunityResponse) {
                // onAllProvinceComplete follows onAllProvinceLoad on success and is the only
                // callback on failure, so the View can end a loading state in both cases.
                if (view != null) {
                    view.onAllProvinceLoad(provinceCommunityResponse.data);
                    view.onAllProvinceComplete();
                }
            }

            @Override
            public void onFail(TinaException e) {
                if (view != null)
                    view.onAllProvinceComplete();
            }
        }).request();
    }

    /**
     * Works like loadAllCommunity but sends type 2, and a failure produces no callback, so the
     * View gets no completion signal from this request.
     */
    public void loadHotProvinceCommunity(int type) {
        ProvinceCommunityRequest provinceCommunityRequest = new ProvinceCommunityRequest();
        provinceCommunityRequest.setType((short) 2);
        if (type > 1) {
            provinceCommunityRequest.setProvinceId(type);
        } else {
            provinceCommunityRequest.setProvinceId(1);
        }
        Tina.build().call(provinceCommunityRequest).callBack(new TinaSingleCallBack<ProvinceCommunityResponse>() {
            @Override
            public void onSuccess(ProvinceCommunityResponse provinceCommunityResponse) {
                if (view != null)
                    view.onHotCommunityLoad(provinceCommunityResponse.data);
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * The coordinates are final so the success callback can forward the same lat and lon to
     * loadNearCommunity together with the converted province id.
     */
    public void requestLocationCity(final double lat, final double lon) {
        ConvertLocationRequest convertLocationRequest = new ConvertLocationRequest(lat, lon);
        Tina.build()
                .call(convertLocationRequest)
                .callBack(new TinaSingleCallBack<ConvertLocationResponse>() {
                    @Override
                    public void onSuccess(ConvertLocationResponse convertLocationResponse) {
                        // A null response or null data stops the chain here, and the view receives
                        // onNearCommunityError.
                        if (convertLocationResponse != null && convertLocationResponse.getData() != null) {
                            loadNearCommunity(lat, lon, convertLocationResponse.getData().getProvinceId());
                        } else if (view != null) {
                            view.onNearCommunityError();
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (view != null)
                            view.onNearCommunityError();
                    }
                }).request();
    }

    /**
     * Can also be called directly when the province id is already known, which skips the
     * conversion step.
     */
    public void loadNearCommunity(double lat, double lon,  int cityId) {
        NearCommunityRequest nearCommunityRequest = new NearCommunityRequest();
        // new BigDecimal(double) keeps the exact binary value of the double, which is why the
        // scale is cut right after.
        BigDecimal latitude = new BigDecimal(lat);
        BigDecimal longitude = new BigDecimal(lon);
        // Rounding mode 1 is BigDecimal.ROUND_DOWN, which cuts to five decimals toward zero:
        // 29.5634789 becomes 29.56347 and -106.1234599 becomes -106.12345.
        nearCommunityRequest.setLatitude(latitude.setScale(5, 1));
        nearCommunityRequest.setLongitude(longitude.setScale(5, 1));
        nearCommunityRequest.setProvinceId(cityId);
        Tina.build().call(nearCommunityRequest).callBack(new TinaSingleCallBack<NearCommunityResponse>() {
            @Override
            public void onSuccess(NearCommunityResponse nearCommunityResponse) {
                // When data is null no callback fires at all, neither onNearCommunity nor
                // onNearCommunityError.
                if (view != null && nearCommunityResponse.data != null)
                    view.onNearCommunity(nearCommunityResponse.data);
            }

            @Override
            public void onFail(TinaException e) {
                if (view != null)
                    view.onNearCommunityError();
            }
        }).request();
    }

    /**
     * 检查该用户是否加入该社区
     *
     */
    public void checkJoinCommunity() {
        // With no cached user the check is skipped and the View hears nothing, so its join state
        // stays as it was.
        if (UserCache.getInstance().getUser() == null) {
            return;
        }
        GetJoinCommunityRequest getJoinCommunityRequest = new GetJoinCommunityRequest();
        Tina.build()
                .call(getJoinCommunityRequest)
                .callBack(new TinaSingleCallBack<GetJoinCommunityResponse>() {
                    @Override
                    public void onSuccess(GetJoinCommunityResponse getJoinCommunityResponse) {
                        // data is passed to a boolean parameter, so a non-null Boolean is unboxed
                        // here, and the null check keeps the unboxing from throwing.
                        if (view != null && getJoinCommunityResponse.data != null)
                            view.onCheckJoinCommunity(getJoinCommunityResponse.data);
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                }).request();
    }

    public void getSettledCommunityList() {
        SettledCommunityListRequest request = new SettledCommunityListRequest();
        Tina.build().call(request).callBack(new TinaSingleCallBack<SettledCommunityListResponse>() {
            @Override
            public void onSuccess(SettledCommunityListResponse response) {
                if (view != null)
                    view.onSettledLoad(response.data);
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    public void getAdData() {
        CommunityAdRequest request = new CommunityAdRequest();
        Tina.build().call(request).callBack(new TinaSingleCallBack<CommunityAdResponse>() {
            @Override
            public void onSuccess(CommunityAdResponse communityAdResponse) {
                // The whole response object goes to the View here, not just its data field as in
                // the other methods.
                if (view != null)
                    view.onLoadAd(communityAdResponse);
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    public interface View {
        void onAllProvinceLoad(List<ProvinceCommunityResponse.ProvinceVO> all);

        void onHotCommunityLoad(List<ProvinceCommunityResponse.ProvinceVO> hot);

        void onAllProvinceComplete();

        void onBannerLoad(List<CommunityBannerResponse.ZWorkHeadBanner> list);

        void onNearCommunity(List<NearCommunityResponse.NearCommunityVO> data);

        /**
         * Called for a failed conversion, for a conversion without data, or for a failed nearby
         * request, but not for a successful nearby response with null data.
         */
        void onNearCommunityError();

        void onCheckJoinCommunity(boolean isJoin);

        void onSettledLoad(List<SettledCommunityListResponse.CommunityVO> list);

        void onLoadAd(CommunityAdResponse data);
    }

}
