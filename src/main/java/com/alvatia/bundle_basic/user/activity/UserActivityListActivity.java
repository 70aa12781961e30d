/*
 * Loads the user's activity list page by page into a vertical RecyclerView, with pull-to-refresh
 * and load-more from SmartRefreshLayout. onCreate sets up the views and then requests page 0. A
 * refresh resets currentPage to 0, a load-more raises it by one, and the page number goes out in a
 * UserCenterActivityRequest. Each answer goes to the adapter together with isNext and decides
 * whether the empty view or the list shows. currentPage is shared by the requests and their
 * callbacks, and a failed load-more steps it back.
 */
package com.alvatia.bundle_basic.user.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.UserActivityAdapter;
import com.alvatia.bundle_basic.user.model.UserCenterActivityReponse;
import com.alvatia.bundle_basic.user.model.UserCenterActivityRequest;
import com.alvatia.client.R;

public class UserActivityListActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    private UserActivityAdapter checkInAdapter;
    /**
     * Zero-based index of the page last asked for; it is changed before each request goes out.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_user_activities_list);
        initView();
        bindData(false);
    }

    private void initView() {
        smartRefreshLayout = findViewById(R.id.m_smart_afresh);
        recyclerView = findViewById(R.id.my_activity_recycler);
        emptyView = findViewById(R.id.activity_empty_root);
        findViewById(R.id.backlayout).setOnClickListener(v -> onBackPressed());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        checkInAdapter = new UserActivityAdapter(this);
        recyclerView.setAdapter(checkInAdapter);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> bindData(false));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> bindData(true));
    }

    private void bindData(boolean isNext) {
        if (isNext) {
            // Raised before the request so that the request carries the next page: with pages 0
            // and 1 shown, load-more asks for page 2.
            currentPage = currentPage + 1;
        } else {
            currentPage = 0;
        }
        UserCenterActivityRequest request = new UserCenterActivityRequest();
        request.pageNum = currentPage;
        Tina.build().call(request).callBack(new TinaSingleCallBack<UserCenterActivityReponse>() {
            @Override
            public void onSuccess(UserCenterActivityReponse data) {
                // Both indicators are finished, since the callback does not know which gesture
                // started the request.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                if (data.data != null && data.data.size() > 0) {
                    checkInAdapter.setDataList(data.data, isNext);
                    // Pages count from zero, so with totalPage 3 the answer for page 2 turns
                    // load-more off.
                    if (currentPage == (data.totalPage - 1)) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // The empty view shows only for an empty first page, which also stops load-more;
                // an empty later page leaves the list shown and the empty view hidden.
                if (!isNext && (data.data == null || data.data.size() == 0)) {
                    emptyView.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(TinaException exception) {
                if (isNext) {
                    // Steps back so the next load-more asks for the page that failed again; a
                    // failed refresh leaves the counter at 0.
                    currentPage = currentPage - 1;
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                emptyView.setVisibility(View.VISIBLE);
            }
        }).request();
    }
}
