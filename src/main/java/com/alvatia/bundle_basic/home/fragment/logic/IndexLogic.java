/*
 * Builds the request object for each home-screen query and wraps it in a ZbjRequestEvent with the
 * stored ui callback, the caller's typed data callback and a cache flag. It then passes the event
 * to the matching IndexController method. Each method fills its request and dispatches it in one
 * step. The methods return nothing, so any result has to come back through the callbacks. The ui
 * callback given at construction is shared by every event this instance creates.
 */
package com.alvatia.bundle_basic.home.fragment.logic;

import com.telnoren.platform.utils.UserCity;
import com.alvatia.bundle_basic.home.fragment.controller.IndexController;
import com.alvatia.bundle_basic.home.fragment.model.CitySiteRequest;
import com.alvatia.bundle_basic.home.fragment.model.CitySiteResponse;
import com.alvatia.bundle_basic.home.fragment.model.GuessLikeTaskResponse;
import com.alvatia.bundle_basic.home.fragment.model.GuessUserLikeRequest;
import com.alvatia.bundle_basic.home.fragment.model.GuessUserLikeResponse;
import com.alvatia.bundle_basic.home.fragment.model.GuessUserLikeTaskRequest;
import com.alvatia.bundle_basic.home.fragment.model.IndexLocationRequest;
import com.alvatia.bundle_basic.setting.model.AppGetRequest;
import com.alvatia.bundle_basic.setting.model.AppGetResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

/**
 * 首页数据Logic
 */

public class IndexLogic {

    /**
     * Set once in the constructor and placed unchanged into every ZbjRequestEvent this instance
     * builds.
     */
    private ZbjRequestCallBack ui;

    public IndexLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Callers must pass longitude before latitude, which is the reverse of the order in which the
     * request setters are called below.
     */
    public void doGetUserIsCitySite(double lon, double lat, ZbjDataCallBack<UserCity> zbjDataCallback, boolean cache) {
        IndexLocationRequest request = new IndexLocationRequest();
        request.setLat(lat);
        request.setLon(lon);
        IndexController.getInstance().doGetUserIsCitySite(new ZbjRequestEvent(ui, request, zbjDataCallback, cache));
    }

    /**
     * 开通站点的城市列表
     */
    public void doGetUserCitySite(ZbjDataCallBack<CitySiteResponse> zbjDataCallback, boolean cache) {
        // CitySiteRequest declares no fields of its own, so nothing is filled in before dispatch.
        CitySiteRequest request = new CitySiteRequest();
        IndexController.getInstance().doGetUserCitySite(new ZbjRequestEvent(ui, request, zbjDataCallback, cache));
    }

    /**
     * 推荐应用列表
     */
    public void doAppGet(ZbjDataCallBack<AppGetResponse> zbjDataCallback, boolean cache) {
        AppGetRequest request = new AppGetRequest();
        IndexController.getInstance().doAppGet(new ZbjRequestEvent(ui, request, zbjDataCallback, cache));
    }

    /**
     * 订单猜你喜欢（按订单推荐的服务列表）
     */
    public void doGetGuessUserLikeTask(String taskId, ZbjDataCallBack<GuessLikeTaskResponse> zbjDataCallback, boolean cache) {
        // Only the task id is copied onto the request; the callback's GuessLikeTaskResponse type
        // must match what this endpoint answers with.
        GuessUserLikeTaskRequest request = new GuessUserLikeTaskRequest();
        request.setTaskId(taskId);
        IndexController.getInstance().doGetGuessUserLikeTask(new ZbjRequestEvent(ui, request, zbjDataCallback, cache));
    }

    /**
     * 猜你喜欢（按城市和分类的服务列表）
     */
    public void doGetGuessUserLike(int cityId, int page, GuessUserLikeRequest.Guidcatalogid guidcatalogid, ZbjDataCallBack<GuessUserLikeResponse> zbjDataCallback, boolean cache) {
        // City, page and catalog selector are copied as given; no range or null check is made on
        // them here.
        GuessUserLikeRequest request = new GuessUserLikeRequest();
        request.setCityId(cityId);
        request.setPage(page);
        request.setGuidcatalogid(guidcatalogid);
        IndexController.getInstance().doGetGuessUserLike(new ZbjRequestEvent(ui, request, zbjDataCallback, cache));
    }

}
