/*
 * Shows the circle page for one identity: a pull-to-refresh list of topics under a header card
 * that describes the circle, plus a pop-up alert for collecting, reporting or deleting a topic.
 * onCreate reads the identity id and two drawable resource ids from the intent, builds the views,
 * and calls loadData, which sends the topic-list request and the header request at once. Both
 * callbacks feed setLoadComplete, and the loading overlay switches to success only when that
 * counter reaches 2. Later pull-downs repeat both requests, and reaching the list end appends
 * further pages. circleVO is the one list bound to the adapter, and every callback and bus event
 * edits it in place.
 */
package com.alvatia.bundle_community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.widget.EasyLoad;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_community.adapter.CommunityCircleAdapter;
import com.alvatia.bundle_community.bean.CommunityCircleListBean;
import com.alvatia.bundle_community.evnet.PubEvent;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityCircleDeleteTopicRequest;
import com.alvatia.bundle_community.model.CommunityCircleDeleteTopicResponse;
import com.alvatia.bundle_community.model.CommunityCircleListHeadTitleRequest;
import com.alvatia.bundle_community.model.CommunityCircleListHeadTitleResponse;
import com.alvatia.bundle_community.model.CommunityCircleListRequest;
import com.alvatia.bundle_community.model.CommunityCircleResponse;
import com.alvatia.bundle_community.model.CommunityCollectRequest;
import com.alvatia.bundle_community.model.CommunityCommentReportRequest;
import com.alvatia.bundle_community.model.CommunityCommentReportResponse;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * <p/>
 * 某一身份的圈子课堂主页
 */
public class CommunityIdentityCircleActivity extends DialogActivity implements View.OnClickListener {
    public static final String TAG = CommunityIdentityCircleActivity.class.getSimpleName();
    private PullToRefreshListView mListView;
    private TextView mPageTitle;
    private TextView mPubTopic; //发帖
    private TextView mReport; //弹框 举报
    private TextView collectView; //收藏
    private ImageView back; //返回
    private RelativeLayout mHeaderView; //头部view
    /**
     * Set to true only when the first-page topic request fails. The header callback then skips all
     * its work, including the load counter, so a failed list keeps the error overlay.
     */
    public boolean isTopicListEmpty;//话题是否为空
    private CommunityCircleAdapter mAdapter; //adapter
    private CommunityLogic logic;
    private TextView mBarTitle;
    private TextView mBarComtent;
    private TextView mBarNumber;
    private TextView mBarTopicCount;
    private CircleImageView mBarHead;
    private RelativeLayout titleBg;
    private int identityId;
    private int bg;
    private int headbg;
    /**
     * Current page number. getTopicList resets it to 1, and loadMoreData increments it before each
     * request, so the first load-more after a refresh asks for page 2.
     */
    private int index = 0;
    private int type;
    /**
     * The same list instance is passed to the adapter on every bind. A refresh clears and refills
     * it, a load-more appends to it, and bus events and collect callbacks change its items in
     * place.
     */
    private List<CommunityCircleListBean> circleVO = new ArrayList<>(); //话题列表数据
    private EasyLoad mEasyLoad;
    /**
     * The topic callback counts every completion, success or not. The header callback counts only
     * while isTopicListEmpty is false. Only loadData resets it to 0, so a later pull-down raises
     * it to 3 and 4 and does not call success again.
     */
    private int isLoadComplete = 0; //接口加载完毕成功加载数据次数; 0:全部没有加载,1:有1个请求成功,2:有2个请求成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy. onPub and onEventMainThread
        // receive events only between those two calls.
        HermesEventBus.getDefault().register(this);
        setContentView(R.layout.activity_community_circle_list_page);
        initAttribute();
        logic = new CommunityLogic(this);
        mEasyLoad = new EasyLoad(this);
        // The overlay's error state shows an empty view that carries the reload prompt text.
        mEasyLoad.setErrorView(getEmptyView(getString(R.string.click_on_the_screen_to_reload)));
        initView();

    }

    private void initAttribute() {
        Bundle bundle = getIntent().getExtras();
        // The extra is unboxed from Object, so a missing identityId or a null extras bundle throws
        // a NullPointerException. bg and head fall back to 0 when absent, and both are later used
        // as drawable resource ids.
        identityId = (Integer) bundle.get("identityId");
        bg = bundle.getInt("bg");
        headbg = bundle.getInt("head");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HermesEventBus.getDefault().unregister(this);
    }

    /**
     * 初始化页面
     */
    private void initView() {
        // The alert is inflated without a parent and handed to addAlert, and its three buttons
        // route to onClick. onClick expects the report and collect views to carry the selected
        // topic bean as their tag. With no tag set, those clicks do nothing past the login check.
        View complainView = LayoutInflater.from(this).inflate(R.layout.layout_community_complain, null);
        mReport = (TextView) complainView.findViewById(R.id.tv_complain);
        collectView = (TextView) complainView.findViewById(R.id.collect);
        mReport.setText(getString(R.string.report_this_article));
        mReport.setOnClickListener(this);
        collectView.setOnClickListener(this);
        TextView cancel = (TextView) complainView.findViewById(R.id.tv_cancle);
        cancel.setText(getString(R.string.cancel));
        cancel.setOnClickListener(this);
        complainView.setId(R.id.dialog_commu_complain);
        this.addAlert(complainView);
        mPageTitle = (TextView) findViewById(R.id.ommunity_circle_list_title);
        mPubTopic = (TextView) findViewById(R.id.ptrf_circle_publish_topic);
        mPubTopic.setOnClickListener(this);
        back = (ImageView) findViewById(R.id.ommunity_circle_list_back);
        back.setOnClickListener(this);
        mListView = (PullToRefreshListView) findViewById(R.id.ptrf_circle_list_lv);
        // The header is added before setAdapter, because ListView on older Android versions
        // rejects addHeaderView once an adapter is set.
        mHeaderView = (RelativeLayout) View.inflate(getApplicationContext(), R.layout.activity_community_circlelist_page_head1, null);
        mBarTitle = (TextView) mHeaderView.findViewById(R.id.circlelist_page_head1_text1);
        mBarComtent = (TextView) mHeaderView.findViewById(R.id.circlelist_page_head1_text2);
        mBarNumber = (TextView) mHeaderView.findViewById(R.id.circlelist_page_head1_text3);
        mBarTopicCount = (TextView) mHeaderView.findViewById(R.id.circlelist_page_head1_text4);
        mBarHead = (CircleImageView) mHeaderView.findViewById(R.id.circlelist_page_head1_pic);
        titleBg = (RelativeLayout) mHeaderView.findViewById(R.id.circlelist_bg);
        mListView.getRefreshableView().addHeaderView(mHeaderView);

        mAdapter = new CommunityCircleAdapter(this);
        mListView.setAdapter(mAdapter);
        setListViewListener();
        loadData();
    }

    /**
     * 设置动态列表监听
     */
    public void setListViewListener() {
        // Only pull-down refresh is enabled here. Loading the next page relies on the separate
        // load-more listener below.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Unlike loadData, a pull-down neither resets the counter nor shows the overlay.
                // The topic callback ends the refresh indicator.
                getTopicList();
                getCircleHeadInfo();
            }
        });

        mListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
            @Override
            public void onLoadMore() {
                // 上拉加载
                loadMoreData();
            }
        });

    }

    /**
     * 加载列表数据
     */
    @Override
    protected void loadData() {
        // Both flags are reset before the requests go out. Otherwise a failure from an earlier
        // load would still suppress the header, and the counter would start above 0.
        isTopicListEmpty = false;
        isLoadComplete = 0;
        mEasyLoad.show();
        getTopicList();
        getCircleHeadInfo();
    }

    /**
     * 设置圈子头部的信息
     */
    private void getCircleHeadInfo() {
        CommunityCircleListHeadTitleRequest request = new CommunityCircleListHeadTitleRequest();
        request.identityId = identityId;
        logic.doGetCommunityCircleListHeadTitle(request, new ZbjDataCallBack<CommunityCircleListHeadTitleResponse>() {
            @Override
            public void onComplete(int status, CommunityCircleListHeadTitleResponse data, String msg) {
                // This guard only works when the topic request has already failed. If the header
                // reply arrives first, it is applied and counted anyway.
                if (!isTopicListEmpty) {
                    setLoadComplete();
                    if (status == 0 && data != null && data.data != null) {
                        String description = data.data.description;
                        int gambitNum = data.data.gambitNum;
                        int identityId = data.data.identityId;
                        String identityName = data.data.identityName;
                        int memberNum = data.data.memberNum;
                        int statusA = data.data.status;
                        mPageTitle.setText(identityName);
                        mBarTitle.setText(identityName);
                        mBarComtent.setText(description);
                        // The numbers are concatenated into Strings so that setText takes the
                        // CharSequence overload rather than the one that treats an int as a string
                        // resource id.
                        mBarNumber.setText(memberNum + "");
                        mBarTopicCount.setText(gambitNum + "");
                        // The drawables come from the intent extras, not from the response. A
                        // missing extra gives id 0, and getDrawable then throws
                        // Resources.NotFoundException.
                        mBarHead.setImageDrawable(getResources().getDrawable(headbg));
                        titleBg.setBackgroundDrawable(getResources().getDrawable(bg));
                        if (titleBg.getLayoutParams() != null) {
                            // The header background is fixed at 107dp, converted to pixels for
                            // this screen density.
                            titleBg.getLayoutParams().height = DensityUtils.dip2px(CommunityIdentityCircleActivity.this, 107.0F);
                        }
                    } else {
                        ZbjLog.d(TAG, "head info status：" + status + " " + msg);
                    }
                }
            }
        }, false);
    }

    /**
     * 接口成功加载+1
     */
    private void setLoadComplete() {
        // For example, after loadData the two callbacks take the count from 0 to 1 to 2, and only
        // the second call ends the loading overlay.
        isLoadComplete++;
        if (isLoadComplete == 2) {
            mEasyLoad.success();
        }
        ZbjLog.d(TAG, "isLoadComplete：" + isLoadComplete);
    }

    public void getTopicList() {
        CommunityCircleListRequest request = new CommunityCircleListRequest();
        // Every call restarts at page 1 with 10 items, type 1, and the identity from the intent.
        index = 1;
        type = 1;
        request.pageNo = index;
        request.pageSize = 10;
        request.type = type;
        request.identityId = identityId;
        logic.doGetCommunityCirlce(request, new ZbjDataCallBack<CommunityCircleResponse>() {
            @Override
            public void onComplete(int status, CommunityCircleResponse data, String msg) {
                // The refresh indicator stops and the counter advances before the status is
                // checked, so both happen on failure too.
                mListView.onRefreshComplete();
                setLoadComplete();
                ZbjLog.d("EasyLoad", "result：0");
                if (status == 0 && data != null && data.data != null) {
                    // Clearing and refilling the list keeps the same instance the adapter and the
                    // event handlers use.
                    circleVO.clear();
                    circleVO.addAll(data.data);
                    mAdapter.bindData(circleVO);
                    // More data is assumed even when fewer than 10 items come back. Paging stops
                    // only after a request fails.
                    mListView.setHaveMoreData(true);
                } else {//如果返回错误则显示数据为空页面
                    ZbjLog.d("EasyLoad", "else");
                    // This marks the failure so that a header reply arriving later is ignored,
                    // switches the overlay to its error view, and turns off load-more.
                    isTopicListEmpty = true;
                    mEasyLoad.error();
                    mListView.setHaveMoreData(false);
                }
            }
        }, false);
    }


    /**
     * 加载更多方法
     */
    @Override
    protected void loadMoreData() {
        CommunityCircleListRequest request = new CommunityCircleListRequest();
        // The page number is incremented before the request is sent.
        index++;
        type = 1;
        request.pageNo = index;
        request.pageSize = 10;
        request.type = type;
        request.identityId = identityId;
        logic.doGetCommunityCirlce(request, new ZbjDataCallBack<CommunityCircleResponse>() {
            @Override
            public void onComplete(int status, CommunityCircleResponse data, String msg) {
                if (status == 0 && data != null && data.data != null) {
                    // New items are appended after the existing ones. Nothing here removes
                    // duplicates between pages.
                    circleVO.addAll(data.data);
                    mAdapter.bindData(circleVO);
                    mListView.setHaveMoreData(true);
                } else {
                    mListView.setHaveMoreData(false);
                }
            }
        }, false);
    }

    /**
     * 发帖成功之后调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPub(PubEvent event) {
        // After a post, both the header counts and the first page are fetched again, but the
        // counter and overlay are not reset.
        getCircleHeadInfo();
        getTopicList();
    }

    /**
     * 点赞、评论之后，更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityCircleListBean event) {
        updateDynamicList(event);
    }

    /**
     * Matches by gambitId with TextUtils.equals, which also treats two null ids as equal. Every
     * matching entry gets the new comment count, like state and praise count, not just the first.
     */
    private void updateDynamicList(CommunityCircleListBean event) {
        if (event != null) {
            int sizeYext = circleVO.size();
            for (int k = 0; k < sizeYext; k++) {
                if (TextUtils.equals(circleVO.get(k).gambitId, event.gambitId)) {
                    circleVO.get(k).commentNumbers = event.commentNumbers;
                    circleVO.get(k).likeStatus = event.likeStatus;
                    circleVO.get(k).praiseNumbers = event.praiseNumbers;
                }
                mAdapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Branches on the id of the clicked view. Only the back, publish and the three alert views
        // are wired to this listener.
        if (id == R.id.ommunity_circle_list_back) {
            finish();

        } else if (id == R.id.ptrf_circle_publish_topic) {
            // A logged-out user is sent to the login bundle with request code 1 and nothing is
            // published. A logged-in user opens the release bundle with the cached token.
            boolean logined = false;
            if (UserCache.getInstance().getUser() == null) {
                ZbjContainer.getInstance().goBundle(CommunityIdentityCircleActivity.this, "login", null, 1);
            } else {
                logined = true;
            }
            if (logined) {
                String uid = UserCache.getInstance().getToken();
                Bundle bundle = new Bundle();
                bundle.putString("token", uid);
                ZbjContainer.getInstance().goBundle(CommunityIdentityCircleActivity.this, "community_circle_release", bundle);
            }

        } else if (id == R.id.collect) {
            // The collect action goes on only when goLogin returns false.
            boolean isLogin = ZbjCommonUtils.goLogin(mContext);

            if (!isLogin) {
                final CommunityCircleListBean bean = (CommunityCircleListBean) view.getTag();
                if (bean != null) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("topic_Collection_list", null));
                    // The button's current text decides the action. If it reads as "collect this
                    // article", a collect request is sent; any other text sends a cancel. A
                    // successful reply flips the text.
                    if (collectView.getText().equals(getString(R.string.collection_of_this_article))) {
                        CommunityCollectRequest request = new CommunityCollectRequest();
                        request.setRelevanceId(bean.gambitId);
                        request.setRelevanceType(4);
                        logic.doGetCommunityCollectTopic(request, new ZbjDataCallBack<CommunityCircleDeleteTopicResponse>() {
                            @Override
                            public void onComplete(int status, CommunityCircleDeleteTopicResponse response, String msg) {
                                if (status == 0 && response != null) {
                                    ZbjToast.show(mContext, getString(R.string.collection_success));
                                    collectView.setText(getString(R.string.no_longer_collect_this_article));
                                    // positionVal must still be a valid index into circleVO when
                                    // the reply arrives. A refresh in between that shrinks the
                                    // list would make this get throw.
                                    circleVO.get(bean.positionVal).follow = true;
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    ZbjToast.show(mContext, getString(R.string.abnormal_collection));
                                }
                            }
                        }, false);
                    } else {
                        CommunityCollectRequest request = new CommunityCollectRequest();
                        request.setRelevanceId(bean.gambitId);
                        request.setRelevanceType(4);
                        logic.doGetCommunityCancelCollectTopic(request, new ZbjDataCallBack<CommunityCircleDeleteTopicResponse>() {
                            @Override
                            public void onComplete(int status, CommunityCircleDeleteTopicResponse response, String msg) {
                                // Cancel success is judged by status alone. Collect also requires
                                // a non-null response.
                                if (status == 0) {
                                    ZbjToast.show(mContext, getString(R.string.cancel_success));
                                    collectView.setText(getString(R.string.collection_of_this_article));
                                    circleVO.get(bean.positionVal).follow = false;
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    ZbjToast.show(mContext, getString(R.string.cancel_exception));
                                }
                            }
                        }, false);
                    }
                    // The alert is hidden as soon as the request is sent, without waiting for the
                    // reply.
                    hideAlert();
                }
            }
        } else if (id == R.id.tv_complain) {
            boolean isLogin = ZbjCommonUtils.goLogin(mContext);
            if (!isLogin) {
                final CommunityCircleListBean bean = (CommunityCircleListBean) view.getTag();
                if (bean != null) {
                    // A topic marked isMySelf takes the delete path, and all others are reported.
                    // A null userId returns before hideAlert, which leaves the alert open. A
                    // userId that differs from the cached user sends nothing but still hides the
                    // alert.
                    if (bean.isMySelf) {
                        if (bean.userId == null) {
                            return;
                        }
                        boolean isMyTopic = TextUtils.equals(bean.userId, UserCache.getInstance().getUser().getUserId());
                        if (isMyTopic) { //自己的话题
                            CommunityCircleDeleteTopicRequest request = new CommunityCircleDeleteTopicRequest();
                            request.gambitId = bean.gambitId;
                            logic.doGetCommunityCircleDeleteTopic(request, new ZbjDataCallBack<CommunityCircleDeleteTopicResponse>() {
                                @Override
                                public void onComplete(int status, CommunityCircleDeleteTopicResponse data, String msg) {
                                    if (status == 0 && data != null) {
                                        // After a delete, page 1 is requested again. The notify
                                        // call runs at once on the old data, and the reply later
                                        // rebinds the list.
                                        getTopicList();
                                        mAdapter.notifyDataSetChanged();
                                        ZbjToast.show(mContext, getString(R.string.delete_success));
                                    } else {
                                        ZbjToast.show(mContext, getString(R.string.delete_exception));
                                    }
                                }
                            }, true);
                        }
                    } else {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("topic_report_list", null));
                        CommunityCommentReportRequest request = new CommunityCommentReportRequest();
                        // The id is sent as a String, built by concatenation.
                        request.id = bean.gambitId + "";
                        request.type = "4";
                        logic.doCommunityDynamicCommentReport(request, new ZbjDataCallBack<CommunityCommentReportResponse>() {
                            @Override
                            public void onComplete(int status, CommunityCommentReportResponse data, String msg) {
                                // The server message is shown whenever a response object exists,
                                // whatever the status. A null response shows nothing.
                                if (data != null) {
                                    ZbjToast.show(mContext, data.getMsg());
                                }
                            }
                        }, false);
                    }
                    //隐藏弹出框
                    hideAlert();
                }
            }
        } else if (id == R.id.tv_cancle) {
            // Cancel only closes the alert and sends no request.
            hideAlert();
        }

    }

}
