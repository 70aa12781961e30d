package com.alvatia.bundle_community;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.alvatia.widget.EasyLoad;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_community.adapter.CircleMsgNoticeAdapter;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityNewsNoticeListRequest;
import com.alvatia.bundle_community.model.CommunityNewsNoticeListResponse;
import com.alvatia.bundle_basic.user.model.NoticeModel;
import com.alvatia.bundle_community.model.NoticeUpdateRequest;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class UserMyCircleMsgNoticeActivity extends ZbjBaseActivity implements View.OnClickListener {

    private EasyLoad easyLoad;
    private PullToRefreshListView mFootListView;
    private LinearLayout mEmptyView;
    private TextView centerView;
    private ImageView mBackButton;
    private RelativeLayout pingLunLayout;
    private EditText pingLunEdit;
    private LinearLayout sendPinLayout;
    private InputMethodManager inputManager;
    private CommunityLogic communityLogic;
    private CircleMsgNoticeAdapter msgAdapter;
    private int curPageNo = 1;
    private int sign = 1;//1：下拉刷新 2:上啦加载更多
    long userId = 0;
    private boolean hasData = false;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_msg_pinglun);
        curPageNo = 1;
        sign = 2;
        communityLogic =  new CommunityLogic(this);
        initView();
        initData();
    }

    private void initView() {
        mBackButton = (ImageView) findViewById(R.id.back);
        mBackButton.setOnClickListener(this);
        View mErrEmpty = LayoutInflater.from(this).inflate(R.layout.empty_layout_view, null);
        ImageView emptyIcon = (ImageView) mErrEmpty.findViewById(R.id.nocare_head_img);
        TextView emptyMsg = (TextView) mErrEmpty.findViewById(R.id.nocare_head_one);
        TextView emptyAction = (TextView) mErrEmpty.findViewById(R.id.empty_tomain_view);
        pingLunLayout = (RelativeLayout) findViewById(R.id.circle_msg_topic_popup);
        pingLunEdit = (EditText) findViewById(R.id.circle_msg_topic_popup_edit);
        centerView = (TextView) findViewById(R.id.user_foot_title_name);
        sendPinLayout = (LinearLayout) findViewById(R.id.circle_msg_topic_popup_layout);
        sendPinLayout.setOnClickListener(this);
        centerView.setText(getString(R.string.notice));
        emptyMsg.setText(getString(R.string.has_not_been_notified_must_pay_attention));
        emptyIcon.setImageResource(R.drawable.conversation_empty);
        emptyAction.setText(getString(R.string.issue_topic));

        emptyAction.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("news_publish_notice", null));
                UserMyCircleMsgNoticeActivity.this.finish();
                Activity messageActivity = ZbjContainer.getInstance().getActivity(UserMyCircleMsgActivity.class.getSimpleName());
                if (null != messageActivity) {
                    messageActivity.finish();
                }
                Activity communityActivity = ZbjContainer.getInstance().getActivity(UserMyCircleActivity.class.getSimpleName());
                if (null != communityActivity) {
                    communityActivity.finish();
                }

                ZbjContainer.getInstance().goBundle(UserMyCircleMsgNoticeActivity.this, "community_circle_release", null);
            }
        });

        easyLoad = new EasyLoad(this).show();
        mFootListView = (PullToRefreshListView) findViewById(R.id.user_foot_list);
        mFootListView.setEmptyView(mErrEmpty);
		/*
		 * 上拉下拉加载监听
		 */
        mFootListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                sign = 1;
                curPageNo = 1;
                loadData(true);
            }

        });

        mFootListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {

            @Override
            public void onLoadMore() {
                sign = 2;
                curPageNo++;
                loadData(false);
            }

        });
    }

    private void initData() {
        loadData(true);
    }

    private void loadData(final boolean isFirstLoad) {
        final CommunityNewsNoticeListRequest request = new CommunityNewsNoticeListRequest();
        request.pageNo = curPageNo;
        request.pageSize = 10;
        communityLogic.doGetUserNewsNoticeList(request, new ZbjDataCallBack<CommunityNewsNoticeListResponse>() {
            @Override
            public void onComplete(int state, CommunityNewsNoticeListResponse data, String msg) {
                easyLoad.success();
                if (state == 0) {
                    if (data != null && data.getData() != null && data.getData().getList() != null) {
                        if (isFirstLoad) {
                            doLoad(data.getData().getList());
                        } else {
                            doLoadMore(data.getData().getList());
                        }
                        mFootListView.setHaveMoreData(data.getData().getList().size() >= request.pageSize);
                    } else {
                        if (isFirstLoad) {
                            mFootListView.onRefreshComplete(true);
                        }
                        mFootListView.setHaveMoreData(false);
                    }
                } else {
                    if (isFirstLoad) {
                        mFootListView.onRefreshComplete(true);
                    }
                    mFootListView.setHaveMoreData(false);
                }
            }
        }, false);
    }

    private void setNoticeNum(List<Integer> ids) {
        NoticeUpdateRequest request = new NoticeUpdateRequest();
        request.setAdviceIdList(ids);
        communityLogic.doGetUserNewsUpdateNoticeList(request, new ZbjDataCallBack<CommunityNewsNoticeListResponse>() {
            @Override
            public void onComplete(int state, CommunityNewsNoticeListResponse data, String msg) {

            }
        }, false);
    }

    /**
     * 请求到数据后更新至界面
     *
     * @param list 请求到的通知列表
     */
    private void doLoadMore(List<NoticeModel> list) {
        List<Integer> ids = new ArrayList<>();
        for(NoticeModel m:list){
            if(m != null && m.getAdviceId() != null && !"".equals(m.getAdviceId().trim())){
                ids.add(Integer.parseInt(m.getAdviceId()));
            }
        }
        setNoticeNum(ids);
        if (curPageNo == 1) {
            if (msgAdapter != null) {
                msgAdapter.addAll(list);
            } else {
                msgAdapter = new CircleMsgNoticeAdapter(this, list);
                mFootListView.setAdapter(msgAdapter);
            }
        } else {
            msgAdapter.addAll(list);
        }
    }

    private void doLoad(List<NoticeModel> list) {
        if (list != null && list.size() == 10) {
            if (null != mFootListView) {
                mFootListView.onRefreshComplete(false);
            }
        } else {
            if (null != mFootListView) {
                mFootListView.onRefreshComplete(true);
            }
        }
        List<Integer> ids = new ArrayList<>();
        if(list != null ){
            for(NoticeModel m:list){
                if(m != null && m.getAdviceId() != null && !"".equals(m.getAdviceId().trim())){
                    ids.add(Integer.parseInt(m.getAdviceId()));
                }
            }
        }
        setNoticeNum(ids);
        if (msgAdapter != null) {
            msgAdapter.setItems(list);
        } else {
            msgAdapter = new CircleMsgNoticeAdapter(this, list);
            mFootListView.setAdapter(msgAdapter);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            UserMyCircleMsgNoticeActivity.this.finish();
        }
    }

}
