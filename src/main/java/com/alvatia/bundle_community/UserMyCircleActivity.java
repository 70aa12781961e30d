package com.alvatia.bundle_community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.EasyLoad;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_community.adapter.CircleTopicAdapter;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CircleTopicCancelRequest;
import com.alvatia.bundle_community.model.TopicModel;
import com.alvatia.bundle_community.model.TopicResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class UserMyCircleActivity extends DialogActivity implements View.OnClickListener{

    private EasyLoad easyLoad;
    private TextView emptyInfo;

    private CommunityLogic logic;
    private PullToRefreshListView mListView;
    private View mErrEmpty;

    private CircleTopicAdapter topicAdapter;

    private int curPageNo = 1;
    private boolean hasData = false;

    private ImageView backView;
    private ImageView msgView;
    private TextView contentView;
    private CircleTopicAdapter tAdapter;
    private List<TopicModel> listVal;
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
        this.mListView = (PullToRefreshListView) super.findViewById(R.id.circle_content_listview);
        this.mErrEmpty = LayoutInflater.from(this).inflate(R.layout.empty_layout_view, null);

        backView = (ImageView) findViewById(R.id.back);
        msgView = (ImageView) findViewById(R.id.nav_msg);
        contentView = (TextView) findViewById(R.id.nav_title);
        contentView.setText(getString(R.string.my_community));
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
                ZbjContainer.getInstance().goBundle(UserMyCircleActivity.this,"circle_msg",null);
            }
        });

        this.mListView.setEmptyView(mErrEmpty);
        {
            ImageView emptyIcon = (ImageView) this.mErrEmpty.findViewById(R.id.nocare_head_img);

            TextView emptyMsg = (TextView) this.mErrEmpty.findViewById(R.id.nocare_head_one);

            TextView emptyAction = (TextView) this.mErrEmpty.findViewById(R.id.empty_tomain_view);
            emptyMsg.setText(getString(R.string.you_are_too_busy_but_has_not_been_a_topic));
            emptyIcon.setImageResource(R.drawable.conversation_empty);
            emptyAction.setText(getString(R.string.to_issue_the_topic));

            emptyAction.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("wander", null));
                    ZbjContainer.getInstance().goBundle(UserMyCircleActivity.this,"community_circle_release",null);
                }
            });

        }
        easyLoad = new EasyLoad(this).show();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                UserMyCircleActivity.this.curPageNo = 1;
                getTopicList(true);
            }

        });
        mListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {

            @Override
            public void onLoadMore() {
                UserMyCircleActivity.this.curPageNo++;
                getTopicList(false);
            }
        });

        View complainView = LayoutInflater.from(this).inflate(R.layout.layout_care_care, null);
        TextView tvComplain = (TextView) complainView.findViewById(R.id.tv_complain);
        tvComplain.setText(getString(R.string.delete_this_article));
        tvComplain.setOnClickListener(this);
        complainView.findViewById(R.id.tv_cancle).setOnClickListener(this);
        complainView.setId(R.id.dialog_commu_complain);
        addAlert(complainView);
    }

    public void initData() {
        logic = new CommunityLogic(this);
        this.getTopicList(true);
    }

    private void getTopicList(final boolean isFirstLoad) {
        logic.doGetUserCircleList(curPageNo, 10, new ZbjDataCallBack<TopicResponse>() {
            @Override
            public void onComplete(int state, TopicResponse data, String msg) {
                easyLoad.success();
                if(state == 0 ){
                    if(data !=null && data.getData() != null ){
                        if(data.getData().size() == 0){
                            if (isFirstLoad && topicAdapter != null) {
                                listVal.clear();
                                topicAdapter.notifyDataSetChanged();
                            }
                            if (mListView != null) {
                                mListView.onRefreshComplete(true);
                                mListView.setHaveMoreData(false);
                            }
                        } else {
                            if(isFirstLoad){
                                doLoad(data.getData());
                            }else{
                                doLoadMore(data.getData());
                            }
                            mListView.setHaveMoreData(true);

                        }
                    }else{
                        if (mListView != null) {
                            mListView.onRefreshComplete(true);
                            mListView.setHaveMoreData(false);
                        }

                    }
                }else{
                    if (!isFirstLoad) {
                        curPageNo--;
                    }
                    mListView.onRefreshComplete(true);
                    mListView.setHaveMoreData(false);
                }
            }
        }, false);
    }

    /**
     * 请求到数据后更新至界面
     *
     * @param isRefresh 请求到的话题列表
     */
    private void doLoadMore(List<TopicModel> isRefresh) {
        if(curPageNo == 1){
            if(topicAdapter!=null){
                listVal.addAll(isRefresh);
                topicAdapter.notifyDataSetChanged();
            }else{
                listVal = isRefresh;
                topicAdapter = new CircleTopicAdapter(this, listVal);
                mListView.setAdapter(topicAdapter);
            }
        } else{
            listVal.addAll(isRefresh);
            topicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求到数据后更新至界面
     *
     * @param isRefresh 请求到的话题列表
     */
    private void doLoad(List<TopicModel> isRefresh) {
        if (isRefresh != null && isRefresh.size() == 10) {
            if (null != mListView) {
                mListView.onRefreshComplete(false);
            }
        } else {
            if (null != mListView) {
                mListView.onRefreshComplete(true);
            }
        }

        if (topicAdapter != null) {
            if (listVal != null) {
                listVal.clear();
                listVal.addAll(isRefresh);
            }
            if (topicAdapter != null)
                topicAdapter.notifyDataSetChanged();
        } else {
            listVal = isRefresh;
            topicAdapter = new CircleTopicAdapter(this, listVal);
            mListView.setAdapter(topicAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_complain) {
            final TopicModel model = (TopicModel) v.getTag();

            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete", null));

            CircleTopicCancelRequest request = new CircleTopicCancelRequest();
            request.setGambitId(model.gambitId);
            request.setGambitType(model.gambitType);

            logic.doCancelTopic(request, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int state, JavaBaseResponse data, String msg) {
                    if (state == 0) {
                        showTip(getString(R.string.hint_delete_success));

                        for (int i=0; i<listVal.size(); i++) {
                            TopicModel o = listVal.get(i);
                            if ( model.gambitId.longValue() == o.gambitId.longValue() ) {
                                listVal.remove(i);
                                topicAdapter.removeItem(o);
                                break;
                            }
                        }
                    }
                    hideAlert();
                }
            }, true);
        }
        else if (id == R.id.tv_cancle) {
            hideAlert();
        }
    }
}
