package com.alvatia.bundle_community;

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
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.widget.EasyLoad;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.adapter.CommunityCircleAdapter;
import com.alvatia.bundle_community.bean.CommunityCircleListBean;
import com.alvatia.bundle_community.evnet.PubEvent;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityCircleRequest;
import com.alvatia.bundle_community.model.CommunityCircleResponse;
import com.alvatia.bundle_community.model.MsgUnreadMsgResponse;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Profile page listing one user's posted topics. The publish button and message entry appear only
 * when the viewed userId equals the logged-in user's id.
 */
public class UserHomePageActivity extends DialogActivity implements View.OnClickListener {

    private final static int USERHOMEPAGE = 0x1;
    public static String USERID = "USERID";
    public static String FACE = "FACE";
    public static String NAME = "NAME";

    private PullToRefreshListView mListView;
    private ImageView back;
    private CircleImageView imgUserHead;
    private ImageView imgRedPoint;
    private TextView tvUserName;
    private FrameLayout msgLayout;

    private CommunityCircleRequest request = new CommunityCircleRequest();
    private List<CommunityCircleListBean> list = new ArrayList<>();
    private CommunityCircleAdapter mAdapter;
    private int index = 1;
    private CommunityLogic logic;
    private String userId;
    private String face;
    private String nickname;
    private String cacheId;

    private FrameLayout header;
    private TextView tvPublishTopic;
    private LinearLayout noDataView;
    private ImageView imgNoData;
    private TextView tvNoData;
    private FrameLayout noDataHeader;
    private int height;
    private EasyLoad easyLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // Registered here and unregistered in onDestroy. CommunityCircleListBean events patch
        // counts in the list, and PubEvent reloads page 1.
        HermesEventBus.getDefault().register(this);
        initAttribute();
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the red point reflects messages read on other screens.
        getMsgCount(logic);
    }

    private void initAttribute() {
        Intent intent = getIntent();
        if (null == intent) {
            // finish() does not return from onCreate, so initView and initData still run, with
            // userId, face and nickname left null.
            this.finish();
        } else {
            userId = intent.getStringExtra(USERID);
            face = intent.getStringExtra(FACE);
            nickname = intent.getStringExtra(NAME);
            ZbjLog.i("tag", "userId1---------" + userId);
        }
    }

    private void initView() {
        logic = new CommunityLogic(this);
        height = getResources().getDisplayMetrics().heightPixels;
        easyLoad = new EasyLoad(this, DensityUtils.dip2px(this, 45.0F)).show();
        easyLoad.setErrorView(getEmptyView(""));
        tvPublishTopic = (TextView) findViewById(R.id.publish_topic);
        tvPublishTopic.setOnClickListener(this);
        //内容为空的显示view
        noDataView = (LinearLayout) findViewById(R.id.emptyview);
        imgNoData = (ImageView) noDataView.findViewById(R.id.error_img_view);
        tvNoData = (TextView) noDataView.findViewById(R.id.error_info);
        noDataHeader = (FrameLayout) findViewById(R.id.emptyhead);
        // Header height is a quarter of the screen height, rounded to the nearest pixel. For
        // example, 1334 px gives 333.5 + 0.5 = 334.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (0.25f * height + 0.5f));
        noDataHeader.setLayoutParams(layoutParams);
        // The empty-state header is set up first. The later call for the list header overwrites
        // back, imgUserHead, imgRedPoint, tvUserName and msgLayout, so those fields end up
        // pointing at the list header's views.
        initHeaderView(noDataHeader);
        // Both headers start hidden until getFirstPage decides whether the list or the empty state
        // is shown.
        noDataHeader.setVisibility(View.GONE);

        //listview的头部
        header = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.activity_userhomepage_header, null);
        AbsListView.LayoutParams layoutParams2 = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (0.25f * height + 0.5f));
        header.setLayoutParams(layoutParams2);
        initHeaderView(header);
        header.setVisibility(View.GONE);

        mListView = (PullToRefreshListView) findViewById(R.id.ptrf_user_home_lv);
        mListView.getRefreshableView().addHeaderView(header);
        mAdapter = new CommunityCircleAdapter(UserHomePageActivity.this);
        mListView.setAdapter(mAdapter);

        this.setListViewListener();
        // This starts the first load through the refresh listener, so setListViewListener must run
        // before it.
        mListView.setRefreshing();
    }

    private void initHeaderView(FrameLayout headerView) {
        ZbjLog.i("tag", "----------initHeaderView----");
        headerView.setBackgroundResource(R.drawable.userhomebg);
        back = (ImageView) headerView.findViewById(R.id.back);
        back.setOnClickListener(this);
        imgUserHead = (CircleImageView) headerView.findViewById(R.id.user_head);
        imgRedPoint = (ImageView) headerView.findViewById(R.id.news_point);
        tvUserName = (TextView) headerView.findViewById(R.id.user_name);
        msgLayout = (FrameLayout) headerView.findViewById(R.id.msg_layout);
        msgLayout.setOnClickListener(this);
        tvUserName.setText(nickname);
        ZbjImageCache.getInstance().downloadImage(imgUserHead, face, R.drawable.userhead);
    }

    private void initData() {
        cacheId = UserCache.getInstance().getUserId();
        ZbjLog.i("tag", "----------cacheid----" + cacheId);
        // A null cacheId (not logged in) counts as someone else's page and hides both entries.
        if (null != cacheId && cacheId.equals(userId)) {
            tvPublishTopic.setVisibility(View.VISIBLE);
            msgLayout.setVisibility(View.VISIBLE);
        } else {
            tvPublishTopic.setVisibility(View.GONE);
            msgLayout.setVisibility(View.GONE);
        }
    }

    public void setListViewListener() {
        // Pull-down only reloads page 1. Further pages come through the load-more listener.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getFirstPage();
            }
        });
        mListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
            @Override
            public void onLoadMore() {
                UserHomePageActivity.this.loadMoreData();
            }
        });
    }

    @Override
    protected void loadData() {
        // Shows the loading view again and restarts from page 1.
        easyLoad.show();
        getFirstPage();
    }

    @Override
    public void loadMoreData() {
        // index is advanced before the request and is not restored when the request fails or
        // returns nothing.
        index++;
        request.pageNo = index;
        request.pageSize = 10;
        request.type = 2;
        request.secondUserId = userId;
        logic.doGetCommunityCirlce(request, new ZbjDataCallBack<CommunityCircleResponse>() {
            @Override
            public void onComplete(int stateCode, CommunityCircleResponse response, String msg) {
                mListView.onRefreshComplete();
                // A failed or empty page turns off load-more. Any other page is appended to the
                // existing list.
                if (0 == stateCode && null != response && null != response.data && response.data.size() > 0) {
                    mListView.setHaveMoreData(true);
                    list.addAll(response.data);
                    mAdapter.bindHomeData(list, 1);
                } else {
                    mListView.setHaveMoreData(false);
                }
            }
        }, false);
    }

    private void getFirstPage() {
        index = 1;
        request.pageNo = 1;
        request.pageSize = 10;
        request.type = 2;
        request.secondUserId = userId;
        logic.doGetCommunityCirlce(request, new ZbjDataCallBack<CommunityCircleResponse>() {
            @Override
            public void onComplete(int stateCode, CommunityCircleResponse response, String msg) {
                easyLoad.success();
                mListView.onRefreshComplete();
                // Only a successful, non-empty first page replaces the list and shows the list
                // header.
                if (0 == stateCode && null != response && null != response.data && response.data.size() > 0) {
                    header.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.VISIBLE);
                    msgLayout.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                    list.clear();
                    list.addAll(response.data);
                    mAdapter.bindHomeData(list, 1);
                    mListView.setHaveMoreData(true);
                } else {
                    mListView.setVisibility(View.GONE);
                    // Only a response whose data is null gets the "no posts" screen. An error
                    // code, a null response or an empty non-null list all fall through to the
                    // reload-error view.
                    if(response!=null&&response.data==null){
                        //没有数据展示暂无数据的界面
                        header.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                        noDataHeader.setVisibility(View.VISIBLE);
                        msgLayout.setVisibility(View.GONE);
                        tvNoData.setTextColor(getResources().getColor(R.color._999999));
                        imgNoData.setImageResource(R.drawable.zhu_meiyou);
                        // The wording depends on whether the viewer is looking at their own page.
                        if(cacheId!=null&&cacheId.equals(userId)){
                            tvNoData.setText(getString(R.string.be_diligent_and_more_people_will_pay_attention));
                        }else {
                            tvNoData.setText(getString(R.string.this_person_is_very_lazy_has_not_been_issued));
                        }

                    }else {
                        // easyLoad.success() has already hidden the loader above, so it is shown
                        // again before switching to its error state.
                        easyLoad.show();
                        easyLoad.error();
                        noDataView.setVisibility(View.GONE);
                        setEmptyTip(getString(R.string.click_on_the_screen_to_reload));
                        setEmptyImg(BitmapFactory.decodeResource(getResources(), R.drawable.empty_pig_cry));
                    }
                    mListView.setHaveMoreData(false);
                }
            }
        }, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityCircleListBean event) {
        updateDynamicList(event);
    }

    /**
     * Matches items by gambitId and copies only the comment count, like status and praise count.
     * Every item sharing that id is updated. If no item matches, the list is unchanged.
     */
    private void updateDynamicList(CommunityCircleListBean model) {
        if (null != model) {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                if (TextUtils.equals(list.get(i).gambitId, model.gambitId)) {
                    list.get(i).commentNumbers = model.commentNumbers;
                    list.get(i).likeStatus = model.likeStatus;
                    list.get(i).praiseNumbers = model.praiseNumbers;
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPub(PubEvent event) {
        // After a new topic is published, the page reloads from page 1 so the topic appears at the
        // top.
        getFirstPage();
    }

    public void getMsgCount(CommunityLogic bridge) {
        // Skipped when there is no token. A failed call leaves the red point as it was.
        if (UserCache.getInstance().getToken() != null) {
            bridge.doGetMsgUnReadCount(new ZbjDataCallBack<MsgUnreadMsgResponse>() {
                @Override
                public void onComplete(int i, MsgUnreadMsgResponse response, String s) {
                    if (0 == i && null != response && null != response.getData()) {
                        // A total of zero hides the point. Any other count shows it.
                        if (response.getData().getTotalCount() == 0) {
                            imgRedPoint.setVisibility(View.GONE);
                        } else {
                            imgRedPoint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HermesEventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back buttons in both headers share this id, so either one closes the page.
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.msg_layout) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sns_message", null));
            ZbjContainer.getInstance().goBundle(this, "circle_msg", null);
        } else if (id == R.id.publish_topic) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("releasetopic", "发布话题"));
            ZbjContainer.getInstance().goBundle(UserHomePageActivity.this, "community_circle_release", null);
        }
    }

}
