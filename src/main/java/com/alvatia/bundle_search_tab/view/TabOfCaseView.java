/*
 * Drives the case search tab. A FilterTabBar is bound to the presenter, and the view listens on
 * HermesEventBus while attached to the window. It acts only on property, city, filter, sort and
 * sort-refresh events whose type is 2. Most of these update the presenter's request and reload
 * from the start with requestCaseData(true). The property refresh and sort-refresh variants only
 * rewrite the request, sync the filter bar from it and ask the host to scroll to page 2. The
 * presenter reports results through onCaseLoaded. Pull-to-refresh passes true and load-more passes
 * false.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.event.CityChangeEvent;
import com.alvatia.event.FilterChangeEvent;
import com.alvatia.event.PropertyChangeEvent;
import com.alvatia.event.SortChangeEvent;
import com.alvatia.event.SortRefreshEvent;
import com.alvatia.bundle_search_tab.adapter.CaseAdapter;
import com.alvatia.bundle_search_tab.base.Preconditions;
import com.alvatia.bundle_search_tab.contract.TabBaseContract;
import com.alvatia.bundle_search_tab.presenter.TabOfCasePresenter;
import com.alvatia.config.ClickElement;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class TabOfCaseView extends TabBaseView implements TabBaseContract.View {

    /**
     * Assigned in init through setPresenter, which passes it through Preconditions.checkNotNull.
     */
    private TabOfCasePresenter mPresenter;

    public TabOfCaseView(Context context) {
        super(context);
        init();
    }

    @Override
    public void requestData() {
        // Uses the same true flag as pull-to-refresh, so a call here restarts the list instead of
        // appending.
        showLoading();
        mPresenter.requestCaseData(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in onAttachedToWindow, so events stop reaching a view that
        // is off screen.
        HermesEventBus.getDefault().unregister(this);
    }

    private void init() {
        setPresenter(new TabOfCasePresenter(this,getContext()));
        // setPresenter must run first because the filter bar is built with mPresenter.
        filterTabBar = new FilterTabBar(hostActivity, baseTabFilterLay, mPresenter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PropertyChangeEvent propertyChangeEvent) {
        // Events with any other type are dropped, so only this tab reacts to type 2.
        if (propertyChangeEvent.type!=2){
            return;
        }
        if (propertyChangeEvent.data!=null){
            // The refresh path sends no request here. It rewrites the request, copies its filters
            // and sort into the bar and asks the host for page 2. The other path reloads at once
            // and scrolls back to the top.
            if(propertyChangeEvent.refresh){
                mPresenter.refreshRequestByPropertie(propertyChangeEvent.data);
                filterTabBar.setFilterItemStatu(mPresenter.getSearchBaseRequest());
                filterTabBar.setSelectedSort(mPresenter.getSearchBaseRequest().getSort());
                if(hostActivity!=null){
                    hostActivity.scrollToPage(2);
                }
            }else{
                showLoading();
                mPresenter.updateRequestByPropertie(propertyChangeEvent.data);
                mPresenter.requestCaseData(true);
                filterTabBar.setFilterItemStatu(mPresenter.getSearchBaseRequest());
                backToTop();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CityChangeEvent cityChangeEvent) {
        if (cityChangeEvent.type!=2){
            return;
        }
        if (cityChangeEvent.city!=null){
            showLoading();
            try {
                // An empty region id becomes city code 0, otherwise it is parsed. Any exception in
                // this block is caught and ignored, and the remaining steps are skipped.
                int cityCode = TextUtils.isEmpty(cityChangeEvent.city.getRegion_id()) ? 0 : ZbjStringUtils.parseInt(cityChangeEvent.city.getRegion_id());
                filterTabBar.setSelectedCity(cityChangeEvent.city);
                mPresenter.updateRequestByCityCode(cityCode);
                mPresenter.requestCaseData(true);
            }catch (Exception e){
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FilterChangeEvent filterChangeEvent) {
        if (filterChangeEvent.type!=2){
            return;
        }
        if (filterChangeEvent.filter != null) {
            showLoading();
            filterTabBar.setFilterItemStatu(filterChangeEvent.filter);
            mPresenter.updateRequest(filterChangeEvent.filter);
            mPresenter.requestCaseData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortChangeEvent sortChangeEvent) {
        if (sortChangeEvent.type!=2){
            return;
        }
        // TextUtils.isEmpty also covers null, so a missing sort is ignored.
        if (!TextUtils.isEmpty(sortChangeEvent.sort)) {
            showLoading();
            mPresenter.updateRequestBySort(sortChangeEvent.sort);
            mPresenter.requestCaseData(true);
            filterTabBar.setSelectedSort(sortChangeEvent.sort);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortRefreshEvent sortRefreshEvent) {
        if (sortRefreshEvent.type!=2){
            return;
        }
        if (!TextUtils.isEmpty(sortRefreshEvent.sort)) {
            mPresenter.refreshRequestBySort(sortRefreshEvent.sort);
            // The bar reads the sort back from the presenter's request, not from the event, so it
            // shows whatever refreshRequestBySort stored.
            filterTabBar.setSelectedSort(mPresenter.getSearchBaseRequest().getSort());
            filterTabBar.setFilterItemStatu(mPresenter.getSearchBaseRequest());
            if(hostActivity!=null){
                hostActivity.scrollToPage(2);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        HermesEventBus.getDefault().register(this);
        baseSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.requestCaseData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.requestCaseData(true);
            }
    });

    }

    public void onCaseLoaded(boolean isHasData, int currentPage) {
        finishLoaded(isHasData, currentPage != -1);
        hasInited = true;
        // The empty view is created for any currentPage other than 0, including -1, but only once
        // because createEmptyView checks for null. A currentPage of -1 also makes the second
        // finishLoaded argument false.
        if (currentPage != 0) {
            createEmptyView();
        }
        switchVisbility(isHasData, currentPage, false);
    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void createEmptyView() {
        if (emptyView == null) {
            emptyView = new SearchEmptyView(getContext(), 3,hostActivity.getKeyword());
            emptyView.setComponentId(PubDemandInSearchView.CASE_COMPONENT_ID);
            emptyView.setOnSearchEmptyViewClickListener(new SearchEmptyView.OnSearchEmptyViewClickListener() {
                @Override
                public void onSubmitButtonClick() {
                    ZbjContainer.getInstance().goBundle(getContext(), "pub_bid_demand_index");
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pub",null));
                }

                @Override
                public void ooRecommendItemClick(String keyword) {
                    hostActivity.refreshByKeyword(keyword);
                }

            });
            recyclerViewLayout.addView(emptyView);
        }
    }

    public void setPresenter(TabOfCasePresenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }



    /**
     * Binds the given adapter to the recyclerView inherited from the base view.
     */
    public void setAdapter(CaseAdapter caseAdapter) {
        recyclerView.setAdapter(caseAdapter);
    }

    public void showPubDemandView() {
        // Built and added only once. Every call makes it visible, and nothing in this class hides
        // it again.
        if(pubDemandView==null) {
            pubDemandView = new PubDemandInSearchView(getContext());
            pubDemandView.setActivity(hostActivity);
            pubDemandView.setComponentId(PubDemandInSearchView.CASE_COMPONENT_ID);
            recyclerViewLayout.addView(pubDemandView);

        }
        pubDemandView.setVisibility(View.VISIBLE);
    }
}
