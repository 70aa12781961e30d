/*
 * Shows one community topic and lets the user act on it. Pulling to refresh calls request(), which
 * sends three calls through CommunityLogic at the same time: the topic body, the first page of
 * comments and the praise name list. Their callbacks fill the list header and the comment adapter
 * in whatever order they arrive. They share isTopicDetailsEmpty, so that once the topic fails to
 * load the other two callbacks leave the screen alone, and loadCompleteCount, so that refresh ends
 * after two callbacks. Clicks on the dialogs and the bottom bar praise, collect, comment, report,
 * delete and share. The praise and comment results are posted on HermesEventBus as a
 * CommunityCircleListBean.
 */
package com.alvatia.bundle_community;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.TianPengTextView;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.adapter.CommunityMyCircleTopicAdapter;
import com.alvatia.bundle_community.bean.Comment;
import com.alvatia.bundle_community.bean.CommunityCircleListBean;
import com.alvatia.bundle_community.bean.Image;
import com.alvatia.bundle_community.bean.User;
import com.alvatia.bundle_community.config.CommunityConfig;
import com.alvatia.bundle_community.evnet.PubEvent;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityAddCommentRequest;
import com.alvatia.bundle_community.model.CommunityAddCommentResponse;
import com.alvatia.bundle_community.model.CommunityCircleDeleteTopicRequest;
import com.alvatia.bundle_community.model.CommunityCircleDeleteTopicResponse;
import com.alvatia.bundle_community.model.CommunityCircleNameListResponse;
import com.alvatia.bundle_community.model.CommunityCircleTopResponse;
import com.alvatia.bundle_community.model.CommunityCircleTopicRequest;
import com.alvatia.bundle_community.model.CommunityCollectRequest;
import com.alvatia.bundle_community.model.CommunityCommentReportRequest;
import com.alvatia.bundle_community.model.CommunityCommentReportResponse;
import com.alvatia.bundle_community.model.CommunityCommentsRequest;
import com.alvatia.bundle_community.model.CommunityCommentsResponse;
import com.alvatia.bundle_community.model.CommunityDeleteCommentRequest;
import com.alvatia.bundle_community.model.CommunityPraiseRequest;
import com.alvatia.bundle_community.model.CommunityPraiseResponse;
import com.alvatia.bundle_community.utils.CommunityShareUtils;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_community.view.RotateTextView;
import com.alvatia.bundle_share.logic.ShareLogic;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Relies on DialogActivity for the alert dialogs (addAlert, showAlert, hideAlert), the loading
 * overlay and mContext. It implements OnClickListener so one onClick serves every clickable view.
 * It implements OnLayoutChangeListener to notice the soft keyboard closing, and
 * ShareContentCustomizeCallback to report each share.
 */
public class CommunityCircleDetailActivity extends DialogActivity implements View.OnClickListener, View.OnLayoutChangeListener, ShareContentCustomizeCallback {

    public static final String COMMUNITY_CIRCLE_LISTBEAN = "community_circle_listbean";
    /**
     * Log tag used by isLoadComplete when it logs the callback counter.
     */
    public static final String TAG = CommunityCircleDetailActivity.class.getSimpleName();
    private CircleImageView headImageView;
    private TextView headTitle, headTime;
    private TextView serviceTitle, servicePrice, sales_tv;
    private TextView jian_tv, serviceTopicComment;
    private LinearLayout circleTopicLayout, jian_layout;
    private View mServiceBlock;
    private ImageView serviceHead, back, more;

    private String gambitId; // 话题id/专题id
    private boolean isTopicDetailsEmpty; // 话题详情是否为空，为空时不再处理评论和点赞列表的结果
    private LinearLayout layout_null;
    private TextView mAllCommentNum;
    private TextView mZan_Bottom;
    private PullToRefreshListView mListView;
    private CommunityLogic logic;
    private CommunityMyCircleTopicAdapter mAdapter;
    /**
     * One-based page number of the comment list. getCommentList sets it back to 1, and
     * loadMoreData increments it before asking for the next page.
     */
    private int index = 1;

    /**
     * One request object is shared by getCommentList and loadMoreData, and each call overwrites
     * its paging fields before sending it.
     */
    CommunityCommentsRequest mCommentRequest = new CommunityCommentsRequest();
    /**
     * Backing list handed to the adapter. The first page replaces its contents, and each later
     * page is appended to it.
     */
    List<Comment> comments = new ArrayList<Comment>();
    /**
     * Cursor returned with every comment page. loadMoreData sends it back so the server continues
     * from the same listing.
     */
    private String timestamp;
    private View mheaderView;

    private String identityName;
    private TextView identityText;
    private InputMethodManager inputManager;
    private int screenHeight = 0;// 屏幕高度
    private int keyHeight = 0; // 判定软键盘弹起的高度阈值
    private View mBottomLayout;

    // 评论编辑
    private RelativeLayout mPopupLayout;
    private EditText editText;
    private LinearLayout mBtCommit;
    /**
     * Set to true after adding or deleting a comment, and cleared by request(). When it is set,
     * the next successful first page scrolls the list to the first comment row, just below the
     * header.
     */
    private boolean flag;
    TextView mDelete;
    /**
     * Public, so other code can change it. This class only resets it to 0 when the more menu
     * opens. The report handler uses it to choose between the topic labels (value 0) and the plain
     * delete/report labels.
     */
    public int clickSign = 0;
    /**
     * Reused for every comment deletion, and only commentId is changed per call.
     */
    CommunityDeleteCommentRequest mDeleteCommentRequest = new CommunityDeleteCommentRequest();
    /**
     * Read from the extras. When true, the author avatar gets no click handler (see
     * isGoingHomePage).
     */
    private boolean isGoing;

    /**
     * Reply target read by addComment and showPopup. The comment button clears parentsId and
     * points ownerId at the topic author, which makes the next comment a top-level one.
     */
    public String ownerId;
    public String parentsId;
    public String parentName;

    /**
     * Set by a successful add or delete. It makes the next comment-list result post the updated
     * counts on the event bus, once, and is then cleared.
     */
    private boolean commentSuccess; // 评论成功


    private TextView collectView;

    private View collectLine;

    /**
     * Nine fixed slots in the header for the first letters of praisers' names. initPraiseNameBgs
     * gathers them into textList.
     */
    private TextView zan1;
    private TextView zan2;
    private TextView zan3;
    private TextView zan4;
    private TextView zan5;
    private TextView zan6;
    private TextView zan7;
    private TextView zan8;
    private TextView zan9;


    private ImageView zanImage;

    /**
     * Praise count as text. It comes from the extras and is replaced by each praise toggle
     * response. It is posted with the list bean.
     */
    private String zanCount;

    /**
     * Total comment count from the last first-page load, or "0" when that load failed.
     */
    private String commentNumber;

    /**
     * Topic author id from the extras. It decides whether the more menu offers delete or report,
     * and it is the user opened from the avatar.
     */
    private String userId;
    /**
     * Comment complaint dialog inflated in initView. initView also declares a local v for the
     * topic dialog, which hides this field inside that method.
     */
    private View v;

    private TextView mtv;

    private ImageView share;

    /**
     * Filled by getTopicDetails and used by the share button and onShare. They stay null until the
     * topic has loaded.
     */
    private String shareGambitContent;
    private String shareImageUrl;
    private String shareGambitid;

    /**
     * One request object is reused for every new comment, so addComment has to set or clear the
     * reply fields on each call.
     */
    CommunityAddCommentRequest addCommentRequest = new CommunityAddCommentRequest();

    private TextView mReport;

    private TextView tagSign;
    /**
     * Agent id of the topic. It goes into the share URL and into the bundle when a service card
     * opens.
     */
    private String agentId;
    /**
     * From the extras. When true, the list scrolls past the header once, after loading ends, so
     * the comments come into view.
     */
    public boolean mCommentFlag;
    private LinearLayout zan_ll;
    private LinearLayout mZanLayout;
    private LinearLayout mComment;
    /**
     * Icon drawn left of the bottom praise text. A status other than 0 or 1 keeps the previous
     * icon.
     */
    private Drawable drawable_2;
    private TextView zanListCount;
    private ArrayList<TextView> textList = new ArrayList<>();
    /**
     * 0 means not praised and 1 means praised, as setPraiseView reads it. A missing extra reads as
     * 0.
     */
    private int zanStatus;
    private EasyLoad mEasyLoad;
    /**
     * Number of finished load callbacks since the last request(). isLoadComplete ends the refresh
     * when it reaches 2.
     */
    private int loadCompleteCount = 0;
    /**
     * initAttribute must run before initView, because initView reads identityName, userId and
     * isGoing from the extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_circle_topic);
        initAttribute();
        initView();
    }

    /**
     * Copies the launch extras into fields. When the intent or its bundle is missing it calls
     * finish(). That only asks for the activity to close, so onCreate still goes on to build the
     * views with the fields at their defaults.
     */
    private void initAttribute() {
        Intent intent = getIntent();
        if (intent == null) {
            this.finish();
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                this.finish();
                return;
            } else {
                // The keys are fixed strings shared with the launching screen. A missing int or
                // boolean reads as 0 or false, the Bundle defaults.
                zanCount = bundle.getString("zancount");
                gambitId = bundle.getString("gambitId");
                zanStatus=bundle.getInt("zanstatus");
                userId=bundle.getString("userId");
                identityName=bundle.getString("identityName");
                mCommentFlag=bundle.getBoolean("mCommentFlag");
                isGoing=bundle.getBoolean("isGoing");
            }
        }
    }

    private void initView() {
        share = (ImageView) findViewById(R.id.circle_topic_share);
        share.setOnClickListener(this);
        identityText = (TextView) findViewById(R.id.circle_topic_name);
        if (identityName != null) {
            identityText.setText(identityName);
        }
        // The loading overlay uses a 45dp value converted to pixels. Its error view shows the
        // reload text, and getTopicDetails replaces that text through setEmptyTip when loading
        // fails.
        mEasyLoad = new EasyLoad(this, DensityUtils.dip2px(this, 45)).show();
        mEasyLoad.setErrorView(getEmptyView(getString(R.string.click_on_the_screen_to_reload)));
        addLoading(true);
        // Topic action dialog holding collect, report/delete and cancel. It is inflated with no
        // parent because addAlert hosts it.
        View v = LayoutInflater.from(this).inflate(
                R.layout.activity_community_report_topic, null);
        mReport = (TextView) v.findViewById(R.id.report);
        collectLine = v.findViewById(R.id.collect_line);
        collectView = (TextView) v.findViewById(R.id.collect);
        collectView.setOnClickListener(this);
        // First guess at the label: delete when the logged-in user wrote the topic (by the userId
        // extra), report otherwise. With nobody logged in the layout's own text stays.
        if (UserCache.getInstance().getUser()!=null){
            String thisUserId=UserCache.getInstance()
                    .getUser().getUserId();
            if (thisUserId!=null&&thisUserId.equals(userId)){
                mReport.setText(getString(R.string.delete));
            }else{
                mReport.setText(getString(R.string.report));
            }
        }
        mReport.setOnClickListener(this);
        mDelete = (TextView) v.findViewById(R.id.cancle);
        mDelete.setText(getString(R.string.cancel));
        mDelete.setOnClickListener(this);
        // The id lets showAlert(R.id.dialog_topic_complain) find this view among the alerts that
        // have been added.
        v.setId(R.id.dialog_topic_complain);
        addAlert(v);
        more = (ImageView) this.findViewById(R.id.circle_topic_more);
        more.setOnClickListener(this);
        logic = new CommunityLogic(this);
        // keyHeight is a quarter of the screen height, for example 1920 / 4 = 480 px.
        // onLayoutChange compares each change in the bottom bar's bottom edge with it.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        keyHeight = screenHeight / 4;// 弹起高度为屏幕高度的1/4
        mBottomLayout = findViewById(R.id.circle_topic_bottom);
        mPopupLayout = (RelativeLayout) findViewById(R.id.circle_topic_popup);
        editText = (EditText) findViewById(R.id.circle_topic_popup_edit);
        mBtCommit = (LinearLayout) findViewById(R.id.circle_topic_popup_layout);
        mBtCommit.setOnClickListener(this);
        back = (ImageView) this.findViewById(R.id.circle_topic_back);
        back.setOnClickListener(this);
        mComment = (LinearLayout) this.findViewById(R.id.circle_topic_comment);
        mComment.setOnClickListener(this);
        mZan_Bottom = (TextView) this.findViewById(R.id.clickzan);
        mZanLayout = (LinearLayout) this
                .findViewById(R.id.circle_topic_clickzan);
        mZanLayout.setOnClickListener(this);

        // Header holding the topic body, the service block, the praise row and the comment count.
        // It is added to the list view and is not part of the activity layout.
        mheaderView = this.getLayoutInflater().inflate(
                R.layout.activity_community_circle_topic_titlebar, null, false);
        zan_ll = (LinearLayout) mheaderView.findViewById(R.id.ll_zan);
        zan_ll.setOnClickListener(this);
        zanImage = (ImageView) mheaderView.findViewById(R.id.ll_zan_image);
        layout_null = (LinearLayout) mheaderView.findViewById(R.id.layout_null);
        zanListCount = (TextView) mheaderView.findViewById(R.id.circlr_topic_zan_count);
        tagSign = (TextView) mheaderView.findViewById(R.id.mycircle_lv_item_head_tag);
        circleTopicLayout = (LinearLayout) mheaderView.findViewById(R.id.circle_topic_pic_layout);
        mServiceBlock = mheaderView.findViewById(R.id.circle_list_service);
        jian_layout = (LinearLayout) mheaderView.findViewById(R.id.service_layout_app);
        serviceHead = (ImageView) mheaderView.findViewById(R.id.circle_list_service_image);
        serviceTitle = (TextView) mheaderView.findViewById(R.id.circle_list_service_title);
        servicePrice = (TextView) mheaderView.findViewById(R.id.circle_list_service_pc);
        jian_tv = (TextView) mheaderView.findViewById(R.id.circle_list_service_app);
        sales_tv = (TextView) mheaderView.findViewById(R.id.circle_list_service_number);
        headImageView = (CircleImageView) mheaderView.findViewById(R.id.mycircle_lv_item_head_image);
        headTime = (TextView) mheaderView.findViewById(R.id.mycircle_lv_item_head_time);
        headTitle = (TextView) mheaderView.findViewById(R.id.mycircle_lv_item_head_title);
        serviceTopicComment = (TextView) mheaderView.findViewById(R.id.circle_topic_service_describe_title);
        serviceTopicComment.setTextIsSelectable(true);
        // Needs mheaderView to be inflated, since the nine praise slots live in the header.
        initPraiseNameBgs();
        mAllCommentNum = (TextView) mheaderView
                .findViewById(R.id.circle_topic_allcomment_count);

        // Comment complaint dialog. At click time onClick reads the Comment it acts on from mtv's
        // tag, so that tag must hold a Comment before tv_complain is clicked.
        v = LayoutInflater.from(this).inflate(
                R.layout.layout_community_complain, null);
        mtv = (TextView) v.findViewById(R.id.tv_complain);
        mtv.setOnClickListener(this);
        v.findViewById(R.id.tv_cancle).setOnClickListener(this);
        v.setId(R.id.dialog_commu_complain);
        addAlert(v);

        mListView = (PullToRefreshListView) this
                .findViewById(R.id.ptrf_circle_topic_lv);
        // The header is added before setAdapter, which older ListView versions require.
        mListView.getRefreshableView().addHeaderView(mheaderView);
        mAdapter = new CommunityMyCircleTopicAdapter(this, mListView);
        mListView.setAdapter(mAdapter);
        setListViewListener();
        // Shows the refresh state, which starts the first load through the refresh listener set in
        // setListViewListener.
        mListView.setRefreshing();
    }

    /**
     * The order matters: index i of textList is slot i + 1, and initZanName fills the slots by
     * that index.
     */
    private void initPraiseNameBgs() {
        zan1 = (TextView) mheaderView.findViewById(R.id.circle_list_zan1);
        zan2 = (TextView) mheaderView.findViewById(R.id.circle_list_zan2);
        zan3 = (TextView) mheaderView.findViewById(R.id.circle_list_zan3);
        zan4 = (TextView) mheaderView.findViewById(R.id.circle_list_zan4);
        zan5 = (TextView) mheaderView.findViewById(R.id.circle_list_zan5);
        zan6 = (TextView) mheaderView.findViewById(R.id.circle_list_zan6);
        zan7 = (TextView) mheaderView.findViewById(R.id.circle_list_zan7);
        zan8 = (TextView) mheaderView.findViewById(R.id.circle_list_zan8);
        zan9 = (TextView) mheaderView.findViewById(R.id.circle_list_zan9);
        textList.add(zan1);
        textList.add(zan2);
        textList.add(zan3);
        textList.add(zan4);
        textList.add(zan5);
        textList.add(zan6);
        textList.add(zan7);
        textList.add(zan8);
        textList.add(zan9);
    }


    public void setListViewListener() {
        // Only pulling down from the top is allowed. Later pages come from the last-item callback,
        // not from a pull at the bottom.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

                    @Override
                    public void onRefresh(PullToRefreshBase<ListView> p) {
                        // A pull reloads everything: the topic, the first comment page and the
                        // praise names.
                        request();
                    }
                });
        mListView
                .setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

                    @Override
                    public void onLastItemVisible() {
                        // Fires whenever the last row becomes visible and asks for the next
                        // comment page.
                        loadMoreData();
                    }
                });
    }


    /**
     * Shows the loading overlay again, then reloads everything.
     */
    @Override
    protected void loadData() {
        mEasyLoad.show();
        request();
    }


    /**
     * Resets the shared state before starting three independent calls. loadCompleteCount counts
     * the callbacks afresh, flag stops an old post-comment scroll, and isTopicDetailsEmpty lets
     * the comment and praise callbacks update the UI again.
     */
    private void request() {
        // Reset before the calls go out, because a callback can arrive before request() returns
        // only if the callback runs synchronously. The counter must be zero at the start in any
        // case.
        loadCompleteCount=0;
        flag = false;
        isTopicDetailsEmpty = false;
        getTopicDetails();
        getCommentList();
        getZanNameList();
    }

    @Override
    protected void loadMoreData() {
        // Incremented before sending. After the first page (index 1), the first call asks for page
        // 2.
        index++;
        mCommentRequest.pageNo = index;
        mCommentRequest.commentType = 4;
        mCommentRequest.pageSize = 10;
        mCommentRequest.relevanceId = gambitId; // 字段
        // relevanceID
        // 专题Id或动态Id...
        mCommentRequest.timestamp = timestamp;
        logic.doGetCommunityCommentList(mCommentRequest,
                new ZbjDataCallBack<CommunityCommentsResponse>() {

                    @Override
                    public void onComplete(int flag,
                                           CommunityCommentsResponse ret, String msg) {
                        // On success the count text becomes the prefix plus total plus ")", for
                        // example prefix + "27)". The page is appended and the adapter gets the
                        // whole list again.
                        if (flag == 0 && ret != null && ret.data != null) {
                            mAllCommentNum.setText(CommunityCircleDetailActivity.this.getString(R.string.zh_all_comments) + ret.data.total + ")");
                            timestamp = ret.data.timestamp;
                            CommunityCircleDetailActivity.this.comments
                                    .addAll(ret.data.comments);
                            mAdapter.bindData(comments);
                            // Any successful page keeps loading enabled, even an empty one. Only a
                            // failed call turns it off.
                            mListView.setHaveMoreData(true);
                        } else {
                            mListView.setHaveMoreData(false);
                        }
                    }

                }, false);
    }

    /**
     * Loads the topic and builds the header from it. It picks the delete or report label, shows
     * the author line, the tag and the collect label, and then fills circleTopicLayout with either
     * the picture list or the rich segments (text, image, service card, shop card). A failure
     * hides the list and shows the error overlay instead.
     */
    private void getTopicDetails() {
        CommunityCircleTopicRequest topicRequest = new CommunityCircleTopicRequest();
        topicRequest.gambitId = gambitId;

        logic.doGetCommunityCircleTopic(topicRequest,
                new ZbjDataCallBack<CommunityCircleTopResponse>() {
                    @Override
                    public void onComplete(int flag,
                                           CommunityCircleTopResponse topResponse, String msg) {
                        // Counted before the result is looked at, so a failed topic load still
                        // counts toward ending the refresh.
                        isLoadComplete();
                        if (flag == 0 && topResponse != null && topResponse.data != null) {
                                    share.setVisibility(View.VISIBLE);
                                    more.setVisibility(View.VISIBLE);
                                    more.setEnabled(true);
                                    mListView.setVisibility(View.VISIBLE);
                                    final CommunityCircleTopResponse.Data topVO = topResponse.data;
                                    // The response's buyuserId decides the label at this point,
                                    // while the more menu later relabels by the userId extra.
                                    String buyuserId=topVO.buyuserId;
                                    if (UserCache.getInstance().getUser()!=null){
                                        if (UserCache.getInstance()
                                                .getUser().getUserId()!=null){
                                            if (UserCache.getInstance().getUser().getUserId().equals(buyuserId)){
                                                mReport.setText(getString(R.string.delete));
                                            }else{
                                                mReport.setText(getString(R.string.report));
                                            }
                                        }
                                    }
                                    // The author line is the formatted time, the city (empty when
                                    // null) and a fixed source label that appears only when source
                                    // is 2, each joined by three spaces.
                                    final String dateString = ZbjCommonUtils.getCommuTimeFormat(topVO.createTime);
                                    final String gambitContent = topVO.gambitContent;
                                    String gambitId = topVO.gambitId;
                                    shareGambitid = gambitId;
                                    shareGambitContent = gambitContent;

                                    agentId = topVO.agentId;

                                    final String nickname = topVO.nickname;
                                    final String portrait = topVO.portrait;
                                    ZbjImageCache.getInstance().downloadImage(headImageView, portrait, R.drawable.default_face);
                                    String city = topVO.city;
                                    int source = topVO.getSource();

                                    headTime.setText(dateString
                                            + "   "
                                            + (city == null ? "" : city)
                                            + "   "
                                            + (source == 2 ? "引自：星河评价推荐"
                                            : ""));
                                    headTitle.setText(nickname);
                                    String tagName = topVO.tagName;
                                    // A tag made only of spaces counts as no tag and hides the
                                    // label.
                                    if (tagName == null
                                            || tagName.trim().length() == 0) {
                                        tagSign.setVisibility(View.GONE);
                                    } else {
                                        tagSign.setVisibility(View.VISIBLE);
                                        tagSign.setText(tagName);
                                    }

                                    // The collect label also records the state: onClick compares
                                    // this text with the collect string to choose between
                                    // collecting and cancelling.
                                    boolean isCollect = topVO.favorite;
                                    if (isCollect) {
                                        collectView
                                                .setText(getString(R.string.no_longer_collect_this_article));
                                    } else {
                                        collectView
                                                .setText(getString(R.string.collection_of_this_article));
                                    }


                                    // Style 1 never shows the plain content text. Its body comes
                                    // from the rich segments further down.
                                    if (topVO.style == 1
                                            || TextUtils.isEmpty(gambitContent)) {
                                        serviceTopicComment.setVisibility(View.GONE);
                                    } else {
                                        serviceTopicComment
                                                .setVisibility(View.VISIBLE);
                                        serviceTopicComment
                                                .setText(gambitContent);
                                    }

                                    // Sets up the avatar click to the author's home page unless
                                    // isGoing is true.
                                    isGoingHomePage(headImageView, nickname, portrait);
                                    // The single service block needs style 0 and a serviceId that
                                    // is not empty, "0" or "0.0". The serviceId can arrive written
                                    // as a decimal, hence both zero forms.
                                    if ((topVO.style == 0)
                                            && !TextUtils.isEmpty(topVO.serviceId)
                                            && !TextUtils.equals(topVO.serviceId, "0")
                                            && !TextUtils.equals(topVO.serviceId, "0.0")) {
                                        mServiceBlock.setVisibility(View.VISIBLE);
                                        String imgurl = topVO.serverImg;
                                        String appAmount = topVO.appAmount;
                                        String title = topVO.title;
                                        double jian = topVO.dAmount;
                                        int sales = topVO.sales;
                                        // The reduction row and the sales count appear only for
                                        // positive values. Neither is hidden again here, so a
                                        // later refresh with a zero value leaves the old row
                                        // showing.
                                        if (jian > 0) {
                                            jian_layout
                                                    .setVisibility(View.VISIBLE);
                                            jian_tv.setText(CommunityCircleDetailActivity.this
                                                    .getString(R.string.province)
                                                    + jian);
                                        }
                                        if (sales > 0) {

                                            sales_tv
                                                    .setVisibility(View.VISIBLE);
                                            sales_tv.setText(sales + CommunityCircleDetailActivity.this.getString(R.string.pen));
                                        }
                                        servicePrice.setText("¥ " + appAmount);
                                        if (!TextUtils.isEmpty(title)) {
                                            serviceTitle.setText(title);
                                        }
                                        ZbjImageCache.getInstance().downloadImage(
                                                serviceHead, imgurl,
                                                R.drawable.default_ico);
                                        // The click opens the "service" bundle with the serviceId
                                        // taken from the topic object captured by this callback.
                                        mServiceBlock
                                                .setOnClickListener(new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(
                                                            View v) {
                                                        Bundle bundle = new Bundle();
                                                        String serviceId = topVO.serviceId;
                                                        bundle.putString(
                                                                "serviceId",
                                                                serviceId);
                                                        ZbjContainer
                                                                .getInstance()
                                                                .goBundle(
                                                                        CommunityCircleDetailActivity.this.mContext,
                                                                        "service",
                                                                        bundle);
                                                    }
                                                });
                                    }

                                    // The picture list is used only for style 0. Its first image
                                    // becomes the share image.
                                    if ((topVO.style == 0) && (topVO.imagelinks != null)
                                            && (topVO.imagelinks.size() > 0)) {
                                        shareImageUrl = topVO.imagelinks.get(0).url;
                                        int size = topVO.imagelinks.size();
                                        boolean hasImageView = false;

                                        // If the layout already has children from an earlier
                                        // refresh, nothing is added again, so a pull-to-refresh
                                        // does not show the images twice.
                                        if (circleTopicLayout.getChildAt(0) != null) {
                                            hasImageView = true;
                                        }

                                        for (int i = 0; i < size; i++) {
                                            if (!hasImageView) {
                                                ZbjCommonUtils.addImageView(mContext,
                                                        circleTopicLayout, topVO.imagelinks, i);
                                                View view = new View(mContext);
                                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                        LayoutParams.MATCH_PARENT,
                                                        DensityUtils.dip2px(mContext, 10));
                                                view.setLayoutParams(lp);
                                                view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                                                // A 10dp white spacer follows every image except the
                                                // last. With three images that gives two spacers.
                                                if (i < size - 1) {
                                                    circleTopicLayout.addView(view);
                                                }
                                            }
                                        }

                                    }

                                    // Style 1 clears the layout, so the rich segments below are
                                    // always rebuilt from scratch for that style, even on refresh.
                                    if (topVO.style == 1) {
                                        circleTopicLayout.removeAllViews();
                                    }

                                    // Each rich segment may carry text, an image, a service and a
                                    // shop, and they are added in that order. The same child check
                                    // as above stops a second build.
                                    if (topVO.gambitWord != null
                                            && topVO.gambitWord.size() > 0) {

                                        boolean hasImageView = false;

                                        if (circleTopicLayout.getChildAt(0) != null) {
                                            hasImageView = true;
                                        }

                                        int size = topVO.gambitWord.size();
                                        int i = 0;
                                        for (i = 0; i < size; i++) {
                                            if (!hasImageView) {
                                                // Segment text becomes a 14sp TextView with 5dp
                                                // extra line spacing, followed by a spacer unless
                                                // this is the last segment.
                                                if (!TextUtils.isEmpty(topVO.gambitWord
                                                        .get(i).characters)) {
                                                    TextView tv = new TextView(
                                                            CommunityCircleDetailActivity.this.mContext);
                                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                            LayoutParams.MATCH_PARENT,
                                                            LayoutParams.WRAP_CONTENT);
                                                    tv.setLayoutParams(lp);
                                                    tv.setTextSize(14);
                                                    tv.setTextColor(CommunityCircleDetailActivity.this.mContext.getResources().getColor(R.color._333333));
                                                    tv.setLineSpacing(DensityUtils.dip2px(mContext, 5), 1.0f);
                                                    tv.setText(topVO.gambitWord
                                                            .get(i).characters);
                                                    circleTopicLayout.addView(tv);
                                                    View view = new View(
                                                            CommunityCircleDetailActivity.this.mContext);
                                                    LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(
                                                            LayoutParams.MATCH_PARENT,
                                                            DensityUtils.dip2px(CommunityCircleDetailActivity.this.mContext, 10));
                                                    view.setLayoutParams(lpView);
                                                    view.setBackgroundColor(CommunityCircleDetailActivity.this.mContext.getResources().getColor(R.color.white));
                                                    if (i < size - 1) {
                                                        circleTopicLayout.addView(view);
                                                    }

                                                }

                                                // A segment image is added only when artUrl is not
                                                // empty. The share image then comes from its url
                                                // field.
                                                boolean hasImage = false;
                                                Image img = topVO.gambitWord.get(i).img;
                                                if (img != null
                                                        && !TextUtils.isEmpty(img.artUrl)) {
                                                    hasImage = true;
                                                    List<Image> list = new ArrayList<Image>();
                                                    list.add(topVO.gambitWord.get(i).img);
                                                    ZbjCommonUtils.addImageView(mContext, circleTopicLayout, list, 0);
                                                    View view = new View(CommunityCircleDetailActivity.this.mContext);
                                                    LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(
                                                            LayoutParams.MATCH_PARENT,
                                                            DensityUtils.dip2px(CommunityCircleDetailActivity.this.mContext, 10));
                                                    view.setLayoutParams(lpView);
                                                    view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                                                    if (i < size - 1) {
                                                        circleTopicLayout.addView(view);
                                                    }
                                                }

                                                // Every segment with an image overwrites
                                                // shareImageUrl, so the last such image is the one
                                                // shared.
                                                if (hasImage == true) {
                                                    shareImageUrl = topVO.gambitWord.get(i).img.url;
                                                }

                                                // A service card is inflated from its own layout and
                                                // filled with its title, commission, price, sales
                                                // and reduction. Platform 2 titles go through
                                                // setTianPengText.
                                                CommunityCircleTopResponse.Service ser = topVO.gambitWord.get(i).service;
                                                if (ser != null) {
                                                    if (!TextUtils.isEmpty(ser.serviceId)) {
                                                        LayoutInflater lf =
                                                                LayoutInflater
                                                                        .from(CommunityCircleDetailActivity.this.mContext);
                                                        View serviceView =
                                                                lf
                                                                        .inflate(
                                                                                R.layout.layout_community_circle_single_service, null);
                                                        RotateTextView commission = (RotateTextView) serviceView.findViewById(R.id.tv_commission);
                                                        ImageView service_iv = (ImageView) serviceView
                                                                .findViewById(R.id.service_face);
                                                        TianPengTextView service_title = (TianPengTextView) serviceView.findViewById(R.id.service_title);
                                                        TextView service_price = (TextView) serviceView
                                                                .findViewById(R.id.service_price_pc);
                                                        LinearLayout jian_layout = (LinearLayout) serviceView
                                                                .findViewById(R.id.service_layout_app);
                                                        TextView jian_tv = (TextView) serviceView
                                                                .findViewById(R.id.service_price_app);
                                                        TextView sales_tv = (TextView) serviceView
                                                                .findViewById(R.id.service_dealed_count);
                                                        String imgurl = ser.imgurl;
                                                        String appprice;
                                                        double jian;
                                                        String title = ser.title;
                                                        if (ser.getPlatform() == 2) {
                                                            service_title.setTianPengText(title);
                                                        } else {
                                                            service_title.setNormalText(title);
                                                        }
                                                        // The commission label shows only for a ratio that
                                                        // is not empty, "0" or "0.0". It is a fixed prefix
                                                        // followed by the ratio and "%", for example prefix
                                                        // + "12%".
                                                        if (!TextUtils.isEmpty(ser.comratio)
                                                                && !TextUtils.equals(ser.comratio, "0") && !TextUtils.equals(ser.comratio, "0.0")) {
                                                            commission.setText("\u8fd4" + ser.comratio + "%");
                                                        } else {
                                                            commission.setVisibility(View.GONE);
                                                        }
                                                        // A null or non-numeric damount is read as no
                                                        // reduction, so price and sales are still shown.
                                                        try {
                                                            // getPrice chooses the text from amount and
                                                            // appAmount. If it throws, the outer catch skips
                                                            // price, sales and reduction, so the layout's
                                                            // defaults stay for all three.
                                                            appprice = ZbjCommonUtils.getPrice(ser.amount, ser.appAmount);
                                                            try {
                                                                jian = Double.parseDouble(ser.damount);
                                                            } catch (Exception e) {
                                                                jian = 0;
                                                            }
                                                            service_price.setText("¥ " + appprice);
                                                            if (!TextUtils.isEmpty(ser.sales)
                                                                    && !TextUtils.equals(ser.sales, "0") && !TextUtils.equals(ser.sales, "0.0")) {
                                                                sales_tv.setVisibility(View.VISIBLE);
                                                                sales_tv.setText(ser.sales + "\u7b14");
                                                            } else {
                                                                sales_tv.setVisibility(View.GONE);
                                                            }
                                                            if (jian > 0) {
                                                                jian_layout.setVisibility(View.VISIBLE);
                                                                jian_tv.setText(CommunityCircleDetailActivity.this
                                                                        .getString(R.string.province)
                                                                        + jian);
                                                            } else {
                                                                jian_layout.setVisibility(View.GONE);
                                                            }
                                                        } catch (Exception e) {
                                                        }

                                                        // The service image loads whether or not the price
                                                        // part worked, and falls back to the default icon.
                                                        ZbjImageCache.getInstance().downloadImage(service_iv, imgurl,
                                                                R.drawable.default_ico);
                                                        serviceView
                                                                .setOnClickListener(new View.OnClickListener() {

                                                                    @Override
                                                                    public void onClick(
                                                                            View v) {
                                                                        Bundle bundle = new Bundle();
                                                                        bundle.putString(
                                                                                "serviceId",
                                                                                ser.serviceId);

                                                                        // Unlike the single service block, a segment card
                                                                        // also passes the topic's agentId as
                                                                        // communitySharerId.
                                                                        bundle.putString(
                                                                                "communitySharerId",
                                                                                topVO.agentId);
                                                                        ZbjContainer
                                                                                .getInstance().goBundle(
                                                                                CommunityCircleDetailActivity.this.mContext,
                                                                                "service",
                                                                                bundle);
                                                                    }
                                                                });
                                                        circleTopicLayout
                                                                .addView(serviceView);
                                                        View serviceViewLine = new View(
                                                                CommunityCircleDetailActivity.this.mContext);
                                                        LinearLayout.LayoutParams lpLine = new LinearLayout.LayoutParams(
                                                                LayoutParams.MATCH_PARENT,
                                                                DensityUtils.dip2px(CommunityCircleDetailActivity.this.mContext, 10));
                                                        serviceViewLine
                                                                .setLayoutParams(lpLine);
                                                        serviceViewLine
                                                                .setBackgroundColor(CommunityCircleDetailActivity.this.mContext
                                                                        .getResources()
                                                                        .getColor(
                                                                                R.color.white));
                                                        if (i < size - 1) {
                                                            circleTopicLayout
                                                                    .addView(serviceViewLine);
                                                        }
                                                    } else {
                                                        return;
                                                    }
                                                }

                                                // A shop card shows the brand name, the expert tag
                                                // and the 90-day amount, plus a badge for platform
                                                // 2. A click opens "shop_detail" with the shopId
                                                // under "user_id".
                                                CommunityCircleTopResponse.Shop shop = topVO.gambitWord.get(i).shop;
                                                if (shop != null) {

                                                    if (!TextUtils.isEmpty(shop.shopId)) {
                                                        LayoutInflater lf = LayoutInflater
                                                                .from(CommunityCircleDetailActivity.this.mContext);
                                                        View shopView = lf
                                                                .inflate(
                                                                        R.layout.layout_community_circle_single_servicer, null);
                                                        ImageView shop_iv = (ImageView) shopView
                                                                .findViewById(R.id.shop_image);
                                                        RotateTextView commission = (RotateTextView) shopView.findViewById(R.id.tv_commission);
                                                        TextView shop_name = (TextView) shopView
                                                                .findViewById(R.id.shop_name);
                                                        TextView shop_tianpeng = (TextView) shopView
                                                                .findViewById(R.id.shop_tianpeng);
                                                        TextView shop_special = (TextView) shopView
                                                                .findViewById(R.id.shop_special);
                                                        TextView shop_income = (TextView) shopView
                                                                .findViewById(R.id.shop_income);

                                                        String face = shop.face;
                                                        String brandName = shop.brandName;
                                                        String expertTagName = shop.expertTagName;
                                                        String latest_90_day_amount = shop.latest_90_day_amount;
                                                        ZbjImageCache.getInstance().downloadImage(shop_iv, face,
                                                                R.drawable.default_ico);
                                                        // Same commission rule as for service cards: hidden
                                                        // for empty, "0" or "0.0".
                                                        if (!TextUtils.isEmpty(shop.comratio)
                                                                && !TextUtils.equals(shop.comratio, "0") && !TextUtils.equals(shop.comratio, "0.0")) {
                                                            commission.setText("\u8fd4" + shop.comratio + "%");
                                                        } else {
                                                            commission.setVisibility(View.GONE);
                                                        }
                                                        shop_name.setText(brandName);
                                                        shop_special
                                                                .setText(expertTagName);
                                                        shop_income
                                                                .setText(latest_90_day_amount);
                                                        if (shop.getPlatform() == 2) {
                                                            shop_tianpeng.setVisibility(View.VISIBLE);
                                                        } else {
                                                            shop_tianpeng.setVisibility(View.GONE);
                                                        }
                                                        circleTopicLayout.addView(shopView);
                                                        View shopViewLine = new View(
                                                                CommunityCircleDetailActivity.this.mContext);
                                                        LinearLayout.LayoutParams lpLine = new LinearLayout.LayoutParams(
                                                                LayoutParams.MATCH_PARENT,
                                                                DensityUtils.dip2px(CommunityCircleDetailActivity.this.mContext, 10));
                                                        shopViewLine
                                                                .setLayoutParams(lpLine);
                                                        shopViewLine
                                                                .setBackgroundColor(CommunityCircleDetailActivity.this.mContext
                                                                        .getResources()
                                                                        .getColor(
                                                                                R.color.white));
                                                        if (i < size - 1) {
                                                            circleTopicLayout
                                                                    .addView(shopViewLine);
                                                        }
                                                        // The listener is set after the view is added, which
                                                        // is fine because clicks only come later from the UI
                                                        // thread.
                                                        shopView.setOnClickListener(new View.OnClickListener() {

                                                            @Override
                                                            public void onClick(
                                                                    View v) {
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString(
                                                                        "user_id",
                                                                        shop.shopId);
                                                                ZbjContainer
                                                                        .getInstance()
                                                                        .goBundle(
                                                                                CommunityCircleDetailActivity.this.mContext,
                                                                                "shop_detail",
                                                                                bundle);
                                                            }
                                                        });
                                                    } else {

                                                        return;
                                                    }

                                                }
                                            }
                                        }

                                    }

                        } else {

                            // Sets the flag so the comment and praise callbacks still to come
                            // leave the header and list alone.
                            mListView.setVisibility(View.GONE);
                            isTopicDetailsEmpty = true;

                            if (topResponse != null) {
                                int result = topResponse.getResult();
                                // Result codes -3 and -6 get the does-not-exist text and disable
                                // the more menu. Any other failure, or a null response, offers a
                                // reload.
                                if (result == -3 || result == -6) {
                                    setEmptyTip(getString(R.string.this_topic_does_not_exist_or_is_deleted));
                                    more.setEnabled(false);
                                } else {
                                    setEmptyTip(getString(R.string.click_on_the_screen_to_reload));
                                }
                            } else {
                                setEmptyTip(getString(R.string.click_on_the_screen_to_reload));
                            }
                            // Shows the error view and hides the bottom bar, so no comment or
                            // praise actions are left on the failed page.
                            mEasyLoad.error();
                            mBottomLayout.setVisibility(View.GONE);
                        }
                    }
                }, false);
    }



    /**
     * Scrolls the inner ListView by the given pixels over 1000 ms. Negative distances are ignored.
     * post() runs the scroll after the current layout pass.
     */
    private void smoothScrollBy(final int distance) {
        if (distance >= 0)
            mheaderView.post(new Runnable() {
                public void run() {
                    // Acts on the refreshable view, because the PullToRefresh wrapper itself does
                    // not scroll its rows.
                    mListView.getRefreshableView().smoothScrollBy(distance, 1000);
                }
            });

    }

    /**
     * Called once from each load callback. It is synchronized so the counter changes one call at a
     * time. Only the call that brings the count to exactly 2 ends the refresh. Calls after that,
     * including one from a praise toggle's getZanNameList, just raise the count.
     */
    private synchronized void isLoadComplete() {
        ++loadCompleteCount;
        ZbjLog.d(TAG, ">>>>>loadCompleteCount " + loadCompleteCount);
        // Reaching 2 ends the spinner, and hides the overlay unless the topic failed to load.
        if (loadCompleteCount == 2) {
            mListView.onRefreshComplete();
            if (!isTopicDetailsEmpty) {
                mEasyLoad.success();
            }
            if (mCommentFlag) {
                // Waits for the next layout so the header has its final measured height before
                // scrolling.
                mheaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on its first call so the scroll happens once, not on every later
                        // layout.
                        CommunityCircleDetailActivity.this.mheaderView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int height = CommunityCircleDetailActivity.this.mheaderView.getMeasuredHeight();
                        // Scrolls by the header height minus 46dp, leaving that much of the header
                        // in view. For example, a 1200 px header at density 3 gives 1200 - 138 =
                        // 1062 px.
                        int distance = height - DensityUtils.dip2px(CommunityCircleDetailActivity.this.mContext, 46);
                        smoothScrollBy(distance);
                    }
                });
                // Cleared so that later refreshes do not scroll again.
                mCommentFlag = false;
            }
        }
    }


    /**
     * Loads who praised the topic and the current praise state. Its callback counts toward
     * isLoadComplete and updates the praise views only while the topic is loaded.
     */
    private void getZanNameList() {
        CommunityPraiseRequest praiseRequest = new CommunityPraiseRequest();
        // Type "4" is the topic type, the same one the praise toggle in onClick sends.
        praiseRequest.praiseType = "4";
        praiseRequest.relevanceID = gambitId;
        logic.doGetCommunityCircleNameListZan(praiseRequest,
                new ZbjDataCallBack<CommunityCircleNameListResponse>() {
                    @Override
                    public void onComplete(int flag,
                                           CommunityCircleNameListResponse ret, String msg) {
                        isLoadComplete();
                        if (!isTopicDetailsEmpty) {


                            if (flag == 0 && ret != null && ret.data != null) {
                                List<User> nameList = ret.data.headPortrait;
                                int praiseCount = ret.data.praiseCount;
                                int status = ret.data.status;
                                // The count is turned into text for setPraiseView, so 0 becomes
                                // "0" and the bottom bar shows the plain likes label.
                                setPraiseView(status, praiseCount + "");
                                initZanName(nameList);
                            } else {
                                // A failure hides all nine name slots.
                                initZanName(null);
                            }
                        }
                    }

                }, false);
    }


    /**
     * Reloads the first comment page and replaces the list. It is public and also called after a
     * comment is added or deleted. Its callback counts toward isLoadComplete, even though that is
     * meant for the initial load.
     */
    public void getCommentList() {
        // Starting again at page 1 means the next loadMoreData asks for page 2.
        index = 1;
        mCommentRequest.pageNo = index;
        mCommentRequest.commentType = 4;
        mCommentRequest.pageSize = 10;
        mCommentRequest.relevanceId = gambitId; // 字段
        // relevanceID
        // 专题Id或动态Id...
        logic.doGetCommunityCommentList(mCommentRequest,
                new ZbjDataCallBack<CommunityCommentsResponse>() {

                    @Override
                    public void onComplete(int flag,
                                           CommunityCommentsResponse ret, String msg) {
                        isLoadComplete();
                        if (!isTopicDetailsEmpty) {
                            // Ends the pull spinner here too, because this method also runs on its
                            // own after posting a comment, outside request().
                            mListView.onRefreshComplete();
                            if (flag == 0 && ret != null && ret.data != null) {
                                commentNumber = ret.data.total;
                                mAllCommentNum
                                        .setText(CommunityCircleDetailActivity.this.getString(R.string.zh_all_comments) + ret.data.total + ")");
                                timestamp = ret.data.timestamp;
                                // Clear and then addAll keeps the same list object that the
                                // adapter already holds.
                                comments.clear();
                                comments.addAll(ret.data.comments);
                                // The adapter is set again because a failed load earlier may have
                                // swapped in the null adapter.
                                mListView.setAdapter(mAdapter);
                                mAdapter.bindData(comments);
                                // After an add or delete (flag true), jumps to the first comment
                                // row, just past the header rows.
                                if (flag == 0 && CommunityCircleDetailActivity.this.flag) {
                                    mListView.getRefreshableView().setSelection(mListView.getRefreshableView().getHeaderViewsCount());
                                }
                                layout_null.setVisibility(View.GONE);
                                mListView.setHaveMoreData(true);
                            } else {
                                // A failure sets the count to "0", shows the empty-comments block
                                // and turns off loading more.
                                commentNumber = "0";
                                mAllCommentNum.setText(CommunityCircleDetailActivity.this.getString(R.string.all_comments));
                                layout_null.setVisibility(View.VISIBLE);
                                mListView.setNullAdapter();
                                CommunityCircleDetailActivity.this.mListView.setHaveMoreData(false);
                            }

                            // Only the reload after a successful add or delete posts the counts,
                            // so a plain refresh does not notify other screens.
                            if (commentSuccess) {
                                CommunityCircleListBean listBean = new CommunityCircleListBean();
                                listBean.gambitId = gambitId;
                                listBean.likeStatus = zanStatus;
                                // A count equal to the praise label text is posted as "", and one
                                // equal to the comment label text as " ", so other screens get no
                                // label text as a number.
                                listBean.praiseNumbers = TextUtils.equals(zanCount, CommunityCircleDetailActivity.this.getString(R.string.zan)) ? "" : zanCount;
                                listBean.commentNumbers = TextUtils.equals(commentNumber, CommunityCircleDetailActivity.this.getString(R.string.comment)) ? " " : commentNumber;
                                HermesEventBus.getDefault().post(listBean);
                                commentSuccess = false;
                            }
                        }
                    }

                }, false);
    }

    /**
     * Shows the first letter of each praiser's name in the nine slots. All slots are hidden first,
     * so fewer names leave the rest hidden and names past the ninth are ignored.
     */
    protected void initZanName(List<User> nameList) {

        setPraiseAvatarViewGone();
        if (nameList != null && nameList.size() != 0) {
            int size = nameList.size();
            // Each slot is square. Its side is the screen width minus 85dp, divided by 9. For
            // example, (1080 - 255) / 9 = 91 px with integer division.
            int margins = DensityUtils.dip2px(CommunityCircleDetailActivity.this, 85);
            int width = (BaseApplication.WIDTH - margins) / 9;
            for (int i = 0; i < size; i++) {
                String name = "";
                // A null or empty user name throws inside the try and leaves the slot text "".
                try {
                    name = nameList.get(i).getUserName().substring(0, 1);
                } catch (Exception e) {
                }
                if (i < 9) {
                    textList.get(i).setVisibility(View.VISIBLE);
                    textList.get(i).setText(name);
                    textList.get(i).getLayoutParams().width = width;
                    textList.get(i).getLayoutParams().height = width;
                }
            }
        }

    }

    /**
     * Hides all nine slots before they are filled again.
     */
    private void setPraiseAvatarViewGone() {
        int count = textList.size();
        for (int i = 0; i < count; ++i) {
            textList.get(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // One dispatcher for every view given this activity as listener. Most actions run only
        // when ZbjCommonUtils.goLogin returns false.
        int id = v.getId();
        if (id == R.id.circle_topic_back) {
            finish();
        } else if (id == R.id.collect) {
            // Collect or cancel is chosen from the label text set by getTopicDetails or by an
            // earlier toggle. The label changes only after the server reports success.
            boolean b = ZbjCommonUtils
                    .goLogin(CommunityCircleDetailActivity.this.mContext);
            if (!b) {
                if ((collectView.getText()).equals(getString(R.string.collection_of_this_article))) {

                    CommunityCollectRequest request = new CommunityCollectRequest();
                    request.setRelevanceId(gambitId);
                    request.setRelevanceType(4);
                    logic.doGetCommunityCollectTopic(request,
                            new ZbjDataCallBack<CommunityCircleDeleteTopicResponse>() {
                                @Override
                                public void onComplete(int flag,
                                                       CommunityCircleDeleteTopicResponse entity, String msg) {
                                    if (flag == 0 && entity != null) {
                                        ZbjToast.show(
                                                CommunityCircleDetailActivity.this.mContext,
                                                getString(R.string.collection_success));
                                        collectView
                                                .setText(getString(R.string.no_longer_collect_this_article));
                                    } else {
                                        ZbjToast.show(
                                                CommunityCircleDetailActivity.this.mContext,
                                                getString(R.string.abnormal_collection));
                                    }
                                }
                            }, false);

                    // The click log is written when the collect request is sent, before its result
                    // comes back.
                    ZbjClickManager.getInstance().setPageValue(getString(R.string.en_topic_id) + gambitId);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("topic_collection_bt", getString(R.string.topic_collection_button)));
                } else {
                    CommunityCollectRequest request = new CommunityCollectRequest();
                    request.setRelevanceId(gambitId);
                    request.setRelevanceType(4);
                    logic.doGetCommunityCancelCollectTopic(request,
                            new ZbjDataCallBack<CommunityCircleDeleteTopicResponse>() {
                                @Override
                                public void onComplete(int flag,
                                                       CommunityCircleDeleteTopicResponse entity, String msg) {
                                    if (flag == 0) {
                                        ZbjToast.show(
                                                CommunityCircleDetailActivity.this.mContext,
                                                getString(R.string.cancel_success));
                                        collectView
                                                .setText(getString(R.string.collection_of_this_article));
                                    } else {
                                        ZbjToast.show(
                                                CommunityCircleDetailActivity.this.mContext,
                                                getString(R.string.cancel_exception));
                                    }
                                }
                            }, false);
                }
                // The dialog closes right after the request is sent, without waiting for the
                // result.
                hideAlert();
            }

        } else if (id == R.id.circle_topic_more) {
            // The collect row is made visible every time, and the report label is set by the
            // userId extra before the dialog shows. This overrides the label chosen in
            // getTopicDetails.
            collectLine.setVisibility(View.VISIBLE);
            collectView.setVisibility(View.VISIBLE);
            showAlert(R.id.dialog_topic_complain);
            // Resetting to 0 makes the report handler compare against the topic labels set just
            // below.
            clickSign = 0;
            if (UserCache.getInstance().getUser()!=null){
                if (UserCache.getInstance().getUser().getUserId().equals(userId)){
                    mReport.setText(getString(R.string.delete_this_article));
                }else{
                    mReport.setText(getString(R.string.report_this_article));
                }
            }

            collectView.setTextColor(getResources().getColor(R.color.orange));
            mReport.setTextColor(getResources().getColor(R.color._848484));
            mDelete.setTextColor(getResources().getColor(R.color._848484));
        } else if (id == R.id.report) {
            boolean b = ZbjCommonUtils
                    .goLogin(CommunityCircleDetailActivity.this.mContext);
            if (!b) {
                // With clickSign 0 the label is compared with the topic delete text. A match
                // deletes the topic. Anything else reports the topic with type "4".
                if (clickSign == 0) {
                    if (mReport.getText().equals(getString(R.string.delete_this_article))) {
                        CommunityCircleDeleteTopicRequest request = new CommunityCircleDeleteTopicRequest();
                        request.gambitId = gambitId;
                        logic.doGetCommunityCircleDeleteTopic(request,
                                new ZbjDataCallBack<CommunityCircleDeleteTopicResponse>() {
                                    @Override
                                    public void onComplete(int flag,
                                                           CommunityCircleDeleteTopicResponse entity, String msg) {
                                        if (flag == 0 && entity != null) {
                                            ZbjToast.show(
                                                    CommunityCircleDetailActivity.this.mContext,
                                                    getString(R.string.delete_success));
                                            // A PubEvent tells other screens that a topic was
                                            // removed, and then this screen closes.
                                            HermesEventBus.getDefault().post(new PubEvent());
                                            finish();
                                            ZbjClickManager.getInstance().setPageValue(getString(R.string.en_topic_id) + gambitId);
                                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete", getString(R.string.delete_button)));
                                        } else {
                                            ZbjToast.show(
                                                    CommunityCircleDetailActivity.this.mContext,
                                                    getString(R.string.delete_exception));
                                        }
                                    }
                                }, false);

                    } else {
                        // The report result message from the server is shown as it is, whatever
                        // the code is, as long as a response came back.
                        CommunityCommentReportRequest request = new CommunityCommentReportRequest();
                        request.id = gambitId;
                        request.type = "4";
                        logic.doCommunityDynamicCommentReport(request,
                                new ZbjDataCallBack<CommunityCommentReportResponse>() {
                                    @Override
                                    public void onComplete(int code,
                                                           CommunityCommentReportResponse entity, String msg) {
                                        if (entity != null) {
                                            ZbjToast.show(
                                                    CommunityCircleDetailActivity.this.mContext,
                                                    entity.getMsg());
                                        }
                                    }
                                }, false);

                    }
                } else {
                    // The branch for a non-zero clickSign compares with the plain delete text.
                    // When there is no match it reports the topic id with type "5".
                    if (mReport.getText().equals(getString(R.string.delete))) {
                        CommunityCircleDeleteTopicRequest request = new CommunityCircleDeleteTopicRequest();
                        request.gambitId = gambitId;
                        logic.doGetCommunityCircleDeleteTopic(request,
                                new ZbjDataCallBack<CommunityCircleDeleteTopicResponse>() {
                                    @Override
                                    public void onComplete(int flag,
                                                           CommunityCircleDeleteTopicResponse entity, String msg) {
                                        if (flag == 0 && entity != null) {
                                            ZbjToast.show(
                                                    CommunityCircleDetailActivity.this.mContext,
                                                    getString(R.string.delete_success));
                                            HermesEventBus.getDefault().post(new PubEvent());
                                            finish();
                                        } else {
                                            ZbjToast.show(
                                                    CommunityCircleDetailActivity.this.mContext,
                                                    getString(R.string.delete_exception));
                                        }
                                    }
                                }, false);

                    } else {
                        CommunityCommentReportRequest request = new CommunityCommentReportRequest();
                        request.id = gambitId;
                        request.type = "5";
                        logic.doCommunityDynamicCommentReport(request,
                                new ZbjDataCallBack<CommunityCommentReportResponse>() {
                                    @Override
                                    public void onComplete(int code,
                                                           CommunityCommentReportResponse entity, String msg) {
                                        if (entity != null) {
                                            ZbjToast.show(
                                                    CommunityCircleDetailActivity.this.mContext,
                                                    entity.getMsg());
                                        }
                                    }
                                }, false);
                    }
                }
                // The dialog closes right after sending, on both paths.
                hideAlert();
            }

        } else if (id == R.id.cancle) {
            hideAlert();
        } else if (id == R.id.circle_topic_share) {
            // The share link is built from WAP_URL, with the topic id and agentId as query values.
            // Before the topic loads both are null and appear as "null".
            String url = CommunityConfig.WAP_URL
                    + "community/topic-detail?form=4&source=" + shareGambitid
                    + "&prominfo=" + agentId;
            CommunityShareUtils.doCommonShare(CommunityCircleDetailActivity.this, shareGambitContent, shareImageUrl, url);

        } else if (id == R.id.circle_topic_comment) {
            boolean b = ZbjCommonUtils
                    .goLogin(CommunityCircleDetailActivity.this.mContext);
            if (!b) {
                // Clears any reply target so addComment sends a top-level comment owned by the
                // topic author.
                parentsId = null;
                ownerId = userId;
                showPopup(v);
            }
        } else if (id == R.id.circle_topic_popup_layout) {
            boolean b = ZbjCommonUtils
                    .goLogin(CommunityCircleDetailActivity.this.mContext);
            if (!b) {
                // The comment must be at least 5 characters after trimming, or only a toast is
                // shown.
                if (!checkEtComment()) {
                    ZbjToast.show(this, getString(R.string.pro_comment_content_can_not_be_less_than_5));
                } else {
                    addComment(editText.getText().toString().trim());
                    // The box is cleared as soon as the comment is sent, before the server
                    // replies.
                    editText.setText("");
                }
            }
        } else if (id == R.id.tv_complain) {
            boolean b = ZbjCommonUtils
                    .goLogin(CommunityCircleDetailActivity.this.mContext);
            if (!b) {
                // The Comment comes from the clicked view's tag. Delete and complain both act on
                // the first entry of its commentList.
                Comment entity = (Comment) v.getTag();
                if (mtv.getText().equals(getString(R.string.delete))) {
                    flag = true;
                    // Deleting sets flag, so the reload scrolls to the comments, and sets
                    // commentSuccess, so the new count is posted.
                    mDeleteCommentRequest.commentId = entity.commentList.get(0)
                            .getCommentId();
                    logic.doCommunityDeleteComment(mDeleteCommentRequest, new ZbjDataCallBack<JavaBaseResponse>() {
                        @Override
                        public void onComplete(int code, JavaBaseResponse entity, String msg) {
                            if (code == 0 && entity != null) {
                                ZbjToast.show(CommunityCircleDetailActivity.this.mContext, getString(R.string.delete_success));
                                commentSuccess = true;
                                getCommentList();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }, false);

                } else if (mtv.getText().equals(getString(R.string.complaint))) {
                    // Complaints about a comment use type "5" with the comment id.
                    CommunityCommentReportRequest request = new CommunityCommentReportRequest();
                    request.id = entity.commentList.get(0).getCommentId();
                    request.type = "5";
                    logic.doCommunityDynamicCommentReport(request,
                            new ZbjDataCallBack<CommunityCommentReportResponse>() {
                                @Override
                                public void onComplete(int code,
                                                       CommunityCommentReportResponse entity, String msg) {
                                    if (code == 0 && entity != null) {
                                        ZbjToast.show(
                                                CommunityCircleDetailActivity.this.mContext,
                                                entity.getMsg());
                                    }

                                }

                            }, false);

                }
                hideAlert();
            }

        } else if (id == R.id.tv_cancle) {
            hideAlert();
        } else if (id == R.id.circle_topic_clickzan || id == R.id.ll_zan) {
            boolean b = ZbjCommonUtils
                    .goLogin(CommunityCircleDetailActivity.this.mContext);
            if (!b) {
                // The loading overlay stays up until the toggle callback runs, which stops
                // repeated taps while it is in flight.
                showLoading();
                CommunityPraiseRequest praiseRequest = new CommunityPraiseRequest();
                praiseRequest.praiseType = "4"; // 4--话题
                praiseRequest.relevanceID = gambitId;
                logic.doCommunityUpdatePraise(praiseRequest,
                        new ZbjDataCallBack<CommunityPraiseResponse>() {
                            @Override
                            public void onComplete(int flag,
                                                   CommunityPraiseResponse entity, String msg) {
                                hideLoading();
                                if (flag == 0 && entity != null) {
                                    if (entity.data != null) {
                                        // The server returns the new status and count. Both are
                                        // kept so later posts on the event bus carry them.
                                        zanStatus = entity.data.status;
                                        zanCount = entity.data.praiseCount;
                                        setPraiseView(zanStatus, zanCount);
                                        // Reloads the names so the nine slots match the new praise
                                        // state.
                                        getZanNameList();
                                        CommunityCircleListBean listBean = new CommunityCircleListBean();
                                        listBean.gambitId = gambitId;
                                        listBean.likeStatus = zanStatus;
                                        // Same label-to-empty rule as in getCommentList before
                                        // posting to other screens.
                                        listBean.praiseNumbers = TextUtils.equals(zanCount, CommunityCircleDetailActivity.this.getString(R.string.zan)) ? "" : zanCount;
                                        listBean.commentNumbers = TextUtils.equals(commentNumber, CommunityCircleDetailActivity.this.getString(R.string.comment)) ? " " : commentNumber;
                                        HermesEventBus.getDefault().post(listBean);
                                    }

                                }
                            }
                        }, false);
            }
        }
    }

    /**
     * Draws the praise state in the header icon and the bottom bar. Status 0 uses the unpraised
     * icons and grey text, and 1 uses the praised icons and orange text. Any other status keeps
     * the old icon and colours and only updates the text.
     */
    private void setPraiseView(int likeStatus, String praiseNumbers) {
        if (likeStatus == 0) {
            drawable_2 = mContext
                    .getResources()
                    .getDrawable(R.drawable.circle_list_weizan);
            zanImage.setImageDrawable(CommunityCircleDetailActivity.this.getResources().getDrawable(R.drawable.commu_praise));
            mZan_Bottom.setTextColor(CommunityCircleDetailActivity.this.getResources().getColor(R.color._666666));
            zanListCount.setTextColor(CommunityCircleDetailActivity.this.getResources().getColor(R.color._666666));
        } else if (likeStatus == 1) {
            drawable_2 = mContext
                    .getResources()
                    .getDrawable(R.drawable.commu_detail_praised);
            zanImage.setImageDrawable(CommunityCircleDetailActivity.this.getResources().getDrawable(R.drawable.circle_list_yizan));
            mZan_Bottom.setTextColor(CommunityCircleDetailActivity.this.getResources().getColor(R.color.orange));
            zanListCount.setTextColor(CommunityCircleDetailActivity.this.getResources().getColor(R.color.orange));
        }
        // The header count shows the raw text, while the bottom bar formats it below.
        zanListCount.setText(praiseNumbers);
        mZan_Bottom.setCompoundDrawablesWithIntrinsicBounds(
                drawable_2, null, null, null);

        // "0" shows the bare likes label. Any other value is the label, the count and a closing
        // parenthesis, for example label + "12）".
        mZan_Bottom.setText(TextUtils.equals(praiseNumbers, "0") ? getString(R.string.likes) : getString(R.string.point_like) + praiseNumbers + "）");
    }

    /**
     * Sends a new comment or a reply for this topic with the user's local city and province. On
     * success it shows a toast, marks commentSuccess and reloads the first page.
     */
    public void addComment(String parames) {
        // Set before sending, so the reload after success scrolls to the comments.
        flag = true;
        addCommentRequest.commentType = 4;
        addCommentRequest.content = parames;
        addCommentRequest.relevanceId = gambitId;
        // No local data sends empty strings for city and province.
        UserCity.UserCityData userCityData = ZbjCommonUtils.getLocalData();
        addCommentRequest.city = userCityData != null ? userCityData.getCityName() : "";
        addCommentRequest.province = userCityData != null ? userCityData.getProvinceName() : "";
        // Both reply fields set means a reply: parent and owner go into the request.
        if (parentsId != null && ownerId != null) {
            addCommentRequest.parentsId = parentsId;
            addCommentRequest.ownerId = ownerId;
        }
        // An owner with no parent, as set by the comment button, clears the reused request's reply
        // fields so the comment is top-level.
        if (parentsId == null && ownerId != null) {
            addCommentRequest.ownerId = null;
            addCommentRequest.parentsId = null;
        }

        // A failed add shows nothing and keeps the box empty, since the text was cleared when it
        // was sent.
        logic.doCommunityAddComment(addCommentRequest,
                new ZbjDataCallBack<CommunityAddCommentResponse>() {
                    @Override
                    public void onComplete(int flag,
                                           CommunityAddCommentResponse entity, String msg) {
                        // 成功后刷新
                        if (flag == 0) {
                            ZbjToast.show(
                                    getApplicationContext(),
                                    getString(R.string.hint_comment_success));
                            commentSuccess = true;
                            getCommentList();
                        }
                    }
                }, false);
    }


    /**
     * True only when the trimmed text has at least 5 characters. "  abcd " trims to 4 and returns
     * false.
     */
    public boolean checkEtComment() {
        String content = editText.getText().toString().trim();
        if (content.length() < 5)
            return false;
        return true;
    }

    /**
     * Watches the bottom bar's bounds so onLayoutChange can tell when the keyboard closes.
     */
    protected void onResume() {
        super.onResume();
        mBottomLayout.addOnLayoutChangeListener(this);
    }

    /**
     * Swaps the comment and praise buttons for the input box and opens the keyboard on it.
     * onLayoutChange swaps them back when the keyboard closes.
     */
    public void showPopup(View anchor) {
        mComment.setVisibility(View.GONE);
        mZanLayout.setVisibility(View.GONE);
        mPopupLayout.setVisibility(View.VISIBLE);
        editText.setHint(getString(R.string.i_also_want_to_comment_word_limit_5_140));
        // The hint names the person being replied to only when both reply fields are set.
        if (parentsId != null && ownerId != null) {
            editText.setHint(getString(R.string.reply)+ parentName + getString(R.string.hint_word_limit_5_140));
        }
        // An Enter key event is consumed, so the box gets no new line and no editor action fires.
        // Sending happens only through the commit button.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        // Focus has to be allowed and requested before showSoftInput, which does nothing for a
        // view without focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        inputManager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * Restores the bottom buttons and hides the input box when the bar's bottom edge moves down by
     * more than keyHeight. For example, on a 1920 px screen a move from 1100 to 1700 (600 > 480)
     * counts as the keyboard closing. Zero edges are skipped.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 现在认为只要控件将Activity向上推的高度超过了1/4屏幕高，就认为软键盘弹起
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight) {
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight) {

            // Done here rather than in a keyboard callback, because the platform gives no direct
            // event for the keyboard hiding.
            mComment.setVisibility(View.VISIBLE);
            mZanLayout.setVisibility(View.VISIBLE);
            if (mPopupLayout != null) {
                mPopupLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the avatar open the author's home page with the face and nickname shown in the header.
     * The target id is the userId extra, not an id from the topic response.
     */
    private void isGoingHomePage(final CircleImageView headView, final String nickname, final String face) {
        // 跳转个人主页
        if (!isGoing) {
            headView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString(UserHomePageActivity.USERID, userId);
                    bundle.putString(UserHomePageActivity.FACE, face);
                    bundle.putString(UserHomePageActivity.NAME, nickname);
                    // A null userId opens nothing, but the click is still logged below.
                    if (userId != null) {

                        // Opening one's own page first goes through goLogin. Another user's page
                        // opens directly.
                        if (userId.equals(UserCache.getInstance()
                                .getUserId())) {
                            boolean b = ZbjCommonUtils
                                    .goLogin(CommunityCircleDetailActivity.this);
                            if (!b) {
                                ZbjContainer
                                        .getInstance()
                                        .goBundle(
                                                CommunityCircleDetailActivity.this,
                                                "user_homepage", bundle);
                            }
                        } else {
                            ZbjContainer
                                    .getInstance()
                                    .goBundle(
                                            CommunityCircleDetailActivity.this,
                                            "user_homepage", bundle);
                        }
                    }
                    // Logged on every avatar click, whether or not a page opened.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("photonickname_l", "用户头像昵称"));
                }
            });
        }
    }



    /**
     * The share library calls this for each chosen platform before it sends. The share params are
     * not changed. The share is only reported to the server with the topic id and platform name,
     * plus the user's id and name when someone is logged in.
     */
    @Override
    public void onShare(Platform platform, Platform.ShareParams shareParams) {
        ShareRequest request = new ShareRequest();
        request.setType("4");
        request.setValue(shareGambitid);
        request.setPlatfrom(platform.getName());
        if (UserCache.getInstance().getUser() != null) {
            request.setUser_id(UserCache.getInstance().getUserId());
            request.setUser_name(UserCache.getInstance().getUser().getUsername());
        }
        // No callback is given, so the result of the report is ignored.
        new ShareLogic(this).doShare(request, null, false);
        ZbjClickManager.getInstance().setPageValue(getString(R.string.en_topic_id) + gambitId);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("topic_share_q", getString(R.string.topic_details_page_to_share)));
    }

}
