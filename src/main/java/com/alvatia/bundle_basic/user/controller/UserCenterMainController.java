/*
 * Builds user-center request events and sends each one to a fixed server path through
 * doSampleJsonRequest. Only some methods attach the constructor's request callback to their
 * events: industry selling, favourite list, care list and industry update. The rest pass null in
 * its place. Methods that return a boolean return false without sending anything when the request
 * is null, and true once it is sent. The care-list event is not sent here but handed to the
 * NewUserCenterController singleton.
 */
package com.alvatia.bundle_basic.user.controller;

import com.telnoren.platform.af.BaseRequest;
import com.alvatia.base.BaseController;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_basic.home.model.GetUserIndustryServiceInfoRequest;
import com.alvatia.bundle_basic.home.model.GetUserRecommendCategoryRequest;
import com.alvatia.bundle_basic.user.model.IndustrySellingRequest;
import com.alvatia.bundle_basic.user.controller.NewUserCenterController;
import com.alvatia.bundle_user.modle.FavoriteRequest;
import com.alvatia.bundle_user.modle.FavoriteServiceListRequest;
import com.alvatia.bundle_basic.user.model.UserCareRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class UserCenterMainController extends BaseController {

    /**
     * The request callback from the constructor, assigned only there and reused by every event
     * that is given it.
     */
    private ZbjRequestCallBack mUI;

    public UserCenterMainController(ZbjRequestCallBack mUI) {
        this.mUI = mUI;
    }

    /**
     * 用户中心格子广告入口
     *
     * @param req
     * @param dataCallback
     * @return
     */
    public boolean getIndustrySelling(IndustrySellingRequest req, ZbjDataCallBack dataCallback) {
        // A null request sends nothing and reports false, so the caller knows this call started no
        // request.
        if (req == null) {
            return false;
        }
        // The final false is the loading flag, so this call never shows a loading indicator.
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(mUI, req, dataCallback, false);
        doSampleJsonRequest(requestEvent, "searchv1/industrySelling");
        return true;
    }

    /**
     * 用户中心 推荐关注列表
     *
     * @param req
     * @param dataCallback
     * @return
     */
    public boolean getFavoriteServiceList(FavoriteServiceListRequest req, ZbjDataCallBack dataCallback) {
        if (req == null) {
            return false;
        }

        ZbjRequestEvent requestEvent = new ZbjRequestEvent(mUI, req, dataCallback, false);
        doSampleJsonRequest(requestEvent, "favorite/getFavoriteListByUserId/v2");
        return true;
    }


    /**
     * 更多关注列表回调
     *
     * @param pageNo
     * @param dataCallback
     */
    public void doGetUserCareList(int pageNo, int pageSize, ZbjDataCallBack dataCallback, boolean showLoading) {
        // Builds the request from the page arguments and the cached location, then passes the
        // finished event to NewUserCenterController instead of sending it here.
        UserCareRequest request = new UserCareRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        // The cached coordinates are strings, and a parse failure is swallowed so the list is
        // still requested. If latitude parses but longitude fails, only latitude is set; if
        // latitude fails, neither is set.
        try {
            request.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
            request.setLng(Double.parseDouble(UserCache.getInstance().getLongitude()));
        } catch (Exception ex) { }
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(mUI, request, dataCallback, showLoading);
        NewUserCenterController.getInstance().doGetMyCareList(zbjRequestEvent);
    }

    /**
     * 更多 取消关注方法
     *
     * @param objectId
     * @param dataCallback
     * @param showLoading
     */
    public void cancelCollect(long objectId, ZbjDataCallBack dataCallback, boolean showLoading) {
        FavoriteRequest request = new FavoriteRequest();
        request.setObjectId(objectId);
        request.setType(2);
        // The event is built with null in place of the constructor's request callback; only the
        // data callback is attached.
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(null, request, dataCallback, showLoading);
        doSampleJsonRequest(requestEvent, "favorite/delFavorite");
    }

    /**
     * 获取我关注的行业
     *
     * @param dataCallback
     * @param showLoading
     */
    public void getUserCenterIndustryServiceInfo(GetUserIndustryServiceInfoRequest request, ZbjDataCallBack dataCallback, boolean showLoading) {
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(null, request, dataCallback, showLoading);
        doSampleJsonRequest(requestEvent, "u/employer/order/industry/list");
    }

    /**
     * 获取推荐发布的三级分类
     *
     * @param dataCallback
     * @param showLoading
     */
    public void getUserCenterRecommendCategory(GetUserRecommendCategoryRequest request, ZbjDataCallBack dataCallback, boolean showLoading) {
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(null, request, dataCallback, showLoading);
        doSampleJsonRequest(requestEvent, "u/employer/order/industry/category");
    }


    public void getUserCenterTools(ZbjDataCallBack dataCallback, boolean showLoading) {
        // A plain BaseRequest with no fields set is sent, on the same path that
        // UserConfigController.getMiddleButtonConfig uses.
        BaseRequest request = new BaseRequest();
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(null, request, dataCallback, showLoading);
        doSampleJsonRequest(requestEvent, "user/getQueryButtonV1");
    }


    public void getUserCenterAdInfo(ZbjDataCallBack dataCallback, boolean showLoading) {
        BaseRequest request = new BaseRequest();
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(null, request, dataCallback, showLoading);
        doSampleJsonRequest(requestEvent, "u/employer/activity/info");
    }





    /**
     * Same pattern as the tools and ad calls: a bare BaseRequest, no request callback, and loading
     * shown as the caller asks.
     */
    public void doGetUserCenterOrderBadge(ZbjDataCallBack dataCallback, boolean showLoading) {
        BaseRequest request = new BaseRequest();
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(null, request, dataCallback, showLoading);
        doSampleJsonRequest(requestEvent, "user/getOrderBadge");
    }

    /**
     * The user's industry and company (IndustryInfoResponse); the same endpoint as
     * NetController.doIndustryInfo.
     */
    public void getIndustryInfo(BaseRequest request, ZbjDataCallBack dataCallback) {
        // Always sent without a loading indicator and without the request callback.
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(null, request, dataCallback, false);
        doSampleJsonRequest(requestEvent, "u/ecrm/query/info");
    }

    /**
     * Saves the user's company (UpdateIndustryInfoRequest) on the same info endpoint family as
     * getIndustryInfo.
     */
    public void updateIndustryInfo(BaseRequest request, boolean showLoading, ZbjDataCallBack dataCallback) {
        // Unlike getIndustryInfo, this attaches the constructor's callback and lets the caller
        // choose whether loading shows.
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(mUI, request, dataCallback, showLoading);
        doSampleJsonRequest(requestEvent, "u/ecrm/update/info");
    }

    /**
     * The user's latest order (LastOrderInfoResponse). The path follows the method's name.
     */
    public void getLastOrderInfo(BaseRequest request, ZbjDataCallBack dataCallback) {
        // Same shape as getIndustryInfo: no request callback and no loading indicator.
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(null, request, dataCallback, false);
        doSampleJsonRequest(requestEvent, "order/getLastOrderInfo");
    }

    /**
     * The favourite, follow and footprint counts of the user (AddInfoResponse). The path follows
     * the method's name.
     */
    public void getAddInfo(BaseRequest request, ZbjDataCallBack dataCallback) {
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(null, request, dataCallback, false);
        doSampleJsonRequest(requestEvent, "user/getAddInfo");
    }


}
