/*
 * Pages through category search results, either services or shops, for an ICategorySearchListener.
 * initData fixes the mode and the search filter and fetches page 0, while moreData fetches the
 * next page in the same mode. Both modes share one CategorySearchRequest, built lazily from the
 * CatSearch filter and the selected city. Later calls only change its page number, so a different
 * filter passed to a later initData is not applied. Results come back through the first-page or
 * more-page callback, depending on which call started the request.
 */
package com.alvatia.bundle_category.proxy;

import com.alibaba.fastjson.JSONArray;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_category.logic.CategoryColumnLogic;
import com.alvatia.bundle_category.model.CatSearch;
import com.alvatia.bundle_category.model.CategorySearchRequest;
import com.alvatia.bundle_category.model.CategorySearchServerResponse;
import com.alvatia.bundle_category.model.CategorySearchShopResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

/**
 * 分类搜索列表页面
 *
 */
public class CategorySearchProxy {

    /**
     * Shared by both modes and never rebuilt, so its page field is the paging cursor for every
     * request.
     */
    private CategorySearchRequest request;
    private boolean isShop;
    private CategoryColumnLogic mCategoryLogic;


    private CatSearch catSearch;
    private ICategorySearchListener listener;

    public CategorySearchProxy(ICategorySearchListener listener) {
        this.listener = listener;
        mCategoryLogic = new CategoryColumnLogic((BaseActivity)ZbjContainer.getInstance().getTopActivity());
    }

    /**
     * Resets paging by requesting with isFirst true, which sets the page to 0.
     */
    public void initData(boolean isShop, CatSearch vo) {
        this.isShop = isShop;
        this.catSearch = vo;

        if(isShop){
            requestShopList(true);
        }else{
            requestServerList(true);
        }
    }

    /**
     * Reuses the mode from the last initData; without one, isShop is false and a service search
     * runs with only the city filled in.
     */
    public void moreData(){
        if(isShop){
            requestShopList(false);
        }else{
            requestServerList(false);
        }
    }

    private void requestServerList(final boolean isFirst) {
        if(request == null){
            request = new CategorySearchRequest();
            if(catSearch != null) {
                // The id list is serialized as a JSON array and its brackets stripped, giving a
                // comma-separated string; a list of 12 and 34 becomes "12,34".
                if (catSearch.categoryIdList != null)
                    request.categoryIds = JSONArray.toJSONString(
                            catSearch.categoryIdList).replace("[", "")
                            .replace("]", "");
                request.lbs = catSearch.lbs;
                request.recommend =  catSearch.moreBtnIsRecommend;
            }
            UserCity.UserCityData cityData = ZbjCommonUtils.getSelectedCity();
            request.adminCode = cityData.getAdminCode();
            request.cityName = cityData.getCityName();
        }
        // The page advances before the response arrives, so a failed more-page request still moves
        // the cursor. After initData and two moreData calls, the page is 2.
        if(isFirst){
            request.page = 0;
        }else{
            request.page++;
        }
        mCategoryLogic.doSearchCategoryServer(request, new
                ZbjDataCallBack<CategorySearchServerResponse>() {

                    @Override
                    public void onComplete(int what,CategorySearchServerResponse object, String errMsg) {
                        // A failure passes null to the same kind of callback that success would
                        // use, so the listener tells them apart by the null list.
                        if (what == 0 && object != null
                                && object.data != null) {

                            if(isFirst){
                                listener.onServerItemLoad(object.data.serviceList);
                            }else{
                                listener.onMoreServerItemLoad(object.data.serviceList);
                            }
                        } else {
                            if(isFirst){
                                listener.onServerItemLoad(null);
                            }else{
                                listener.onMoreServerItemLoad(null);
                            }
                        }
                    }
                }, false);

    }

    /**
     * Builds the shared request exactly as requestServerList does and differs only in the endpoint
     * and the callbacks.
     */
    private void requestShopList(final boolean isFirst) {

        if(request == null){
            request = new CategorySearchRequest();
            if(catSearch != null) {
                if (catSearch.categoryIdList != null)
                    request.categoryIds = JSONArray.toJSONString(
                            catSearch.categoryIdList).replace("[", "")
                            .replace("]", "");
                request.lbs = catSearch.lbs;
                request.recommend =  catSearch.moreBtnIsRecommend;
            }
            UserCity.UserCityData cityData = ZbjCommonUtils.getSelectedCity();
            request.adminCode = cityData.getAdminCode();
            request.cityName = cityData.getCityName();
        }
        if(isFirst){
            request.page = 0;
        }else{
            request.page++;
        }
        mCategoryLogic.doSearchCategoryShop(request, new
                ZbjDataCallBack<CategorySearchShopResponse>() {

                    @Override
                    public void onComplete(int what,CategorySearchShopResponse object, String errMsg) {
                        if (what == 0 && object != null
                                && object.data != null) {

                            if(isFirst){
                                listener.onShopItemLoad(object.data.shopList);
                            }else{
                                listener.onShopMoreItemLoad(object.data.shopList);
                            }
                        } else {
                            // Unlike the service path, a failure is reported through
                            // onShopItemLoad(null) for more-page requests as well.
                            listener.onShopItemLoad(null);
                        }
                    }
                }, false);

    }
}
