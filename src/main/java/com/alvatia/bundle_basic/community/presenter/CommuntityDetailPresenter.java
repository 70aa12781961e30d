/*
 * Drives a community detail screen through Tina: the detail record, nearby activities, the joined
 * member list, and adding, removing and checking the user's collection of the community. Each
 * method builds its own request from the ids it is given, so calls share no state and may overlap.
 * Each result is forwarded to the matching View callback once the request finishes.
 */
package com.alvatia.bundle_basic.community.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.community.modle.CommunityActiveRequest;
import com.alvatia.bundle_basic.community.modle.CommunityActiveResponse;
import com.alvatia.bundle_basic.community.modle.CommuntityDetailRequest;
import com.alvatia.bundle_basic.community.modle.CommuntityDetailResponse;
import com.alvatia.bundle_basic.community.modle.CommuntityIsCollectionRequest;
import com.alvatia.bundle_basic.community.modle.CommuntityIsCollectionResponse;
import com.alvatia.bundle_basic.community.modle.CommuntityJoinCancelRequest;
import com.alvatia.bundle_basic.community.modle.CommuntityJoinCollectionRequest;
import com.alvatia.bundle_basic.community.modle.CommuntityJoinCollectionResponse;
import com.alvatia.bundle_basic.community.modle.CommuntityJoinRequest;
import com.alvatia.bundle_basic.community.modle.CommuntityJoinResponse;

public class CommuntityDetailPresenter {

    private View view;

    public CommuntityDetailPresenter(View view) {
        this.view = view;
    }

    /**
     * 社区详情
     * @param zWorkId
     */
    public void getCommunityDetail(int zWorkId) {
        CommuntityDetailRequest request = new CommuntityDetailRequest();
        // The id argument is sent as the request's spaceId, the same field the collection methods
        // fill.
        request.spaceId = zWorkId;
        Tina.build().call(request).callBack(new TinaSingleCallBack<CommuntityDetailResponse>() {
            @Override
            public void onSuccess(CommuntityDetailResponse communtityDetailResponse) {
                if (view != null) {
                    // Only the data part reaches the View, so the View never sees the other fields
                    // of the response.
                    view.onCommunityDetail(communtityDetailResponse.data);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * 请求附近活动
     * @param zWorkId
     * @param provinceId
     */
    public void loadNearbyActive(int zWorkId, int provinceId) {
        CommunityActiveRequest request = new CommunityActiveRequest();
        request.zWorkId = zWorkId;
        // A province id of 0 or below is not set, so the request keeps whatever provinceId it
        // starts with.
        if (provinceId > 0) {
            request.provinceId = provinceId;
        }
        Tina.build().call(request).callBack(new TinaSingleCallBack<CommunityActiveResponse>() {
            @Override
            public void onSuccess(CommunityActiveResponse communityActiveResponse) {
                if (view != null) {
                    // The whole response is passed on, so the View reads both its data and its
                    // status itself.
                    view.onNearbyActiveLoad(communityActiveResponse);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * 社区入驻成员列表
     * @param page
     * @param zWorkId
     * @param sort
     */
    public void getCommunityJionList(int page, int zWorkId, int sort) {
        // Page and sort are sent exactly as given, and unlike
        // CommunityListPresenter.loadCommunityJion no page counter is kept here, so the caller
        // tracks paging.
        CommuntityJoinRequest request = new CommuntityJoinRequest();
        request.zWorkId = zWorkId;
        request.sort = sort;
        request.page = page;
        Tina.build().call(request).callBack(new TinaSingleCallBack<CommuntityJoinResponse>() {
            @Override
            public void onSuccess(CommuntityJoinResponse response) {
                if (view != null) {
                    view.onCommunityJionList(response);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * 加入社区
     * @param spaceId
     */
    public void addCommuntityCollection(int spaceId) {
        CommuntityJoinCollectionRequest request = new CommuntityJoinCollectionRequest();
        // Sends spaceId to mark the community as collected, and the response goes to
        // onAddCollention unchanged.
        request.spaceId = spaceId;
        Tina.build().call(request).callBack(new TinaSingleCallBack<CommuntityJoinCollectionResponse>() {
            @Override
            public void onSuccess(CommuntityJoinCollectionResponse response) {
                if (view != null) {
                    view.onAddCollention(response);
                }
            }

            @Override
            public void onFail(TinaException e) {
                if (view != null) {
                    view.onAddCollention(null);
                }
            }
        }).request();
    }


    /**
     * 取消社区
     * @param spaceId
     */
    public void cancelCommuntityCollection(int spaceId) {
        // Cancel uses its own request type but the same response type as add, and it compiles
        // against onCancelCollention's ZbjTinaBaseResponse parameter, so that response type is
        // assignable to it.
        CommuntityJoinCancelRequest request = new CommuntityJoinCancelRequest();
        request.spaceId = spaceId;
        Tina.build().call(request).callBack(new TinaSingleCallBack<CommuntityJoinCollectionResponse>() {
            @Override
            public void onSuccess(CommuntityJoinCollectionResponse response) {
                if (view != null) {
                    view.onCancelCollention(response);
                }
            }

            @Override
            public void onFail(TinaException e) {
                if (view != null) {
                    view.onCancelCollention(null);
                }
            }
        }).request();
    }


    /**
     * 判断是否收藏
     *
     * @param spaceId
     */
    public void isCommuntityCollection(final int spaceId) {
        CommuntityIsCollectionRequest request = new CommuntityIsCollectionRequest();
        request.spaceId = spaceId;
        // The answer comes back only through onIsCollention, and a failed check leaves the View
        // with whatever state it had before.
        Tina.build().call(request).callBack(new TinaSingleCallBack<CommuntityIsCollectionResponse>() {
            @Override
            public void onSuccess(CommuntityIsCollectionResponse response) {
                if (view != null) {
                    view.onIsCollention(response);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * Each callback fires only on a successful response, and only while the view is non-null;
     * onAddCollention and onCancelCollention also get null when their request fails.
     */
    public interface View {
        /**
         * Receives only the data part of the detail response.
         */
        void onCommunityDetail(CommuntityDetailResponse.Data data);

        void onCommunityJionList(CommuntityJoinResponse data);

        void onNearbyActiveLoad(CommunityActiveResponse data);

        /**
         * A null argument here means the add request failed, so a null and a returned response are
         * two different outcomes for the View.
         */
        void onAddCollention(CommuntityJoinCollectionResponse data);

        void onIsCollention(CommuntityIsCollectionResponse data);

        /**
         * Typed as the base response, so the View can read only what ZbjTinaBaseResponse exposes
         * unless it casts.
         */
        void onCancelCollention(ZbjTinaBaseResponse data);
    }
}
