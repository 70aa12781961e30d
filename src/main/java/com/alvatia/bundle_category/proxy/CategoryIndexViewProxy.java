/*
 * Fetches the configuration of one category page and passes its modules out to an
 * ICategoryViewListener. initData records the page id, clears the cached title bars, takes a city
 * snapshot and then calls requestConfigData, which sends the request through CategoryColumnLogic.
 * On success, the returned list is walked and every entry belonging to the current page is routed
 * by moduleName to the ad, service, shop, guess-like or category-search callback. The request
 * object is built once and reused. Its city fields keep their first values, and only pagerId
 * changes from call to call.
 */
package com.alvatia.bundle_category.proxy;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteVO;
import com.alvatia.bundle_category.logic.CategoryColumnLogic;
import com.alvatia.bundle_category.model.CategoryAdverResponse;
import com.alvatia.bundle_category.model.CategoryGuessLikeTitleBar;
import com.alvatia.bundle_category.model.CategoryPageService;
import com.alvatia.bundle_category.model.CategoryPageShop;
import com.alvatia.bundle_category.model.CategoryPagerConfigResponse;
import com.alvatia.bundle_category.model.CategoryPagerQueryRequest;
import com.alvatia.bundle_category.model.CategoryPagerRequest;
import com.alvatia.bundle_category.model.CategorySearchTitleBar;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryIndexViewProxy {
    /**
     * City snapshot refreshed on every initData; its adminCode goes into the guess-like query
     * request built in parseCategoryList.
     */
    private UserCity.UserCityData cityVoBean;
    private List<ServiceFavoriteVO> data;
    private CategoryColumnLogic mCategoryLogic;

    private CategoryPagerRequest pagerRequest;


    private CategoryGuessLikeTitleBar moduleGuessLike;
    private CategorySearchTitleBar moduleCategorySearch;


    private ICategoryViewListener listener;
    /**
     * Page id of the latest initData; config entries with any other pagerId are skipped while
     * parsing.
     */
    private long pageId;

    public CategoryIndexViewProxy(ICategoryViewListener listener) {
        this.listener = listener;

        // The current top activity is cast to BaseActivity here, so constructing this proxy while
        // some other activity type is on top throws ClassCastException.
        mCategoryLogic = new CategoryColumnLogic((BaseActivity)ZbjContainer.getInstance().getTopActivity());
        data = new ArrayList<>();
    }

    /**
     * Entry point for loading or reloading a page; the module title bars are nulled first so a
     * failed reload does not leave the previous page's bars in place.
     */
    public void initData(long pageId) {
        this.pageId = pageId;
        data.clear();

        moduleGuessLike = null;
        moduleCategorySearch = null;

        cityVoBean = ZbjCommonUtils.getSelectedCity();
        requestConfigData();
    }


    private void requestConfigData() {
        // Built lazily on the first request only, so adminCode and cityName come from the city
        // selected at that time, even if cityVoBean is later refreshed.
        if(pagerRequest == null){
            pagerRequest = new CategoryPagerRequest();
            UserCity.UserCityData cityData = ZbjCommonUtils.getSelectedCity();
            pagerRequest.adminCode = cityData.getAdminCode();
            pagerRequest.cityName = cityData.getCityName();
        }
        // Overwritten on every call so the single shared request can serve whichever page initData
        // last named.
        pagerRequest.pagerId = String.valueOf(pageId);
        mCategoryLogic.doGetCategoryPager(pagerRequest, new ZbjDataCallBack<CategoryPagerConfigResponse>() {

            @Override
            public void onComplete(int what,CategoryPagerConfigResponse response, String errMsg) {

                // A what code of 0 is treated as success; a nonzero code, a null response or a
                // null data list all end in onAdClear with no module callbacks.
                if (what == 0 && response != null && response.data != null) {
                    initAdverAndMoudleData(response.data);
                } else {
                    listener.onAdClear();
                }

            }
        }, false);
    }


    private void initAdverAndMoudleData(List<CategoryPagerConfigResponse.CategoryColumnPager> categoryColumnPagers) {
        // One clear is sent per successful response, and each ad module found afterwards calls
        // onAdLoad separately, so a page with three ad modules produces one clear followed by up
        // to three loads.
        listener.onAdClear();

        parseCategoryList(categoryColumnPagers);
    }

    /**
     * Null or empty JSON returns silently; otherwise fastjson parses an AdverModule, and only a
     * non-null, non-empty moduleList reaches the listener.
     */
    private void parseAd(String data) {
        if (TextUtils.isEmpty(data))
            return;
        CategoryAdverResponse.AdverModule adver = JSONObject.parseObject(data,
                CategoryAdverResponse.AdverModule.class);
        if (adver != null && adver.moduleList != null && adver.moduleList.size() > 0) {

            listener.onAdLoad(adver.moduleList);
        }
    }


    /**
     * Walks the list in order, so listener callbacks arrive in the server's module order;
     * moduleName matching ignores case, and names matching none of the branches are ignored.
     */
    private void parseCategoryList(List<CategoryPagerConfigResponse.CategoryColumnPager> categoryColumnPagers) {
        int size = categoryColumnPagers.size();
        for (int i = 0; i < size; i++) {
            CategoryPagerConfigResponse.CategoryColumnPager category = categoryColumnPagers.get(i);

            if(category.pagerId == pageId) {
                String data = category.data;

                // All eight of these module names share the ad path, so each is parsed as an
                // AdverModule and forwarded through onAdLoad.
                if ("ad".equalsIgnoreCase(category.moduleName) || "big_slide_module".equalsIgnoreCase(category.moduleName)
                        || "small_slide_module".equalsIgnoreCase(category.moduleName)
                        || "text_up_down_module".equalsIgnoreCase(category.moduleName)
                        || "halve_img_one_module".equalsIgnoreCase(category.moduleName)
                        || "halve_img_two_module".equalsIgnoreCase(category.moduleName)
                        || "trisect_img_module".equalsIgnoreCase(category.moduleName)
                        || "quadrate_img_module".equalsIgnoreCase(category.moduleName)) {
                    parseAd(data);
                } else if ("serv_search_module".equalsIgnoreCase(category.moduleName)) {
                    // Service and shop modules are parsed into their own model types but delivered
                    // through the same onCategoryModuleLoad callback.
                    CategoryPageService categoryPageService = JSONObject.parseObject(data,
                            CategoryPageService.class);

                    listener.onCategoryModuleLoad(categoryPageService);

                } else if ("shop_search_module".equalsIgnoreCase(category.moduleName)) {
                    CategoryPageShop categoryPageShop = JSONObject.parseObject(data, CategoryPageShop.class);
                    listener.onCategoryModuleLoad(categoryPageShop);
                } else if ("enjoy_search_module".equalsIgnoreCase(category.moduleName)
                        || "enjoy_search_module_new".equalsIgnoreCase(category.moduleName)) {

                    // Both the old and the new guess-like module names build a query request with
                    // the fixed name "enjoy_search_module", so the server sees the same module
                    // name for either.
                    long moduleId = category.moduleId;

                    moduleGuessLike = JSONObject.parseObject(data, CategoryGuessLikeTitleBar.class);


                    CategoryPagerQueryRequest requestVo = new CategoryPagerQueryRequest("more",moduleId,
                            "enjoy_search_module",pageId);

                    requestVo.params = new CategoryPagerQueryRequest.GuessLikeParams(0,10,0);
                    // Uses the city captured in initData, not the city stored in pagerRequest, so
                    // the two can differ after the user changes city.
                    requestVo.adminCode = cityVoBean.getAdminCode();

                    listener.onGuessLikeTitleLoaded(moduleGuessLike,requestVo);
                } else if ("category_search_module".equalsIgnoreCase(category.moduleName)) {

                    long moduleId =  category.moduleId;

                    // The parsed bar is kept in a field and handed over together with the entry's
                    // moduleId.
                    moduleCategorySearch = JSONObject.parseObject(data, CategorySearchTitleBar.class);

                    listener.onPopLoad(moduleCategorySearch,  moduleId);
                }
            }
        }
    }

}
