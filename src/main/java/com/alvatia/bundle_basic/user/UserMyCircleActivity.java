package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.router.PageRouter;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.user.adapter.CircleTopicAdapter;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.CircleTopicCancelRequest;
import com.alvatia.bundle_basic.user.model.TopicModel;
import com.alvatia.bundle_basic.user.model.TopicResponse;
import com.alvatia.bundle_community.DialogActivity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;

import java.util.List;

public class UserMyCircleActivity extends DialogActivity implements
        View.OnClickListener {

    private PullToRefreshListView mListView;

    private View mErrEmpty;

    private EasyLoad easyLoad;

    private UserLogic userLogic;

    private List<TopicModel> listVal;

    private int curPageNo = 1;

    private CircleTopicAdapter topicAdapter;

    private boolean hasData = false;

    private TextView emptyInfo;
    private CircleTopicAdapter tAdapter;


    private ImageView backView;
    private ImageView msgView;
    private TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_circle_fragment);

        hasData = false;
        curPageNo = 1;

        initView();
        initData();
    }

    private void initView() {
        mListView = (PullToRefreshListView) findViewById(R.id.circle_content_listview);

        // 空View
        mErrEmpty = LayoutInflater.from(this).inflate(
                R.layout.empty_layout_view, null);
        backView = (ImageView)findViewById(R.id.back);
        msgView = (ImageView)findViewById(R.id.nav_msg);
        contentView = (TextView)findViewById(R.id.nav_title);
        contentView.setText(Settings.resources.getString(R.string.my_community));

        backView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
                UserMyCircleActivity.this.finish();

            }
        });

        msgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sns_message", null));
                PageRouter.getInstance().open(
                        UserMyCircleActivity.this,
                        "circle_msg",null);
            }
        });


        mListView.setEmptyView(mErrEmpty);

        ImageView empty_img = (ImageView) mErrEmpty.findViewById(R.id.nocare_head_img);
        TextView empty_title = (TextView) mErrEmpty.findViewById(R.id.nocare_head_one);
        TextView empty_go = (TextView) mErrEmpty.findViewById(R.id.empty_tomain_view);

        empty_title.setText(Settings.resources.getString(R.string.you_are_too_busy_but_has_not_been_a_topic));
        empty_img.setImageResource(R.drawable.conversation_empty);
        empty_go.setText(Settings.resources.getString(R.string.to_issue_the_topic));
        empty_go.setOnClickListener( new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("wander", null));
                PageRouter.getInstance().open(
                        UserMyCircleActivity.this,
                        "community_circle_release", null);
            }
        });


        easyLoad = new EasyLoad(this).show();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                curPageNo = 1;
                getTopicList(true);
            }
        });

        mListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
            @Override
            public void onLoadMore() {
                // 自动上拉加载更多事件
                curPageNo++;
                getTopicList(false);
            }
        });

        View care_view = LayoutInflater.from(UserMyCircleActivity.this).inflate(R.layout.layout_care_care, null);
        TextView complain = (TextView) care_view.findViewById(R.id.tv_complain);
        complain.setText(Settings.resources.getString(R.string.delete_this_article));
        complain.setOnClickListener(this);
        care_view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        care_view.setId(R.id.dialog_commu_complain);
        addAlert(care_view);
    }

    public void initData() {
        userLogic = new UserLogic(this);
        getTopicList(true);
    }

    private void getTopicList(final boolean isFirst) {
        userLogic.doGetUserCircleList(curPageNo, 10, new ZbjDataCallBack<TopicResponse>() {
            @Override
            public void onComplete(int result, TopicResponse response, String strMsg) {
                easyLoad.success();
                if (result == 0) {
                    if (response != null && response.getData() != null) {
                        if (response.getData().size() == 0) {
                            // 数据加载完了
                            if(mListView != null){
                                mListView.onRefreshComplete(true);
                                mListView.setHaveMoreData(false);
                            }
                        } else {
                            if (isFirst) {
                                doLoad(response.getData());
                            } else {
                                doLoadMore(response.getData());
                            }
                            mListView.setHaveMoreData(true);
                        }
                        if (mListView != null) {
                            mListView.setHaveMoreData(response.getData().size() != 0);
                        }
                    } else {
                        if (mListView != null) {
                            mListView.onRefreshComplete(true);
                            mListView.setHaveMoreData(false);
                        }
                    }
                } else {
                    if (!isFirst) {
                        curPageNo--;
                    }
                    mListView.onRefreshComplete(true);
                    mListView.setHaveMoreData(false);
                }
            }
        }, false);

    }


    /**
     * 上拉 数据加载
     *
     * @param list
     */
    private void doLoadMore(List<TopicModel> list) {
        if (curPageNo == 1) {
            if (topicAdapter != null) {
                this.listVal.addAll(list);
                topicAdapter.notifyDataSetChanged();
            } else {
                listVal = list;
                topicAdapter = new CircleTopicAdapter(this, listVal);
                mListView.setAdapter(topicAdapter);
            }
        } else {
            listVal.addAll(list);
            topicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 下拉刷新加载数据
     *
     * @param list
     */
    private void doLoad(List<TopicModel> list) {
        if (list != null && list.size() == 10) {
            if (mListView != null) {
                mListView.onRefreshComplete(false);
            }
        } else {
            if (mListView != null) {
                mListView.onRefreshComplete(true);
            }
        }
        if (topicAdapter != null) {
            if (listVal != null) {
                listVal.clear();
                listVal.addAll(list);
            }
            if (topicAdapter != null)
                topicAdapter.notifyDataSetChanged();
        } else {
            listVal = list;
            topicAdapter = new CircleTopicAdapter(this, list);
            mListView.setAdapter(topicAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                hideAlert();
                break;
            case R.id.tv_complain: {
                final TopicModel model = (TopicModel) v.getTag();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete", null));

                CircleTopicCancelRequest request = new CircleTopicCancelRequest();

                request.setGambitId(model.gambitId);
                request.setGambitType(model.gambitType);
                userLogic.doCancelTopic(request, new ZbjDataCallBack<JavaBaseResponse>() {
                    @Override
                    public void onComplete(int result, JavaBaseResponse response, String strMsg) {
                        if (result == 0) {
                            showTip(Settings.resources.getString(R.string.hint_delete_success));
                            for (int i = 0; i < listVal.size(); i++) {
                                TopicModel listed = listVal.get(i);
                                if (model.gambitId.longValue() == listed.gambitId.longValue()) {
                                    listVal.remove(i);
                                    topicAdapter.removeItem(listed);
                                    break;
                                }
                            }
                        }
                        hideAlert();
                    }
                }, true);
                break;
            }
            default:
                break;
        }
    }
}
