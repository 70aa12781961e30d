/*
 * Wraps user-center requests: each method builds its request object, packs it together with the
 * stored UI callback, the result callback and a cache flag into a ZbjRequestEvent, and hands that
 * to the shared UserCenterController instance. The ZbjRequestCallBack given to the constructor is
 * attached to every event. The methods are independent of one another and need no particular call
 * order.
 */
package com.alvatia.bundle_basic.user.logic;

import com.telnoren.platform.af.BaseRequest;
import com.alvatia.bundle_basic.home.model.UserRecommendRequest;
import com.alvatia.bundle_basic.home.model.UserRecommendResponse;
import com.alvatia.bundle_basic.user.controller.UserCenterController;
import com.alvatia.bundle_basic.user.model.NewUserDemandCategoryRequest;
import com.alvatia.bundle_basic.user.model.NewUserDemandCategoryResponse;
import com.alvatia.bundle_basic.user.model.UserCenterEcrmInfoResponse;
import com.alvatia.bundle_basic.user.model.UserCenterGradeResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

/**
 * 用户中心首页请求
 */

public class UserCenterLogic {

    /**
     * Stored as given and attached to every event this class sends.
     */
    private ZbjRequestCallBack ui;

    public UserCenterLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    public void doGetUserServiceRecommend(UserRecommendRequest request, ZbjDataCallBack<UserRecommendResponse> callBack) {
        // Unlike the other methods, the caller builds the request here and the cache flag is
        // always false.
        UserCenterController.getInstance().doGetUserServiceRecommend(new ZbjRequestEvent(ui, request, callBack, false));
    }

    /**
     * 获取用户中心等级信息
     */
    public void doGetUserCenterGrade(ZbjDataCallBack<UserCenterGradeResponse> callBack, boolean cache) {
        // No parameters are needed, so a plain BaseRequest is sent.
        BaseRequest request = new BaseRequest();
        UserCenterController.getInstance().doGetUserCenterGrade(new ZbjRequestEvent(ui, request, callBack, cache));
    }

    public void doGetNewUserDemandCategory(ZbjDataCallBack<NewUserDemandCategoryResponse> callBack, boolean cache) {
        NewUserDemandCategoryRequest request = new NewUserDemandCategoryRequest();
        // The component id is fixed at 2 for every call; callers cannot choose another value.
        request.setComponentId(2);
        UserCenterController.getInstance().doGetNewUserDemandCategory(new ZbjRequestEvent(ui, request, callBack, cache));
    }

    /**
     * 获取用户中心 信息
     */
    public void doGetUserCenterData(ZbjDataCallBack<UserCenterEcrmInfoResponse> callBack, boolean cache) {
        BaseRequest request = new BaseRequest();
        UserCenterController.getInstance().doGetUserCenterData(new ZbjRequestEvent(ui, request, callBack, cache));
    }

}
