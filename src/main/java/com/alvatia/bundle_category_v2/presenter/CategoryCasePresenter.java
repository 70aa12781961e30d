/*
 * Contract between a category case list screen and its presenter: the presenter builds and sends
 * paged requests and reports results through View callbacks, kept separate for the first page and
 * for further pages.
 */
package com.alvatia.bundle_category_v2.presenter;

import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_category_v2.model.CategoryCaseSimple;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;

public interface CategoryCasePresenter {


    interface View {

        void showMsg(String msg);

        void showLoading();

        void hideLoading();

        /**
         * Receives the first page; CategoryCasePresenterImpl calls it only when the response list
         * is non-empty.
         */
        void onInitDataLoaded(CategoryCaseSimple simple);

        void onInitDataFailed();

        void onMoreDataLoaded(CategoryCaseSimple simple);

        void onMoreDataFailed();

        void inflateGuessUserLike(GuessULikeResponse response);

    }

    interface Presenter {
        /**
         * 初始化加载接口
         *
         * @param sort 1: 综合 2: 默认排序 3: 价格从高到低 4: 价格从低到高
         */
        void initCaseData(String keyWord, int sort);

        /**
         * 加载更多的接口
         */
        void loadMoreCaseData();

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
        void requestGuessUserLike();

        /**
         * Tells the view whether another loadMoreCaseData call may be made, as decided by the last
         * response.
         */
        boolean canLoadMore();

        SearchBaseRequest getSearchBaseRequest();
    }
}
