/*
 * Declares the contract between a category shop list screen and its presenter. The View receives
 * loading, message and data callbacks, while the Presenter builds and sends the paged shop
 * request. In CategoryShopPresenterImpl, loading is hidden when a request ends, then either the
 * init callbacks answer a first-page load or the more callbacks answer a load-more.
 */
package com.alvatia.bundle_category_v2.presenter;

import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_category_v2.model.CategoryShopSimple;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;

public interface CategoryShopPresenter {

    /**
     * Callbacks from the presenter: the init pair answers a first-page load, the more pair answers
     * a load-more.
     */
    interface View {
        void showLoading();

        void hideLoading();

        void showMsg(String msg);

        /**
         * CategoryShopPresenterImpl calls this only when the response data holds a non-empty list.
         */
        void onInitDataLoaded(CategoryShopSimple shopSimple);

        void onInitDataFailed();

        void onMoreDataLoaded(CategoryShopSimple shopSimple);

        void onMoreDataFailed();

        void inflateGuessUserLike(GuessULikeResponse response);

    }

    interface Presenter {
        /**
         * 获取搜索参数实体
         */
        SearchBaseRequest getSearchBaseRequest();

        /**
         * 更新当前城市Code参数
         */
        void updateRequestByCityCode(City cityCode);

        /**
         * 更新筛选条件参数
         */
        void updateRequestByPropertie(FacetInfo.Propertie checkedItem);

        /**
         * 重新刷新筛选条件参数
         */
        void refreshRequestByPropertie(FacetInfo.Propertie checkedItem);

        /**
         * 是否能加载跟多页面
         */
        boolean canLoadMore();

        /**
         * 导航默认加载页面数据
         */
        void initShopData(String keyword, int isSearch);

        /**
         * 默认加载数据
         *
         * @param categoryId
         */
        void requestGuessUserLike(Long categoryId, int isAll);

        /**
         * 加载更多数据
         */
        void loadMoreShopData();

    }
}
