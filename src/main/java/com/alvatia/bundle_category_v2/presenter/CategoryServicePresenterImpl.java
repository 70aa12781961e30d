/*
 * Drives a paged list of category services. It fills one reusable CategoryServiceSimpleRequest,
 * sends it through Tina, and reports the result to the View. initServiceData and
 * requestGuessUserLike both reset the request to page 0 and go through requestData, which shows
 * and hides loading and then calls onInitDataLoaded or onInitDataFailed. loadMoreServiceData
 * advances the page and answers through the more-data callbacks. The request object and the
 * canLoadMore flag are shared by all these calls, so a load-more continues from whatever page the
 * last request left, and canLoadMore stays false until a first load has returned items.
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
import com.alvatia.bundle_category_v2.model.CategoryServiceSimpleRequest;
import com.alvatia.bundle_category_v2.model.CategoryServiceSimpleResponse;
import com.alvatia.bundle_category_v2.model.CategoryVO;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.config.PageSignConfig;

import java.util.List;

public class CategoryServicePresenterImpl implements CategoryServicePresenter.Presenter {

    private CategoryServicePresenter.View view;
    private CategoryPageVO.CategoryPageSearchItemVO categoryItem;
    /**
     * Reused for every call: initRequest rewrites its fields in place, and its page number carries
     * over between calls so load-more can count forward from it.
     */
    private CategoryServiceSimpleRequest request;
    private List<CategoryVO> categoryVoList;
    private City city;

    private int REQUEST_TIMES = 3;
    private int times;
    /**
     * Becomes true only after a response with a non-empty list; every empty result or failed call
     * sets it back to false.
     */
    private boolean canLoadMore = false;

    public CategoryServicePresenterImpl(CategoryServicePresenter.View view, CategoryPageVO.CategoryPageSearchItemVO categoryItem) {
        this.view = view;
        this.categoryItem = categoryItem;
        request = new CategoryServiceSimpleRequest();
    }

    /**
     * Rebuilds the shared request before each call. With isLoadMore true the current page is
     * incremented (0 becomes 1, 1 becomes 2); with false it restarts at 0. Token and dk are copied
     * from a new ZbjTinaBasePreRequest each time, and the category fields are copied only when a
     * category item was given.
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
            request.setCategorySwitch(categoryItem.categorySwitch);
        }

        // A missing latitude or longitude in UserCache is sent as 0.0 instead of being left unset.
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
        // initRequest has already copied the category fields; they are set again here, and
        // isSearch is passed on as the sort value before the first-page request runs.
        initRequest(false);
        if (categoryItem != null) {
            request.setCategoryId(categoryItem.categoryId);
            request.setKeyword(categoryItem.keyword);
            request.setCategorySwitch(categoryItem.categorySwitch);
        }
        request.setSort(isSearch);
        requestData();
    }

    @Override
    public void initServiceData(String keyword, int isSearch) {
        // Same steps as requestGuessUserLike: restart at page 0, set sort from isSearch, then run
        // the first-page request.
        initRequest(false);
        if (categoryItem != null) {
            request.setCategoryId(categoryItem.categoryId);
            request.setKeyword(categoryItem.keyword);
            request.setCategorySwitch(categoryItem.categorySwitch);
        }
        request.setSort(isSearch);
        requestData();
    }

    /**
     * Sends the first-page request with both start and end callbacks, so the view shows loading
     * before the call and hides it after.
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
                .callBack(new TinaSingleCallBack<CategoryServiceSimpleResponse>() {
                    @Override
                    public void onSuccess(CategoryServiceSimpleResponse obj) {
                        // A response counts as loaded only when data.list has at least one item; a
                        // null response, null data or an empty list goes to onInitDataFailed just
                        // like a failed call.
                        if (obj != null && obj.data != null && obj.data.list != null && !obj.data.list.isEmpty()) {
                            categoryVoList = obj.data.categoryVOS;
                            view.onInitDataLoaded(obj.data);
                            // A totalPage of 0 always allows more loads; otherwise more remain
                            // while totalPage is above the page just requested. With totalPage 3:
                            // page 0 gives true, page 2 gives true, page 3 gives false.
                            canLoadMore = obj.data.totalPage == 0 || obj.data.totalPage > request.getPage();
                        } else {
                            view.onInitDataFailed();
                            canLoadMore = false;
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // No message is shown when the first page fails, unlike the load-more
                        // path.
                        view.onInitDataFailed();
                        canLoadMore = false;
                    }
                })
                .request();
    }

    @Override
    public void loadMoreServiceData() {
        // The page is advanced before the call is built, so the first load-more after a first page
        // asks for page 1.
        initRequest(true);
        // Only the end callback is registered: the loading indicator is hidden when the call ends
        // but is not shown when it starts.
        Tina.build()
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        view.hideLoading();
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<CategoryServiceSimpleResponse>() {
                    @Override
                    public void onSuccess(CategoryServiceSimpleResponse obj) {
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
                        // The error text from the TinaException is shown before the view is told
                        // that the load failed.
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
