/*
 * Drives a paged list of category shops. One CategoryShopSimpleRequest is rebuilt by initRequest,
 * sent through Tina, and the result is handed to the View. initShopData and requestGuessUserLike
 * restart at page 0 and go through requestData with loading callbacks, while loadMoreShopData
 * advances the page and reports through the more-data callbacks. The shared request and the
 * canLoadMore flag tie these calls together, so a load-more follows on from a first load. A helper
 * can also drop one shop of type 2 from a page list.
 */
package com.alvatia.bundle_category_v2.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_category_v2.model.CategoryPageVO;
import com.alvatia.bundle_category_v2.model.CategoryShopSimpleRequest;
import com.alvatia.bundle_category_v2.model.CategoryShopSimpleResponse;
import com.alvatia.bundle_category_v2.model.CategoryVO;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.model.ShopinFirstTabResponse;
import com.alvatia.config.PageSignConfig;

import java.util.ArrayList;
import java.util.List;

public class CategoryShopPresenterImpl implements CategoryShopPresenter.Presenter {

    private CategoryShopPresenter.View view;
    private CategoryPageVO.CategoryPageSearchItemVO categoryItem;
    /**
     * Reused for every call: initRequest edits it in place, and its page number carries over so
     * load-more can count forward from the last request.
     */
    private CategoryShopSimpleRequest request;
    private List<CategoryVO> categoryVoList;
    private City city;

    private int REQUEST_TIMES = 3;
    private int times;
    /**
     * Becomes true only after a response with a non-empty list; any empty result or failed call
     * resets it to false.
     */
    private boolean canLoadMore = false;


    public CategoryShopPresenterImpl(CategoryShopPresenter.View view, CategoryPageVO.CategoryPageSearchItemVO categoryItem) {
        this.view = view;
        this.categoryItem = categoryItem;
        request = new CategoryShopSimpleRequest();
    }

    /**
     * Rebuilds the shared request before each call. With isLoadMore true the page goes up by one
     * (0 becomes 1); with false it restarts at 0. Token and dk come from a new
     * ZbjTinaBasePreRequest each time.
     */
    private void initRequest(boolean isLoadMore) {
        if (isLoadMore) {
            request.setPage(request.getPage() + 1);
        } else {
            request.setPage(0);
        }
        request.setPageSign(PageSignConfig.Companion.getCATEGORY_PAGE_PAGESIGN());
        ZbjTinaBasePreRequest baseRequest = new ZbjTinaBasePreRequest();
        request.setToken(baseRequest.getToken());
        request.setDk(baseRequest.getDk());
        if (categoryItem != null) {
            request.setCategoryId(categoryItem.categoryId);
            request.setKeyword(categoryItem.keyword);
            // categorySwitch is copied only when it is non-null, so a null value leaves whatever
            // the request already held.
            if (categoryItem.categorySwitch != null) {
                request.setCategorySwitch(categoryItem.categorySwitch);
            }
        }
        // A latitude or longitude missing from UserCache is sent as 0.0.
        if (UserCache.getInstance().getLatitude() != null) {
            request.setLat(ZbjStringUtils.parseDouble(UserCache.getInstance().getLatitude()));
        } else {
            request.setLat(0.0);
        }
        if (UserCache.getInstance().getLongitude() != null) {
            request.setLon(ZbjStringUtils.parseDouble(UserCache.getInstance().getLongitude()));
        } else {
            request.setLon(0.0);
        }
    }

    @Override
    public void requestGuessUserLike(Long categoryId, int isSearch) {
        initRequest(false);
        // Unlike initRequest, these lines set categorySwitch even when it is null, so a null
        // switch from the item is written into the request here.
        if (categoryItem != null) {
            request.setCategoryId(categoryItem.categoryId);
            request.setKeyword(categoryItem.keyword);
            request.setCategorySwitch(categoryItem.categorySwitch);
        }
        request.setSort(isSearch);
        requestData();
    }

    @Override
    public void initShopData(String keyword, int isSearch) {
        initRequest(false);
        // Same steps as requestGuessUserLike: page 0, category fields, sort taken from isSearch,
        // then the first-page request.
        if (categoryItem != null) {
            request.setCategoryId(categoryItem.categoryId);
            request.setKeyword(categoryItem.keyword);
            request.setCategorySwitch(categoryItem.categorySwitch);
        }
        request.setSort(isSearch);
        requestData();
    }

    /**
     * Sends the first-page request with start and end callbacks so the view shows loading before
     * the call and hides it after.
     */
    private void requestData() {
        Tina.build()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        view.showLoading();
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        view.hideLoading();
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<CategoryShopSimpleResponse>() {
                    @Override
                    public void onSuccess(CategoryShopSimpleResponse obj) {
                        // Only a response whose data.list has at least one item counts as loaded;
                        // a null response, null data or an empty list is reported as a failed
                        // first load.
                        if (obj != null && obj.data != null && obj.data.list != null && !obj.data.list.isEmpty()) {
                            categoryVoList = obj.data.categoryVOS;
                            view.onInitDataLoaded(obj.data);
                            // A totalPage of 0 always allows more loads; otherwise more remain
                            // while totalPage is above the requested page. With totalPage 2: page
                            // 0 gives true, page 1 gives true, page 2 gives false.
                            canLoadMore = obj.data.totalPage == 0 || obj.data.totalPage > request.getPage();
                        } else {
                            view.onInitDataFailed();
                            canLoadMore = false;
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        view.onInitDataFailed();
                        canLoadMore = false;
                    }
                })
                .request();
    }

    /**
     * Removes at most one shop, the first whose shopType is 2, and returns the same PageVO. A null
     * PageVO, a null list or an empty list is returned untouched. For example, shop types [1, 2,
     * 3, 2] become [1, 3, 2].
     */
    private ShopinFirstTabResponse.PageVO deleteTpYanXuan(ShopinFirstTabResponse.PageVO pageVO) {
        if (pageVO == null || pageVO.getList() == null || pageVO.getList().size() == 0) {
            return pageVO;
        }
        ArrayList<ShopInfo> shopInfoList = pageVO.getList();
        for (ShopInfo shopInfo : shopInfoList) {
            if (shopInfo.getShopType() == 2) {
                // Breaking right after remove stops the for-each before its iterator moves again,
                // which keeps the ArrayList from throwing ConcurrentModificationException.
                shopInfoList.remove(shopInfo);
                break;
            }
        }
        // Sets back the same list object that was edited in place.
        pageVO.setList(shopInfoList);
        return pageVO;
    }

    @Override
    public void loadMoreShopData() {
        // The page is advanced before the call, so the first load-more after a first page asks for
        // page 1.
        initRequest(true);
        // Only the end callback is registered, so loading is hidden when the call ends but not
        // shown when it starts.
        Tina.build()
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        view.hideLoading();
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<CategoryShopSimpleResponse>() {
                    @Override
                    public void onSuccess(CategoryShopSimpleResponse obj) {
                        if (obj != null && obj.data != null && obj.data.list != null && !obj.data.list.isEmpty()) {
                            categoryVoList = obj.data.categoryVOS;
                            view.onMoreDataLoaded(obj.data);
                            canLoadMore = obj.data.totalPage == 0 || obj.data.totalPage > request.getPage();
                        } else {
                            view.onMoreDataFailed();
                            canLoadMore = false;
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // The TinaException message is shown before the view is told that the
                        // load-more failed.
                        view.showMsg(e.getErrorMsg());
                        view.onMoreDataFailed();
                        canLoadMore = false;
                    }
                })
                .request();
    }


    @Override
    public void updateRequestByCityCode(City city) {

    }

    @Override
    public boolean canLoadMore() {
        return canLoadMore;
    }


    @Override
    public void updateRequestByPropertie(FacetInfo.Propertie checkedItem) {

    }

    @Override
    public void refreshRequestByPropertie(FacetInfo.Propertie checkedItem) {

    }

    @Override
    public SearchBaseRequest getSearchBaseRequest() {
        return new SearchBaseRequest();
    }

}
