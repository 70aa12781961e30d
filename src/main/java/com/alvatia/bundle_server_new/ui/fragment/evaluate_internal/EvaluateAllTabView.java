/*
 * Shows a list of evaluations in a recycler that loads more pages as the user scrolls. loadView
 * inflates and binds the layout and configures the list. initData then creates the presenter on
 * first use and asks for the first page. The presenter answers through onItemLoad, which replaces
 * the list or shows the empty view. onMoreItemLoad appends a page, and onMoreItemLoadFailed shows
 * a tip. Load-more requests reuse the recommended flag and the isAuto value from the last initData
 * call. Any page of fewer than 10 items marks the end of the list.
 */
package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import org.jetbrains.annotations.NotNull;

public class EvaluateAllTabView extends BaseView implements EvaluateTabView{

    @BindView(R.id.sticky_xrecycler)
    StickyXRecyclerView mXRecyclerView;

    // 视图中的主要内容已加在完成的标记，防止多次加载
    private boolean isLoading = false;

    // 是否荐评标签
    private int isRecommended = 0;

    private EvaluateTabPresenter presenter;
    private EvaluateRecyclerAdapter adapter;
    private Context context;
    @BindView(com.alvatia.client.R.id.fragment_service_list_empty)
    View mEmptyView;

    /**
     * Kept from initData so later load-more requests ask for the same isAuto as the first page.
     */
    private int currentIsAuto;

    public EvaluateAllTabView(@NotNull Context context) {
        super(context);
        this.context = context;
    }


    @NotNull
    @Override
    public View loadView(@NotNull Context context) {
        View rootView = View.inflate(context, com.alvatia.client.R.layout.fragment_service_list, null);
        // Binding must happen before initView, which uses mXRecyclerView.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void renderView(Bundle bundle) {
        // Only the first call sets the flag; every later call returns at once, and the flag does
        // nothing else.
        if ( isLoading ) return;

        isLoading = true;
    }

    private void initView() {
        mXRecyclerView.setFocusable(false);
        mXRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER); // 作用：屏蔽滑动到顶端或者底端时的水波纹效果
        mXRecyclerView.setNestedScrollingEnabled(true);
        mXRecyclerView.setVerticalScrollBarEnabled(false);
        mXRecyclerView.setHorizontalScrollBarEnabled(false);
        // Pull-to-refresh is off, which is why onRefresh is empty and only load-more is wired up.
        mXRecyclerView.setPullRefreshEnabled(false);
        mXRecyclerView.setLoadingMoreEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mXRecyclerView.setLayoutManager(layoutManager);

        mXRecyclerView.setRefreshProgressStyle(17);
        mXRecyclerView.setLoadingMoreProgressStyle(2);

        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // 加载更多
                presenter.p_loadMoreData(isRecommended,currentIsAuto);
            }
        });
    }

    public void initData(int isAuto) {
        // The context must be an Activity. Its hashCode is the key passed to the presenter.
        Activity activity = (Activity) context;
        if (presenter==null){
            presenter = new EvaluateTabPresenterImpl(this,activity.hashCode());
        }
        this.currentIsAuto = isAuto;
        presenter.p_loadData(isRecommended,isAuto);
    }

    @Override
    public void onItemLoad(List<EvaluateListDataListVo> serviceList, int isRecommended) {
        // Reset runs before the tab check, so loading state is cleared even when the result is
        // ignored.
        mXRecyclerView.reset();
        // 服务列表到手，只有 tab 与 数据对应才进行重绘
        if (isRecommended == this.isRecommended) {
            // 若没有数据，显示默认tip，隐藏recycle view
            if (serviceList == null || serviceList.size() == 0) {
                // If the empty view is not bound, visibility is left alone, but an empty list
                // still returns early.
                if (mEmptyView != null) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mXRecyclerView.setVisibility(View.GONE);
                }
                return;
            } else {
                if (mEmptyView != null) {
                    mEmptyView.setVisibility(View.GONE);
                    mXRecyclerView.setVisibility(View.VISIBLE);
                }
            }

            // The adapter is created on the first non-empty list; later loads replace its data
            // through setData.
            if (adapter==null){
                adapter = new EvaluateRecyclerAdapter(getContext());
                mXRecyclerView.setAdapter(adapter);
            }
            adapter.setData(serviceList);
            // A short page means no more pages. For example, 7 items turns load-more off, while
            // exactly 10 leaves it on.
            if(serviceList.size()<10){
                mXRecyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void onMoreItemLoad(EvaluateListResponse serviceListEntity) {
        // The load-more spinner is stopped first, even when the response holds no list.
        mXRecyclerView.loadMoreComplete();
        if (serviceListEntity != null && serviceListEntity.data != null
                && serviceListEntity.data.serviceEvaluateList != null) {
            List<EvaluateListDataListVo> list = serviceListEntity.data.serviceEvaluateList;
            // Relies on the adapter created by an earlier non-empty onItemLoad.
            adapter.addAll(list);
            if (list.size()<10){
                mXRecyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void onMoreItemLoadFailed() {
        // Stops the load-more spinner, then shows a tip from a string resource; this requires the
        // context to be a BaseActivity.
        mXRecyclerView.loadMoreComplete();
        ((BaseActivity)context).showTip(context.getString(com.alvatia.client.R.string.faq_info_edit_tip));
    }
}
