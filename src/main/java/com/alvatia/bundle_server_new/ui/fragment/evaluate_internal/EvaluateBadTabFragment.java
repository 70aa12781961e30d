/*
 * Shows one tab of evaluation entries in a vertical XRecyclerView that fetches further pages as
 * the user scrolls, with an empty view for a blank first result. onAttach creates the presenter
 * with this fragment as its view, onCreateView binds the views and sends load-more events to the
 * presenter, and initData starts the first load. The presenter answers through the
 * EvaluateBadTabView callbacks. The adapter is the shared state: onItemLoad installs a new one for
 * each first page, and onMoreItemLoad appends to the one already set.
 */
package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_server_new.adapter.EvaluateRecyclerAdapter;
import com.alvatia.bundle_server_new.model.EvaluateListResponse;
import com.alvatia.bundle_server_new.model.internal.EvaluateListDataListVo;
import com.alvatia.bundle_server_new.presenter.evaluate_internal.EvaluateBadTabPresenter;
import com.alvatia.bundle_server_new.presenter.evaluate_internal.EvaluateBadTabPresenterImpl;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

public class EvaluateBadTabFragment extends Fragment implements EvaluateBadTabView {

    /**
     * Set in onAttach, which runs before onCreateView wires the load-more listener and before
     * initData can use it.
     */
    private EvaluateBadTabPresenter presenter;

    /**
     * Stays null until the first non-empty result arrives; initData reads its item count to avoid
     * reloading a tab that already shows entries.
     */
    private EvaluateRecyclerAdapter adapter;
    @BindView(com.dortarel.widget.R.id.sticky_xrecycler)
    XRecyclerView mXRecyclerView;

    @BindView(R.id.empty_view)
    View mEmptyView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so attaching to a non-Activity context throws
        // ClassCastException here; its hash code goes to the presenter as the second argument.
        Activity act = (Activity)context;
        presenter = new EvaluateBadTabPresenterImpl(this, act.hashCode());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.fragment_service_bad_ev_tab, container, false);
        // Fills mXRecyclerView and mEmptyView from the inflated layout; every configuration step
        // below needs them to be non-null.
        ButterKnife.bind(this, baseView);

        mXRecyclerView.setFocusable(false);
        mXRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mXRecyclerView.setNestedScrollingEnabled(true);
        mXRecyclerView.setVerticalScrollBarEnabled(false);
        mXRecyclerView.setHorizontalScrollBarEnabled(false);
        // Pull-to-refresh is turned off, which is why onRefresh below is empty and only load-more
        // can start a request.
        mXRecyclerView.setPullRefreshEnabled(false);
        mXRecyclerView.setLoadingMoreEnabled(true);

        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        mXRecyclerView.setLayoutManager(linearlayoutmanager);
        mXRecyclerView.setRefreshProgressStyle(17);
        mXRecyclerView.setLoadingMoreProgressStyle(2);

        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Requests the next page; the reply comes back through onMoreItemLoad or
                // onMoreItemLoadFailed.
                presenter.p_loadMoreData();
            }
        });

        return baseView;
    }

    /**
     * Logs a click each time it is called, but requests the first page only when nothing is shown
     * yet, so coming back to a filled tab keeps its current list.
     */
    public void initData() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_bad", null));
        if (adapter != null && adapter.getItemCount() != 0) return;
        presenter.p_loadData();
    }

    @Override
    public void onItemLoad(List<EvaluateListDataListVo> vos) {
        // A null or empty first page only shows the empty view and leaves the adapter field
        // unchanged.
        if (vos == null || vos.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        mEmptyView.setVisibility(View.GONE);
        // A new adapter replaces any earlier list instead of appending to it.
        adapter = new EvaluateRecyclerAdapter(getContext(), vos);
        mXRecyclerView.setAdapter(adapter);
        // A size that is not a multiple of 10 is treated as the last page: 7 items gives 7 % 10 =
        // 7, so load-more stops, while 20 items gives 0 and scrolling may ask for more.
        if (vos.size() % 10 != 0) {
            mXRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onMoreItemLoad(EvaluateListResponse response) {
        // Runs first so the footer's loading state ends even when the response is unusable and the
        // method returns early.
        mXRecyclerView.loadMoreComplete();
        if (response == null || response.data == null || response.data.serviceEvaluateList == null) return;
        List<EvaluateListDataListVo> serviceEvaluateList = response.data.serviceEvaluateList;
        adapter.addAll(serviceEvaluateList);
        // An empty page or a short one, such as 3 items, ends paging; a page of exactly 10 leaves
        // load-more on.
        if (serviceEvaluateList.size() == 0 || serviceEvaluateList.size()%10 != 0)
            mXRecyclerView.setNoMore(true);
    }

    @Override
    public void onMoreItemLoadFailed() {
        mXRecyclerView.loadMoreComplete();
        // With no attached activity there is nowhere to show the tip, so the failure is dropped
        // without a message.
        if (getActivity() == null) return;
        ((BaseActivity)getActivity()).showTip(getString(R.string.faq_info_edit_tip));
    }
}
