/*
 * Builds category request models and sends them through the shared CategoryController, wrapping
 * each in a ZbjRequestEvent with the stored UI callback. Most methods are plain pass-throughs.
 * doGetCategoryColumn and doGetCategoryPager also read ZbjDataCache first and hand a cached
 * response to the caller before the network answers. Their wrapping callback then stores a fresh
 * successful response and calls the caller again only if no cached copy was delivered.
 * doGetAllBuyAdv and doGetHotSaleAdv also run the request's dk value through ManualChannelUtil
 * before sending.
 */
package com.alvatia.bundle_category.logic;

import android.os.Handler;
import android.os.Looper;

import com.telnoren.adver_bundle.util.ManualChannelUtil;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_basic.category.model.SearchShopRequest;
import com.alvatia.bundle_category.controller.CategoryController;
import com.alvatia.bundle_category.model.AllBuyListResponse;
import com.alvatia.bundle_category.model.CategoryAdverResponse;
import com.alvatia.bundle_category.model.CategoryAllBuyRequest;
import com.alvatia.bundle_category.model.CategoryCaseAttrResponse;
import com.alvatia.bundle_category.model.CategoryCaseListRequest;
import com.alvatia.bundle_category.model.CategoryCaseListResponse;
import com.alvatia.bundle_category.model.CategoryColumnRequest;
import com.alvatia.bundle_category.model.CategoryColumnResponse;
import com.alvatia.bundle_category.model.CategoryPagerConfigResponse;
import com.alvatia.bundle_category.model.CategoryPagerQueryRequest;
import com.alvatia.bundle_category.model.CategoryPagerRequest;
import com.alvatia.bundle_category.model.CategoryPagerSearchResponse;
import com.alvatia.bundle_category.model.CategorySalePageRequest;
import com.alvatia.bundle_category.model.CategorySearchRequest;
import com.alvatia.bundle_category.model.CategorySearchServerResponse;
import com.alvatia.bundle_category.model.CategorySearchShopResponse;
import com.alvatia.bundle_category.model.HotSaleResponse;
import com.alvatia.bundle_search.model.SearchShopResponse;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class CategoryColumnLogic {

    /**
     * Passed into every ZbjRequestEvent this class builds, alongside the per-call data callback.
     */
    private ZbjRequestCallBack ui;

    public CategoryColumnLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Cache first, then network. If columnId 5 is cached and uiCallBack is set, the caller gets
     * (0, cached, "") at once; a later network reply of status 0 with data is saved for 10*60 =
     * 600 but not passed on. With no cache entry the caller gets the network reply, failures
     * included.
     */
    public void doGetCategoryColumn(final long columnId, final ZbjDataCallBack<CategoryColumnResponse> uiCallBack, boolean isShowLoading){
        CategoryColumnRequest request = new CategoryColumnRequest();
        request.columnId = columnId;

        // The key joins DataCacheConfig.CATEGORY_COLUMN with columnId, so each column has its own
        // entry.
        CategoryColumnResponse modelData = (CategoryColumnResponse) ZbjDataCache.getInstance().getModelData(DataCacheConfig.CATEGORY_COLUMN+columnId);

        // when cached data was delivered, the network result only refreshes the cache
        final boolean [] isCallBack = {false};
        // With a null uiCallBack nothing is delivered and the flag stays false, but the network
        // reply is still cached.
        if(modelData!=null && uiCallBack!=null){
            isCallBack[0] = true;
            uiCallBack.onComplete(0,modelData,"");
        }

        // The one-element array lets this anonymous class read the flag, since captured locals
        // must be final.
        ZbjDataCallBack<CategoryColumnResponse> callBack = new ZbjDataCallBack<CategoryColumnResponse>() {
            @Override
            public void onComplete(int status, CategoryColumnResponse response, String exception) {
                // After a cache hit, a failed network reply is not reported; the caller keeps the
                // cached data.
                if(!isCallBack[0]){
                    if(uiCallBack!=null)
                        uiCallBack.onComplete(status,response,exception);
                }
                // Only status 0 with non-null data is cached, so errors or empty replies leave any
                // earlier entry in place.
                if(status==0 && response!=null && response.data!=null){
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CATEGORY_COLUMN+columnId,response,10*60);
                }
            }
        };

        // The request is sent even after a cache hit, which is what keeps the cache current.
        CategoryController.getInstance().doGetCategoryColumn(new ZbjRequestEvent(ui, request, callBack, isShowLoading));
    }

    /**
     * Same cache-then-network pattern as doGetCategoryColumn, keyed by the String pagerId. The
     * cached copy is posted to the main looper after 200 ms, so it reaches the caller after this
     * method returns.
     */
    public void doGetCategoryPager(final CategoryPagerRequest request,
                                   final ZbjDataCallBack<CategoryPagerConfigResponse> uiCallBack, boolean isShowLoading) {
        // Final so the delayed Runnable below can use it.
        final CategoryPagerConfigResponse data = (CategoryPagerConfigResponse) ZbjDataCache.getInstance().getModelData(DataCacheConfig.CATEGORY_PAGE + request.pagerId);

        final boolean [] isCallBack = {false};
        // The flag is set before the post, so a network reply that arrives within the 200 ms is
        // still not sent to the caller; only the cached copy is.
        if(data!=null && uiCallBack!=null){
            isCallBack[0] = true;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    uiCallBack.onComplete(0,data,"");
                }
            },200);
        }

        ZbjDataCallBack<CategoryPagerConfigResponse> callBack = new ZbjDataCallBack<CategoryPagerConfigResponse>() {
            @Override
            public void onComplete(int status, CategoryPagerConfigResponse response, String exception) {
                if(!isCallBack[0]){
                    if(uiCallBack!=null)
                        uiCallBack.onComplete(status,response,exception);
                }
                // The save uses request.pagerId, the same value as the read key above, so read and
                // write stay on one entry.
                if(status==0 && response!=null && response.data!=null){
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CATEGORY_PAGE + request.pagerId,response,10*60);
                }
            }
        };

        CategoryController.getInstance().doGetCategoryPager(new ZbjRequestEvent(ui, request, callBack, isShowLoading));
    }

    /**
     * Goes to the same pager query path as doGetPageGuessLike; the two differ only in what the
     * caller puts into the request.
     */
    public void doGetCategoryPagerModule(CategoryPagerQueryRequest request,
                                         ZbjDataCallBack<CategoryPagerSearchResponse> back, boolean isShowLoading){
        CategoryController.getInstance().doGetCategoryPagerQuery(new ZbjRequestEvent(ui,request,back,isShowLoading));
    }

    public void doGetPageGuessLike(CategoryPagerQueryRequest request,
                                         ZbjDataCallBack<CategoryPagerSearchResponse> back, boolean isShowLoading){
        CategoryController.getInstance().doGetCategoryPagerQuery(new ZbjRequestEvent(ui,request,back,isShowLoading));
    }


    public void doGetCategoryCaseList(CategoryCaseListRequest request,
                                      ZbjDataCallBack<CategoryCaseListResponse> back,boolean isShowLoading){
        CategoryController.getInstance().doGetCategoryCaseList(new ZbjRequestEvent(ui,request,back,isShowLoading));
    }

    /**
     * Wraps columnId in a CategoryColumnRequest, since the controller takes only an event carrying
     * a request model.
     */
    public void doGetCategoryCaseAttr(long columnId,ZbjDataCallBack<CategoryCaseAttrResponse> back,boolean isShowLoading){
        CategoryColumnRequest request = new CategoryColumnRequest();
        request.columnId = columnId;
        CategoryController.getInstance().doGetCategoryCaseAttr(new ZbjRequestEvent(ui,request,back,isShowLoading));
    }

    public void doGetAllBuyList(CategoryAllBuyRequest request,
                                ZbjDataCallBack<AllBuyListResponse> back,boolean isShowLoading){
        CategoryController.getInstance().doGetAllBuyList(new ZbjRequestEvent(ui,request,back,isShowLoading));
    }

    public void doGetAllBuyAdv(long columnId,ZbjDataCallBack<CategoryAdverResponse> back,boolean isShowLoading){
        CategoryColumnRequest request = new CategoryColumnRequest();
        request.columnId = columnId;
        // The dk already on the new request is passed to ManualChannelUtil and the result replaces
        // it before sending.
        request.setDk(ManualChannelUtil.getChannelUpdateDk(request.getDk()));
        CategoryController.getInstance().doGetAllBuyAdv(new ZbjRequestEvent(ui,request,back,isShowLoading));
    }


    public void doGetHotSale(CategorySalePageRequest request,
                             ZbjDataCallBack<HotSaleResponse> back,boolean isShowLoading){
        CategoryController.getInstance().doGetHotSale(new ZbjRequestEvent(ui,request,back,isShowLoading));
    }

    public void doGetHotSaleAdv(long columnId,ZbjDataCallBack<CategoryAdverResponse> back,boolean isShowLoading){
        CategoryColumnRequest request = new CategoryColumnRequest();
        request.columnId = columnId;
        // Same dk step as doGetAllBuyAdv before the hot-sale advert request.
        request.setDk(ManualChannelUtil.getChannelUpdateDk(request.getDk()));
        CategoryController.getInstance().doGetHotSaleAdv(new ZbjRequestEvent(ui,request,back,isShowLoading));
    }

    public void doSearchCategoryServer(CategorySearchRequest request,
                                       ZbjDataCallBack<CategorySearchServerResponse> back,boolean isShowLoading){
        CategoryController.getInstance().doSearchCategoryServer(new ZbjRequestEvent(ui,request,back,isShowLoading));
    }

    public void doSearchCategoryShop(CategorySearchRequest request,
                                       ZbjDataCallBack<CategorySearchShopResponse> back,boolean isShowLoading){
        CategoryController.getInstance().doSearchCategoryShop(new ZbjRequestEvent(ui,request,back,isShowLoading));
    }


    /**
     * Takes a SearchShopRequest and returns SearchShopResponse, types from other bundles, unlike
     * the category-typed search above.
     */
    public void doSearchCategoryShopV(SearchShopRequest request,
                                      ZbjDataCallBack<SearchShopResponse> back,boolean isShowLoading){
        CategoryController.getInstance().doSearchCategoryShopV(new ZbjRequestEvent(ui,request,back,isShowLoading));
    }

}
