/*
 * Contract between a category service list screen and its presenter, shaped like the case
 * contract: first-page and next-page loads report back through View callbacks, filter methods
 * update the request, and a guess-you-like list is requested by category id and page.
 */
package com.alvatia.bundle_category_v2.presenter;

import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_category_v2.model.CategoryServiceSimple;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;

public interface CategoryServicePresenter {


    interface View {

        void showMsg(String msg);

        void showLoading();

        void hideLoading();

        /**
         * Called with the first page produced by initServiceData.
         */
        void onInitDataLoaded(CategoryServiceSimple simple);

        void onInitDataFailed();

        void onMoreDataLoaded(CategoryServiceSimple simple);

        void onMoreDataFailed();

        /**
         * Receives the result of requestGuessUserLike.
         */
        void inflateGuessUserLike(GuessULikeResponse response);

    }

    interface Presenter {
        /**
         * 初始化加载接口
         *
         * @param sort 1: 综合 2: 默认排序 3: 价格从高到低 4: 价格从低到高
         */
        void initServiceData(String keyWord, int sort);

        /**
         * 加载更多的接口
         */
        void loadMoreServiceData();

        /**
         * 更新请求对象
         */
        void updateRequestByCityCode(City city);

        /**
         * 更新请求对象 for 性质的筛选
         */
        void updateRequestByPropertie(FacetInfo.Propertie propertie);

        void refreshRequestByPropertie(FacetInfo.Propertie propertie);

        //猜你喜欢接口
        void requestGuessUserLike(Long categoryId, int page);

        /**
         * Checked by the view before it calls loadMoreServiceData.
         */
        boolean canLoadMore();

        SearchBaseRequest getSearchBaseRequest();
    }
}
