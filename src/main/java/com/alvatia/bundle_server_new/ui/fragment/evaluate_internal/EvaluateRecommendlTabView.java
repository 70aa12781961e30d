/*
 * Shows the recommended evaluations of a service as a list that pages in more items on scroll.
 * initData creates the presenter and asks for the first page. The presenter answers through
 * onItemLoad, which shows the list or the empty view. Scrolling to the end calls p_loadMoreData,
 * and its reply appends through onMoreItemLoad or onMoreItemLoadFailed. A short page marks the
 * list as finished.
 */
package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dortarel.widget.R;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseView;
import com.alvatia.bundle_server_new.adapter.EvaluateRecyclerAdapter;
import com.alvatia.bundle_server_new.model.EvaluateListResponse;
import com.alvatia.bundle_server_new.model.internal.EvaluateListDataListVo;
import com.alvatia.bundle_server_new.presenter.evaluate_internal.EvaluateTabPresenter;
import com.alvatia.bundle_server_new.presenter.evaluate_internal.EvaluateTabPresenterImpl;
import com.alvatia.bundle_server_new.view.StickyXRecyclerView;

import java.util.List;

/**
 * Recommended evaluations of the service, with load-more paging; the page of the evaluation tab.
 * Built as EvaluateAllTabView with the recommended flag set. When the first page is empty, an
 * empty view replaces the list.
 */
public class EvaluateRecommendlTabView extends BaseView implements EvaluateTabView {

    /**
     * Flag sent with every request and compared with the flag echoed in onItemLoad, so replies
     * meant for the all-evaluations view are ignored here.
     */
    private static final int RECOMMENDED = 1;

    StickyXRecyclerView mXRecyclerView;
    View mEmptyView;

    private EvaluateTabPresenter presenter;
    private EvaluateRecyclerAdapter adapter;

    public EvaluateRecommendlTabView(Context context) {
        super(context);
    }

    @Override
    public View loadView(Context context) {
        // The views are looked up and set up before the root is returned, so the fields are ready
        // before initData can run.
        View rootView = View.inflate(context, com.alvatia.client.R.layout.fragment_service_list, null);
        mXRecyclerView = rootView.findViewById(R.id.sticky_xrecycler);
        mEmptyView = rootView.findViewById(com.alvatia.client.R.id.fragment_service_list_empty);
        initView();
        return rootView;
    }

    @Override
    public void renderView(Bundle bundle) {
    }

    private void initView() {
        mXRecyclerView.setFocusable(false);
        mXRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mXRecyclerView.setNestedScrollingEnabled(true);
        mXRecyclerView.setVerticalScrollBarEnabled(false);
        mXRecyclerView.setHorizontalScrollBarEnabled(false);
        // Only load-more paging is used, so pull-to-refresh is off and onRefresh below does
        // nothing.
        mXRecyclerView.setPullRefreshEnabled(false);
        mXRecyclerView.setLoadingMoreEnabled(true);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mXRecyclerView.setRefreshProgressStyle(17);
        mXRecyclerView.setLoadingMoreProgressStyle(2);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Page argument is 0 here as in initData, so the presenter decides which page
                // comes next.
                presenter.p_loadMoreData(RECOMMENDED, 0);
            }
        });
    }

    /**
     * Loads the first page. The context must be the Activity whose hashCode keys the interactor
     * that the evaluation tab's presenter set up.
     */
    public void initData() {
        // Created lazily and kept, so a second initData reuses the same presenter. It keys the
        // presenter by the hashCode of the hosting Activity, so a context that is not an Activity
        // throws a ClassCastException here.
        if (presenter == null) {
            presenter = new EvaluateTabPresenterImpl(this, ((Activity) getContext()).hashCode());
        }
        presenter.p_loadData(RECOMMENDED, 0);
    }

    @Override
    public void onItemLoad(List<EvaluateListDataListVo> serviceList, int isRecommended) {
        // Runs before the flag check, so the list's loading state ends even for a reply that this
        // view then ignores.
        mXRecyclerView.reset();
        if (isRecommended != RECOMMENDED) {
            return;
        }
        // A null or empty first page hides the list and shows the empty view in its place.
        if (serviceList == null || serviceList.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mXRecyclerView.setVisibility(View.GONE);
            return;
        }
        mEmptyView.setVisibility(View.GONE);
        mXRecyclerView.setVisibility(View.VISIBLE);
        // Created on the first non-empty page and reused afterwards. setData replaces the rows, so
        // a reload shows the new first page rather than appending to the old one.
        if (adapter == null) {
            adapter = new EvaluateRecyclerAdapter(getContext());
            mXRecyclerView.setAdapter(adapter);
        }
        adapter.setData(serviceList);
        // A page shorter than 10 items is the last one.
        if (serviceList.size() < 10) {
            mXRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onMoreItemLoad(EvaluateListResponse serviceListEntity) {
        // Ends the load-more spinner first, so it stops even when the reply below carries no list.
        mXRecyclerView.loadMoreComplete();
        if (serviceListEntity != null && serviceListEntity.data != null
                && serviceListEntity.data.serviceEvaluateList != null) {
            List<EvaluateListDataListVo> list = serviceListEntity.data.serviceEvaluateList;
            adapter.addAll(list);
            // Same end-of-list rule as the first page: for example, 7 items means no more pages,
            // and the list stops calling onLoadMore.
            if (list.size() < 10) {
                mXRecyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void onMoreItemLoadFailed() {
        // Ends the spinner so the user can scroll down again to retry. The tip needs the context
        // to be a BaseActivity.
        mXRecyclerView.loadMoreComplete();
        ((BaseActivity) getContext()).showTip(getContext().getString(com.alvatia.client.R.string.faq_info_edit_tip));
    }
}
