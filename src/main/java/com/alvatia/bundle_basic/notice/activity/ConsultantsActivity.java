/*
 * Screen listing the user's consultants in a pull-to-refresh list. onCreate binds the views,
 * creates the presenter with this activity as its view, and initView requests the first load only
 * when a user is cached, after which loads come from pull-to-refresh. The presenter answers
 * through inflateNotice. That method builds the adapter once and resets its data on later results,
 * or switches to the empty state when the list is null or empty.
 */
package com.alvatia.bundle_basic.notice.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.notice.adapter.ConsultantsAdapter;
import com.alvatia.bundle_basic.notice.model.GetConsultantsResponse;
import com.alvatia.bundle_basic.notice.presenter.ConsultantsPresenter;
import com.alvatia.bundle_basic.notice.presenter.ConsultantsPresenterImpl;

import java.util.List;

public class ConsultantsActivity extends BaseActivity implements ConsultantsPresenter.View {
    @BindView(com.alvatia.client.R.id.topbar)
    QMUITopBar topbar;

    @BindView(com.alvatia.client.R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    @BindView(R.id.list)
    RecyclerView listView;

    @BindView(R.id.nodata_tv)
    TextView noDataTv;
    private ConsultantsPresenter.Presenter presenter;
    private ConsultantsAdapter adapter;

    /***
     * 已登录时加载数据
     */
    private void refreshUI() {
        if (UserCache.getInstance().getUser() != null) {
            // With no cached user nothing is requested, so neither inflateNotice nor onNoNoticeGot
            // runs.
            presenter.p_getNotice();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_consultants);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f4f4f4")));
        // Binding must follow setContentView so the @BindView fields can be found. initView uses
        // them right after.
        ButterKnife.bind(this);
        // The presenter is created before initView because both the refresh listener and refreshUI
        // call it.
        presenter = new ConsultantsPresenterImpl(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        topbar.setTitle("我的管家");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());
        // Only pull-to-refresh is offered; loading more is switched off.
        smartLayout.setEnableLoadMore(false);
        // Pull-to-refresh calls the presenter directly, without the login check that refreshUI
        // makes.
        smartLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> presenter.p_getNotice());
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        listView.setLayoutManager(manager);
        refreshUI();
    }

    @Override
    public void inflateNotice(List<GetConsultantsResponse.Consultants> noticeList) {
        if (noticeList != null && noticeList.size() > 0) {
            // The adapter is built on the first non-empty result, and later results replace its
            // data through reset.
            if (adapter == null) {
                adapter = new ConsultantsAdapter(this, noticeList);
                listView.setAdapter(adapter);
            } else {
                adapter.reset(noticeList);
            }
            // The refresh is ended only on this path. The empty path hides the whole refresh
            // layout instead.
            smartLayout.finishRefresh();
            smartLayout.finishLoadMore();
        } else {
            onNoNoticeGot();
        }
    }

    @Override
    public void onNoNoticeGot() {
        // The empty state replaces the whole refresh layout, not just the list inside it.
        noDataTv.setVisibility(View.VISIBLE);
        smartLayout.setVisibility(View.GONE);
    }
}
