package com.alvatia.bundle_basic.user;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.MsgUnreadMsgResponse;
import com.alvatia.bundle_community.DialogActivity;
import com.alvatia.bundle_community.adapter.CommunityCircleAdapter;
import com.alvatia.bundle_community.bean.CommunityCircleListBean;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityCircleRequest;
import com.alvatia.bundle_community.model.CommunityCircleResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.LogUtil;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.CircleImageView;
import com.alvatia.widget.EasyLoad;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/***
 * desc：个人主页界面
 */
public class UserHomePageActivity extends DialogActivity implements View.OnClickListener {
    /**
     * Intent extra keys for the user id, avatar URL and display name that this screen reads in
     * initAttribute.
     */
    public static String USERID = "USERID";
    public static String FACE = "FACE";
    public static String NAME = "NAME";
    private static final int USERHOMEPAGE = 1;
    private PullToRefreshListView mListView;
    private CommunityLogic logic;
    private CommunityCircleRequest request = new CommunityCircleRequest();
    private List<CommunityCircleListBean> list = new ArrayList<CommunityCircleListBean>();
    private CommunityCircleAdapter mAdapter;
    private String userId; // 用户id
    private String face;   // 用户头像
    private String nickname;  // 用户姓名
    private int index = 1;  // 分页类型
    private EasyLoad easyLoad;
    private ImageView back;
    private FrameLayout header;
    private FrameLayout noDataHeader;
    private CircleImageView imgUserHead; // 头像
    private TextView tvPublishTopic; // 发布话题
    private UserLogic userLogic;
    private String cacheId; // 缓存id
    private TextView tvUserName; // 用户姓名
    private ImageView imgNoData; // 无数据 图片
    private TextView tvNoData; // 无数据 内容
    private LinearLayout noDataView; // 无数据 view
    private ImageView imgRedPoint; // 人脉消息 红点
    private int height; // 屏幕高度
    private FrameLayout msgLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        EventBus.getDefault().register(this);
        initAttribute();
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the unread red point updates when returning from the message
        // screen.
        getMsgCount(userLogic);
    }

    /**
     * 获取界面传来的值
     */
    private void initAttribute() {
        Intent intent = getIntent();
        // finish() does not return from onCreate. initView and initData still run, with userId,
        // face and nickname left null.
        if (intent == null) {
            finish();
        } else {
            userId = intent.getStringExtra(USERID);
            face = intent.getStringExtra(FACE);
            nickname = intent.getStringExtra(NAME);
            LogUtil.debug("tag", "userId1---------" + userId);
        }
    }

    /**
     * 初始化界面信息
     */
    private void initView() {
        logic = new CommunityLogic(this);
        userLogic = new UserLogic(this);
        height = getResources().getDisplayMetrics().heightPixels;
        easyLoad = new EasyLoad(this, DensityUtils.dip2px(this, 45)).show();
        easyLoad.setErrorView(getEmptyView(""));
        tvPublishTopic = (TextView) findViewById(R.id.publish_topic);
        tvPublishTopic.setOnClickListener(this);

        noDataView = (LinearLayout) findViewById(R.id.emptyview);  // 无数据页第二个布局
        imgNoData = (ImageView) noDataView.findViewById(R.id.error_img_view);
        tvNoData = (TextView) noDataView.findViewById(R.id.error_info);
        noDataHeader = (FrameLayout) findViewById(R.id.emptyhead);  // 无数据第一个框体
        // Header height is a quarter of the screen height, rounded. For example, 1920 px gives
        // 1920 * 0.25 + 0.5 = 480.5, which becomes 480.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((height * 0.25F + 0.5F)));
        noDataHeader.setLayoutParams(params);
        initHeaderView(noDataHeader);
        noDataHeader.setVisibility(View.GONE);
        // Inflated without a parent, so the inflated root carries no layout params.
        // AbsListView.LayoutParams are set explicitly because this view becomes a ListView header.
        header = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.activity_userhomepage_header, null);  // header
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (height * 0.25F + 0.5F)); // 设置headr 的大小
        header.setLayoutParams(param);
        // Both calls to initHeaderView assign the same view fields, and this one runs last. From
        // here on, back, imgUserHead, imgRedPoint, tvUserName and msgLayout refer to the list
        // header's views. The copies in noDataHeader keep their click listeners, but later
        // visibility changes never reach them.
        initHeaderView(header);
        header.setVisibility(View.GONE);
        mListView = (PullToRefreshListView) findViewById(R.id.ptrf_user_home_lv);
        // The header is added before setAdapter; older ListView versions reject addHeaderView once
        // an adapter is set.
        mListView.getRefreshableView().addHeaderView(header);
        mAdapter = new CommunityCircleAdapter(this);
        mListView.setAdapter(mAdapter);
        setListViewListener();
        // Triggers the pull-to-refresh listener, which calls getFirstPage, so this is the initial
        // load.
        mListView.setRefreshing();
    }


    /**
     * 设置头部信息
     *
     * @param header
     */
    private void initHeaderView(FrameLayout header) {
        LogUtil.debug("tag", "----------initHeaderView----");
        header.setBackgroundResource(R.drawable.userhomebg);
        back = (ImageView) header.findViewById(R.id.back);
        back.setOnClickListener(this);
        imgUserHead = (CircleImageView) header.findViewById(R.id.user_head);
        imgRedPoint = (ImageView) header.findViewById(R.id.news_point);
        tvUserName = (TextView) header.findViewById(R.id.user_name);
        msgLayout = (FrameLayout) header.findViewById(R.id.msg_layout);
        msgLayout.setOnClickListener(this);

        tvUserName.setText(nickname);
        ZbjImageCache.getInstance().downloadImage(imgUserHead , face , R.drawable.userhead);
    }

    private void initData() {
        cacheId = UserCache.getInstance().getUserId();
        LogUtil.debug("tag", "----------cacheid----" + cacheId);
        // Publishing a topic and the message entry are offered only when the logged-in user is
        // viewing their own page. A null cached id counts as someone else.
        if (cacheId != null && cacheId.equals(userId)) {
            tvPublishTopic.setVisibility(View.VISIBLE);
            msgLayout.setVisibility(View.VISIBLE);
        } else {
            tvPublishTopic.setVisibility(View.GONE);
            msgLayout.setVisibility(View.GONE);
        }
    }

    /***
     * 控制刷新功能
     */
    public void setListViewListener() {
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);    // 下拉刷新模式
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {  // 下拉刷新监听器
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getFirstPage();
            }
        });

        mListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
    }

    /***
     * 加载数据
     */
    @Override
    protected void loadData() {
        easyLoad.show();
        getFirstPage();
    }

    /**
     * 加载更多数据
     */
    @Override
    public void loadMoreData() {
        // index starts at 1 for the first page, so the first load-more asks for page 2. It is
        // advanced before the request is sent.
        index++;
        request.pageNo = index;  // 当前页
        request.pageSize = 10; // 每页条数
        request.type = 2;  // 1.首页请求 2.个人主页请求
        request.secondUserId = userId;
        // request is a reused field, so the token set in getFirstPage carries over to load-more
        // requests without being set again here.
        logic.doGetCommunityCirlce(request, new ZbjDataCallBack<CommunityCircleResponse>() {
            @Override
            public void onComplete(int flag, CommunityCircleResponse responseData, String message) {
                // Always ends the refresh indicator, whatever the outcome.
                mListView.onRefreshComplete();
                if (flag == 0 && responseData != null) { // 请求数据成功
                    if (responseData.data != null && responseData.data.size() > 0) { // 有数据
                        mListView.setHaveMoreData(true);  // 设置有更多数据
                        list.addAll(responseData.data);
                        mAdapter.bindHomeData(list, 1);
                    } else { // 没有更多数据
                        mListView.setHaveMoreData(false);
                    }
                } else { // 请求数据失败
                    // A failed page stops further load-more calls until a successful first-page
                    // load sets haveMoreData back to true.
                    mListView.setHaveMoreData(false);
                }
            }
        }, false);
    }

    /**
     * 获取第一页数据
     */
    private void getFirstPage() {
        request.pageNo = 1;  // 当前页
        request.pageSize = 10; // 每页条数
        request.type = 2;  // 1.首页请求 2.个人主页请求
        request.secondUserId = userId;
        request.setToken(UserCache.getInstance().getToken());
        logic.doGetCommunityCirlce(request, new ZbjDataCallBack<CommunityCircleResponse>() {
            @Override
            public void onComplete(int flag, CommunityCircleResponse responseData, String message) {
                easyLoad.success();
                mListView.onRefreshComplete();
                if (flag == 0 && responseData != null && responseData.data != null && responseData.data.size() > 0) { // 有数据
                    header.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.VISIBLE);
                    msgLayout.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);  // 不显示无数据页面
                    list.clear();
                    list.addAll(responseData.data);
                    mAdapter.bindHomeData(list, 1);
                    mListView.setHaveMoreData(true);  // 设置有更多数据
                } else { // 无数据或请求失败
                    mListView.setVisibility(View.GONE);
                    // Only a non-null response whose data is null counts as "no topics". A null
                    // response, an empty list, or a non-zero flag with a non-null list all fall to
                    // the error branch.
                    if (responseData != null && responseData.data == null) { // 无数据
                        header.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                        noDataHeader.setVisibility(View.VISIBLE);
                        msgLayout.setVisibility(View.GONE);
                        tvNoData.setTextColor(getResources().getColor(R.color._999999));
                        imgNoData.setImageResource(R.drawable.zhu_meiyou);
                        // The own-page check matches initData: the cached login id must equal the
                        // viewed userId.
                        if (cacheId != null && cacheId.equals(userId)) { // 本人进入
                            tvNoData.setText(Settings.resources.getString(R.string.be_diligent_and_more_people_will_pay_attention));
                        } else {  // 非本人发话题
                            tvNoData.setText(Settings.resources.getString(R.string.this_person_is_very_lazy_has_not_been_issued));
                        }
                    } else { // 请求数据失败
                        // The error view tells the user to tap to reload. loadData shows the
                        // loader again and refetches page one.
                        easyLoad.show();
                        easyLoad.error();
                        noDataView.setVisibility(View.GONE);
                        setEmptyTip(Settings.resources.getString(R.string.click_on_the_screen_to_reload));
                        setEmptyImg(BitmapFactory.decodeResource(getResources(), R.drawable.empty_pig_cry));
                    }
                    mListView.setHaveMoreData(false);
                }
            }
        }, false);
    }


    /**
     * EventBus delivers by parameter type. A CommunityCircleListBean updates counters in place; a
     * String reloads the first page.
     */
    public void onEventMainThread(CommunityCircleListBean event) {
        // 更新circle列表
        updateDynamicList(event);
    }


    /**
     * 更新动态列表
     *
     * @param bean
     */
    private void updateDynamicList(CommunityCircleListBean bean) {
        if (bean != null) {
            int count = list.size();
            // Every entry with the same gambitId is updated; the loop does not stop at the first
            // match.
            for (int i = 0; i < count; i++) {
                if (TextUtils.equals(list.get(i).gambitId, bean.gambitId)) {
                    list.get(i).commentNumbers = bean.commentNumbers;
                    list.get(i).likeStatus = bean.likeStatus;
                    list.get(i).praiseNumbers = bean.praiseNumbers;
                }
                mAdapter.notifyDataSetChanged(); // 通知listview 更新
            }
        }
    }

    // 更新用户详情页
    public void onEventMainThread(String event) {
        // Any String posted on the bus triggers a full first-page reload.
        LogUtil.info("tag", "onEventMainThread：" + event);
        getFirstPage();
    }


    /***
     * 获取人脉未读消息总数
     */
    public void getMsgCount(UserLogic logic) {
        // Without a token no request is sent, and the red point keeps its current state.
        if (UserCache.getInstance().getToken() == null) {
            return;
        }
        logic.doGetMsgUnReadCount(new ZbjDataCallBack<MsgUnreadMsgResponse>() {
            @Override
            public void onComplete(int flag, MsgUnreadMsgResponse response, String msg) {
                if (flag == 0 && response != null) {
                    if (response.getData() != null) {
                        // Zero hides the red point; any other count shows it.
                        if (response.getData().getTotalCount() == 0)
                            imgRedPoint.setVisibility(View.GONE);
                        else
                            imgRedPoint.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the finished activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.publish_topic: // 发布话题
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("releasetopic", "发布话题"));
                PageRouter.getInstance().navigate(this, "community_circle_release", null);
                break;
            case R.id.msg_layout: // 人脉消息
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sns_message", null));
                PageRouter.getInstance().navigate(this, "circle_msg", null);
                break;
        }
    }
}
