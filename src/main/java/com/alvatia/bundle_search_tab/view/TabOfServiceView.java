/*
 * Service search tab. It wires a TabOfServicePresenter and a FilterTabBar into the base tab, loads
 * service results in pages, and reacts to tag, city, condition, sort and filter events from
 * HermesEventBus. Events that change the query update the presenter's request, show the loader and
 * fetch the first page; refresh-style events only resync the filter bar. The presenter reports
 * back through onServiceLoaded, which finishes the refresh state, marks the tab as loaded and
 * switches between the list and the empty view. Events arrive only while the view is attached,
 * from onAttachedToWindow until onDetachedFromWindow.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvatia.bundle_search_tab.activity.SearchTabActivity;
import com.alvatia.bundle_search_tab.adapter.ServiceAdapter;
import com.alvatia.bundle_search_tab.base.Preconditions;
import com.alvatia.bundle_search_tab.contract.TabBaseContract;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.bundle_search_tab.presenter.TabOfServicePresenter;
import com.alvatia.event.CitySelectedEvent;
import com.alvatia.event.ComprehensiveFilterEvent;
import com.alvatia.event.SearchTabConditionEvent;
import com.alvatia.event.SortRefreshEvent;
import com.alvatia.event.SortUpdatedEvent;
import com.alvatia.event.TagSelectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class TabOfServiceView extends TabBaseView implements TabBaseContract.View {

    private TabOfServicePresenter mPresenter;
    /**
     * Holds the same activity as the inherited field and is set again after the base constructor.
     */
    private SearchTabActivity hostActivity;

    public TabOfServiceView(Context context) {
        super(context);
        this.hostActivity = (SearchTabActivity) context;
        // init runs after the base constructor, so the bound views, baseTabFilterLay included,
        // exist when the filter bar is built.
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        HermesEventBus.getDefault().unregister(this);
    }

    @Override
    protected void init() {
        setPresenter(new TabOfServicePresenter(this, getContext()));
        // The filter bar receives the presenter, so mPresenter must be set first.
        filterTabBar = new FilterTabBar(hostActivity, baseTabFilterLay, mPresenter);
        requestData();
    }

    @Override
    public void requestData() {
        showLoading();
        // true asks for the first page, the same flag a pull-down refresh passes.
        mPresenter.requestServiceData(true);
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        HermesEventBus.getDefault().register(this);
        // Replaces the base class's empty listener: pull-down reloads the first page, and pull-up
        // asks for the next one.
        baseSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.requestServiceData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.requestServiceData(true);
            }
        });
    }

    /**
     * Any non-zero status creates the empty view once, before the visibility switch, so it exists
     * when switchVisbility shows it. Example: a refresh with status 0 shows the list, and a
     * refresh with status 1 shows the empty view.
     */
    public void onServiceLoaded(boolean isRefresh, int status) {
        finishLoaded(isRefresh, status);
        hasInited = true;
        if (status != 0) {
            createEmptyView();
        }
        switchVisbility(isRefresh, status, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagSelectedEvent tagSelectedEvent) {
        // Events without a property are ignored. With ifRefresh set, the request is refreshed and
        // the filter bar and sort are resynced, with no fetch and no loader; otherwise the request
        // is updated, the first page is fetched and the list scrolls to the top.
        if (tagSelectedEvent.propertie == null) {
            return;
        }
        if (tagSelectedEvent.ifRefresh) {
            mPresenter.refreshRequestByPropertie(tagSelectedEvent.propertie);
            filterTabBar.setFilterItemStatu(mPresenter.getSearchBaseRequest());
            filterTabBar.setSelectedSort(mPresenter.getSearchBaseRequest().getSort());
        } else {
            showLoading();
            mPresenter.updateRequestByPropertie(tagSelectedEvent.propertie);
            mPresenter.requestServiceData(true);
            filterTabBar.setFilterItemStatu(mPresenter.getSearchBaseRequest());
            backToTop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CitySelectedEvent citySelectedEvent) {
        if (citySelectedEvent == null) {
            return;
        }
        if (citySelectedEvent.city == null) {
            return;
        }
        showLoading();
        // An exception at any of these steps skips the rest of them and is dropped.
        try {
            filterTabBar.setSelectedCity(citySelectedEvent.city);
            mPresenter.updateRequestByCityCode(citySelectedEvent.city);
            mPresenter.requestServiceData(true);
        } catch (Exception e) {

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchTabConditionEvent conditionEvent) {
        if (conditionEvent.request == null) {
            return;
        }
        showLoading();
        // The filter bar is synced to the incoming request before the presenter takes it over and
        // fetches.
        filterTabBar.setFilterItemStatu(conditionEvent.request);
        mPresenter.updateRequest(conditionEvent.request);
        mPresenter.requestServiceData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortUpdatedEvent event) {
        // Only sort events of type 2 apply to this tab, and an empty sort string is ignored.
        if (event.type == 2) {
            if (TextUtils.isEmpty(event.sort)) {
                return;
            }
            showLoading();
            mPresenter.updateRequestBySort(event.sort);
            mPresenter.requestServiceData(true);
            filterTabBar.setSelectedSort(event.sort);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ComprehensiveFilterEvent event) {
        // The label of a type-2 filter event is applied through updateRequestBySort, so its value
        // takes the place of the sort set by SortUpdatedEvent.
        if (event.type == 2) { //点击综合筛选
            FilterLabel label = event.label;
            if (label == null) {
                return;
            }
            showLoading();
            filterTabBar.setComprehensiveValue(event.label);
            mPresenter.updateRequestBySort(label.getValue());
            mPresenter.requestServiceData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortRefreshEvent sortRefreshEvent) {
        if (TextUtils.isEmpty(sortRefreshEvent.sort)) {
            return;
        }
        // Refreshes the sort without a fetch, then syncs the bar to the sort read back from the
        // presenter rather than the one in the event.
        mPresenter.refreshRequestBySort(sortRefreshEvent.sort);
        filterTabBar.setSelectedSort(mPresenter.getSearchBaseRequest().getSort());
        filterTabBar.setFilterItemStatu(mPresenter.getSearchBaseRequest());
    }

    @Override
    public void createEmptyView() {
        // Built once per view with type 1 and component id 6. Tapping a recommended keyword passes
        // it to the host's refreshByKeyword.
        if (emptyView == null) {
            emptyView = new SearchEmptyView(getContext(), 1, hostActivity.getKeyword());
            emptyView.setComponentId(6, hostActivity.getKeyword(), hostActivity.getCategoryId());
            emptyView.setOnSearchEmptyViewClickListener(new SearchEmptyView.OnSearchEmptyViewClickListener() {
                @Override
                public void ooRecommendItemClick(String keyword) {
                    hostActivity.refreshByKeyword(keyword);
                }
            });
            recyclerViewLayout.addView(emptyView);
        }
    }

    public void setPresenter(TabOfServicePresenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    public void setAdapter(ServiceAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void showPubDemandView() {
        // Added to the list layout only once, and later calls just show it again. Unless it is
        // flagged to stay hidden, it also hides the host's pub view so only one of the two shows.
        if (pubDemandView == null) {
            pubDemandView = new PubDemandInSearchView(hostActivity);
            pubDemandView.setActivity(hostActivity);
            String keyword = hostActivity.getKeyword();
            pubDemandView.setComponentId(keyword, hostActivity.getCategoryId(), 6);
            recyclerViewLayout.addView(pubDemandView);
        }
        if (!pubDemandView.isNeedHideView) {
            hostActivity.showPubView(false);
            pubDemandView.setVisibility(View.VISIBLE);
            pubDemandView.setGapLineVisbility(View.VISIBLE);
        }
    }
}
