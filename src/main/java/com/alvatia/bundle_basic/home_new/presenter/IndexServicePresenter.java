/*
 * Declares the contract for a paged service list: the presenter starts the first page, loads
 * further pages, reports whether more remain and takes a city filter, and the view gets loading,
 * success and failure callbacks for each kind of load.
 */
package com.alvatia.bundle_basic.home_new.presenter;

import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.ServiceListResponse;

public interface IndexServicePresenter {

    interface Presenter {
        void initServiceData();

        void loadMoreServiceData();

        /**
         * Callers should check this before calling loadMoreServiceData.
         */
        boolean canLoadMore();

        void updateRequestByCityCode(City city);
    }

    interface View {
        void showLoading();

        void hideLoading();

        void onInitDataLoaded(ServiceListResponse.PageVO data);

        void onInitDataFailed();

        void onMoreDataLoaded(ServiceListResponse.PageVO data);

        void onMoreDataFailed();

        void showMsg(String error_msg);
    }
}
