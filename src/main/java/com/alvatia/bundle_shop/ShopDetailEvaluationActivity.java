/*
 * Shows one shop's evaluations in three tabs (good, middle and bad, sent to the server as scores
 * 2, 1 and 0), below header views with three circular scores, a peer comparison, impression tags
 * and an in-list tab bar that has a pinned copy. onCreate reads the intent extras, fills the
 * header from the passed head info or fetches it, loads page 1 of the current tab, checks the
 * follow state when a user is logged in, and prefetches contact data. Each tab keeps its own
 * adapter, page counter and have-more flag, selected by current_score. refreshOrMore decides
 * whether a list response goes through the adapter's addAll branch or is appended with addItem.
 * Bottom buttons follow or unfollow the shop, open contact, or start hiring.
 */
package com.alvatia.bundle_shop;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseApplication;
import com.alvatia.af.BaseExpandableListActivity;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server_new.view.CircleTextView;
import com.alvatia.bundle_shop.adapter.ShopDetailEvaluationAdapter;
import com.alvatia.bundle_shop.model.ShopDetailEvaluationResponse;
import com.alvatia.bundle_shop.model.ShopEvaluationHeadInfoResponse;
import com.alvatia.bundle_shop.model.ShopEvaluationImpression;
import com.alvatia.bundle_shop.model.ShopEvaluationUseLevel;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopInfoContact;
import com.alvatia.bundle_shop.model.shop.ShopDetailEvaluation;
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;
import com.alvatia.bundle_shop.presenter.IShopInfoContactListener;
import com.alvatia.bundle_shop.presenter.ShopInfoContactCompl;
import com.alvatia.bundle_basic.user.model.FavoriteIsShopResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺评价详情
 */
public class ShopDetailEvaluationActivity extends BaseExpandableListActivity
        implements View.OnClickListener {
    /**
     * 任务信息
     */
    private BaseTaskInfo mTaskInfo;
    /**
     * shopId
     */
    private String shopId;
    /**
     * 店铺基本信息
     */
    private ShopInfoBaseResponse.ShopInfoBaseData mShopInfoBase;
    /**
     * Created and shown in initTableView. success() is called the first time a list response
     * carries data.
     */
    private EasyLoad easyLoad;
    /**
     * 点击模块布局
     */
    private LinearLayout naviTopLayout;
    /**
     * The next twelve fields are the pinned tab bar inside naviTopLayout. Each tab has four views:
     * the clickable layout, a count text, a label text and an underline view that marks the
     * selected tab.
     */
    private RelativeLayout shopEvaluationPraiseLayout;
    private TextView shopEvaluationPraiseCountTextView;
    private TextView shopEvaluationPraiseTextView;
    private TextView shopEvaluationPraiseLineTextView;
    private RelativeLayout shopEvaluationMidleLayout;
    private TextView shopEvaluationMidleCountTextView;
    private TextView shopEvaluationMidleTextView;
    private TextView shopEvaluationMidleLineTextView;
    private RelativeLayout shopEvaluationBadLayout;
    private TextView shopEvaluationBadCountTextView;
    private TextView shopEvaluationBadTextView;
    private TextView shopEvaluationBadLineTextView;
    /**
     * The in-list copy of the same tab bar, found in naviHeaderView. setTable and setInitTable
     * colour both copies together, and setShopEvaluationHeadInfo writes the same counts into both.
     */
    private RelativeLayout shopEvaluationHeadPraiseLayout;
    private TextView shopEvaluationHeadPraiseCountTextView;
    private TextView shopEvaluationHeadPraiseTextView;
    private TextView shopEvaluationHeadPraiseLineTextView;
    private RelativeLayout shopEvaluationHeadMidleLayout;
    private TextView shopEvaluationHeadMidleCountTextView;
    private TextView shopEvaluationHeadMidleTextView;
    private TextView shopEvaluationHeadMidleLineTextView;
    private RelativeLayout shopEvaluationHeadBadLayout;
    private TextView shopEvaluationHeadBadCountTextView;
    private TextView shopEvaluationHeadBadTextView;
    private TextView shopEvaluationHeadBadLineTextView;
    /**
     * 关注
     */
    private TextView shopEvaluationFavoriteTextView;
    /**
     * 联系
     */
    private TextView shopEvaluationContactTextView;

    /**
     * title
     */
    private TextView titleTextView;
    /**
     * 默认好评
     */
    private RelativeLayout defaultPraiseLayout;
    /**
     * 默认好评多选框
     */
    private CheckBox defaultPraiseCheckBox;
    /**
     * 自定义tab列表的底部加载
     */
    private View loadingView;
    /**
     * The pull-to-refresh wrapper. Its inner ExpandableListView carries the three header views and
     * the loading footer, and one of the three adapters is attached to it at a time.
     */
    private PullToRefreshExpandableListView mPullRefreshListView;

    /**
     * Receive the quality, speed and attitude values computed in setShopEvaluationHeadInfo, each
     * divided by 5.0.
     */
    private CircleTextView qualityCircleProgressView;
    private CircleTextView speedCircleProgressView;
    private CircleTextView mannerCircleProgressView;
    /**
     * Filled by setHeadProcessDesc with a higher, equal or lower description and a signed
     * percentage for each of the three scores.
     */
    private TextView qualityDescTextView;
    private TextView qualityPctTextView;
    private TextView speedDescTextView;
    private TextView speedPctTextView;
    private TextView mannerDescTextView;
    private TextView mannerPctTextView;
    /**
     * Holds one TextView tag per impression name. When the impression list is null or empty it is
     * hidden and impressionEmptyTextView is shown instead.
     */
    private FlowLayout impressionCustomView;
    private TextView impressionEmptyTextView;
    /**
     * 数据请求
     */
    private ServerLogic mServerLogic;
    /**
     * Adapter
     */
    private ShopDetailEvaluationAdapter mShopDetailPraiseEvaluationAdapter;
    /**
     * One adapter per tab, so switching tabs reuses pages already loaded instead of requesting
     * them again.
     */
    private ShopDetailEvaluationAdapter mShopDetailMidleEvaluationAdapter;
    private ShopDetailEvaluationAdapter mShopDetailBadEvaluationAdapter;
    /**
     * 接口参数传递for:好评
     */
    private final int PRAISE_EVALUATION = 2;
    /**
     * for:中评
     */
    private final int MIDLE_EVALUATION = 1;
    /**
     * for:差评
     */
    private final int BAD_EVALUATION = 0;
    /**
     * 当前选择的模块
     */
    private int current_score = PRAISE_EVALUATION;
    /**
     * 是否已关注
     */
    private boolean favoriteState = false;
    /**
     * 页面
     */
    private int praisePageSize = 1;
    /**
     * Page numbers last requested for the middle and bad tabs. Each starts at 1, is reset to 1 by
     * pull-to-refresh, is raised by load-more and is lowered again when a page comes back empty.
     */
    private int midlePageSize = 1;
    private int badPageSize = 1;
    /**
     * true-加载更多，false-清空刷新
     */
    private boolean refreshOrMore = false;
    /**
     * 是否还有更多数据
     */
    private boolean isPraiseHaveMore = false;
    /**
     * Set true when a response holds a full page of 10 items and false when it holds fewer. The
     * last-item listener only requests the next page while the current tab's flag is true.
     */
    private boolean isMidleHaveMore = false;
    private boolean isBadHaveMore = false;
    /**
     * 正在请求
     */
    private boolean isRequesting;
    /**
     * 是否包含系统默认好评：2-包含，0-不包含
     */
    private int isAuto = 2;
    /**
     * 联系方式
     */
    private ShopInfoContactCompl mShopInfoContactCompl;
    /**
     * Replaced by an empty instance in onCreate when no contact was passed, so doContact can call
     * its getters. The same object is handed to mShopInfoContactCompl.
     */
    private ShopInfoContact mShopInfoContact;
    /**
     * Set only by a contact button press. The prefetch in onCreate passes false, so its result
     * never opens the contact dialog by itself.
     */
    private boolean mGetByClick;

    /**
     * 店铺联系方式回调
     */
    private IShopInfoContactListener mShopInfoContactListener = new IShopInfoContactListener() {

        @Override
        public void onShopInfoContactResult() {
            // Cleared before doContact, so a later contact result that was not started by a click
            // does not open the dialog again.
            if (mGetByClick) {
                mGetByClick = false;
                doContact();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are initialised before the extras are read because setShopEvaluationHeadInfo,
        // setTable and the request callbacks write into them.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_shop_detail_evaluation);

        // Must exist before ShopInfoContactCompl is built, since that object receives it, and
        // before any request is sent.
        mServerLogic = new ServerLogic(this);
        //初始化标题
        initTitleView();
        //初始化tab视图
        initTableView();
        //初始化列表及头部视图
        initListView();
        //初始化底部按钮栏
        initBottomButton();
        Bundle extras = this.getIntent().getExtras();
        // finish() does not end onCreate itself, but every later step sits in the else branch, so
        // nothing else runs when there are no extras.
        if (extras == null) {
            finish();
        } else {
            // 本地传递任务信息
            mTaskInfo = (BaseTaskInfo) extras.getSerializable("taskInfo");
            // 本地传递ShopId
            shopId = extras.getString("shopId");
            // May be null. In that case the list is never requested and only the data error tip is
            // shown, and doContact refuses to open the contact dialog as well.
            mShopInfoBase = (ShopInfoBaseResponse.ShopInfoBaseData) extras.getSerializable("shopInfoBase");
            // 本地传递contact
            mShopInfoContact = (ShopInfoContact) extras.getSerializable("shopInfoContact");
            if (mShopInfoContact == null) {
                mShopInfoContact = new ShopInfoContact();
            }
            mShopInfoContactCompl = new ShopInfoContactCompl(this, mShopInfoContactListener, mServerLogic, mShopInfoContact);
            /**
             * 本地传递ShopEvaluationHeadInfo
             */
            ShopEvaluationHeadInfo shopEvaluationHeadInfo = (ShopEvaluationHeadInfo) extras.getSerializable("shopEvaluationHeadInfo");
            // Passed head info skips the network call. Otherwise doGetShopEvaluationHeadInfo
            // fetches it and fills the header when the answer arrives.
            if (shopEvaluationHeadInfo != null) {
                setShopEvaluationHeadInfo(shopEvaluationHeadInfo);
            } else {
                doGetShopEvaluationHeadInfo(shopId);
            }
            /**
             * 首次列表加载
             */
            showTabLoading();
            /**
             * 请求店铺详情列表
             */
            if (this.mShopInfoBase != null) {
                // The list request that follows uses current_score, which starts as the good tab,
                // and isAuto, which starts at 2.
                titleTextView.setText(Settings.resources.getString(R.string.shop_evaluation));
                /**
                 * 请求店铺详情列表
                 */
                doGetShopDetailEvaluation(shopId, isAuto, 1);
                // The follow state is only asked for a logged-in user. For a guest the follow
                // button keeps its layout text and favoriteState stays false.
                if (UserCache.getInstance().getUser() != null) {
                    // Concatenation turns a null shopId into the text "null", which fails
                    // Long.parseLong in favoriteIsShop and shows the empty id tip.
                    favoriteIsShop("" + shopId);
                }
            } else {
                // No list request is sent on this path, so the loading footer added just above has
                // to be removed here.
                cancelTabLoaidng();
                showTip(Settings.resources.getString(R.string.store_details_data_error));
            }
            // Prefetch of the contact data. It runs whether or not mShopInfoBase arrived, and
            // because getByClick is false the listener will not open the dialog.
            requestShopInfoContact(false);
        }

    }

    /**
     * 初始化标题
     */
    private void initTitleView() {
        // The back arrow goes through onClick, which finishes the activity.
        findViewById(R.id.back).setOnClickListener(this);
        titleTextView = (TextView) findViewById(R.id.title_name_text_view);
    }

    /**
     * 初始化Tab视图
     */
    private void initTableView() {
        /**
         * 悬浮头部
         */
        naviTopLayout = (LinearLayout) findViewById(R.id.shop_eveluation_tab_layout);

        // These views live in the activity layout inside naviTopLayout, not in the list. That is
        // why they are looked up with findViewById on the activity.
        shopEvaluationPraiseLayout = (RelativeLayout) findViewById(R.id.shop_evaluation_praise_layout);
        shopEvaluationPraiseCountTextView = (TextView) findViewById(R.id.shop_evaluation_praise_count_text_view);
        shopEvaluationPraiseTextView = (TextView) findViewById(R.id.shop_evaluation_praise_text_view);
        shopEvaluationPraiseLineTextView = (TextView) findViewById(R.id.shop_evaluation_praise_line_text_view);

        shopEvaluationMidleLayout = (RelativeLayout) findViewById(R.id.shop_evaluation_midle_evaluation_layout);
        shopEvaluationMidleCountTextView = (TextView) findViewById(R.id.shop_evaluation_midle_evaluation_count_text_view);
        shopEvaluationMidleTextView = (TextView) findViewById(R.id.shop_evaluation_midle_evaluation_text_view);
        shopEvaluationMidleLineTextView = (TextView) findViewById(R.id.shop_evaluation_midle_evaluation_line_text_view);

        shopEvaluationBadLayout = (RelativeLayout) findViewById(R.id.shop_evaluation_bad_evaluation_layout);
        shopEvaluationBadCountTextView = (TextView) findViewById(R.id.shop_evaluation_bad_evaluation_count_text_view);
        shopEvaluationBadTextView = (TextView) findViewById(R.id.shop_evaluation_bad_evaluation_text_view);
        shopEvaluationBadLineTextView = (TextView) findViewById(R.id.shop_evaluation_bad_evaluation_line_text_view);

        // Clicks on the pinned tabs share onClick cases with their in-list copies, so both copies
        // behave the same way.
        shopEvaluationPraiseLayout.setOnClickListener(this);
        shopEvaluationMidleLayout.setOnClickListener(this);
        shopEvaluationBadLayout.setOnClickListener(this);
        // The loading state is shown before any request starts and stays until a list response
        // with data calls easyLoad.success().
        easyLoad = new EasyLoad(this).show();
    }

    /**
     * 初始化头部点击TAB和相关参数
     */
    private void initHeadTableView(View view) {
        // Views are looked up inside the passed view, which is naviHeaderView, because this copy
        // of the tab bar scrolls with the list.
        shopEvaluationHeadPraiseLayout = (RelativeLayout) view.findViewById(R.id.shop_evaluation_head_praise_layout);
        shopEvaluationHeadPraiseCountTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_praise_count_text_view);
        shopEvaluationHeadPraiseTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_praise_text_view);
        shopEvaluationHeadPraiseLineTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_praise_line_text_view);

        shopEvaluationHeadMidleLayout = (RelativeLayout) view.findViewById(R.id.shop_evaluation_head_midle_evaluation_layout);
        shopEvaluationHeadMidleCountTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_midle_evaluation_count_text_view);
        shopEvaluationHeadMidleTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_midle_evaluation_text_view);
        shopEvaluationHeadMidleLineTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_midle_evaluation_line_text_view);

        shopEvaluationHeadBadLayout = (RelativeLayout) view.findViewById(R.id.shop_evaluation_head_bad_evaluation_layout);
        shopEvaluationHeadBadCountTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_bad_evaluation_count_text_view);
        shopEvaluationHeadBadTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_bad_evaluation_text_view);
        shopEvaluationHeadBadLineTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_bad_evaluation_line_text_view);

        shopEvaluationHeadPraiseLayout.setOnClickListener(this);
        shopEvaluationHeadMidleLayout.setOnClickListener(this);
        shopEvaluationHeadBadLayout.setOnClickListener(this);
    }

    /**
     * Inflates the three header views, wires the default-praise checkbox and the in-list tabs, and
     * adds the headers to the list. It then sets up pull refresh, load-more and the scroll
     * listener that toggles the pinned tab bar.
     */
    private void initListView() {
        /**
         * 圆形进度条
         */
        final View proegressView = LayoutInflater.from(ShopDetailEvaluationActivity.this).inflate(R.layout.layout_shop_circle_progress, null);
        // The impression header holds the tag flow layout and its empty text. It is the second
        // header added to the list.
        final View impressionTopView = LayoutInflater.from(ShopDetailEvaluationActivity.this).inflate(R.layout.layout_shop_evaluate_impression, null);
        /**
         * 确定圆形进度条对应视图
         */
        initHeadViews(proegressView, impressionTopView);

        /**
         * 头部点击层
         */
        final View naviHeaderView = LayoutInflater.from(ShopDetailEvaluationActivity.this).inflate(R.layout.layout_shop_evaluation_navi_header, null);
        // The default-praise row belongs to the in-list header only. setTable hides it for the
        // middle and bad tabs, and it is shown for the good tab only when that tab has items.
        defaultPraiseLayout = (RelativeLayout) naviHeaderView.findViewById(R.id.shop_evaluation_head_default_praise_layout);
        defaultPraiseCheckBox = (CheckBox) naviHeaderView.findViewById(R.id.shop_evaluation_head_default_praise_check_box);
        // 默认好评多选框回调
        defaultPraiseCheckBox.setOnCheckedChangeListener(new CheckBoxChangeListener());

        // 初始化顶部可点击式的点击层
        initHeadTableView(naviHeaderView);

        // All header views must be inflated and bound before this list is configured, since they
        // are added to it next.
        mPullRefreshListView = (PullToRefreshExpandableListView) findViewById(R.id.pull_refresh_expandable_list);

        // Headers go into the inner ExpandableListView. The onScroll check counts these header
        // positions, so their order matters.
        final ExpandableListView listView = mPullRefreshListView.getRefreshableView();
        //添加列表头部视图
        listView.addHeaderView(proegressView);
        // Second header. Its position is one of the two that must scroll off before the pinned tab
        // bar appears.
        listView.addHeaderView(impressionTopView);
        listView.addHeaderView(naviHeaderView);

        // Only pulling down from the top refreshes. Further pages come from the last-item
        // listener, not from a pull at the bottom.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                // refreshOrMore false sends the response down the addAll branch that attaches the
                // tab's adapter.
                refreshOrMore = false;
                // Every branch requests page 1. They differ only in which tab's counter is reset,
                // and doGetShopDetailEvaluation sends current_score itself.
                if (current_score == PRAISE_EVALUATION) {
                    praisePageSize = 1;
                    doGetShopDetailEvaluation(shopId, isAuto, 1);
                } else if (current_score == MIDLE_EVALUATION) {
                    midlePageSize = 1;
                    doGetShopDetailEvaluation(shopId, isAuto, 1);
                } else if (current_score == BAD_EVALUATION) {
                    badPageSize = 1;
                    doGetShopDetailEvaluation(shopId, isAuto, 1);
                }
            }
        });

        // All three adapters are built here before any click, so the null checks in setTable
        // already find them set.
        mShopDetailPraiseEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
        mShopDetailMidleEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
        mShopDetailBadEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);

        // The list starts with no adapter. The first successful response attaches the good tab's
        // adapter.
        mPullRefreshListView.setListAdater(null);

        mPullRefreshListView.getRefreshableView()
                .setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                    // Returning true consumes the group tap, so tapping a group does not collapse
                    // or expand it.
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        // 分组不可折叠
                        return true;
                    }
                });

        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                // The page counter is increased before the request. When the tab has no more data,
                // the refresh is ended and the list is told there is nothing left to load.
                // Nothing is done while a list request is still pending.
                if (isRequesting) {
                    return;
                }
                // Set even when the else branch sends no request. Pull refresh, tab clicks and the
                // checkbox set it back to false before they load page 1.
                refreshOrMore = true;
                if (current_score == PRAISE_EVALUATION && isPraiseHaveMore) {
                    // Example: praisePageSize 1 becomes 2 and page 2 is requested. If page 2 comes
                    // back empty, the callback lowers the counter back to 1.
                    praisePageSize += 1;
                    doGetShopDetailEvaluation(shopId, isAuto, praisePageSize);
                } else if (current_score == MIDLE_EVALUATION && isMidleHaveMore) {
                    midlePageSize += 1;
                    doGetShopDetailEvaluation(shopId, isAuto, midlePageSize);
                } else if (current_score == BAD_EVALUATION && isBadHaveMore) {
                    badPageSize += 1;
                    doGetShopDetailEvaluation(shopId, isAuto, badPageSize);
                } else {
                    // Stops any refresh indicator and tells the list there is nothing more to load
                    // for this tab.
                    mPullRefreshListView.onRefreshComplete();
                    mPullRefreshListView.setHaveMoreData(false);
                }
            }
        });
        mPullRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The list's header views are, in order, proegressView, impressionTopView and
                // naviHeaderView, so firstVisibleItem == 2 means the first two have scrolled away
                // and the in-list tab bar sits at the top. At that point the pinned naviTopLayout
                // copy is shown, as at any later position. Below 2 it is hidden again, so
                // reordering the addHeaderView calls breaks this check.
                if (firstVisibleItem >= 2) {
                    naviTopLayout.setVisibility(View.VISIBLE);
                } else {
                    naviTopLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化头部圆形进度条、impressionTopList
     *
     * @param view
     */
    private void initHeadViews(View view, View impressionTopView) {
        // Looked up inside the progress header view, not the activity layout.
        qualityCircleProgressView = (CircleTextView) view.findViewById(R.id.shop_qc_circleprogress_view);
        speedCircleProgressView = (CircleTextView) view.findViewById(R.id.shop_speed_circleprogress_view);
        mannerCircleProgressView = (CircleTextView) view.findViewById(R.id.shop_manner_circleprogress_view);

        qualityDescTextView = (TextView) view.findViewById(R.id.shop_qc_desc_text_view);
        qualityPctTextView = (TextView) view.findViewById(R.id.shop_qc_desc_pct_text_view);

        speedDescTextView = (TextView) view.findViewById(R.id.shop_speed_desc_text_view);
        speedPctTextView = (TextView) view.findViewById(R.id.shop_speed_desc_pct_text_view);

        mannerDescTextView = (TextView) view.findViewById(R.id.shop_manner_desc_text_view);
        mannerPctTextView = (TextView) view.findViewById(R.id.shop_manner_desc_pct_text_view);

        // The flow layout and its empty text sit in the separately inflated impression header.
        impressionCustomView = (FlowLayout) impressionTopView.findViewById(R.id.shop_custom_group_view);
        impressionEmptyTextView = (TextView) impressionTopView.findViewById(R.id.impression_empty_text_view);
    }

    /**
     * 初始底部按钮
     */
    private void initBottomButton() {
        // These two texts are kept as fields. setFavoriteImage rewrites the favourite text and
        // icon after each follow state change.
        shopEvaluationFavoriteTextView = (TextView) findViewById(R.id.shop_evaluation_favorite_text_view);
        shopEvaluationContactTextView = (TextView) findViewById(R.id.shop_evaluation_contact_text_view);

        // The hire button is only wired to onClick. It is not kept as a field, since nothing
        // changes its look.
        findViewById(R.id.shop_evaluation_hire_button).setOnClickListener(this);
        shopEvaluationFavoriteTextView.setOnClickListener(this);
        shopEvaluationContactTextView.setOnClickListener(this);
    }

    /**
     * tab change
     */
    private void setTable(int score) {
        // Resets every tab view in both bars before highlighting the chosen one. It also sets
        // current_score, which the next request sends and its callback reads, so onClick calls it
        // before starting a request.
        setInitTable();
        switch (score) {
            case PRAISE_EVALUATION:
                // The default-praise row is shown only when the good tab already holds items.
                // Otherwise its visibility is left as it was, which is GONE when coming from
                // another tab, until a non-empty response shows it.
                List<ShopDetailEvaluation> groupData = mShopDetailPraiseEvaluationAdapter.getGroupData();
                if (groupData != null && groupData.size() > 0) {
                    defaultPraiseLayout.setVisibility(View.VISIBLE);
                }

                current_score = PRAISE_EVALUATION;
                // The chosen tab turns orange in the pinned bar and in the in-list bar, and its
                // underline is shown in both.
                shopEvaluationPraiseCountTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationPraiseTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationPraiseLineTextView.setVisibility(View.VISIBLE);

                shopEvaluationHeadPraiseCountTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationHeadPraiseTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationHeadPraiseLineTextView.setVisibility(View.VISIBLE);
                // Rebuilds the adapter only if it was null, so loaded pages are kept when
                // switching back to this tab.
                if (mShopDetailPraiseEvaluationAdapter == null) {
                    mShopDetailPraiseEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
                }
                break;
            case MIDLE_EVALUATION:
                // The default-praise option only applies to the good tab, so it is hidden whenever
                // the middle or bad tab is chosen.
                defaultPraiseLayout.setVisibility(View.GONE);

                current_score = MIDLE_EVALUATION;
                shopEvaluationMidleCountTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationMidleTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationMidleLineTextView.setVisibility(View.VISIBLE);

                shopEvaluationHeadMidleCountTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationHeadMidleTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationHeadMidleLineTextView.setVisibility(View.VISIBLE);
                // The middle and bad tabs keep their existing adapter the same way, so their
                // loaded pages also survive a tab switch.
                if (mShopDetailMidleEvaluationAdapter == null) {
                    mShopDetailMidleEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
                }
                break;
            case BAD_EVALUATION:
                defaultPraiseLayout.setVisibility(View.GONE);

                current_score = BAD_EVALUATION;
                shopEvaluationBadCountTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationBadTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationBadLineTextView.setVisibility(View.VISIBLE);

                shopEvaluationHeadBadCountTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationHeadBadTextView.setTextColor(getResources().getColor(R.color.orange));
                shopEvaluationHeadBadLineTextView.setVisibility(View.VISIBLE);
                if (mShopDetailBadEvaluationAdapter == null) {
                    mShopDetailBadEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
                }
                break;
        }
    }

    private void setInitTable() {
        // Hides the pinned bar as well. It comes back only when onScroll fires again with
        // firstVisibleItem at 2 or more.
        naviTopLayout.setVisibility(View.GONE);
        shopEvaluationPraiseCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationPraiseTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationPraiseLineTextView.setVisibility(View.GONE);

        shopEvaluationMidleCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationMidleTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationMidleLineTextView.setVisibility(View.GONE);

        shopEvaluationBadCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationBadTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationBadLineTextView.setVisibility(View.GONE);

        shopEvaluationHeadPraiseCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationHeadPraiseTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationHeadPraiseLineTextView.setVisibility(View.GONE);

        shopEvaluationHeadMidleCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationHeadMidleTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationHeadMidleLineTextView.setVisibility(View.GONE);

        shopEvaluationHeadBadCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationHeadBadTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationHeadBadLineTextView.setVisibility(View.GONE);
    }


    /**
     * contact
     */
    private void toContact() {
        // For a logged-in user the contact data is requested with getByClick true. If that call
        // returns false, the contact step runs at once. Otherwise it is left to
        // mShopInfoContactListener, which runs doContact because mGetByClick is set.
        if (UserCache.getInstance().getUser() != null) {
            if (!requestShopInfoContact(true)) {
                doContact();
            }
        } else {
            // A guest is sent to the login bundle with from set to 4, and
            // BaseApplication.loginFrom is set to the same value.
            Bundle bundle = new Bundle();
            bundle.putInt("from", 4);
            BaseApplication.loginFrom = 4;
            ZbjContainer.getInstance()
                    .goBundle(ShopDetailEvaluationActivity.this, "login", bundle);
        }
    }

    /**
     * 联系方式
     *
     * @param getByClick
     */
    private boolean requestShopInfoContact(boolean getByClick) {
        // The flag is only raised here. It is cleared by the listener when a result arrives.
        if (getByClick) {
            mGetByClick = true;
        }
        // The boolean result decides in toContact whether doContact runs at once or waits for the
        // listener.
        return mShopInfoContactCompl.requestShopInfoContact(shopId);
    }


    /**
     * 处理contact
     */
    private void doContact() {
        // The brand name and face url are read from mShopInfoBase, so without it only the data
        // error tip is shown. The dialog opens only when a mobile number is present.
        if (mShopInfoBase == null) {
            showTip(Settings.resources.getString(R.string.store_details_data_error));
            return;
        }
        // The IM id is optional. When the contact has no IM part, null is passed on to
        // showContast.
        String mImUserId = null;
        if(mShopInfoContact.getShopInfoIM() != null){
            mImUserId = mShopInfoContact.getShopInfoIM().rongCloudId;
        }
        // The mobile part and its number must both be present. Otherwise only the incorrect
        // contact tip is shown.
        if (mShopInfoContact.getShopInfoMobile() != null && mShopInfoContact.getShopInfoMobile().getUserMobile() != null) {
            mContactProxy.showContast(shopId, mShopInfoContact.getShopInfoMobile().getUserMobile(), mShopInfoBase.getBrandname(), mShopInfoBase.getFace_url(),mImUserId);
        } else {
            showTip(Settings.resources.getString(R.string.contact_information_is_incorrect));
        }
    }


    /**
     * 设置是否关注图片
     */
    private void setFavoriteImage(boolean state) {
        // favoriteState is stored first. The next press on the follow button reads it to choose
        // between unfollowing and following.
        this.favoriteState = state;
        BitmapDrawable bitmapDrawableSelect = null;

        // The selected icon and the already-followed text go together, and the unselected icon
        // pairs with the follow-shop text.
        if (state) {
            bitmapDrawableSelect = (BitmapDrawable) getResources().getDrawable(R.drawable.shop_collect_selected);
            shopEvaluationFavoriteTextView.setText(Settings.resources.getString(R.string.already_concerned));
        } else {
            bitmapDrawableSelect = (BitmapDrawable) getResources().getDrawable(R.drawable.shop_collect_select);
            shopEvaluationFavoriteTextView.setText(Settings.resources.getString(R.string.attention_shop));
        }
        if (bitmapDrawableSelect != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its natural size first.
            bitmapDrawableSelect.setBounds(0, 0, bitmapDrawableSelect.getMinimumWidth(), bitmapDrawableSelect.getMinimumHeight());
            shopEvaluationFavoriteTextView.setCompoundDrawables(null, bitmapDrawableSelect, null, null);
        }
    }

    /**
     * 请求店铺详情列表
     */
    private void doGetShopDetailEvaluation(String shopId, int type, int page) {
        // Only the tab clicks in onClick and load-more check this flag. Pull-to-refresh and the
        // default-praise checkbox start requests without looking at it.
        isRequesting = true;
        // current_score is read here for the request and read again in the callback when the
        // response arrives. Tab clicks are refused while isRequesting is true, so a click-started
        // request and its response refer to the same tab.
        mServerLogic.doShopDetailEvaluation(shopId, type, current_score, page, new ZbjDataCallBack<ShopDetailEvaluationResponse>() {
            @Override
            public void onComplete(int stateCode, ShopDetailEvaluationResponse response, String msg) {
                // The loading footer is removed and the request flag cleared on every response,
                // success or failure.
                cancelTabLoaidng();
                isRequesting = false;
                // When the state code is not 0 or the data is null, no adapter or flag changes.
                // Only onRefreshComplete at the end runs.
                if (stateCode == 0) {
                    if (response.getData() != null) {
                        easyLoad.success();
                        List<ShopDetailEvaluation> shopDetailEvaluationList = response
                                .getData();
                        // Refresh branch: this tab's adapter is attached to the list and given the
                        // new items through addAll. For the good tab a non-empty list also shows
                        // the default-praise row.
                        if (!refreshOrMore) { // 全部清除刷新
                            if (current_score == PRAISE_EVALUATION) {
                                mPullRefreshListView.setListAdater(mShopDetailPraiseEvaluationAdapter);
                                mShopDetailPraiseEvaluationAdapter
                                        .addAll(shopDetailEvaluationList);

                                if (shopDetailEvaluationList.size() > 0) {
                                    defaultPraiseLayout
                                            .setVisibility(View.VISIBLE);
                                }
                            } else if (current_score == MIDLE_EVALUATION) {
                                mPullRefreshListView.setListAdater(mShopDetailMidleEvaluationAdapter);
                                mShopDetailMidleEvaluationAdapter
                                        .addAll(shopDetailEvaluationList);

                            } else if (current_score == BAD_EVALUATION) {
                                mPullRefreshListView
                                        .setListAdater(mShopDetailBadEvaluationAdapter);
                                mShopDetailBadEvaluationAdapter
                                        .addAll(shopDetailEvaluationList);
                            }
                        }// 加载更多
                        else if (refreshOrMore) {
                            // Load-more branch: the tab's adapter stays attached and the new page
                            // goes through addItem.
                            if (current_score == PRAISE_EVALUATION) {
                                mShopDetailPraiseEvaluationAdapter
                                        .addItem(shopDetailEvaluationList);
                            } else if (current_score == MIDLE_EVALUATION) {
                                mShopDetailMidleEvaluationAdapter
                                        .addItem(shopDetailEvaluationList);
                            } else if (current_score == BAD_EVALUATION) {
                                mShopDetailBadEvaluationAdapter
                                        .addItem(shopDetailEvaluationList);
                            }
                        }
                        // A page of fewer than 10 items is treated as the last one. With 10 items
                        // isPraiseHaveMore becomes true. With 7 it becomes false and the finished
                        // tip is shown, even on page 1. With 0 the counter also steps back, for
                        // example from 3 to 2, the last page that had data.
                        if (current_score == PRAISE_EVALUATION) {
                            if (shopDetailEvaluationList.size() < 10) {
                                if (shopDetailEvaluationList.size() == 0)
                                    praisePageSize -= 1;
                                isPraiseHaveMore = false;
                                showTip(Settings.resources
                                        .getString(R.string.finished_loading));
                            } else {
                                isPraiseHaveMore = true;
                            }
                        } else if (current_score == MIDLE_EVALUATION) {
                            // Same page-size rule as the good tab, using the middle tab's counter
                            // and flag.
                            if (shopDetailEvaluationList.size() < 10) {
                                if (shopDetailEvaluationList.size() == 0)
                                    midlePageSize -= 1;
                                isMidleHaveMore = false;
                                showTip(Settings.resources
                                        .getString(R.string.finished_loading));
                            } else {
                                isMidleHaveMore = true;
                            }
                        } else if (current_score == BAD_EVALUATION) {
                            // Same page-size rule as the good tab, using the bad tab's counter and
                            // flag.
                            if (shopDetailEvaluationList.size() < 10) {
                                if (shopDetailEvaluationList.size() == 0)
                                    badPageSize -= 1;
                                isBadHaveMore = false;
                                showTip(Settings.resources
                                        .getString(R.string.finished_loading));
                            } else {
                                isBadHaveMore = true;
                            }
                        }
                    }
                }
                // Runs after every response so the pull indicator always stops, whatever the state
                // code.
                mPullRefreshListView.onRefreshComplete();
            }
        }, false);
    }

    /**
     * 请求店铺三个分数
     */
    private void doGetShopEvaluationHeadInfo(String shopId) {
        // Fetches the three scores, the impressions and the tab counts when none were passed in
        // the extras.
        mServerLogic.doGetShopEvaluationHeadInfo(shopId, new ZbjDataCallBack<ShopEvaluationHeadInfoResponse>() {
            @Override
            public void onComplete(int stateCode, ShopEvaluationHeadInfoResponse response, String msg) {
                // On a non-zero state code the header keeps its layout values. A null data object
                // still goes to setShopEvaluationHeadInfo, which falls back to its defaults.
                if (stateCode == 0) {
                    ShopEvaluationHeadInfo shopEvaluationHeadInfo = response.getData();
                    setShopEvaluationHeadInfo(shopEvaluationHeadInfo);
                }
            }
        }, false);
    }

    /**
     * 请求关注店铺
     */
    private void favoriteIsShop(String shopId) {
        try {
            // shopId must parse as a long. Anything else, including a null shopId that arrived
            // here as "null", shows the tip instead of sending the query.
            long dbid = Long.parseLong(shopId);
            // Only a successful answer with data changes the button, through setFavoriteImage with
            // the isFollow value.
            mUserLogic.doFavoriteIsShop(dbid, 0, new ZbjDataCallBack<FavoriteIsShopResponse>() {

                @Override
                public void onComplete(int stateCode, FavoriteIsShopResponse response, String msg) {
                    if (stateCode == 0) {
                        if (response != null) {
                            if (response.getData() != null) {
                                boolean state = response.getData().isFollow();
                                setFavoriteImage(state);
                            }
                        }
                    }
                }
            }, false);
        } catch (NumberFormatException e) {
            showTip(Settings.resources.getString(R.string.shopid_is_an_empty_string));
        }
    }

    /**
     * 关注店铺
     */
    private void favoriteAddShop(String shopId) {
        // Parses shopId the same way as favoriteIsShop, so a non-numeric id shows the empty id tip
        // instead of sending the request.
        try {
            long dbid = Long.parseLong(shopId);
            mUserLogic.doFavoriteAddShop(dbid, 0, new ZbjDataCallBack<JavaBaseResponse>() {

                @Override
                public void onComplete(int stateCode, JavaBaseResponse response, String msg) {
                    if (stateCode == 0) {
                        // The button changes to followed only after the server confirms, so a
                        // failed request leaves the icon, text and favoriteState as they were.
                        setFavoriteImage(true);
                    }
                }
            }, false);
        } catch (NumberFormatException e) {
            showTip(Settings.resources.getString(R.string.shopid_is_an_empty_string));
        }
    }

    /**
     * 取消关注
     */
    private void favoriteDelShop(final String shopId) {
        try {
            // Same parse rule as the other follow calls. A non-numeric id only shows the tip.
            long dbid = Long.parseLong(shopId);
            mUserLogic.doFavoriteDelShop(dbid, 0, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int stateCode, JavaBaseResponse response, String msg) {
                    if (stateCode == 0) {
                        // Unfollowed is shown only after success, which also sets favoriteState to
                        // false for the next press.
                        setFavoriteImage(false);
                    }
                }
            }, false);
        } catch (NumberFormatException e) {
            showTip(Settings.resources.getString(R.string.shopid_is_an_empty_string));
        }
    }

    /**
     * 雇佣
     */
    private void hire() {
        // A guest goes to the login bundle with the same from value 4 used by toContact.
        if (UserCache.getInstance().getUser() == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 4);
            BaseApplication.loginFrom = 4;
            ZbjContainer.getInstance()
                    .goBundle(ShopDetailEvaluationActivity.this, "login", bundle);
        } else {
            // The logged-in user's id is compared with the shop id as text. When they match, only
            // a toast is shown and no hire page opens.
            if (UserCache.getInstance().getUser().getUserId().equals(""+shopId)) {
                ZbjToast.show(ShopDetailEvaluationActivity.this, Settings.resources.getString(R.string.you_cant_hire_yourself));
            } else {
                // 埋点 - 雇佣
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("hire", null));
                // The hire page receives the shop id as user_id, pubType 1, the shop base info,
                // and the task info when one was passed in.
                Bundle bundle = new Bundle();
                bundle.putString("user_id", ""+shopId);
                if (mTaskInfo != null) {
                    bundle.putSerializable("taskInfo", mTaskInfo);
                }
                bundle.putInt("pubType", 1);
                // Put even when mShopInfoBase is null, since Bundle accepts a null Serializable.
                bundle.putSerializable("shopInfoBase", mShopInfoBase);

                ZbjContainer.getInstance().goBundle(ShopDetailEvaluationActivity.this, "hire_new", bundle);
            }
        }
    }

    /**
     * 点击处理事件
     */
    @Override
    public void onClick(View v) {
        // Every click in the activity lands here, including both copies of each tab.
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.shop_evaluation_favorite_text_view:
                // The follow button does nothing when shopId is null or "0".
                if (shopId != null && !"0".equals(shopId)) {
                    // favoriteState, kept by setFavoriteImage, decides whether this press
                    // unfollows or follows.
                    if (favoriteState) {
                        // 取消关注 - 埋点
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fav", null));
                        favoriteDelShop("" + shopId);
                    } else {
                        // 关注 - 埋点
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("unfav", null));
                        favoriteAddShop("" + shopId);
                    }
                }
                break;
            case R.id.shop_evaluation_contact_text_view:
                // 联系 - 埋点
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("contact", null));
                toContact();
                break;
            case R.id.shop_evaluation_hire_button:
                // 雇佣 - 埋点
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("hire", null));
                hire();
                break;
            case R.id.shop_evaluation_praise_layout:
            case R.id.shop_evaluation_head_praise_layout:
                // 好评 - 埋点
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_good", null));
                // Tab clicks are ignored while a list request is pending. This keeps current_score
                // unchanged until that request's callback has used it.
                if (!isRequesting) {
                    setTable(PRAISE_EVALUATION);
                    refreshOrMore = false;
                    // An empty tab shows the footer and loads page 1, and the callback attaches
                    // the adapter. A tab with items just has its adapter reattached by
                    // setChangeAdapter, with no request.
                    if (mShopDetailPraiseEvaluationAdapter.groupData.size() == 0) {
                        showTabLoading();
                        // 请求商铺详情列表
                        doGetShopDetailEvaluation(shopId, isAuto, 1);
                    } else {
                        setChangeAdapter();
                    }
                    // The tab's adapter receives current_score after setTable has set it.
                    mShopDetailPraiseEvaluationAdapter.setCurrentScore(current_score);
                }
                break;
            case R.id.shop_evaluation_midle_evaluation_layout:
            case R.id.shop_evaluation_head_midle_evaluation_layout:
                // 中评 - 埋点
                ZbjClickManager.getInstance()
                        .insertNormalLog(new ClickElement("comment_medium", null));
                // Same guard and the same steps as the good tab, with the middle tab's adapter.
                if (!isRequesting) {
                    setTable(MIDLE_EVALUATION);
                    refreshOrMore = false;
                    // As with the good tab, only an empty middle tab triggers a page 1 request.
                    // Otherwise setChangeAdapter reattaches its cached pages.
                    if (mShopDetailMidleEvaluationAdapter.groupData.size() == 0) {
                        showTabLoading();
                        // 请求商铺详情列表
                        doGetShopDetailEvaluation(shopId, isAuto, 1);
                    } else {
                        setChangeAdapter();
                    }
                    mShopDetailMidleEvaluationAdapter.setCurrentScore(current_score);
                }
                break;
            case R.id.shop_evaluation_bad_evaluation_layout:
            case R.id.shop_evaluation_head_bad_evaluation_layout:
                // 差评 - 埋点
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_bad", null));
                if (!isRequesting) {
                    setTable(BAD_EVALUATION);
                    refreshOrMore = false;
                    // Unlike the other two tabs, setChangeAdapter runs even after a request
                    // starts. With empty data it sets the list adapter to null until the response
                    // attaches the bad tab's adapter.
                    if (mShopDetailBadEvaluationAdapter.groupData.size() == 0) {
                        showTabLoading();
                        // 请求商铺详情列表
                        doGetShopDetailEvaluation(shopId, isAuto, 1);
                    }
                    setChangeAdapter();
                    mShopDetailBadEvaluationAdapter.setCurrentScore(current_score);
                }
                break;
            default:
                break;
        }
    }

    // 默认好评按钮
    class CheckBoxChangeListener implements CheckBox.OnCheckedChangeListener {

        /**
         * Reloads page 1 with system default praise included when checked and excluded when
         * unchecked. Only the good tab's counter is reset, though the request uses whatever
         * current_score is. The new isAuto value is kept for all later requests from every tab.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 默认好评 - 埋点
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("show_syscomment", null));
            refreshOrMore = false;
            praisePageSize = 1;
            if (isChecked) {
                isAuto = 2;
                doGetShopDetailEvaluation(shopId, isAuto, 1);
            } else {
                isAuto = 0;
                doGetShopDetailEvaluation(shopId, isAuto, 1);
            }
        }

    }

    /**
     * listview底部加载
     */
    private void showTabLoading() {
        // The footer is inflated once and reused for every later loading state.
        if (loadingView == null) {
            loadingView = LayoutInflater.from(ShopDetailEvaluationActivity.this).inflate(R.layout.view_shop_tab_loading, null);
        }
        try {
            // Removing first keeps the footer from being added twice when loading starts again.
            // Any exception from the removal is ignored.
            mPullRefreshListView.getRefreshableView().removeFooterView(loadingView);
        } catch (Exception e) {

        }
        mPullRefreshListView.getRefreshableView().addFooterView(loadingView);
    }

    /**
     * 切换适配器
     */
    private void setChangeAdapter() {
        // A tab without items gets a null adapter, so the list shows only its headers. Otherwise
        // that tab's adapter, with its cached pages, is attached.
        if (current_score == PRAISE_EVALUATION) {
            if (mShopDetailPraiseEvaluationAdapter.groupData.size() == 0) {
                mPullRefreshListView.setListAdater(null);
            } else {
                mPullRefreshListView.setListAdater(mShopDetailPraiseEvaluationAdapter);
            }
        } else if (current_score == MIDLE_EVALUATION) {
            if (mShopDetailMidleEvaluationAdapter.groupData.size() == 0) {
                mPullRefreshListView.setListAdater(null);
            } else {
                mPullRefreshListView.setListAdater(mShopDetailMidleEvaluationAdapter);
            }
        } else if (current_score == BAD_EVALUATION) {
            if (mShopDetailBadEvaluationAdapter.groupData.size() == 0) {
                mPullRefreshListView.setListAdater(null);
            } else {
                mPullRefreshListView.setListAdater(mShopDetailBadEvaluationAdapter);
            }
        }
    }

    /**
     * 移除listview底部加载
     */
    private void cancelTabLoaidng() {
        // Nothing to remove if showTabLoading has never inflated the footer.
        if (loadingView != null) {
            mPullRefreshListView.getRefreshableView().removeFooterView(loadingView);
        }
    }

    /**
     * Copies the impression names, then builds one tag TextView per name into the flow layout. A
     * single MarginLayoutParams instance is shared by all the tags.
     */
    private void setHeadImpression(List<ShopEvaluationImpression> impressionList) {
        List<String> customs = new ArrayList<String>();
        for (int i = 0; impressionList.size() > i; i++) {
            customs.add(impressionList.get(i).getName());
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 6 dp vertical and 8 dp horizontal padding, converted to pixels. The 8 dp value is also
        // used as the right and bottom margin, so tags are spaced 8 dp apart.
        int padding_V = DensityUtils.dpToPx(this, 6);
        int padding_H = DensityUtils.dpToPx(this, 8);
        marginLayoutParams.leftMargin = 0;
        marginLayoutParams.rightMargin = padding_H;
        marginLayoutParams.topMargin = 0;
        marginLayoutParams.bottomMargin = padding_H;

        // Clears earlier tags so a second call does not duplicate them.
        impressionCustomView.removeAllViews();
        for (String custom : customs) {
            TextView customView = new TextView(ShopDetailEvaluationActivity.this);
            customView.setTextColor(getResources().getColor(R.color.shop_black_90));
            customView.setBackgroundResource(R.drawable.inpression_text_background);
            customView.setTextSize(12);
            customView.setPadding(padding_H, padding_V, padding_H, padding_V);
            customView.setLayoutParams(marginLayoutParams);
            customView.setText(custom);
            impressionCustomView.addView(customView, marginLayoutParams);
        }
    }

    /**
     * 头部控件赋值
     *
     * @param shopEvaluationHeadInfo
     */
    private void setShopEvaluationHeadInfo(ShopEvaluationHeadInfo shopEvaluationHeadInfo) {
        // The 10.0 defaults are used when the head info or its user level is missing.
        double qualityProgress = 10.0;
        double mannerProgress = 10.0;
        double speedProgress = 10.0;
        List<ShopEvaluationImpression> impressionList = null;
        if (shopEvaluationHeadInfo != null) {
            ShopEvaluationUseLevel shopEvaluationUseLevel = shopEvaluationHeadInfo.getUserEvalLevel();
            impressionList = shopEvaluationHeadInfo.getImpressionTopList();
            if (shopEvaluationUseLevel != null) {
                // Each score is divided by 5.0. For example a quality of 4.5 gives 0.9 and a speed
                // of 5 gives 1.0.
                qualityProgress = shopEvaluationUseLevel.getQuality() / 5.0;
                mannerProgress = shopEvaluationUseLevel.getAttitude() / 5.0;
                speedProgress = shopEvaluationUseLevel.getSpeed() / 5.0;
            }
        }
        // The circles take float values, so the doubles are narrowed here.
        qualityCircleProgressView.setProgress((float) qualityProgress);
        speedCircleProgressView.setProgress((float) speedProgress);
        mannerCircleProgressView.setProgress((float) mannerProgress);

        qualityCircleProgressView.setUnit(Settings.resources.getString(R.string.quality));
        speedCircleProgressView.setUnit(Settings.resources.getString(R.string.speed));
        mannerCircleProgressView.setUnit(Settings.resources.getString(R.string.attitude));

        // Handles a null head info itself, in which case all three rows show the equal-to-peers
        // text.
        setHeadProcessDesc(shopEvaluationHeadInfo);

        // Tags are built only for a non-empty list. A null or empty list shows the empty text
        // instead.
        if (impressionList != null && impressionList.size() > 0) {
            setHeadImpression(impressionList);
            impressionCustomView.setVisibility(View.VISIBLE);
            impressionEmptyTextView.setVisibility(View.GONE);
        } else {
            impressionCustomView.setVisibility(View.GONE);
            impressionEmptyTextView.setVisibility(View.VISIBLE);
        }
        // The counts are written only when head info exists. Otherwise both tab bars keep the
        // texts from the layout.
        if (shopEvaluationHeadInfo != null) {
            String praiseScore = shopEvaluationHeadInfo.getGoodScore();
            String midleScore = shopEvaluationHeadInfo.getMiddleScore();
            String badScore = shopEvaluationHeadInfo.getPoorScore();
            shopEvaluationPraiseCountTextView.setText(praiseScore);
            shopEvaluationMidleCountTextView.setText(midleScore);
            shopEvaluationBadCountTextView.setText(badScore);
            shopEvaluationHeadPraiseCountTextView.setText(praiseScore);
            shopEvaluationHeadMidleCountTextView.setText(midleScore);
            shopEvaluationHeadBadCountTextView.setText(badScore);

        }
    }

    /**
     * 显示排名与description
     *
     * @param shopEvaluationHeadInfo
     */
    private void setHeadProcessDesc(ShopEvaluationHeadInfo shopEvaluationHeadInfo) {
        // Each ratio text is parsed and multiplied by 100. For example "0.1234" becomes 12.34.
        // Text that is null or not a number throws and is caught, which leaves 0.0.
        double qualityPct = 0.0;
        double mannerPct = 0.0;
        double speedPct = 0.0;
        if (shopEvaluationHeadInfo != null) {
            try {
                mannerPct = Double.parseDouble(shopEvaluationHeadInfo.getAttitudePer()) * 100;
            } catch (Exception e) {
            }
            try {
                qualityPct = Double.parseDouble(shopEvaluationHeadInfo.getQualityPer()) * 100;
            } catch (Exception e) {
            }
            try {
                speedPct = Double.parseDouble(shopEvaluationHeadInfo.getSpeedPer()) * 100;
            } catch (Exception e) {
            }
        }
        // The two arrow drawables are shared by all three rows. Their bounds are set once because
        // setCompoundDrawables needs them.
        Drawable upDrawable = getResources().getDrawable(R.drawable.arrow_white_up_red);
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        Drawable downDrawable = getResources().getDrawable(R.drawable.arrow_white_down_green);
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
        // The sign picks the text, colour and arrow, and the absolute value is shown. For example
        // -0.05 becomes -5.0, shown as "5.00%" with the lower text, green colour and down arrow.
        if (qualityPct > 0.0) {
            String qualitDesc = Settings.resources.getString(R.string.higher_than_others);
            String pctResult = get2siteFloat(Math.abs(qualityPct)) + "%";
            qualityDescTextView.setText(qualitDesc);
            qualityPctTextView.setText(pctResult + " ");
            qualityPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
            qualityPctTextView.setCompoundDrawables(null, null, upDrawable, null);
        } else if (qualityPct == 0.0) {
            String qualitDesc = Settings.resources.getString(R.string.peer_to_peer);
            qualityDescTextView.setText(qualitDesc);
            qualityPctTextView.setText("" + " ");
        } else {
            String qualitDesc = Settings.resources.getString(R.string.lower_than_others);
            String pctResult = get2siteFloat(Math.abs(qualityPct)) + "%";
            qualityDescTextView.setText(qualitDesc);
            qualityPctTextView.setText(pctResult + " ");
            qualityPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
            qualityPctTextView.setCompoundDrawables(null, null, downDrawable, null);
        }

        // Attitude uses the same three-way rule as quality, with its own text views.
        if (mannerPct > 0.0) {
            String mannerDesc = Settings.resources.getString(R.string.higher_than_others);
            String pctResult = get2siteFloat(Math.abs(mannerPct)) + "%";
            mannerDescTextView.setText(mannerDesc);
            mannerPctTextView.setText(pctResult + " ");
            mannerPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
            mannerPctTextView.setCompoundDrawables(null, null, upDrawable, null);
        } else if (mannerPct == 0.0) {
            String mannerDesc = Settings.resources.getString(R.string.peer_to_peer);
            mannerDescTextView.setText(mannerDesc);
            mannerPctTextView.setText("" + " ");
        } else {
            String mannerDesc = Settings.resources.getString(R.string.lower_than_others);
            String pctResult = get2siteFloat(Math.abs(mannerPct)) + "%";
            mannerDescTextView.setText(mannerDesc);
            mannerPctTextView.setText(pctResult + " ");
            mannerPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
            mannerPctTextView.setCompoundDrawables(null, null, downDrawable, null);
        }
        // Speed follows the same rule, so a positive value gets the higher text, red colour and up
        // arrow.
        if (speedPct > 0.0) {
            String speedDesc = Settings.resources.getString(R.string.higher_than_others);
            String pctResult = get2siteFloat(Math.abs(speedPct)) + "%";
            speedDescTextView.setText(speedDesc);
            speedPctTextView.setText(pctResult + " ");
            speedPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
            speedPctTextView.setCompoundDrawables(null, null, upDrawable, null);
        } else if (speedPct == 0.0) {
            String speedDesc = Settings.resources.getString(R.string.peer_to_peer);
            speedDescTextView.setText(speedDesc);
            speedPctTextView.setText("" + " ");
        } else {
            String speedDesc = Settings.resources.getString(R.string.lower_than_others);
            String pctResult = get2siteFloat(Math.abs(speedPct)) + "%";
            speedDescTextView.setText(speedDesc);
            speedPctTextView.setText(pctResult + " ");
            speedPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
            speedPctTextView.setCompoundDrawables(null, null, downDrawable, null);
        }
    }

    /**
     * Formats with at least one integer digit and exactly two decimals, using the default locale's
     * symbols. For example 5.0 gives "5.00", 0.5 gives "0.50" and 123.456 gives "123.46".
     */
    private String get2siteFloat(double pct) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        return decimalFormat.format(pct);
    }
}
