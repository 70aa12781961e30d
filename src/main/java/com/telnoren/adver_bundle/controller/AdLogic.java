/*
 * Fetches ad spaces for the UI through NewAdController and reports value-added ad clicks.
 * doGetAdver and doGetNewAd forward a request straight to the network. doGetNewIndexAd races an
 * asynchronous cache read against the network request: cached data reaches the UI only if the
 * network result has not arrived, and network data only if cached data was not shown. A missing
 * cache entry yields the built-in default response. Successful home-page responses are cached per
 * admin code under the prefix the constructor initialises.
 */
package com.telnoren.adver_bundle.controller;

import com.telnoren.adver_bundle.config.AdverDataCacheConfig;
import com.telnoren.adver_bundle.model.IndexAdRequest;
import com.telnoren.adver_bundle.model.IndexAdResponse;
import com.telnoren.adver_bundle.model.IndexNewAdRequest;
import com.telnoren.adver_bundle.model.IndexNewAdResponse;
import com.telnoren.adver_bundle.model.NewSpace;
import com.telnoren.adver_bundle.model.Space;
import com.telnoren.adver_bundle.util.ManualChannelUtil;
import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.coroutine.ZbjCoroutineInFun;
import com.telnoren.coroutine.ZbjCoroutineOutFun;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

import com.alvatia.af.BaseApplication;
import com.telnoren.adver_bundle.add_value.AddValueMgr;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.tendcloud.tenddata.TCAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class AdLogic {

    /**
     * Initialising the prefix here means every cache key built after this constructor carries the
     * API host.
     */
    public AdLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
        AdverDataCacheConfig.init();
    }

    private ZbjRequestCallBack ui;

    /**
     * registionId is sent as the request's region id, and the response goes straight to back with
     * no caching.
     */
    public void doGetAdver(int adminCode, int registionId, List<Space> spaceList, ZbjDataCallBack<IndexAdResponse> back, boolean reqLoading) {
        IndexAdRequest request = new IndexAdRequest();
        request.setAdminCode(adminCode);
        request.setRegionId(registionId);
        request.setSpaceList(spaceList);
        NewAdController.getInstance().doGetAdver(new ZbjRequestEvent<IndexAdResponse>(ui, request, back, reqLoading));
    }

    // 无缓存时的默认广告数据
    public String firstAdData = "{\"errCode\":0,\"errMsg\":\"返回成功\",\"data\":[{\"pagerId\":0,\"moduleName\":\"ad\",\"moduleId\":0,\"marginTop\":false,\"heightInfinite\":false,\"data\":{\"spaceKey\":82,\"moduleList\":[{\"id\":5488,\"icon\":\"\",\"title\":\"\",\"targetType\":0,\"targetValue\":\"\",\"moduleType\":29,\"pageTitle\":null,\"marginTop\":0,\"titleType\":3,\"imgWidth\":625,\"imgHeight\":283,\"ads\":[{\"id\":18108,\"imgUrl\":\"http://images.example/bgl%2Fbjclound%2Fapp%E9%A6%96%E9%A1%B5-8_01.png%2Forigine%2F7c8114a0-b8fe-4dd0-9105-1c61bc049617?imageMogr2/auto-orient/strip/quality/90\",\"imgTargetType\":101,\"imgTargetValue\":\"0\",\"extraTargetValue\":null,\"buttonTitle\":null,\"buttonTargetType\":0,\"buttonTargetValue\":null,\"content\":\"\",\"pageTitle\":\"\",\"highLight\":false}]}]}}]}";

    /**
     * 首页广告
     *
     * @param uiCallBack
     */
    public void doGetNewIndexAd(final int adminCode, List<NewSpace> spaceList, final ZbjDataCallBack<IndexNewAdResponse> uiCallBack, final boolean needLoading) {
        // 构建请求
        IndexNewAdRequest request = new IndexNewAdRequest();
        request.adminCode = adminCode;
        request.spaceList = spaceList;
        // One-element arrays let the anonymous callbacks below set flags shared between the cache
        // and network paths; each path reads the other's flag before delivering.
        final boolean[] isCacheCallBack = {false}; // 缓存是否回调
        final boolean[] isNetCallBack = {false}; // 网络是否回调

        // 异步获取缓存
        ZbjCoroutine.Companion.asyncFunction(new ZbjCoroutineInFun() {
            @Nullable
            @Override
            public Object evoke() {
                // For example, adminCode 5000 gives the prefix followed by "5000", so each admin
                // code has its own entry; this is the same key the network callback saves under.
                String key = AdverDataCacheConfig.INDEX_NEW_AD + adminCode;
                // 缓存数据
                return ZbjDataCache.getInstance().getModelData(key);
            }
        }, new ZbjCoroutineOutFun() {
            @Override
            public void evoke(@Nullable Object cacheData) {
                // 缓存回调 广告缓存数据回调
                if (cacheData != null) {
                    // Setting isCacheCallBack stops the later network result from reaching the UI,
                    // though that result is still saved to the cache below.
                    if (uiCallBack != null && isNetCallBack[0] == false) {
                        isCacheCallBack[0] = true;
                        // The cached object is cast back to IndexNewAdResponse, the type that
                        // saveModelData stored under this key.
                        uiCallBack.onComplete(0, (IndexNewAdResponse) cacheData, "");
                    }
                } else {
                    // 无缓存时使用默认数据回调
                    IndexNewAdResponse adResponse = ZbjJSONHelper.jsonToObject(
                            firstAdData, IndexNewAdResponse.class);
                    // With no cache, the built-in default data is delivered only if the network
                    // result has not arrived yet, and no flag is set, so later network data still
                    // reaches the UI after the default data.
                    if (uiCallBack != null && isNetCallBack[0] == false) {
                        uiCallBack.onComplete(0, adResponse, "");
                    }
                }
            }
        });

        // 网络回调
        ZbjDataCallBack<IndexNewAdResponse> callBack = new ZbjDataCallBack<IndexNewAdResponse>() {
            @Override
            public void onComplete(int errCode, IndexNewAdResponse data, String errMsg) {

                // 缓存尚未回调时，回调网络数据
                if (isCacheCallBack[0] == false) {
                    if (uiCallBack != null) {
                        isNetCallBack[0] = true;
                        uiCallBack.onComplete(errCode, data, errMsg);
                    }
                }

                // 缓存数据
                if (errCode == 0 && data != null && data.data != null && data.data.size() > 0 &&  data.data.get(0) != null && data.data.get(0).data != null && data.data.get(0).data.moduleList != null && data.data.get(0).data.moduleList.size() > 0  ) {
                    String key = AdverDataCacheConfig.INDEX_NEW_AD + adminCode;
                    // 缓存数据  缓存一天就过期
                    ZbjDataCache.getInstance().saveModelData(key, data, 60 * 60 * 24);
                }
            }
        };

        ZbjRequestEvent<IndexNewAdResponse> event = new ZbjRequestEvent<IndexNewAdResponse>(ui,
                request, callBack, needLoading);
        NewAdController.getInstance().doGetNewIndexAdver(event);
    }

    private static final int TYPE_COMIC_CATEGORY = 2;
    private static final int TYPE_CHANNEL = 5;

    /**
     * 首页广告
     *
     * @param uiCallBack
     */
    public void doGetNewAd(int adminCode, List<NewSpace> spaceList, final ZbjDataCallBack<IndexNewAdResponse> uiCallBack, final boolean needLoading) {
        // 构建请求
        IndexNewAdRequest request = new IndexNewAdRequest();
        request.adminCode = adminCode;
        request.spaceList = spaceList;
        // Before sending, dk is replaced by the value ManualChannelUtil derives from its current
        // value; apart from this and having no cache, the request matches the one in
        // doGetNewIndexAd.
        request.setDk(ManualChannelUtil.getChannelUpdateDk(request.getDk()));
        NewAdController.getInstance().doGetNewIndexAdver(new ZbjRequestEvent<IndexNewAdResponse>(ui,
                request, uiCallBack, needLoading));
    }

    /**
     * A click on a value-added (paid) ad of a list: reports the hit as AddValueMgr's listener does;
     * nothing for a null ad or one without appType.
     */
    public void doValueAddedAdvClick(ValueAddedAdv adv) {
        // A new AddValueMgr is built for each call with this instance's callback object and the
        // application context; calling the listener with a null view performs the report at once.
        AddValueMgr.ExtObject<String> ext = new AddValueMgr(ui).getExtObject(BaseApplication.getContext(), adv);
        if (ext.getListener() != null) {
            ext.getListener().onClick(null);
        }
    }

    /**
     * Counts the click of a value-added ad in TalkingData: event type, labelled with the page, the
     * list mapped to the ad id; nothing for a null ad.
     */
    public void ReportValueAddedTd(ValueAddedAdv adv, String type, String page, String list) {
        if (adv == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // For list "hot" and adId "7", the event carries {"hot": "7"}, with type as the event id
        // and page as the label.
        map.put(list, adv.adId);
        TCAgent.onEvent(BaseApplication.getContext(), type, page, map);
    }
}
