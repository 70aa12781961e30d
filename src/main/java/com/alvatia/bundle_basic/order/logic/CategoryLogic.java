/*
 * Builds category-related requests and hands each one to NewCategoryController inside a
 * ZbjRequestEvent that also carries the ZbjRequestCallBack given at construction and the caller's
 * loading flag. doGetPubCategory and doGetChildrenServerCategory first look in ZbjDataCache and
 * answer from it synchronously on a hit. On a miss they fetch, store successful responses under
 * their own keys, then forward the result. The other methods never touch the cache and simply
 * relay the controller's response. doGetCategoryList instead delegates to a separate CategoryLogic
 * class built around the same ui object.
 */
package com.alvatia.bundle_basic.order.logic;

import com.telnoren.platform.af.BaseRequest;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_basic.category.model.ClassificationRequest;
import com.alvatia.bundle_basic.category.model.ClassificationResponse;
import com.alvatia.bundle_basic.home.fragment.model.GuideMoreResponse;
import com.alvatia.bundle_basic.order.controller.NewCategoryController;
import com.alvatia.bundle_basic.order.model.DemandSummitNewRequest;
import com.alvatia.bundle_basic.order.model.DemandSummitNewResponse;
import com.alvatia.bundle_basic.order.model.PubCategoryVoReponse;
import com.alvatia.bundle_basic.order.model.RootCategoryRequset;
import com.alvatia.bundle_search.model.ExtAttrRequest;
import com.alvatia.bundle_search.model.ExtAttrResponse;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class CategoryLogic {

    /**
     * Set once by the constructor and placed in every request event this class creates.
     */
    private ZbjRequestCallBack ui;

    public CategoryLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    public void doPostSummitDataNew(DemandSummitNewRequest request, final ZbjDataCallBack<DemandSummitNewResponse> zbjDataCallBack, boolean showLoading ){
        // The wrapper only forwards, so a null zbjDataCallBack is tolerated while the controller
        // still receives a non-null callback.
        ZbjDataCallBack<DemandSummitNewResponse> uiCallBack = new ZbjDataCallBack<DemandSummitNewResponse>() {
            @Override

            public void onComplete(int flag, DemandSummitNewResponse response, String message) {
                if(null != zbjDataCallBack){
                    zbjDataCallBack.onComplete(flag,response,message);
                }
            }
        };
        NewCategoryController.getInstance().doPostCategoryDemandSummitNew(new ZbjRequestEvent(ui, request, uiCallBack, showLoading));

    }
    /** The whole category list, through the app's category logic, which caches it. */
    public void doGetCategoryList(ZbjDataCallBack<com.alvatia.client.net.category.CategoryResponse> callBack, boolean showDialog) {
        // A fresh delegate is built on each call, so nothing is kept between calls apart from what
        // the delegate itself stores.
        new com.alvatia.model.logic.CategoryLogic(ui).doGetCategoryList(callBack, showDialog);
    }

    /** Every demand category with its children; nothing is cached. */
    public void doGetAllDemandCateroty(ZbjDataCallBack<com.alvatia.bundle_basic.order.model.DemandCategoryResponse> callBack, boolean showLoading) {
        // The caller's callback goes to the controller unwrapped, with an empty BaseRequest,
        // unlike the wrapped callbacks elsewhere in this class.
        NewCategoryController.getInstance().doGetAllDemandCateroty(new ZbjRequestEvent(ui, new BaseRequest(), callBack, showLoading));
    }

    public void doGetPubCategory(final ZbjDataCallBack<PubCategoryVoReponse> uiCallBack, boolean showLoading) {
        PubCategoryVoReponse localResponse = (PubCategoryVoReponse) ZbjDataCache.getInstance().getModelData(DataCacheConfig.PUB_SOME_CATEGORY_KEY);
        // A cached value is used only when uiCallBack is non-null; with a null callback the
        // request is still sent, which can refresh the cache.
        if (null != localResponse && null != uiCallBack) {
            // A cache hit reports flag 0 and an empty message, the same shape as a successful
            // fetch, and it arrives before this method returns.
            uiCallBack.onComplete(0, localResponse, "");

        } else {
            BaseRequest request = new BaseRequest();
            ZbjDataCallBack<PubCategoryVoReponse> zbjDataCallBack = new ZbjDataCallBack<PubCategoryVoReponse>() {

                @Override
                public void onComplete(int flag, PubCategoryVoReponse response, String message) {

                    // Only a successful response with non-null data is stored, so failures and
                    // empty payloads leave any older entry alone; the lifetime 60*60*24 = 86400 is
                    // twice the 43200 used for CATEGORY_KEY below.
                    if (flag == 0 && null != response && null != response.getData()) {
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.PUB_SOME_CATEGORY_KEY, response, 60 * 60 * 24);
                    }

                    // Failures are forwarded too, so the caller must check flag itself.
                    if (null != uiCallBack) {
                        uiCallBack.onComplete(flag, response, message);
                    }
                }
            };
            NewCategoryController.getInstance().doGetPubCategory(new ZbjRequestEvent(ui, request, zbjDataCallBack, showLoading));


        }
    }
    public void doGetChildrenServerCategory(final ZbjDataCallBack<GuideMoreResponse> uiCallBack, boolean showLoading){
        GuideMoreResponse localResponse = (GuideMoreResponse) ZbjDataCache.getInstance().getModelData(DataCacheConfig.CATEGORY_KEY);
        if(null != localResponse && null != uiCallBack){
            uiCallBack.onComplete(0,localResponse,"");
        }else{
            // 直接取根服务品类
            RootCategoryRequset request = new RootCategoryRequset();
            ZbjDataCallBack<GuideMoreResponse> zbjDataCallBack = new ZbjDataCallBack<GuideMoreResponse>() {
                @Override
                public void onComplete(int flag, GuideMoreResponse response, String message) {

                    // Unlike the pub category path, getData() is not checked here, so any
                    // successful response object is cached for 12*60*60 = 43200.
                    if(flag==0&&null!=response){
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CATEGORY_KEY,response,12*60*60);
                    }
                    // Runs on both success and failure, after the cache write, so a caller that
                    // reads the cache at this point sees the new value.
                    if(null!=uiCallBack){
                        uiCallBack.onComplete(flag, response, message);
                    }
                }
            };
            NewCategoryController.getInstance().doGetChildrenServerCategory(new ZbjRequestEvent(ui,request,zbjDataCallBack, showLoading));
        }
    }
    /**
     * Always goes to the network; typeId is copied into a new ClassificationRequest before
     * sending.
     */
    public void doGetClassificationList(final ZbjDataCallBack<ClassificationResponse> uiCallBack, long typeId, boolean showLoading) {
        ClassificationRequest request = new ClassificationRequest();
        request.setTypeId(typeId);
        ZbjDataCallBack<ClassificationResponse> zbjDataCallBack = new ZbjDataCallBack<ClassificationResponse>() {
            @Override
            public void onComplete(int flag, ClassificationResponse response, String message) {
                if (null != uiCallBack) {
                    uiCallBack.onComplete(flag, response, message);
                }
            }
        };
        NewCategoryController.getInstance().doGetClassificationList(new ZbjRequestEvent(ui, request, zbjDataCallBack, showLoading));

    }
    /**
     * Both the caller's request object and its callback are passed through as they are, with
     * nothing wrapped or cached.
     */
    public void doGetExtAttrList(final ZbjDataCallBack<ExtAttrResponse> back, ExtAttrRequest extAttrRequest, boolean showLoading){
        NewCategoryController.getInstance().doGetExtAttrList(new ZbjRequestEvent(ui,extAttrRequest,back,showLoading));
    }

}
