/*
 * Shop search tab, built the same way as the service tab but with a TabOfShopPresenter. It loads
 * shop results in pages and reacts to bus events while attached: tag, city and condition changes,
 * sort updates and refreshes, and the closing of the city popup. onShopLoaded finishes the refresh
 * state, marks the tab as loaded and switches between the list and the empty view. The list setup
 * depends on the search-shop setting, and pubDemand and updateKeyword hand their arguments
 * straight to the presenter.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvatia.bundle_search_tab.activity.SearchTabActivity;
import com.alvatia.bundle_search_tab.base.Preconditions;
import com.alvatia.bundle_search_tab.contract.TabBaseContract;
import com.alvatia.bundle_search_tab.presenter.TabOfShopPresenter;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.event.CitySelectPopDismissEvent;
import com.alvatia.event.CitySelectedEvent;
import com.alvatia.event.SearchTabConditionEvent;
import com.alvatia.event.SortRefreshEvent;
import com.alvatia.event.SortUpdatedEvent;
import com.alvatia.event.TagSelectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class TabOfShopView extends TabBaseView implements TabBaseContract.View {
    private TabOfShopPresenter mPresenter;
    /**
     * Holds the same activity as the inherited field and is set again after the base constructor.
     */
    private SearchTabActivity hostActivity;

    public TabOfShopView(Context context) {
        super(context);
        this.hostActivity = (SearchTabActivity) context;
        // init runs after the base constructor, so the bound views exist when the filter bar is
        // built.
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        HermesEventBus.getDefault().unregister(this);
    }

    @Override
    public void requestData() {
        showLoading();
        mPresenter.requestShopData(true);
    }

    @Override
    protected void init() {
        setPresenter(new TabOfShopPresenter(this, getContext()));
        // The filter bar receives the presenter, so mPresenter must be set first.
        filterTabBar = new FilterTabBar(hostActivity, baseTabFilterLay, mPresenter);
        requestData();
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
                mPresenter.requestShopData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.requestShopData(true);
            }
        });
    }

    @Override
    public void showMsg(String msg) {

    }

    /**
     * Any non-zero status creates the empty view once before the switch. Example: a load-more with
     * status 1 finishes with no more data but keeps the list visible.
     */
    public void onShopLoaded(boolean isRefresh, int status) {
        finishLoaded(isRefresh, status);
        hasInited = true;
        if (status != 0) {
            createEmptyView();
        }
        switchVisbility(isRefresh, status, false);
    }

    @Override
    public void createEmptyView() {
        if (emptyView == null) {
            // Built once per view with type 2 and component id 2. Tapping a recommended keyword
            // passes it to the host's refreshByKeyword.
            emptyView = new SearchEmptyView(getContext(), 2, hostActivity.getKeyword());
            emptyView.setComponentId(2, hostActivity.getKeyword(), hostActivity.getCategoryId());
            emptyView.setOnSearchEmptyViewClickListener(new SearchEmptyView.OnSearchEmptyViewClickListener() {
                @Override
                public void ooRecommendItemClick(String keyword) {
                    hostActivity.refreshByKeyword(keyword);
                }
            });
            recyclerViewLayout.addView(emptyView);
        }
    }

    public void setPresenter(TabOfShopPresenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    protected void initRecyclerView(Context context, LinearLayoutManager linearLayoutManager) {
        // Under plan B of the search-shop setting the list is set up here, and otherwise by the
        // base setup. This runs from the base constructor, before this class's fields are
        // assigned, so it reads only static state such as Settings.
        if (Settings.searchShopABSetting.isPlanB()) {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            super.initRecyclerView(context, linearLayoutManager);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        // Returns null until setAdapter has been called.
        return recyclerView.getAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagSelectedEvent tagSelectedEvent) {
        // Events without a property are ignored. With ifRefresh set, the filter bar is only
        // resynced; otherwise the first page is fetched and the list scrolls to the top.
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
            mPresenter.requestShopData(true);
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
        try {
            // An exception at any of these steps skips the rest of them and is dropped.
            filterTabBar.setSelectedCity(citySelectedEvent.city);
            mPresenter.updateRequestByCityCode(citySelectedEvent.city);
            mPresenter.requestShopData(true);
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelectPopDismissEvent(CitySelectPopDismissEvent citySelectPopDismissEvent) {
        // When the city popup closes, the city item's icon is reset to the downward selected-city
        // icon; nothing is reloaded.
        FilterItemView cityItemView = filterTabBar.getCityItemView();
        if (cityItemView != null) {
            cityItemView.setIco(R.drawable.ico_filter_city_selected_down);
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
        mPresenter.requestShopData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortUpdatedEvent event) {
        // Unlike the service tab, this tab handles sort events of any type; only an empty sort
        // string is ignored.
        if (TextUtils.isEmpty(event.sort)) {
            return;
        }
        showLoading();
        mPresenter.updateRequestBySort(event.sort);
        mPresenter.requestShopData(true);
        filterTabBar.setSelectedSort(event.sort);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortRefreshEvent sortRefreshEvent) {
        if (TextUtils.isEmpty(sortRefreshEvent.sort)) {
            return;
        }
        // Refreshes the sort without a fetch, then syncs the bar to the sort read back from the
        // presenter.
        mPresenter.refreshRequestBySort(sortRefreshEvent.sort);
        filterTabBar.setSelectedSort(mPresenter.getSearchBaseRequest().getSort());
        filterTabBar.setFilterItemStatu(mPresenter.getSearchBaseRequest());
    }

    public void showPubDemandView() {
        // Added once with component id 2. Unlike the service tab, showing it leaves the host's pub
        // view as it is.
        if (pubDemandView == null) {
            pubDemandView = new PubDemandInSearchView(hostActivity);
            pubDemandView.setActivity(hostActivity);
            String keyword = hostActivity.getKeyword();
            pubDemandView.setComponentId(keyword, hostActivity.getCategoryId(), 2);
            recyclerViewLayout.addView(pubDemandView);
        }
        if (!pubDemandView.isNeedHideView) {
            pubDemandView.setVisibility(View.VISIBLE);
            pubDemandView.setGapLineVisbility(View.VISIBLE);
        }
    }

    public void pubDemand(String keyword, String isPreDemand) {
        // Hands both arguments to the presenter without changing any view.
        mPresenter.pubDemand(keyword, isPreDemand);
    }

    public void updateKeyword(String keyword) {
        mPresenter.updateKeyword(keyword);
    }
}
