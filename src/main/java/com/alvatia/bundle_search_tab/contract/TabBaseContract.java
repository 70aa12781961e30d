/*
 * Pairs a search tab's view, which shows messages and an empty state, with a presenter that
 * exposes its current query as a SearchBaseRequest and reacts to filter changes.
 */
package com.alvatia.bundle_search_tab.contract;

import com.alvatia.bundle_search_tab.base.BasePresenter;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;

public interface TabBaseContract {
    interface View {
        void showMsg(String msg);

        void createEmptyView();

    }

    interface Presenter extends BasePresenter {
        SearchBaseRequest getSearchBaseRequest();

        void onFilterChanged(FilterLabel filterLabel);
    }

}
