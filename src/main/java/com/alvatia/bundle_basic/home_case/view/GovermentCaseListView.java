/*
 * Shows a vertical list of government cases in a pull-to-refresh layout, with an empty view in
 * place of the list when there is nothing to show. It sends the same request and reads the same
 * response type as the famous case list, but shows the government list from the response through
 * its own adapter and row layout. Building the view inflates and binds the layout, sets up the
 * list and sends the first request, and each pull-down repeats it. Either callback fills the list
 * or shows a message, then ends the refresh animation; pulling up only marks that there is no more
 * data.
 */
package com.alvatia.bundle_basic.home_case.view;

import android.content.Context;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_basic.home_case.adapter.GovermentCaseAdapter;
import com.alvatia.bundle_basic.home_case.model.GovernmentData;
import com.alvatia.bundle_basic.home_case.model.WonderfulCaseV3Request;
import com.alvatia.bundle_basic.home_case.model.WonderfulCaseV3Response;
import com.alvatia.client.R;
import com.alvatia.widget.BaseEmptyView;

import java.util.List;

public class GovermentCaseListView extends LinearLayout{

    @BindView(R.id.empty_view)
    BaseEmptyView emptyView;

    @BindView(R.id.rcv_case_list)
    RecyclerView recyclerView;

    @BindView(R.id.smart_lay)
    SmartRefreshLayout smartLay;

    /**
     * Created on the first non-empty result and kept after that, so later refreshes replace its
     * rows instead of setting a new adapter.
     */
    private GovermentCaseAdapter mAdpter;

    /**
     * Built on the first refreshData call and sent again on every refresh, so each request has the
     * same parameters.
     */
    private WonderfulCaseV3Request request;

    public GovermentCaseListView(Context context) {
        super(context);
        initView();
    }

    public GovermentCaseListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // Inflates the same layout as the famous case list, so the three bound ids match that
        // view's.
        LayoutInflater.from(getContext()).inflate(R.layout.view_famous_case_list,this,true);
        // Must follow the inflate and come before initRecyclerView, which uses the bound list and
        // refresh layout.
        ButterKnife.bind(this);
        // 初始化recyclerView
        initRecyclerView();
        // 请求数据
        refreshData();
    }

    private void initRecyclerView() {
        // 初始化recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        // 设置平滑
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // 设置刷新事件监听
        smartLay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartLay.finishLoadMore();
                // Ends the pull-up at once and marks no more data, so the list holds only what a
                // refresh loaded.
                smartLay.setNoMoreData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down sends the same request again, and its callbacks end the refresh
                // animation.
                refreshData();
            }
        });
    }

    /**
     * 刷新结束
     */
    private void smartCallBack(){
        // Both callbacks call this, so the refresh header is closed whether the request succeeds
        // or fails.
        smartLay.finishRefresh();
    }

    /**
     * 请求数据
     */
    public void refreshData(){
        if (request == null){
            request = new WonderfulCaseV3Request();
        }
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<WonderfulCaseV3Response>() {
                    @Override
                    public void onSuccess(WonderfulCaseV3Response response) {
                        // A missing response, data block or government list shows the
                        // no-data-returned message; a list that is present but empty goes to
                        // updateUI, which shows its own empty message.
                        if (response != null && response.data != null && response.data.governmentData != null){
                            updateUI(response.data.governmentData);
                        }else{
                            showEmptyView("无数据返回");
                        }
                        // 刷新完成
                        smartCallBack();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // A failed request shows the error message and hides the list even if an
                        // earlier refresh had filled it.
                        showEmptyView("请求异常");
                        // 刷新完成
                        smartCallBack();
                    }
                })
                .request();
    }

    /**
     * 展示空试图
     * @param msg
     */
    private void showEmptyView(String msg){
        // Hides the list so the empty view takes its place; updateUI undoes both steps when rows
        // arrive.
        emptyView.setImageIconVisible(true);
        emptyView.show(msg,"");
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Private here, so in this class only the success callback fills the list.
     */
    private void updateUI(List<GovernmentData> governmentDataList){
        // Null and empty lists take the same path; with 0 items the adapter is left unchanged, so
        // its old rows stay in it while the list is hidden.
        if (governmentDataList ==null || governmentDataList.size() == 0){
            showEmptyView("没有数据");
            return;
        }
        emptyView.hide();
        recyclerView.setVisibility(View.VISIBLE);
        // The first non-empty list creates the adapter with the government row layout; a later
        // one, for example 4 items after 2, replaces the adapter's data.
        if (mAdpter == null){
            mAdpter = new GovermentCaseAdapter(R.layout.item_goverment_case_view,governmentDataList);
            recyclerView.setAdapter(mAdpter);
        }else{
            mAdpter.setNewData(governmentDataList);
        }
    }
}
