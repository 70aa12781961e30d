/*
 * Loads category case results page by page and hands them to the view. One
 * CategoryCaseSimpleRequest is built in the constructor and reused: initRequest refreshes its
 * page, page sign, token fields, category filter and location before each send. initCaseData
 * restarts at page 0 with a sort order, loadMoreCaseData advances one page, and both set the flag
 * that canLoadMore returns.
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
import com.alvatia.bundle_category_v2.model.CategoryCaseSimpleRequest;
import com.alvatia.bundle_category_v2.model.CategoryCaseSimpleResponse;
import com.alvatia.bundle_category_v2.model.CategoryPageVO;
import com.alvatia.bundle_category_v2.model.CategoryVO;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.model.ShopinFirstTabResponse;
import com.alvatia.config.PageSignConfig;

import java.util.ArrayList;
import java.util.List;

public class CategoryCasePresenterImpl implements CategoryCasePresenter.Presenter {

    private CategoryCasePresenter.View view;

    /**
     * Shared by every call, so page, sort and filter values persist between initCaseData and
     * loadMoreCaseData.
     */
    private CategoryCaseSimpleRequest request;

    private City city;
    /**
     * 总标签数据
     */
    private List<CategoryVO> categoryVoList;


    private int times;
    private int REQUEST_TIMES = 3;
    /**
     * False until a first page succeeds; set false again on any failure or empty list.
     */
    private boolean canLoadMore = false;

    /**
     * May be null; then the request's category id, keyword and switch are left as they were.
     */
    private CategoryPageVO.CategoryPageSearchItemVO categoryItem;


    public CategoryCasePresenterImpl(CategoryCasePresenter.View view, CategoryPageVO.CategoryPageSearchItemVO searchItemVO) {
        this.view = view;
        this.categoryItem = searchItemVO;
        request = new CategoryCaseSimpleRequest();
    }

    /**
     * nextPage true adds one to the current page and false resets it to 0, so the first load asks
     * for page 0 and each later loadMore for 1, 2 and so on.
     */
    private void initRequest(boolean nextPage) {
        if (nextPage) {
            request.setPage(request.getPage() + 1);
        } else {
            request.setPage(0);
        }
        request.setPageSign(PageSignConfig.Companion.getCATEGORY_PAGE_PAGESIGN());

        // Token and dk are copied from a new ZbjTinaBasePreRequest on every call.
        ZbjTinaBasePreRequest basePreRequest = new ZbjTinaBasePreRequest();
        request.setToken(basePreRequest.getToken());
        request.setDk(basePreRequest.getDk());
        if (categoryItem != null) {
            request.setCategoryId(categoryItem.categoryId);
            request.setKeyword(categoryItem.keyword);
            request.setCategorySwitch(categoryItem.categorySwitch);
        }

        // Cached coordinate strings are parsed; a missing value becomes 0.0, so both coordinates
        // are always set.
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
    public void initCaseData(String keyWord, int sort) {
        // Paging restarts at page 0 before the sort is set.
        initRequest(false);
        if (categoryItem != null) {
            request.setCategoryId(categoryItem.categoryId);
            request.setKeyword(categoryItem.keyword);
            request.setCategorySwitch(categoryItem.categorySwitch);
        }
        request.setSort(sort);
        // The start and end callbacks bracket the request with showLoading and hideLoading.
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                view.showLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                view.hideLoading();
            }
        }).call(request).callBack(new TinaSingleCallBack<CategoryCaseSimpleResponse>() {
            @Override
            public void onSuccess(CategoryCaseSimpleResponse categoryCaseSimpleResponse) {

                // A null response, null data, or a null or empty list counts as a failed first
                // load, so the view gets onInitDataFailed instead of an empty page.
                if (categoryCaseSimpleResponse == null || categoryCaseSimpleResponse.data == null ||
                        categoryCaseSimpleResponse.data.list == null || categoryCaseSimpleResponse.data.list.isEmpty()) {
                    view.onInitDataFailed();
                    canLoadMore = false;
                    return;
                }
                categoryVoList = categoryCaseSimpleResponse.data.categoryVOS;
                view.onInitDataLoaded(categoryCaseSimpleResponse.data);
                // A totalPage of 0 keeps paging on until an empty or failed response; with
                // totalPage 3, paging stays on after pages 0, 1 and 2 and turns off once page 3
                // was requested.
                canLoadMore = categoryCaseSimpleResponse.data.totalPage == 0 || categoryCaseSimpleResponse.data.totalPage > request.getPage();
            }

            @Override
            public void onFail(TinaException e) {
                // A failure reaches the view the same way as an empty result, with no message
                // shown.
                view.onInitDataFailed();
                canLoadMore = false;
            }
        }).request();

    }


    private ShopinFirstTabResponse.PageVO deleteTpYanXuan(ShopinFirstTabResponse.PageVO pageVO) {
        if (pageVO == null || pageVO.getList() == null || pageVO.getList().size() == 0) {
            return pageVO;
        }
        ArrayList<ShopInfo> tpyanxuanList = pageVO.getList();
        for (ShopInfo info : tpyanxuanList) {
            if (info.getShopType() == 2) {
                tpyanxuanList.remove(info);
                break;
            }
        }
        pageVO.setList(tpyanxuanList);
        return pageVO;
    }


    @Override
    public void loadMoreCaseData() {
        // The page is advanced before sending and is not rolled back on failure; only initCaseData
        // resets it.
        initRequest(true);
        // No start callback is set, so showLoading is not called for paging, yet hideLoading still
        // runs when the request ends.
        Tina.build().endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                view.hideLoading();
            }
        }).call(request).callBack(new TinaSingleCallBack<CategoryCaseSimpleResponse>() {
            @Override
            public void onSuccess(CategoryCaseSimpleResponse categoryCaseSimpleResponse) {
                // A missing or empty list ends paging through onMoreDataFailed, the same path as a
                // failure.
                if (categoryCaseSimpleResponse == null || categoryCaseSimpleResponse.data == null ||
                        categoryCaseSimpleResponse.data.list == null || categoryCaseSimpleResponse.data.list.isEmpty()) {
                    view.onMoreDataFailed();
                    canLoadMore = false;
                    return;
                }
                categoryVoList = categoryCaseSimpleResponse.data.categoryVOS;
                view.onMoreDataLoaded(categoryCaseSimpleResponse.data);
                canLoadMore = categoryCaseSimpleResponse.data.totalPage == 0 || categoryCaseSimpleResponse.data.totalPage > request.getPage();
            }

            @Override
            public void onFail(TinaException e) {
                // Unlike the first load, a paging failure shows the error message before
                // onMoreDataFailed.
                view.showMsg(e.getErrorMsg());
                view.onMoreDataFailed();
                canLoadMore = false;
            }
        }).request();
    }

    @Override
    public void updateRequestByCityCode(City city) {

    }

    @Override
    public void updateRequestByPropertie(FacetInfo.Propertie propertie) {
    }

    @Override
    public void refreshRequestByPropertie(FacetInfo.Propertie propertie) {

    }


    @Override
    public boolean canLoadMore() {
        return canLoadMore;
    }

    @Override
    public SearchBaseRequest getSearchBaseRequest() {
        return new SearchBaseRequest();
    }

    @Override
    public void requestGuessUserLike() {
        return ;
    }

}
