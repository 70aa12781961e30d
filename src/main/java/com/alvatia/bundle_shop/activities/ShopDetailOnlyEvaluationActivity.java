/*
 * Shows a shop's evaluations in a pull-to-refresh expandable list with three tabs scored 2, 1 and
 * 0, each with its own adapter, page counter and has-more flag. onCreate reads shopId from the
 * intent extras, fetches the per-tab counts, and requests page 1 of the tab scored 2. Tab clicks,
 * pull-down refresh, reaching the last item and the checkbox each set refreshOrMore and a page
 * index, then call doGetShopDetailEvaluation. Its callback reads current_score and refreshOrMore
 * when the response arrives to pick the adapter and how to feed it. isRequesting, cleared only by
 * the latest list response, makes tab clicks return early while a list request is pending.
 */
package com.alvatia.bundle_shop.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseExpandableListActivity;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.adapter.ShopDetailEvaluationAdapter;
import com.alvatia.bundle_shop.model.ShopDetailEvaluationResponse;
import com.alvatia.bundle_shop.model.ShopEvaluationHeadInfoResponse;
import com.alvatia.bundle_shop.model.shop.ShopDetailEvaluation;
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * 点评列表
 * 商家评价全部
 */
public class ShopDetailOnlyEvaluationActivity extends BaseExpandableListActivity implements View.OnClickListener {

    private TextView titleTextView;

    private PullToRefreshExpandableListView mPullRefreshListView;
    private ShopDetailEvaluationAdapter mShopDetailPraiseEvaluationAdapter;
    private ShopDetailEvaluationAdapter mShopDetailMidleEvaluationAdapter;
    private ShopDetailEvaluationAdapter mShopDetailBadEvaluationAdapter;
    /**
     * The values 2, 1 and 0 become current_score, which is sent to the server as the score of each
     * list request and picks the adapter, page counter and has-more flag that a response updates.
     */
    private final int PRAISE_EVALUATION = 2;
    private final int MIDLE_EVALUATION = 1;
    private final int BAD_EVALUATION = 0;
    /**
     * List callbacks read this when the response arrives, not when the request was sent, so a tab
     * change in between routes the data to the newly selected tab.
     */
    private int current_score = PRAISE_EVALUATION;
    private ServerLogic mServerLogic;
    /**
     * Each counter holds the page index last requested for its tab. It is reset to 1 on refresh,
     * raised by one per load-more, and lowered again when a load-more fails or returns an empty
     * page.
     */
    private int praisePageSize = 1;
    private int midlePageSize = 1;
    private int badPageSize = 1;
    /**
     * false sends the next response through the first-page path (attach the tab's adapter, then
     * addAll); true sends it through the append path (addItem on the already attached adapter).
     */
    private boolean refreshOrMore = false;

    /**
     * Each flag is set by the list callback: true when the tab's latest page had 10 or more items,
     * false when it had fewer. Only a true flag lets the last-item listener request another page.
     */
    private boolean isPraiseHaveMore = false;//是否有更多好评数据
    private boolean isMidleHaveMore = false;//是否有更多中评数据
    private boolean isBadHaveMore = false;//是否有更多差评数据

    //点评数量和标题
    private TextView shopEvaluationPraiseCountTextView;
    private TextView shopEvaluationPraiseTextView;
    private TextView shopEvaluationMidleCountTextView;
    private TextView shopEvaluationMidleTextView;
    private TextView shopEvaluationBadCountTextView;
    private TextView shopEvaluationBadTextView;
    //点评底线
    private TextView shopEvaluationPraiseLineTextView;
    private TextView shopEvaluationMidleLineTextView;
    private TextView shopEvaluationBadLineTextView;

    /**
     * Set when a list request starts and cleared only in the callback of the latest one. The
     * head-info request does not touch it.
     */
    private boolean isRequesting;
    /**
     * Each list request takes the next number from this counter, so a callback can tell whether it
     * belongs to the newest request.
     */
    private int listRequestCount;

    //loading
    private EasyLoad easyLoad;
    private View loadingView;

    private String shopId;

    /**
     * Sent as the auto argument of every list request, refresh and load-more included. Starts at
     * 2, the value the checkbox listener uses for the checked state.
     */
    private int isAuto = 2;


    /**
     * Views are set up before the extras check, so the layout is inflated and easyLoad shown even
     * when the activity then finishes at once for missing extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtilsKt.setStatusBarLightMode(this);

        setContentView(R.layout.layout_shop_detail_only_evaluation);
        mServerLogic = new ServerLogic(this);

        initTitleView();
        initTableView();
        initListView();

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        shopId = extras.getString("shopId");

        // The counts request runs independently of the list request, and either response may
        // arrive first.
        doGetShopEvaluationHeadInfo(shopId);

        // The footer is added before the request so that cancelTabLoaidng in the callback has
        // something to remove.
        showTabLoading();
        titleTextView.setText(Settings.resources.getString(R.string.shop_evaluation));
        // refreshOrMore is still false and current_score is 2, so the response attaches the praise
        // adapter and passes the page to its addAll.
        doGetShopDetailEvaluation(shopId, isAuto, 1);
    }

    /**
     * 初始化Title
     */
    private void initTitleView() {
        findViewById(io.rong.servicekit.R.id.back).setOnClickListener(this);
        titleTextView = (TextView) findViewById(R.id.title_name_text_view);
    }

    /**
     * 初始化table
     */
    private void initTableView() {

        RelativeLayout shopEvaluationPraiseLayout = (RelativeLayout) findViewById(R.id.shop_evaluation_praise_layout);
        shopEvaluationPraiseCountTextView = (TextView) findViewById(R.id.shop_evaluation_praise_count_text_view);
        shopEvaluationPraiseTextView = (TextView) findViewById(R.id.shop_evaluation_praise_text_view);
        shopEvaluationPraiseLineTextView = (TextView) findViewById(R.id.shop_evaluation_praise_line_text_view);

        RelativeLayout shopEvaluationMidleEvaluationLayout = (RelativeLayout) findViewById(R.id.shop_evaluation_midle_evaluation_layout);
        shopEvaluationMidleCountTextView = (TextView) findViewById(R.id.shop_evaluation_midle_evaluation_count_text_view);
        shopEvaluationMidleTextView = (TextView) findViewById(R.id.shop_evaluation_midle_evaluation_text_view);
        shopEvaluationMidleLineTextView = (TextView) findViewById(R.id.shop_evaluation_midle_evaluation_line_text_view);

        RelativeLayout shopEvaluationBadEvaluationLayout = (RelativeLayout) findViewById(R.id.shop_evaluation_bad_evaluation_layout);
        shopEvaluationBadCountTextView = (TextView) findViewById(R.id.shop_evaluation_bad_evaluation_count_text_view);
        shopEvaluationBadTextView = (TextView) findViewById(R.id.shop_evaluation_bad_evaluation_text_view);
        shopEvaluationBadLineTextView = (TextView) findViewById(R.id.shop_evaluation_bad_evaluation_line_text_view);

        //初始化事件处理器
        shopEvaluationPraiseLayout.setOnClickListener(this);
        shopEvaluationMidleEvaluationLayout.setOnClickListener(this);
        shopEvaluationBadEvaluationLayout.setOnClickListener(this);

        // Only a successful list response calls easyLoad.success(); failed list responses leave it
        // as shown here.
        easyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top)).show();

    }

    private void initListView() {

        CheckBox shopEvaluationCheckBox = (CheckBox) findViewById(R.id.shop_evaluation_head_default_praise_check_box);
        // The checkbox toggles isAuto and reloads; see CheckBoxChangeListener.
        shopEvaluationCheckBox.setOnCheckedChangeListener(new CheckBoxChangeListener());

        mPullRefreshListView = (PullToRefreshExpandableListView) findViewById(R.id.pull_refresh_expandable_list);
        // Only pull-down refresh is enabled; further pages come from the last-item-visible
        // listener below instead of a pull-up gesture.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                // A pull-down always reloads page 1 of the current tab through the first-page path
                // and resets only that tab's counter.
                refreshOrMore = false;
                if (current_score == PRAISE_EVALUATION) {//好评
                    praisePageSize = 1;
                    doGetShopDetailEvaluation(shopId, isAuto, praisePageSize);
                } else if (current_score == MIDLE_EVALUATION) {//中评
                    midlePageSize = 1;
                    doGetShopDetailEvaluation(shopId, isAuto, midlePageSize);
                } else if (current_score == BAD_EVALUATION) {//差评
                    badPageSize = 1;
                    doGetShopDetailEvaluation(shopId, isAuto, badPageSize);
                }
            }
        });

        mShopDetailPraiseEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
        mShopDetailMidleEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
        mShopDetailBadEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);

        // The list has no adapter until the first successful response attaches one.
        mPullRefreshListView.setListAdater(null);

        mPullRefreshListView.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true consumes the group click, so tapping a group header does not
                // collapse or expand it.
                return true;
            }
        });
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Set before the has-more check, so it stays true even when no request is sent; a
                // later tab click resets it.
                refreshOrMore = true;
                // Example: the praise tab holds page 3, which had 10 items, so isPraiseHaveMore is
                // true and page 4 is requested. If page 4 returns 4 items, the flag turns false
                // and further scrolling lands in the else branch.
                if (current_score == PRAISE_EVALUATION && isPraiseHaveMore) {
                    praisePageSize++;
                    doGetShopDetailEvaluation(shopId, isAuto, praisePageSize);
                } else if (current_score == MIDLE_EVALUATION && isMidleHaveMore) {
                    midlePageSize++;
                    doGetShopDetailEvaluation(shopId, isAuto, midlePageSize);
                } else if (current_score == BAD_EVALUATION && isBadHaveMore) {
                    badPageSize++;
                    doGetShopDetailEvaluation(shopId, isAuto, badPageSize);
                } else {
                    // No request is sent here, so the refresh state is ended directly and the list
                    // is told there is no more data.
                    if (mPullRefreshListView != null) {
                        mPullRefreshListView.onRefreshComplete();
                        mPullRefreshListView.setHaveMoreData(false);
                    }
                }
            }
        });
    }

    /**
     * 设置选中的表格
     *
     * @param table
     */
    private void setTable(int table) {
        // Clearing all three tabs first leaves exactly one highlighted tab after a valid score; an
        // unknown value leaves none highlighted and current_score unchanged.
        setInitTable();
        switch (table) {
            case BAD_EVALUATION://差评
                current_score = BAD_EVALUATION;
                shopEvaluationBadCountTextView
                        .setTextColor(getResources().getColor(
                                com.lanvevio.bobowitkey.R.color.orange));
                shopEvaluationBadTextView.setTextColor(getResources()
                        .getColor(com.lanvevio.bobowitkey.R.color.orange));
                shopEvaluationBadLineTextView.setVisibility(View.VISIBLE);
                if (mShopDetailBadEvaluationAdapter == null) {
                    mShopDetailBadEvaluationAdapter = new ShopDetailEvaluationAdapter(
                            ShopDetailOnlyEvaluationActivity.this, mPullRefreshListView);
                }
                break;
            case MIDLE_EVALUATION://中评
                current_score = MIDLE_EVALUATION;
                shopEvaluationMidleCountTextView
                        .setTextColor(getResources().getColor(
                                com.lanvevio.bobowitkey.R.color.orange));
                shopEvaluationMidleTextView.setTextColor(getResources()
                        .getColor(com.lanvevio.bobowitkey.R.color.orange));
                shopEvaluationMidleLineTextView.setVisibility(View.VISIBLE);
                if (mShopDetailMidleEvaluationAdapter == null) {
                    mShopDetailMidleEvaluationAdapter = new ShopDetailEvaluationAdapter(
                            ShopDetailOnlyEvaluationActivity.this, mPullRefreshListView);
                }
                break;
            case PRAISE_EVALUATION://好评
                current_score = PRAISE_EVALUATION;
                shopEvaluationPraiseCountTextView
                        .setTextColor(getResources().getColor(
                                com.lanvevio.bobowitkey.R.color.orange));
                shopEvaluationPraiseTextView.setTextColor(getResources()
                        .getColor(com.lanvevio.bobowitkey.R.color.orange));
                shopEvaluationPraiseLineTextView.setVisibility(View.VISIBLE);
                if (mShopDetailPraiseEvaluationAdapter == null) {
                    mShopDetailPraiseEvaluationAdapter = new ShopDetailEvaluationAdapter(
                            ShopDetailOnlyEvaluationActivity.this, mPullRefreshListView);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 初始化tabla
     */
    private void setInitTable() {
        // Resets count and title to black and hides the underline for every tab, so setTable only
        // has to style the selected one.
        shopEvaluationPraiseCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationPraiseTextView.setTextColor(getResources()
                .getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationPraiseLineTextView.setVisibility(View.GONE);

        shopEvaluationMidleCountTextView
                .setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationMidleTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationMidleLineTextView.setVisibility(View.GONE);

        shopEvaluationBadCountTextView
                .setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationBadTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
        shopEvaluationBadLineTextView.setVisibility(View.GONE);
    }

    /**
     * 获得评价列表
     *
     * @param shopId
     * @param auto
     * @param pageIndex
     */
    private void doGetShopDetailEvaluation(String shopId, int auto, int pageIndex) {
        // Set on every list request, including the checkbox and load-more paths, which do not
        // check it first.
        isRequesting = true;
        // Example: tab click sends request 1, then a pull-down sends request 2. Response 1 sees 1
        // != 2 and leaves isRequesting set; response 2 clears it.
        final int requestNo = ++listRequestCount;

        mServerLogic.doShopDetailEvaluation(shopId, auto, current_score, pageIndex, new ZbjDataCallBack<ShopDetailEvaluationResponse>() {
            @Override
            public void onComplete(int status, ShopDetailEvaluationResponse data, String desc) {
                // Runs on every completion, failed ones included. The loading footer is removed
                // and isRequesting cleared (for the latest request) before the status is checked, so
                // a failed request still frees the tabs. Only status 0 with a non-null list touches
                // the adapters.
                cancelTabLoaidng();
                if (requestNo == listRequestCount) {
                    isRequesting = false;
                }
                // Any other status, or a null list, goes to the failure branch below.
                if (status == 0 && data.getData() != null) {

                    easyLoad.success();

                    List<ShopDetailEvaluation> shopDetailEvaluationInfos = data.getData();
                    // First page, refresh, tab switch or checkbox reload: the current tab's
                    // adapter is (re)attached to the list before the data is passed to addAll.
                    if (!refreshOrMore) {
                        if (current_score == PRAISE_EVALUATION) {
                            mPullRefreshListView.setListAdater(mShopDetailPraiseEvaluationAdapter);
                            mShopDetailPraiseEvaluationAdapter.addAll(shopDetailEvaluationInfos);
                        } else if (current_score == MIDLE_EVALUATION) {
                            mPullRefreshListView.setListAdater(mShopDetailMidleEvaluationAdapter);
                            mShopDetailMidleEvaluationAdapter.addAll(shopDetailEvaluationInfos);
                        } else if (current_score == BAD_EVALUATION) {
                            mPullRefreshListView.setListAdater(mShopDetailBadEvaluationAdapter);
                            mShopDetailBadEvaluationAdapter.addAll(shopDetailEvaluationInfos);
                        }
                    } else if (refreshOrMore) {
                        if (current_score == PRAISE_EVALUATION) {
                            mShopDetailPraiseEvaluationAdapter.addItem(shopDetailEvaluationInfos);
                        } else if (current_score == MIDLE_EVALUATION) {
                            mShopDetailMidleEvaluationAdapter.addItem(shopDetailEvaluationInfos);
                        } else if (current_score == BAD_EVALUATION) {
                            mShopDetailBadEvaluationAdapter.addItem(shopDetailEvaluationInfos);
                        }
                    }

                    //如果返回的数据小于10条，说明已经加载完，给出提示
                    if (current_score == PRAISE_EVALUATION) {
                        if (shopDetailEvaluationInfos.size() < 10) {
                            if (shopDetailEvaluationInfos.size() == 0) {
                                --praisePageSize;
                            }
                            isPraiseHaveMore = false;
                            showTip(Settings.resources.getString(R.string.finished_loading));
                        } else {
                            isPraiseHaveMore = true;
                        }
                    } else if (current_score == MIDLE_EVALUATION) {
                        if (shopDetailEvaluationInfos.size() < 10) {
                            if (shopDetailEvaluationInfos.size() == 0) {
                                --midlePageSize;
                            }
                            isMidleHaveMore = false;
                            showTip(Settings.resources.getString(R.string.finished_loading));
                        } else {
                            isMidleHaveMore = true;
                        }
                    } else if (current_score == BAD_EVALUATION) {
                        if (shopDetailEvaluationInfos.size() < 10) {
                            if (shopDetailEvaluationInfos.size() == 0) {
                                --badPageSize;
                            }
                            isBadHaveMore = false;
                            showTip(Settings.resources.getString(R.string.finished_loading));
                        } else {
                            isBadHaveMore = true;
                        }
                    }
                    if ((mShopDetailPraiseEvaluationAdapter != null) || (mShopDetailMidleEvaluationAdapter != null) || (mShopDetailBadEvaluationAdapter != null)) {
                        mPullRefreshListView.onRefreshComplete();
                    }
                } else {
                    // A failed load-more rolls its tab's counter back, so the next attempt asks
                    // for the same page. A failed first-page request leaves the counter unchanged.
                    if (refreshOrMore) {
                        if (current_score == PRAISE_EVALUATION) {
                            --praisePageSize;
                        } else if (current_score == MIDLE_EVALUATION) {
                            --midlePageSize;
                        } else if (current_score == BAD_EVALUATION) {
                            --badPageSize;
                        }
                    }
                    // Ends the refresh indicator on failure as well, so a failed pull-down does
                    // not keep spinning.
                    mPullRefreshListView.onRefreshComplete();
                }


            }
        }, false);
    }

    /**
     * 获得头部信息
     *
     * @param shopId
     */
    private void doGetShopEvaluationHeadInfo(String shopId) {

        mServerLogic.doGetShopEvaluationHeadInfo(shopId, new ZbjDataCallBack<ShopEvaluationHeadInfoResponse>() {
            @Override
            public void onComplete(int status, ShopEvaluationHeadInfoResponse data, String desc) {
                // On a non-zero status the counts keep whatever the layout shows; a zero status
                // with a null body reaches setShopEvaluationHeadInfo, which ignores null.
                if (status == 0) {
                    ShopEvaluationHeadInfo shopEvaluationHeadInfo = data.getData();
                    setShopEvaluationHeadInfo(shopEvaluationHeadInfo);
                }
            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        // Each head layout id and tab layout id share a branch, so both views switch to the same
        // tab.
        switch (v.getId()) {
            case io.rong.servicekit.R.id.back:
                finish();
                break;
            case R.id.shop_evaluation_head_praise_layout: //好评（头）
            case R.id.shop_evaluation_praise_layout://好评
                //点击事件统计
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_good",null));
                // The click is logged before this check, so clicks ignored during a pending list
                // request are still counted.
                if (isRequesting) {
                    return;
                }
                setTable(PRAISE_EVALUATION);
                refreshOrMore = false;
                // A tab whose adapter has no groups is loaded from page 1; one that already has
                // data is reattached without a request, keeping its page counter and has-more
                // flag.
                if (mShopDetailPraiseEvaluationAdapter.groupData.size() == 0) {//如果好评内容为空，就请求服务器拿数据
                    showTabLoading();
                    doGetShopDetailEvaluation(shopId, isAuto, 1);
                } else {
                    setChangeAdapter();
                }
                // Passes the selected score to the tab's adapter after the switch.
                mShopDetailPraiseEvaluationAdapter.setCurrentScore(current_score);
                break;
            case R.id.shop_evaluation_head_midle_evaluation_layout: //中评（头）
            case R.id.shop_evaluation_midle_evaluation_layout://中评
                //点击事件统计
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_medium",null));
                if (isRequesting) {
                    return;
                }
                setTable(MIDLE_EVALUATION);
                refreshOrMore = false;
                if (mShopDetailMidleEvaluationAdapter.groupData.size() == 0) {//如果中评内容为空，就请求服务器拿数据
                    showTabLoading();
                    doGetShopDetailEvaluation(shopId, isAuto, 1);
                } else {
                    setChangeAdapter();
                }
                mShopDetailMidleEvaluationAdapter.setCurrentScore(current_score);
                break;
            case R.id.shop_evaluation_head_bad_evaluation_layout: //差评（头）
            case R.id.shop_evaluation_bad_evaluation_layout://差评
                //点击事件统计
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_bad",null));
                if (isRequesting) {
                    return;
                }
                setTable(BAD_EVALUATION);
                refreshOrMore = false;
                // Unlike the other two tabs, setChangeAdapter runs even after a request is sent;
                // with an empty adapter it sets a null list adapter until the response attaches
                // the bad-tab adapter.
                if (mShopDetailBadEvaluationAdapter.groupData.size() == 0) {//如果差评内容为空，就请求服务器拿数据
                    showTabLoading();
                    doGetShopDetailEvaluation(shopId, isAuto, 1);
                }
                setChangeAdapter();
                mShopDetailBadEvaluationAdapter.setCurrentScore(current_score);
                break;

            default:
                break;
        }
    }

    private void showTabLoading() {
        // The footer view is inflated once and reused for every later request.
        if (loadingView == null) {
            loadingView = LayoutInflater.from(this)
                    .inflate(R.layout.view_shop_tab_loading, null);
        }
        // Removing before adding keeps at most one copy of the footer in the list when this runs
        // twice; any exception from the removal is swallowed.
        try {
            mPullRefreshListView.getRefreshableView().removeFooterView(
                    loadingView);
        } catch (Exception e) {
        }

        mPullRefreshListView.getRefreshableView().addFooterView(loadingView);
    }

    /**
     * 切换Adapter
     */
    private void setChangeAdapter() {
        // Shows the current tab's cached adapter, or no adapter when it holds no groups, so an
        // empty tab does not display another tab's rows.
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

    private void cancelTabLoaidng() {
        // Does nothing before the first showTabLoading call, since the footer view does not exist
        // yet.
        if (loadingView != null) {
            mPullRefreshListView.getRefreshableView().removeFooterView(loadingView);
        }
    }

    /**
     * 设置好中差评
     *
     * @param info
     */
    private void setShopEvaluationHeadInfo(ShopEvaluationHeadInfo info) {
        // Each count is shown as the server's string as is; a null info leaves all three views
        // unchanged.
        if (info != null) {
            String zero = info.getGoodScore();  //获取属于好评评分的评论
            String one = info.getMiddleScore(); //获取属于中评评分的评论
            String two = info.getPoorScore();   //获取属于差评评分的评论

            shopEvaluationPraiseCountTextView.setText(zero);//获取属于好评评分的评论
            shopEvaluationMidleCountTextView.setText(one);//获取属于中评评分的评论
            shopEvaluationBadCountTextView.setText(two);//获取属于差评评分的评论

        }

    }

    /**
     * Toggles isAuto between 2 (checked) and 0 (unchecked) and reloads page 1 of the current tab
     * through the first-page path. It does not check isRequesting or show the loading footer. It
     * resets the page counters and drops the pages loaded by the other tabs.
     */
    class CheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            //点击事件统计
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("show_syscomment",null));
            // Every page counter returns to 1 because the auto filter changes, so pages loaded
            // under the old value no longer line up.
            refreshOrMore = false;
            praisePageSize = 1;
            midlePageSize = 1;
            badPageSize = 1;
            // The current tab keeps its adapter object, which the first-page path reattaches
            // before passing the new page to addAll; the other two tabs get new, empty adapters,
            // so selecting them later triggers a fresh page-1 request.
            if (current_score != PRAISE_EVALUATION) {
                mShopDetailPraiseEvaluationAdapter = new ShopDetailEvaluationAdapter(ShopDetailOnlyEvaluationActivity.this, mPullRefreshListView);
            }
            if (current_score != MIDLE_EVALUATION) {
                mShopDetailMidleEvaluationAdapter = new ShopDetailEvaluationAdapter(ShopDetailOnlyEvaluationActivity.this, mPullRefreshListView);
            }
            if (current_score != BAD_EVALUATION) {
                mShopDetailBadEvaluationAdapter = new ShopDetailEvaluationAdapter(ShopDetailOnlyEvaluationActivity.this, mPullRefreshListView);
            }
            // Both branches request page 1; they differ only in the isAuto value, which every
            // later refresh and load-more also sends.
            if (isChecked) {
                isAuto = 2;
                doGetShopDetailEvaluation(shopId, isAuto, 1);
            } else {
                isAuto = 0;
                doGetShopDetailEvaluation(shopId, isAuto, 1);
            }

        }
    }

}
