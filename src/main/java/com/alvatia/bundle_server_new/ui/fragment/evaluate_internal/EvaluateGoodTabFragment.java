/*
 * Shows a tab of evaluation entries that a checkbox switches between list types 3 and 4, loading
 * pages through EvaluateGoodTabPresenter into an XRecyclerView. currType is the shared state: each
 * request carries it, and onItemLoad and onMoreItemLoad drop any reply whose type no longer
 * matches, so a late answer for the previous type cannot overwrite the list. Unlike the other
 * tabs, an empty first page installs an empty adapter, and each first-page load sets noMore again,
 * because changing the type starts paging over.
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
import butterknife.OnCheckedChanged;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_server_new.adapter.EvaluateRecyclerAdapter;
import com.alvatia.bundle_server_new.model.EvaluateListResponse;
import com.alvatia.bundle_server_new.model.internal.EvaluateListDataListVo;
import com.alvatia.bundle_server_new.presenter.evaluate_internal.EvaluateGoodTabPresenter;
import com.alvatia.bundle_server_new.presenter.evaluate_internal.EvaluateGoodTabPresenterImpl;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class EvaluateGoodTabFragment extends Fragment implements EvaluateGoodTabView {

    private EvaluateGoodTabPresenter presenter;

    private EvaluateRecyclerAdapter adapter;

    /**
     * Starts at 3; the checkbox handler sets it to 4 when checked and back to 3 when unchecked.
     */
    private int currType = 3;//当前页面类型

    @BindView(com.dortarel.widget.R.id.sticky_xrecycler)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.empty_view)
    View mEmptyView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity act = (Activity)context;
        // Same Activity cast as the other tabs; a non-Activity host context throws here.
        presenter = new EvaluateGoodTabPresenterImpl(this, act.hashCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.fragment_service_good_ev_tab, container, false);
        ButterKnife.bind(this, baseView);

        mXRecyclerView.setFocusable(false);
        mXRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mXRecyclerView.setNestedScrollingEnabled(true);
        mXRecyclerView.setVerticalScrollBarEnabled(false);
        mXRecyclerView.setHorizontalScrollBarEnabled(false);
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
                // Sends currType so the next page is fetched for whichever type is on screen now.
                presenter.p_loadMoreData(currType);
            }
        });

        return baseView;
    }

    public void initData() {
        // Skips the request when a list is already shown; the presenter null check covers a call
        // made before onAttach.
        if (adapter != null && adapter.getItemCount() != 0) return;

        if (presenter != null) {
            presenter.p_loadData(currType);
        }
    }

    /**
     * Wired by the view binding to the checkbox's change listener; each toggle logs a click and
     * reloads the first page for the new type, without the item-count check that initData makes.
     */
    @OnCheckedChanged(com.telnoren.hover.R.id.checkbox)
    void OnCheckedChanged(boolean checked) {
        if (checked) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("show_syscomment", null));
            currType = 4;
            presenter.p_loadData(currType);
        } else {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_good", null));
            currType = 3;
            presenter.p_loadData(currType);
        }
    }

    @Override
    public void onItemLoad(List<EvaluateListDataListVo> vos, int type) {
        // Drops stale replies, for example a type 3 result that arrives after the checkbox has
        // switched to 4.
        if (type != currType) return;
        if (vos == null || vos.size() == 0) {
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.VISIBLE);
            }
            // An empty adapter is installed so the previous type's items do not stay in the list
            // behind the empty view.
            adapter = new EvaluateRecyclerAdapter(getContext(), new ArrayList<EvaluateListDataListVo>());
            mXRecyclerView.setAdapter(adapter);
            return;
        }

        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        adapter = new EvaluateRecyclerAdapter(getContext(), vos);
        mXRecyclerView.setAdapter(adapter);
        if (vos.size() % 10 != 0) {
            mXRecyclerView.setNoMore(true);
        } else {
            // Turned back on because an earlier short page, possibly of the other type, may have
            // stopped load-more.
            mXRecyclerView.setNoMore(false);
        }
    }

    @Override
    public void onMoreItemLoad(EvaluateListResponse response, int type) {
        // Comes before the type check so the footer stops loading even for a reply that is then
        // thrown away.
        mXRecyclerView.loadMoreComplete();
        if (type != currType) return;
        if (response == null || response.data == null || response.data.serviceEvaluateList == null) return;
        List<EvaluateListDataListVo> serviceEvaluateList = response.data.serviceEvaluateList;
        adapter.addAll(serviceEvaluateList);
        if (serviceEvaluateList.size() == 0 || serviceEvaluateList.size()%10 != 0)
            mXRecyclerView.setNoMore(true);
    }

    @Override
    public void onMoreItemLoadFailed() {
        mXRecyclerView.loadMoreComplete();
        // Shows the tip only while the activity exists, is not finishing and the fragment is still
        // attached.
        if (getActivity() != null && !getActivity().isFinishing() && !isDetached()) {
            ((BaseActivity) getActivity()).showTip(getActivity().getString(R.string.faq_info_edit_tip));
        }
    }
}
