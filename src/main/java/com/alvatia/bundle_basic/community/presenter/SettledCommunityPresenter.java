/*
 * Issues four independent requests for community screens: nearby activities, a community's detail,
 * its join list and the list of settled communities. Each method builds a fresh request, sends it,
 * and on success forwards the response or its payload to the matching View callback. Nothing is
 * kept between calls except the view reference, so the methods can be called in any order. The
 * presenter does not track paging itself; the caller supplies the page for the join list.
 */
package com.alvatia.bundle_basic.community.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_basic.community.modle.CommunityActiveRequest;
import com.alvatia.bundle_basic.community.modle.CommunityActiveResponse;
import com.alvatia.bundle_basic.community.modle.CommunityInfoRequest;
import com.alvatia.bundle_basic.community.modle.CommunityInfoResponse;
import com.alvatia.bundle_basic.community.modle.CommuntityJoinRequest;
import com.alvatia.bundle_basic.community.modle.CommuntityJoinResponse;
import com.alvatia.bundle_basic.community.modle.SettledCommunityListRequest;
import com.alvatia.bundle_basic.community.modle.SettledCommunityListResponse;

import java.util.List;

public class SettledCommunityPresenter {
    /**
     * The only state, and every success callback checks it for null before calling it.
     */
    private View view;

    public SettledCommunityPresenter(View view) {
        this.view = view;
    }

    /**
     * provinceId is copied only when positive, so 0 or a negative value leaves the request's own
     * default in place.
     */
    public void loadNearbyActive(int zWorkId,int provinceId) {
        CommunityActiveRequest request = new CommunityActiveRequest();
        request.zWorkId = zWorkId;
        if (provinceId > 0){
            request.provinceId = provinceId;
        }
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<CommunityActiveResponse>() {
                    @Override
                    public void onSuccess(CommunityActiveResponse communityActiveResponse) {
                        // Here the response is also checked for null, and only its data list is
                        // forwarded, so the view receives null when the response carries no data.
                        if (view != null && communityActiveResponse != null){
                            view.onNearbyActiveLoad(communityActiveResponse.data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                }).request();
    }

    public void getSettledCommunityDetail(int settledCommunityId) {
        CommunityInfoRequest communityInfoRequest = new CommunityInfoRequest();
        // The settled-community id is sent as the request's space id.
        communityInfoRequest.setSpaceId(settledCommunityId);
        Tina.build().call(communityInfoRequest)
                .callBack(new TinaSingleCallBack<CommunityInfoResponse>() {
                    @Override
                    public void onSuccess(CommunityInfoResponse communityInfoResponse) {
                        if (view != null){
                            view.onSettledCommunityDetail(communityInfoResponse.data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                }).request();
    }

    /**
     * The caller owns the page number and passes it on each call; sortType goes straight into the
     * request's sort field.
     */
    public void getCommunityJionList(int page, int settledCommunityId, int sortType) {
        CommuntityJoinRequest joinRequest = new CommuntityJoinRequest();
        joinRequest.zWorkId = settledCommunityId;
        joinRequest.sort = sortType;
        joinRequest.page = page;
        Tina.build().call(joinRequest)
                .callBack(new TinaSingleCallBack<CommuntityJoinResponse>() {
                    @Override
                    public void onSuccess(CommuntityJoinResponse communityJoinResponse) {
                        if (view != null){
                            // The whole response is forwarded rather than its data field, so the
                            // view can read everything the response carries.
                            view.onCommunityJionList(communityJoinResponse);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                }).request();
    }

    /**
     * Takes no parameters; the request is sent with whatever its constructor sets.
     */
    public void getSettledCommunityList() {
        SettledCommunityListRequest settledCommunityListRequest = new SettledCommunityListRequest();
        Tina.build().call(settledCommunityListRequest)
                .callBack(new TinaSingleCallBack<SettledCommunityListResponse>() {
                    @Override
                    public void onSuccess(SettledCommunityListResponse settledCommunityListResponse) {
                        if (view != null){
                            view.onSettledCommunityLoad(settledCommunityListResponse.data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                }).request();
    }

    /**
     * Callbacks pair with the loaders one to one: getSettledCommunityDetail to
     * onSettledCommunityDetail, getCommunityJionList to onCommunityJionList,
     * getSettledCommunityList to onSettledCommunityLoad, and loadNearbyActive to
     * onNearbyActiveLoad.
     */
    public interface View {
        void onSettledCommunityDetail(CommunityInfoResponse.SettledCommunity info);

        void onCommunityJionList(CommuntityJoinResponse communityJoinResponse);

        void onSettledCommunityLoad(List<SettledCommunityListResponse.CommunityVO> communityList);

        void onNearbyActiveLoad(List<CommunityActiveResponse.Active> activeList);
    }

}
