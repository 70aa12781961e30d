package com.alvatia.bundle_basic.user;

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
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.CircleMsgNoticeAdapter;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.CommunityNewsNoticeListRequest;
import com.alvatia.bundle_basic.user.model.CommunityNewsNoticeListResponse;
import com.alvatia.bundle_basic.user.model.NoticeModel;
import com.alvatia.bundle_basic.user.model.NoticeUpdateRequest;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;

import java.util.ArrayList;
import java.util.List;

public class UserMyCircleMsgNoticeActivity extends BaseActivity implements
	View.OnClickListener {

    private TextView centerView;
    private ImageView mBackButton;

    private PullToRefreshListView mFootListView;

    private LinearLayout mEmptyView;

    private CircleMsgNoticeAdapter msgAdapter;

    private EasyLoad easyLoad;

    private UserLogic mUserLogic;

    private int curPageNo = 1;

    private int sign = 1;
    long userId = 0L;

    private InputMethodManager inputManager;

    private boolean hasData = false;

    private UserInfo userInfo;

    private RelativeLayout pingLunLayout;
    private LinearLayout sendPinLayout;

    private EditText pingLunEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_circle_msg_pinglun);

        curPageNo = 1;

        sign = 2;

        mUserLogic = new UserLogic(UserMyCircleMsgNoticeActivity.this);
        initView();
        initData();

    }

    private void initView() {
        mBackButton = (ImageView) findViewById(R.id.back);
        mBackButton.setOnClickListener(this);

        View mErrEmpty = LayoutInflater.from(this).inflate(R.layout.empty_layout_view, null);

        // 空界面按钮
        ImageView empty_img = (ImageView) mErrEmpty.findViewById(R.id.nocare_head_img);

        TextView empty_title = (TextView) mErrEmpty.findViewById(R.id.nocare_head_one);

        TextView empty_go = (TextView) mErrEmpty.findViewById(R.id.empty_tomain_view);

        pingLunLayout = (RelativeLayout) findViewById(R.id.circle_msg_topic_popup);

        pingLunEdit = (EditText) findViewById(R.id.circle_msg_topic_popup_edit);

        centerView = (TextView) findViewById(R.id.user_foot_title_name);

        sendPinLayout = (LinearLayout) findViewById(R.id.circle_msg_topic_popup_layout);

        sendPinLayout.setOnClickListener(this);

        centerView.setText(Settings.resources.getString(R.string.notice));

        empty_title.setText(Settings.resources.getString(R.string.has_not_been_notified_must_pay_attention));

        empty_img.setImageResource(R.drawable.conversation_empty);

        empty_go.setText(Settings.resources.getString(R.string.issue_topic));

        empty_go.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("news_publish_notice", null));
                finish();
                Activity circleMsgActivity = PageRouter.getInstance().findActivity(
                        UserMyCircleMsgActivity.class.getSimpleName());
                if (circleMsgActivity != null)
                    circleMsgActivity.finish();
                Activity circleActivity = PageRouter.getInstance().findActivity(
                        UserMyCircleActivity.class.getSimpleName());
                if (circleActivity != null)
                    circleActivity.finish();

                PageRouter.getInstance().open(
                        UserMyCircleMsgNoticeActivity.this,
                        "community_circle_release",
                        null);

            }
        });

        easyLoad = new EasyLoad(this).show();

        mFootListView = (PullToRefreshListView) findViewById(R.id.user_foot_list);

        mFootListView.setEmptyView(mErrEmpty);

        mFootListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                sign = 1;
                curPageNo = 1;
                loadData(true);
            }
        });

        mFootListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
            @Override
            public void onLoadMore() {
                // 自动上拉加载更多事件
                sign = 2;
                curPageNo++;
                loadData(false);
            }
        });
    }

    private void initData(){
        loadData(true);
    }
    private void loadData(final boolean isFirst) {
        final CommunityNewsNoticeListRequest requet = new CommunityNewsNoticeListRequest();
        requet.pageNo = curPageNo;
        requet.pageSize = 10;
        mUserLogic.doGetUserNewsNoticeList(requet,
            new ZbjDataCallBack<CommunityNewsNoticeListResponse>() {
                @Override
                public void onComplete(int result, CommunityNewsNoticeListResponse response, String strMsg) {
                    easyLoad.success();
                    if (result == 0) {
                        if (response != null && response.getData() != null && response.getData().getList() != null) {
                            if (isFirst) {
                                doLoad(response.getData().getList());
                            } else {
                                doLoadMore(response.getData().getList());
                            }

                            mFootListView.setHaveMoreData(response.getData().getList().size() >= requet.pageSize);
                        } else {
                            if (isFirst) mFootListView.onRefreshComplete(true);
                            mFootListView.setHaveMoreData(false);
                        }
                    } else {
                        if (isFirst) mFootListView.onRefreshComplete(true);
                        mFootListView.setHaveMoreData(false);
                    }

                }
            }, false);
    }

    /**
     * 更新通知实体类的状态
     * @param list
     */
    private void setNoticeNum(List<Integer> list) {
        NoticeUpdateRequest noticeUpdateRequest = new NoticeUpdateRequest();
        noticeUpdateRequest.setAdviceIdList(list);
        mUserLogic.doGetUserNewsUpdateNoticeList(noticeUpdateRequest, new ZbjDataCallBack<CommunityNewsNoticeListResponse>() {
            @Override
            public void onComplete(int result, CommunityNewsNoticeListResponse response, String strMsg) {

            }
        }, false);
    }

    /**
     * 上拉 数据加载
     *
     * @param list
     */
    private void doLoadMore(List<NoticeModel> list) {
        List<Integer> list_int = new ArrayList<Integer>();
        for (NoticeModel entity : list) {
            if (entity != null) {
                if (entity.getAdviceId() != null) {
                    if (!"".equals(entity.getAdviceId().trim())) {
                        int i = Integer.parseInt(entity.getAdviceId());
                        list_int.add(i);
                    }
                }
            }
        }
        setNoticeNum(list_int);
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

    /**
     * 下拉刷新加载数据
     *
     * @param list
     */
    private void doLoad(List<NoticeModel> list) {
        if (list != null && list.size() == 10) {
            if (mFootListView != null) {
                mFootListView.onRefreshComplete(false);
            }
        } else {
            if (mFootListView != null) {
                mFootListView.onRefreshComplete(true);
            }
        }

        List<Integer> list_int = new ArrayList<Integer>();

        if (list != null) {
            for (NoticeModel entity : list) {
                if (entity != null) {
                    if (entity.getAdviceId() != null) {
                        if (!"".equals(entity.getAdviceId().trim())) {
                            int i = Integer.parseInt(entity.getAdviceId());
                            list_int.add(i);
                        }
                    }
                }
            }
        }

        setNoticeNum(list_int);

        if (msgAdapter != null) {
            msgAdapter.setItems(list);
        } else {
            msgAdapter = new CircleMsgNoticeAdapter(this, list);
            mFootListView.setAdapter(msgAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                this.finish();
            }
            break;
            default: {
                break;
            }
        }
    }
}
