/*
 * Shows the service providers eliminated from one task, taken from the "taskId" extra. onCreate
 * shows a loading placeholder and builds the top bar, then reads the id, then wires the list and
 * refresh layout, then sends the list request, because the adapter needs the id and the callbacks
 * touch the list and layout. A non-empty result fills the adapter and shows the list. An empty,
 * null or failed result shows the empty view. A pull to refresh sends the request again, while a
 * load-more only closes the indicators.
 */
package com.alvatia.bundle_order_orient.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.widget.EasyLoad;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order_orient.adapter.EliminatedShopAdapter;
import com.alvatia.bundle_order_orient.model.OrderEliminatedShopListRequest;
import com.alvatia.bundle_order_orient.model.OrderEliminatedShopListResponse;
import com.alvatia.client.R;

import java.util.List;

/**
 * 被淘汰的服务商页面
 */
public class OrderEliminatedShopActivity extends BaseActivity {

    /**
     * Built in initView with the task id, so initIntent must run first.
     */
    private EliminatedShopAdapter adapter;
    private ListView eliminatedList;
    private View emptyView;
    private SmartRefreshLayout smartRefreshLayout;
    private String mTaskId;
    private EasyLoad easyLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_eliminated_shop);
        // The placeholder gets a top margin from a dimension resource and is marked successful in
        // the request's end callback.
        easyLoad = new EasyLoad(this, (int)getResources().getDimension(R.dimen.easy_load_margin_top)).show();
        initTopBar();
        initIntent();
        initView();
        initData();
    }

    private void initData() {
        OrderEliminatedShopListRequest request = new OrderEliminatedShopListRequest();
        request.setTaskId(mTaskId);
        // The end callback hides the loading UI and finishes the placeholder. The single callback
        // below decides between the list and the empty view.
        Tina.build().call(request).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                hideLoading();
                easyLoad.success();
            }
        }).callBack(new TinaSingleCallBack<OrderEliminatedShopListResponse>() {
            @Override
            public void onSuccess(OrderEliminatedShopListResponse response) {
                // Closes the refresh and load-more indicators before the views are switched,
                // marking the refresh successful.
                onRefreshComplete(true);
                List<OrderEliminatedShopListResponse.EliminatedShopVO> data = response.getData();
                // A null list and a zero-size list both fall through to the empty-view branch.
                if (data != null && data.size() > 0){
                    adapter.setData(data);
                    eliminatedList.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }else {
                    //没有服务商
                    eliminatedList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(TinaException e) {
                // Passes false so the refresh indicator finishes as failed, then shows the empty
                // view as if no providers were returned.
                onRefreshComplete(false);
                //没有服务商
                eliminatedList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }).request();
    }

    private void initView() {
        eliminatedList = findViewById(R.id.eliminated_list);
        emptyView = findViewById(R.id.order_empty_view);
        adapter = new EliminatedShopAdapter(this, mTaskId);
        eliminatedList.setAdapter(adapter);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The list is not paged, so load-more requests nothing. It only finishes the
                // refresh after a 2000 ms delay and ends the load-more at once.
                smartRefreshLayout.finishRefresh(2000, true, true);
                smartRefreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh sends the same request again, and the adapter is then given
                // the new data.
                initData();
            }
        });
    }

    /**
     * Shared by both request outcomes. It finishes the refresh after a 100 ms delay with the given
     * outcome and always ends any load-more in progress.
     */
    private void onRefreshComplete(boolean success){
        smartRefreshLayout.finishRefresh(100, success, true);
        smartRefreshLayout.finishLoadMore(true);
    }

    private void initIntent() {
        mTaskId = getIntent().getStringExtra("taskId");
        // A missing or empty id makes the screen go back.
        if(TextUtils.isEmpty(mTaskId)) {
            onBackPressed();
        }
    }

    private void initTopBar(){
        QMUITopBar quitTopBar = findViewById(R.id.quit_top_bar);
        quitTopBar.setTitle("被淘汰的服务商");
        QMUIAlphaImageButton backBtn = quitTopBar.addLeftBackImageButton();
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
