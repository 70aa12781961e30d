/*
 * Shows a vertical list of famous cases inside a pull-to-refresh layout, with an empty view in its
 * place when there is nothing to show. Building the view inflates the layout, binds its children,
 * sets up the list and sends the first request, and each pull-to-refresh sends that request again.
 * The request's success or failure callback either fills the list or shows the empty view with a
 * message, and then ends the refresh animation. Load-more is not offered: pulling up only ends the
 * gesture and marks that there is no more data.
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
import com.alvatia.bundle_basic.home_case.adapter.WonderfulCaseAdapter;
import com.alvatia.bundle_basic.home_case.model.CaseInfoV3;
import com.alvatia.bundle_basic.home_case.model.WonderfulCaseV3Request;
import com.alvatia.bundle_basic.home_case.model.WonderfulCaseV3Response;
import com.alvatia.client.R;
import com.alvatia.widget.BaseEmptyView;

import java.util.List;

public class FamousCaseListView extends LinearLayout{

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
    private WonderfulCaseAdapter mAdpter;

    /**
     * Built on the first refreshData call and sent again on every refresh, so each request carries
     * the same parameters.
     */
    private WonderfulCaseV3Request request;

    public FamousCaseListView(Context context) {
        super(context);
        initView();
    }

    public FamousCaseListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // Attaching with attachToRoot true makes the layout's children children of this view, so
        // the bind call below can find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_famous_case_list,this,true);
        // Fills the three bound fields, so it must follow the inflate and come before
        // initRecyclerView, which uses recyclerView and smartLay.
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
                // Ending the gesture at once and setting no-more-data keeps the footer from asking
                // again, so the list holds only what a refresh loaded.
                smartLay.finishLoadMore();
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
        // Both callbacks call this, so the refresh header is closed whichever way the request
        // ends.
        smartLay.finishRefresh();
    }

    /**
     * 请求数据
     */
    public void refreshData(){
        if (request == null){
            request = new WonderfulCaseV3Request();
        }
        // The outcome is handled only in the callback below, which picks the famous list out of
        // the shared response.
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<WonderfulCaseV3Response>() {
                    @Override
                    public void onSuccess(WonderfulCaseV3Response response) {
                        // A missing response, data block or famous list shows the no-data-returned
                        // message; a list that is present but empty goes to updateUI, which shows
                        // its own empty message.
                        if (response != null && response.data != null && response.data.famousData != null){
                            updateUI(response.data.famousData);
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

    public void updateUI(List<CaseInfoV3> listCase){
        // Null and empty lists take the same path; with 0 items the empty view shows and the
        // adapter is left unchanged, so its old rows stay in it while the list is hidden.
        if (listCase ==null || listCase.size() == 0){
            showEmptyView("没有数据");
            return;
        }
        emptyView.hide();
        recyclerView.setVisibility(View.VISIBLE);
        // The first non-empty list creates the adapter; a later one, for example 5 items after 3,
        // replaces the adapter's data with the new list.
        if (mAdpter == null){
            mAdpter = new WonderfulCaseAdapter(R.layout.item_guess_like_case_view,listCase);
            recyclerView.setAdapter(mAdpter);
        }else{
            mAdpter.setNewData(listCase);
        }
    }
}
