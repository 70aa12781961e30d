/*
 * Loads the user's community list page by page with pull-to-refresh and load-more, following the
 * activity list's pattern but with no empty view. A refresh replaces the adapter's items with page
 * 0, a load-more appends the next page, and the last page turns load-more off. Before each request
 * the current page is saved in shownPage, and a failed request of either kind restores it. The
 * callbacks choose which indicator to finish from the layout's RefreshState instead of finishing
 * both.
 */
package com.alvatia.bundle_basic.user.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.UserCommunityListAdapter;
import com.alvatia.bundle_basic.user.model.UserCenterCommunityReponse;
import com.alvatia.bundle_basic.user.model.UserCenterCommunityRequest;
import com.alvatia.client.R;

public class UserCommunityListActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private UserCommunityListAdapter communityListAdapter;
    /**
     * Zero-based index of the page last asked for, shared between bindData and its callbacks.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_user_community_list);
        initView();
        // The first load counts as a refresh: it asks for page 0 and replaces the items.
        bindData(false);
    }

    private void initView() {
        smartRefreshLayout = findViewById(R.id.m_smart_afresh);
        recyclerView = findViewById(R.id.my_activity_recycler);
        findViewById(R.id.backlayout).setOnClickListener(v -> onBackPressed());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        communityListAdapter = new UserCommunityListAdapter(this);
        recyclerView.setAdapter(communityListAdapter);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> bindData(false));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> bindData(true));
    }

    private void bindData(boolean isNext) {
        // The page shown last, kept again when this request fails.
        final int shownPage = currentPage;
        if (isNext) {
            currentPage = currentPage + 1;
        } else {
            // A refresh always restarts from page 0, even when later pages are already shown.
            currentPage = 0;
        }
        UserCenterCommunityRequest request = new UserCenterCommunityRequest();
        request.pageNum = currentPage;
        Tina.build().call(request).callBack(new TinaSingleCallBack<UserCenterCommunityReponse>() {
            @Override
            public void onSuccess(UserCenterCommunityReponse data) {
                // Only one indicator is finished, whatever the answer holds. It is the refresh
                // one while a pull-to-refresh is running, otherwise the load-more one.
                if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                // A null response or an empty page leaves the list as it is.
                if (data != null && data.data != null && data.data.size() > 0) {
                    // Load-more appends after the pages already shown, while a refresh swaps in
                    // this page as the whole list.
                    if (isNext) {
                        communityListAdapter.addAllData(data.data);
                    } else {
                        communityListAdapter.setData(data.data);
                    }
                    // Pages are zero-based, so with totalPage 4 the answer for page 3 ends
                    // load-more. An empty page never reaches this check.
                    if (currentPage == (data.totalPage - 1)) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // Failures leave the list as it is, end its indicator and keep the page shown last,
            // so the next load-more asks the page that failed.
            @Override
            public void onFail(TinaException exception) {
                // Example: with page 2 shown, a load-more for page 3 fails and the counter goes
                // back to 2, so the next load-more asks for 3 again. After a failed refresh the
                // counter also returns to the page shown before.
                currentPage = shownPage;
                if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        }).request();
    }
}
