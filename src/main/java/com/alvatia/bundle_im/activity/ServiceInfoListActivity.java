/*
 * Lists the user's footprint entries page by page in a pull-to-refresh list and returns the tapped
 * entry to the caller as its result. onCreate reads the "targetId" extra, builds the views and
 * asks for the first page. Pulling down reloads page 0 and pulling up asks for the next page; both
 * go through getUserFootPrintData, which reuses one request object whose page number carries over
 * between calls. A successful first page replaces the adapter, a later page is appended to it, and
 * an empty or failed first page switches the list to the empty view.
 */
package com.alvatia.bundle_im.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_im.R;
import com.alvatia.bundle_im.adapter.ServicesAdapter;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserFootPrintGet;
import com.alvatia.bundle_basic.user.model.UserFootPrintGetRequest;
import com.alvatia.bundle_basic.user.model.UserFootPrintGetResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户访问足迹
 */
public class ServiceInfoListActivity extends ZbjBaseActivity {
    private SmartRefreshLayout refreshLayout;
    private ListView listView;
    private List<UserFootPrintGet> mAllServiceList;
    private LinearLayout mEmptyView;
    /**
     * Created in the constructor and reused by every fetch, so its page number is the paging state
     * kept between pull-up loads.
     */
    private UserFootPrintGetRequest mUserFootPrintGetRequest;
    private UserLogic userLogic;
    private ServicesAdapter mAdapter;
    /**
     * Set once a load-more finds a list count that is not a multiple of 10; it makes the footer
     * show the no-more toast and is cleared again by a pull-down.
     */
    private boolean isNoMore;
    /**
     * Passed on to each new ServicesAdapter.
     */
    private String targetId;

    public ServiceInfoListActivity() {
        mUserFootPrintGetRequest = new UserFootPrintGetRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_list);
        // Read before any fetch starts, since every ServicesAdapter built from a response takes
        // it.
        targetId=getIntent().getStringExtra("targetId");
        initView();
        initData();
        mAllServiceList=new ArrayList<>();
    }

    private void initData() {
        userLogic=new UserLogic(this);
        getUserFootPrintData(false);
    }

    private void initView(){
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        listView = (ListView) findViewById(R.id.list_view);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setPrimaryColor(Color.parseColor("#ff6900")));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader refreshHeader, float percent, int offset, int bottomHeight, int extendHeight) {

            }

            @Override
            public void onHeaderReleasing(RefreshHeader refreshHeader, float percent, int offset, int bottomHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader refreshHeader, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader refreshHeader, boolean success) {

            }

            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer,boolean success) {
                if(isNoMore) {
                    ZbjToast.show(ServiceInfoListActivity.this, getResources().getString(R.string.im_no_more));
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Another page is fetched only when the listed count is a multiple of 10. With 20
                // items the next page is requested; with 23, load-more is finished and disabled
                // and isNoMore is set. A null adapter, meaning no page has been shown yet, also
                // ends paging.
                if(mAdapter!=null&&mAdapter.getCount()%10==0) {
                    getUserFootPrintData(true);
                }else {
                    isNoMore=true;
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isNoMore=false;
                refreshLayout.setEnableLoadMore(true);
                // A fresh first page is requested on every pull, even when nothing is listed yet.
                getUserFootPrintData(false);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, com.scwang.smartrefresh.layout.constant.RefreshState oldState, com.scwang.smartrefresh.layout.constant.RefreshState newState) {

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Hands the tapped entry back under the "service" extra with RESULT_OK and closes,
                // so the caller receives it in its activity result.
                Intent intent = new Intent();
                intent.putExtra("service", (UserFootPrintGet.UserFoot)parent.getAdapter().getItem(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        findViewById(R.id.cancel_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getUserFootPrintData(final boolean isNext){
        // A load-more advances the shared request with next(), while a refresh resets it to page
        // 0, so page numbers start over whenever the list is reloaded.
        if(isNext){
            mUserFootPrintGetRequest.next();
        }else{
            mUserFootPrintGetRequest.setPage(0);
        }
        userLogic.doGetUserFootPrint(mUserFootPrintGetRequest, new ZbjDataCallBack<UserFootPrintGetResponse>() {
            @Override
            public void onComplete(int status, UserFootPrintGetResponse response, String errMsg) {
                // The header or footer animation that matches the kind of request is stopped
                // before the result is checked, whether the request succeeded or not.
                if(isNext){
                    refreshLayout.finishLoadMore();
                }else{
                    refreshLayout.finishRefresh();
                }
                // A failed or empty-bodied first page falls through to the empty state, which
                // clears the whole list; a failed next page leaves the current list as it is.
                if(status==0&&response!=null&&response.data!=null&&response.data.getList()!=null){
                    upDateView(response.data.getList(),isNext);
                }else if(!isNext) {
                    setLoadEmpty(true);
                }else {
                    // The failed page is asked for again on the next load-more.
                    mUserFootPrintGetRequest.setPage(mUserFootPrintGetRequest.getPage()-1);
                }
            }
        },false);
    }

    protected void upDateView(List<UserFootPrintGet.UserFoot> list,boolean isLoadMore) {
        // Only a first page can switch to the empty state; an empty later page appends nothing and
        // leaves the list as it is.
        if (list.size() == 0 && !isLoadMore) {
            setLoadEmpty(true);
        } else {
            if(isLoadMore) {
                // Load-more is only started while mAdapter is non-null, so the adapter exists
                // here.
                mAdapter.addMoreItemData(list);
            }else {
                // A first page always gets a new adapter and drops whatever was listed before, so
                // a refresh never mixes old and new pages.
                mAdapter = new ServicesAdapter(this,list,targetId);
                listView.setAdapter(mAdapter);
            }
        }
    }

    private void setLoadEmpty(boolean isLoadEmpty) {
        // Only true has an effect; false leaves the list untouched.
        if(isLoadEmpty) {
            if (mEmptyView == null) {
                // Inflated once and kept, so repeated empty results reuse the same view.
                mEmptyView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_user_foot_empty_view, null);
            }
            Button footButton = (Button) mEmptyView.findViewById(R.id.foot_empty_button);
            footButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button opens the "all_category" bundle through the container.
                    ZbjContainer.getInstance().goBundle(ServiceInfoListActivity.this,"all_category");
                }
            });
            listView.setEmptyView(mEmptyView);
            // Removing the adapter leaves the list with no items, which makes ListView show the
            // empty view set on the line above.
            listView.setAdapter(null);
        }
    }
}
