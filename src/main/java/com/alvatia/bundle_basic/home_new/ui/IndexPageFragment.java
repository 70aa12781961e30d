/*
 * Drives the app's home tab: a collapsing search header, a column of ad modules, a category tab
 * strip with a paged "guess you like" list, a one-shot location lookup, a city-change prompt and a
 * new-user popup. Data comes from an IndexPagePresenter, which calls back into the inflate* and
 * refreshComplete methods of this view. Order matters: onAttach caches the context, onCreate
 * registers on the event bus and builds the presenter from that context, onCreateView binds the
 * views, and onViewCreated loads the saved city before the first requests. savedCityId and
 * adminCode are shared by the saved-city load, the city dialog, the city-switch event and every ad
 * request.
 */
package com.alvatia.bundle_basic.home_new.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.tendcloud.tenddata.TCAgent;
import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout;
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.IndexHomeAdProfResponse;
import com.telnoren.adver_bundle.model.ModuleAdverVo;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.hover.R;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.UserCity;
import com.dortarel.sticky.view.TabViewPager;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickPage;
import com.telnoren.toolkit.ZbjSchedulers;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.view.ChangeCityDialog;
import com.alvatia.bundle_basic.home_new.adapter.IndexCategoryAdapter;
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter;
import com.alvatia.bundle_basic.home_new.dialog.IndexCategoryDialog;
import com.alvatia.bundle_basic.home_new.event.IndexGuessLikeEvent;
import com.alvatia.bundle_basic.home_new.model.HomeCaseResponse;
import com.alvatia.bundle_basic.home_new.model.HomePopResponse;
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData;
import com.alvatia.bundle_basic.home_new.model.LabelNavigationResponse;
import com.alvatia.bundle_basic.home_new.presenter.IndexPagePresenter;
import com.alvatia.bundle_basic.home_new.presenter.IndexPagePresenterImpl;
import com.alvatia.bundle_basic.home_new.view.AdPubDemandView;
import com.alvatia.bundle_basic.home_new.view.ClassicalCaseView;
import com.alvatia.bundle_basic.home_new.view.ExclusiveView;
import com.alvatia.bundle_basic.home_new.view.GuessLikeAnchorView;
import com.alvatia.bundle_basic.home_new.view.TradeMessageView;
import com.alvatia.bundle_basic.home_new.view.filter.IndexShopFilterBar;
import com.alvatia.bundle_basic.home_new.view.guesslike.IndexBaseView;
import com.alvatia.bundle_basic.home_new.view.guesslike.IndexRecyclerView;
import com.alvatia.bundle_basic.home_new.view.guesslike.IndexShopView;
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent;
import com.alvatia.bundle_basic.user.viewhistory.model.TradeBulletinItemInfo;
import com.alvatia.bundle_basic.version.cache.SkinCache;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.OnLocationGetEvent;
import com.alvatia.utils.MapLocationUtil;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 应用主页：首页
 */

public class IndexPageFragment extends Fragment implements IndexPagePresenter.View, MapLocationUtil.OnLocationListener {

    /**
     * Header city label; every setText in this class appends a trailing space to the name, and
     * onSearchBarSlide hides the label once the slide fraction passes 0.5.
     */
    @BindView(com.alvatia.client.R.id.view_index_head_city)
    TextView mCityTextView;
    @BindView(com.alvatia.client.R.id.view_index_head_category)
    TextView mCategoryTextView;
    @BindView(com.alvatia.client.R.id.view_index_head_search)
    RelativeLayout mSearchView;
    @BindView(com.alvatia.client.R.id.view_index_search_bar_text)
    TextView mSearchBarText;
    /**
     * Divider that is shown only while the search bar is in its collapsed half (fraction above
     * 0.5) and hidden otherwise.
     */
    @BindView(com.alvatia.client.R.id.search_bar_split)
    View mSearchSplit;

    @BindView(com.alvatia.client.R.id.view_index_head_scan)
    View mScanView;

    @BindView(com.alvatia.client.R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Floating privilege view that the gesture detector and dealTouchEvent hide and re-show around
     * scrolls; its running work is stopped in onDestroy.
     */
    @BindView(com.alvatia.client.R.id.exclusive)
    ExclusiveView mExclusiveView;

    @BindView(R.id.action_bar)
    ViewGroup actionBar;

    @BindView(com.alvatia.client.R.id.layout_index_ad)
    LinearLayout adLayout;

    /**
     * Floating helper image filled from the first item of a type-10 ad module; each inflateHomeAds
     * call hides it again before rebuilding.
     */
    @BindView(com.alvatia.client.R.id.pub)
    ImageView mXizoZhu;

    @BindView(com.alvatia.client.R.id.sticky_nav_head_view)
    LinearLayout scrollInnerLayout;

    /**
     * Not bound by ButterKnife; assigned only in inflateAds when the first type-29 ad view is
     * added, so inflateHomeCase relies on that having happened first.
     */
    ClassicalCaseView mCaseView;

    @BindView(com.alvatia.client.R.id.category_tab_layout)
    ScrollTabLayout categoryTabLayout;

    @BindView(com.alvatia.client.R.id.guess_like_anchor)
    GuessLikeAnchorView mGuessLikeAnchorView;

    @BindView(com.alvatia.client.R.id.category_tab_more)
    ImageView categoryMore;

    /**
     * The Y position of this divider is both the scroll threshold that marks the guess-like
     * section as reached and the target of every jump to that section.
     */
    @BindView(com.alvatia.client.R.id.category_tab_split)
    View categoryTabSplit;

    @BindView(com.alvatia.client.R.id.scroll)
    StickyNavScrollLayout mScrollView;

    /**
     * Pager whose pages are guessLikeViewLists, index-aligned with the tabs in categoryTabLayout;
     * its own scrolling is enabled only while the nav is sticky.
     */
    @BindView(com.alvatia.client.R.id.sticky_nav_tab_view)
    TabViewPager mGuessLikeViewPager;

    private Context mContext;

    private AdverViewManager adverViewManager;

    private IndexPagePresenter.Presenter mPresenter;

    private MapLocationUtil mapLocationUtil;

    /**
     * City id and admin code of the selected city; both stay 0 until a saved city, a confirmed
     * city dialog or a SwitchCityEvent sets them, and adminCode is passed to every ad request.
     */
    private int savedCityId;
    private int adminCode;

    //独家特权滑动手势
    private GestureDetector mGestureDetector;

    //猜你喜欢标记
    private boolean showedGuessLikeAnchorTag = false;
    /**
     * True while the scroll offset is at or below the divider's Y; it suppresses the guess-like
     * anchor and the extra scroll from the "more" button.
     */
    private boolean scrollToGuessLikeTag = false;

    /**
     * Created in inflateAds alongside the case view; inflateTradeMessage writes into it.
     */
    private TradeMessageView tradeView;

    /**
     * One page view per category, rebuilt on every inflateCategory call; position n matches tab n
     * and pager page n.
     */
    private ArrayList<IndexBaseView> guessLikeViewLists;

    //插入自定义广告标记
    private boolean addCustomAdsTag = false;

    //搜索栏滑到顶部标记
    private boolean mSearchBarSlideTop = false;

    /**
     * 首页编辑发布需求模块
     */
    private boolean addPubDemandTag;

    /**
     * Caches the host as mContext before anything else; later code casts it to
     * MainFragmentActivity or ZbjBaseActivity.
     */
    @Override
    public void onAttach(Context context) {
        this.mContext = context;
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration here is paired with unregister in onDestroy, so the fragment gets
        // SwitchCityEvent and IndexGuessLikeEvent for its whole lifetime, including events it
        // posts itself.
        HermesEventBus.getDefault().register(this);
        adverViewManager = new AdverViewManager();
        // The cast requires the host activity to be a MainFragmentActivity.
        mPresenter = new IndexPagePresenterImpl((MainFragmentActivity) mContext, this);

        // Gesture listener fed by dealTouchEvent; only scroll and fling change state, and every
        // callback returns false.
        mGestureDetector = new GestureDetector(mContext, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A plain scroll hides the privilege view right away and clears the delay, so the
                // view reappears at once when the finger lifts.
                mExclusiveView.setDelay(false);
                mExclusiveView.setShow(false);
                mExclusiveView.hide();
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling marks the view as delayed, so dealTouchEvent waits 850 ms after the
                // finger lifts before showing it again.
                mExclusiveView.setDelay(true);
                mExclusiveView.setShow(false);
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        // Assumes the view was bound, because onDestroy reads a ButterKnife-bound field.
        mExclusiveView.stopRun();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.alvatia.client.R.layout.fragment_index_page, container, false);
        // Binding must come before the listeners below, because they are installed on bound
        // fields.
        ButterKnife.bind(this, view);

        //下拉刷新初始化
        mRefreshLayout.setColorSchemeColors(Color.parseColor("#FF6900"));
        // Pull-to-refresh reloads ads and categories with the current adminCode; the spinner is
        // stopped by refreshComplete or by a null location fix.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The presenter was built with a MainFragmentActivity, so reloads run only under
                // that host.
                if (mContext instanceof MainFragmentActivity) {
                    if (mPresenter != null) {
                        mPresenter.p_requestIndexAds(adminCode);
                        mPresenter.p_getCategory();
                    }
                }
            }
        });

        mScrollView.setScrollViewListener(new StickyNavScrollBaseLayout.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // The first scroll past 10 px while the activity is alive sets the tip flag once,
                // and showGuessLikeAnchor checks that flag before showing anything.
                if (y > 10 && getActivity() != null && !getActivity().isFinishing() && !Settings.getPubTipShowFlag()) {
                    Settings.setPubTipShowFlag(true);
                }
                // Reaching the divider's Y counts as arriving at the guess-like section, so the
                // floating anchor is hidden at once.
                if (y >= categoryTabSplit.getY()) {
                    scrollToGuessLikeTag = true;
                    hideGuessLikeAnchor();
                } else {
                    scrollToGuessLikeTag = false;
                }
                // The inner pager scrolls only once the tab bar is stuck at the top.
                if (mScrollView.isNavSticky()) {
                    mGuessLikeViewPager.setScanScroll(true);
                } else {
                    mGuessLikeViewPager.setScanScroll(false);
                }
                // The raw scroll offset and sticky state drive the header collapse on every scroll
                // change.
                actionBarAnim(y, mScrollView.isNavSticky());
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the ad request on the next line because it fills adminCode; otherwise
        // the request would go out with 0.
        getSavedCityInfo();
        mPresenter.p_requestIndexAds(adminCode);
        mPresenter.p_preLoadPubDemandData();
        mPresenter.p_getCategory();
        mPresenter.p_requestAllCity();

        // Location starts last and runs behind permission prompts, so its result comes after the
        // requests above have started.
        startLocation();
    }

    /**
     * 滚动改变顶部搜索栏
     *
     * @param offset
     * @param isNavSticky
     */
    @SuppressWarnings("WeakerAccess")
    private void actionBarAnim(int offset, boolean isNavSticky) {
        // Turns the scroll offset into a collapse fraction: if the max dimension were 100 px, y =
        // 50 gives 0.5 and y = 150 gives 1.5.
        float absOffset = (float) Math.abs(offset);
        float per = absOffset / mContext.getResources().getDimensionPixelSize(com.alvatia.client.R.dimen.index_search_bar_max_tansY);
        // Once the bar is fully collapsed and the fraction stays at or above 1, no more layout
        // work is done.
        if (per >= 1 && mSearchBarSlideTop) {
            return;
        }
        // While the nav is sticky a fraction below 1 is forced to 1, so the header is fully
        // collapsed whenever the tabs are pinned.
        onSearchBarSlide(isNavSticky && per < 1 ? 1 : per);
    }

    /**
     * 设置搜索滚动的边距和标题栏高度
     *
     * @param per
     */
    private void onSearchBarSlide(float per) {
        // Applies the collapse fraction in three bands: up to 0.5 only the side margins shrink,
        // from 0.5 to 1 the top margin and action-bar height shrink, and above 1 everything is
        // held at its collapsed size.
        RelativeLayout.LayoutParams searchViewParams = (RelativeLayout.LayoutParams) mSearchView.getLayoutParams();
        ViewGroup.LayoutParams actionBarLp = actionBar.getLayoutParams();

        Resources resources = mContext.getResources();
        int lrMarginSlideTop = resources.getDimensionPixelSize(com.alvatia.client.R.dimen.index_search_lr_margin_slide_top);
        int lrMarginOrigin = resources.getDimensionPixelSize(com.alvatia.client.R.dimen.index_search_lr_margin_origin);
        int topMarginSlideTop = resources.getDimensionPixelSize(com.alvatia.client.R.dimen.index_search_top_margin_slide_top);
        int topMarginOrigin = resources.getDimensionPixelSize(com.alvatia.client.R.dimen.index_search_top_margin_origin);
        int actionBarHeightSlideTop = resources.getDimensionPixelSize(com.alvatia.client.R.dimen.index_action_bar_height_slide_top);
        int actionBarHeightOrigin = resources.getDimensionPixelSize(com.alvatia.client.R.dimen.index_action_bar_height_origin);

        int lrMargin, topMargin, bottomMargin;
        int actionHeight = 0;

        // Example: with origin side margin 30 and collapsed 10, a fraction of 0.25 gives 30 + (10
        // − 30) × 0.5 = 20.
        if (per <= 0.5) {
            mCityTextView.setVisibility(View.VISIBLE);
            mCategoryTextView.setVisibility(View.VISIBLE);
            mSearchSplit.setVisibility(View.GONE);

            lrMargin = (int) (lrMarginOrigin + (lrMarginSlideTop - lrMarginOrigin) * per * 2);
            mSearchBarSlideTop = false;

            actionHeight = actionBarHeightOrigin;
            topMargin = topMarginOrigin;
        } else if (per > 0.5 && per <= 1) {
            mCityTextView.setVisibility(View.GONE);
            mCategoryTextView.setVisibility(View.GONE);
            mSearchSplit.setVisibility(View.VISIBLE);

            topMargin = (int) (topMarginOrigin - (topMarginOrigin - topMarginSlideTop) * (per - 0.5) * 2);
            lrMargin = lrMarginSlideTop;
            mSearchBarSlideTop = false;

            actionHeight = (int) (actionBarHeightOrigin - (actionBarHeightOrigin - actionBarHeightSlideTop) * (per - 0.5) * 2);
        } else {
            mCityTextView.setVisibility(View.GONE);
            mCategoryTextView.setVisibility(View.GONE);
            mSearchSplit.setVisibility(View.VISIBLE);

            topMargin = topMarginSlideTop;
            lrMargin = lrMarginSlideTop;
            actionHeight = actionBarHeightSlideTop;
            // The only place that sets this flag to true; actionBarAnim reads it to skip layout
            // once the bar is fully collapsed.
            mSearchBarSlideTop = true;
        }

        // The existing bottom margin is kept; only the side and top margins change.
        bottomMargin = searchViewParams.bottomMargin;

        searchViewParams.setMargins(lrMargin, topMargin, lrMargin, bottomMargin);
        mSearchView.setLayoutParams(searchViewParams);

        actionBarLp.height = actionHeight;
        actionBar.setLayoutParams(actionBarLp);
    }

    /**
     * *************************业务代码实现*******************************
     */

    /**
     * 页面初始化
     */
    private void getSavedCityInfo() {
        // With no saved city the ids keep their previous values (0 on first load) and the label
        // shows the whole-country text.
        String cityName = null;
        UserCity.UserCityData data = ZbjCommonUtils.getSelectedCity();
        if (data != null) {
            cityName = data.getCityName();
            savedCityId = data.getCityId();
            adminCode = data.getAdminCode();
        }
        if (TextUtils.isEmpty(cityName)) {
            cityName = Settings.resources.getString(com.alvatia.client.R.string.whole_country);
        }
        mCityTextView.setVisibility(View.VISIBLE);
        mCityTextView.setText(cityName + " ");
    }

    /**
     * 显示猜你喜欢浮动
     *
     * @param picUrl
     */
    private void showGuessLikeAnchor(String picUrl, String desc) {
        // Shows the anchor at most once per fragment instance (the flag is never cleared), only
        // after the first scroll past 10 px and only while the guess-like section is not reached;
        // it hides itself after 4000 ms.
        if (Settings.getPubTipShowFlag()) {
            //已经滚动到猜你喜欢的时候，不需要显示浮动
            if (!scrollToGuessLikeTag && !showedGuessLikeAnchorTag) {
                showedGuessLikeAnchorTag = true;
                mGuessLikeAnchorView.initData(desc, picUrl);
                mGuessLikeAnchorView.setVisibility(View.VISIBLE);
                mGuessLikeAnchorView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideGuessLikeAnchor();
                    }
                }, 4000);
            }
        }
    }

    private void hideGuessLikeAnchor() {
        mGuessLikeAnchorView.setVisibility(View.GONE);
    }

    /**
     * 顶部主题更新
     */
    public void updateTop() {
        // Returns early when the views are not yet bound.
        if (null == mScrollView) {
            return;
        }
        TextUtils.isEmpty(SkinCache.getInstance().getTopBannerBgColor());
    }

    /**
     * 点击分类标签
     */
    @OnClick(com.alvatia.client.R.id.view_index_head_category)
    void category() {
        // Opens the category bundle, then records a click log and an analytics event.
        ZbjContainer.getInstance().goBundle(mContext, "all_category");
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category", null));
        TCAgent.onEvent(mContext, Settings.resources.getString(com.alvatia.client.R.string.home_point_classification));
    }

    /**
     * 点击城市标签
     */
    @OnClick(com.alvatia.client.R.id.view_index_head_city)
    void selectCity() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("city", ""));
        ZbjContainer.getInstance().goBundle(mContext, "select_city");
    }

    /**
     * 点击搜索标签
     */
    @OnClick(com.alvatia.client.R.id.view_index_head_search)
    void search() {
        // Logs the click with the localized "search" label, then takes the same path as an
        // external onSearch call.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("search", Settings.resources.getString(com.alvatia.client.R.string.search)));
        onSearch();
    }

    /**
     * 点击扫描标签
     */
    @OnClick(com.alvatia.client.R.id.view_index_head_scan)
    void scan() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("scan", Settings.resources.getString(com.alvatia.client.R.string.scan)));
        onScan();
    }

    /**
     * 搜索
     */
    public void onSearch() {
        ZbjContainer.getInstance().goBundle(mContext, "search");
        TCAgent.onEvent(mContext, Settings.resources.getString(com.alvatia.client.R.string.home_point_search));
    }

    /**
     * 点击二维码
     */
    public void onScan() {
        ((ZbjBaseActivity) mContext).checkPermission(Manifest.permission.CAMERA,
                new ZbjBaseActivity.OnPermissionCheckCallback() {
                    @Override
                    public void onGrant() {
                        // The scanner opens only when camera permission is granted; a refused
                        // permission does nothing.
                        ZbjContainer.getInstance().goBundle(mContext, "capture");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 跳到猜你喜欢指示
     */
    @SuppressWarnings("WeakerAccess")
    @OnClick(com.alvatia.client.R.id.guess_like_anchor)
    public void jumpGuessLike() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("favorite_anchor", null));

        // Jumps straight to the divider's Y, the same target used by the filter bar and the "more"
        // button.
        mScrollView.directlyScrollTo(0, (int) categoryTabSplit.getY());
    }

    /**
     * 开启定位逻辑
     */
    private void startLocation() {
        // Builds a location client with a 10000 ms timeout, GPS on, address lookup, bd09ll
        // coordinates and mixed mode; this fragment is its listener.
        mapLocationUtil = new MapLocationUtil.Builder(mContext)
                .setScanSpan(1)
                .setListener(this)
                .setTimeOut(10000)
                .setNeedAddress(true)
                .setOpenGps(true)
                .setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
                .setLocationMode(MapLocationUtil.LocationMode.Mode_Mix).create();

        ((MainFragmentActivity) getContext()).checkLocationPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                new ZbjBaseActivity.OnPermissionCheckCallback() {
                    @Override
                    public void onGrant() {
                        ((MainFragmentActivity) getContext()).checkLocationPermission(Manifest.permission.ACCESS_COARSE_LOCATION,
                                new ZbjBaseActivity.OnPermissionCheckCallback() {
                                    @Override
                                    public void onGrant() {
                                        // Location starts only after fine and then coarse
                                        // permission are both granted; refusing either one clears
                                        // the cached coordinates instead.
                                        ZbjSchedulers.subscribeOn(1001).run(new ZbjSchedulers.SNullRunnable() {
                                            @Override
                                            public void callable() {
                                                mapLocationUtil.startLocation();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onCancel() {
                                        noLocation();
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                        noLocation();
                    }
                });
    }

    /**
     * 缓存位置信息
     *
     * @param location
     */
    @Override
    public void onComplete(BDLocation location) {
        // Keeps only the first fix by stopping the client, caches the coordinates as strings and
        // sets the statistics city as "province-city".
        if (null != location) {
            if (null != mapLocationUtil) {
                mapLocationUtil.stopLocation();
            }
            double lat = location.getLatitude();
            double lon = location.getLongitude();

            UserCache.getInstance().setLatitude(lat + "");
            UserCache.getInstance().setLongitude(lon + "");

            //获取当前的城市和省份，并更新到统计数据当中
            ZbjClickManager.getInstance().setCity(location.getProvince() + "-" + location.getCity());

            // The coordinates go to the presenter before the location request is issued.
            mPresenter.setLocation(lon, lat);
            mPresenter.p_requestLocation();

            /**
             * 抛事件出去
             */
            HermesEventBus.getDefault().post(new OnLocationGetEvent(location));
        } else {
            // A null fix stops the refresh spinner.
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 清除位置有关的数据
     */
    @Override
    public void onError() {
        // On failure the cached coordinates are cleared and the client is stopped.
        noLocation();
        if (null != mapLocationUtil) {
            mapLocationUtil.stopLocation();
        }
    }

    /**
     * 清除位置信息
     */
    private void noLocation() {
        // Cleared coordinates are stored as empty strings, not removed.
        UserCache.getInstance().setLatitude("");
        UserCache.getInstance().setLongitude("");
    }

    /**
     * 动态添加广告到主页
     *
     * @param adverProfModules
     */
    @Override
    public void inflateHomeAds(List<IndexHomeAdProfResponse.IndexHomeAdverProfModule> adverProfModules) {
        // Skipped when the activity is gone, since the rebuild touches bound views.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        //先清理一下所有广告容器
        adLayout.removeAllViews();
        //清理小助手
        mXizoZhu.setVisibility(View.GONE);
        // Resetting both flags lets each rebuild add the pub-demand view and the trade/case pair
        // once again.
        addCustomAdsTag = false;
        addPubDemandTag = false;

        // The coupon, pub and adviser modules are passed over here; only modules named "ad" with
        // non-null data are unpacked as ModuleAdverVo and rendered.
        int size = adverProfModules.size();
        for (int i = 0; i < size; i++) {
            IndexHomeAdProfResponse.IndexHomeAdverProfModule adverProfModule = adverProfModules.get(i);
            //分销条、发布需求、顾问模块在此不处理
            if (adverProfModule != null && adverProfModule.moduleName != null && adverProfModule.moduleName.equals("buyer_home_coupon_module")) {
            } else if (adverProfModule != null && adverProfModule.moduleName != null && adverProfModule.moduleName.equals("buyer_home_pub_module")) {
            } else if (adverProfModule != null && adverProfModule.moduleName != null && adverProfModule.moduleName.equals("home_adviser_module")) {
            } else if (adverProfModule != null && adverProfModule.data != null && adverProfModule.moduleName != null && adverProfModule.moduleName.equals("ad")) {
                ModuleAdverVo moduleAdverVo = (ModuleAdverVo) adverProfModule.data;
                if (moduleAdverVo.moduleList != null && moduleAdverVo.moduleList.size() > 0) {
                    inflateAds(moduleAdverVo.moduleList);
                }
            }
        }

        //重新设置stick的位置
        mScrollView.setStickyNavTopMargin(0);
    }

    /**
     * 添加广告位View
     *
     * @param moduleList
     */
    private void inflateAds(List<NewAdver> moduleList) {
        // Walks the ad modules in order and adds views to adLayout, skipping null entries; the
        // module type string is parsed to an int and decides which branch runs.
        int size = moduleList.size();
        for (int i = 0; i < size; i++) {
            NewAdver newAdver = moduleList.get(i);
            if (newAdver == null) {
                continue;
            }
            int moduleId = ZbjStringUtils.parseInt(newAdver.moduleType);
            //小助手
            if (moduleId == 10) {
                // The helper image replaces an ad view only while the privilege view is gone;
                // otherwise type 10 adds nothing.
                if (mExclusiveView.getVisibility() == View.GONE) {
                    addXiaoZhuView(newAdver);//不是广告位图，单独处理
                }
            } else if (moduleId == 23 && !addPubDemandTag) {
                // Only the first type-23 module gets the pub-demand view; later ones fail the flag
                // check and go through the ordinary ad branch.
                AdPubDemandView adPubDemandView = new AdPubDemandView(mContext);

                View pubDemandView = adPubDemandView.getView();
                //热门类目 专用处理
                View adverView = adverViewManager.getPopularCategoryAdView(mContext, newAdver, pubDemandView);

                // Set even when no view came back, so a failed first type-23 module still blocks
                // another pub-demand view.
                addPubDemandTag = true;
                if (adverView != null) {
                    adLayout.addView(adverView);
                }
            } else {
                //广告插入
                View adverView = adverViewManager.getAdverView(mContext, newAdver);
                if (adverView != null) {
                    adLayout.addView(adverView);
                    //在此广告位后插入交易消息和经典案例
                    if (moduleId == 29 && !addCustomAdsTag) {
                        // After the first type-29 ad that produced a view, the trade and case
                        // views are appended right behind it, hidden, and their data is requested;
                        // inflateTradeMessage and inflateHomeCase fill them later.
                        tradeView = new TradeMessageView();
                        View messageView = tradeView.createView(mContext);
                        messageView.setVisibility(View.GONE);
                        adLayout.addView(messageView);
                        mPresenter.p_getTradeMessage();

                        mCaseView = new ClassicalCaseView();
                        View caseView = mCaseView.createView(mContext);
                        caseView.setVisibility(View.GONE);
                        adLayout.addView(caseView);
                        mPresenter.p_getClassicalCase();

                        addCustomAdsTag = true;
                    }
                }
            }
        }
    }

    /**
     * 经典案例调用
     *
     * @param caseItems
     */
    @Override
    public void inflateHomeCase(List<HomeCaseResponse.HomeCaseItem> caseItems) {
        // Delegates to the case view created in inflateAds.
        mCaseView.setData(caseItems);
    }

    /**
     * 添加小助手
     */
    private void addXiaoZhuView(@NonNull NewAdver newAdver) {
        // Sized from screen width: at 1080 px the image is 172 px square with a 291 px bottom
        // margin (0.16 and 0.27 of the width, truncated).
        if (newAdver.ads == null || newAdver.ads.isEmpty()) {
            return;
        }
        NewAdItem newAdItem = newAdver.ads.get(0);
        if (newAdItem != null) {
            double width = BaseApplication.WIDTH;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mXizoZhu.getLayoutParams();
            params.width = (int) (width * 0.16);
            params.height = (int) (width * 0.16);
            params.setMargins(0, 0, 0, (int) (width * 0.27));
            mXizoZhu.setLayoutParams(params);
            mXizoZhu.setVisibility(View.VISIBLE);
            ZbjImageCache.getInstance().downloadImage(mXizoZhu, newAdItem.imgUrl, com.alvatia.client.R.drawable.suspension_widget);
        } else {
            mXizoZhu.setVisibility(View.GONE);
        }

        //添加点击事件
        mXizoZhu.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(mContext, newAdver, newAdItem,
                1));
    }

    /**
     * 完成刷新
     */

    @Override
    public void refreshComplete() {
        // Stops the pull-to-refresh spinner.
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * 插入地区信息
     *
     * @param data
     */
    @Override
    public void inflateCityData(UserCity.UserCityData data) {
        // The label falls back from city name to province name to the whole-country text; the
        // located data is always stored as local data.
        int cityId = data.getCityId();            //获取地区id
        String localCity = (ZbjStringUtils.isEmpty(data.getCityName())) ? data.getProvinceName() : data.getCityName();
        //地区展示的信息
        if (ZbjStringUtils.isEmpty(localCity)) {
            localCity = Settings.resources.getString(com.alvatia.client.R.string.whole_country);
        }
        ZbjCommonUtils.setLocalData(data);

        // Example: with nothing selected (savedCityId 0) and a located city with id 5, the prompt
        // is offered; a whole-country result never prompts and goes straight to the new-user
        // check.
        if (cityId != savedCityId && !localCity.equals(Settings.resources.getString(com.alvatia.client.R.string.whole_country))) {
            showCityChangeDialog(data);
        } else {
            checkShowNewUserActivity();
        }
    }

    /**
     * 切换城市Dialog
     *
     * @param data
     */
    private void showCityChangeDialog(UserCity.UserCityData data) {
        // No dialog is built once the activity is finishing, or on API 17+ when it is destroyed
        // (isDestroyed exists from that level).
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()) {
            return;
        }
        final Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int weeks = c.get(Calendar.WEEK_OF_MONTH);
        int code = Settings.getUserCitySelectTime();
        // The stored value is a day of the month: declining on the 12th suppresses the prompt on
        // any later 12th as well; when suppressed, the new-user check is not run from here.
        if (day != code) {
            final String city = data.getCityName();

            ChangeCityDialog dialog = new ChangeCityDialog(getActivity(), city, new ChangeCityDialog.ChangeCityCallBack() {
                @Override
                public void onEnsure() {
                    // Confirming updates the label and ids, persists the selection and posts a
                    // SwitchCityEvent, which this fragment also receives and answers by reloading
                    // ads and categories.
                    if (!TextUtils.isEmpty(city)) {
                        mCityTextView.setText(city + " ");
                    }
                    savedCityId = data.getCityId();
                    adminCode = data.getAdminCode();
                    ZbjCommonUtils.setSelectData(data);
                    HermesEventBus.getDefault().post(new SwitchCityEvent(data));
                    checkShowNewUserActivity();
                }

                @Override
                public void onUnsure() {
                    // Declining records today's day of month to suppress the prompt.
                    Settings.setUserCitySelectTime(day);
                    checkShowNewUserActivity();
                }
            });
            dialog.show();
        }
    }

    /**
     * 过滤新用户弹窗
     */
    private void checkShowNewUserActivity() {
        // The popup config is fetched only until the popup has been shown once.
        if (!Settings.getNewUserActivityShowed()) {
            mPresenter.p_getNewUserPopConfig();
        }
    }

    @Override
    public void inflateHomePopConfig(HomePopResponse.PopConfig config) {
        // Only a switch status of 1 shows the popup.
        if (config.switchStatus == 1) {
            showNewUserAd(config.adImagesUrl, config.adLinkUrl);
        }
    }

    /**
     * 显示新用户广告
     *
     * @param imageUrl
     * @param linkUrl
     */
    private void showNewUserAd(String imageUrl, String linkUrl) {
        if (getActivity() == null) {
            return;
        }
        View view = View.inflate(getActivity(), com.alvatia.client.R.layout.new_user_activity_dialog, null);
        ImageView close = (ImageView) view.findViewById(com.alvatia.client.R.id.new_user_activity_close);
        ImageView content = (ImageView) view.findViewById(com.alvatia.client.R.id.new_user_activity_content);
        // Content is screen width minus padding on both sides, at 1.25 times that in height: with
        // a 1080 px screen and 40 px padding it is 1000 × 1250.
        int contentWidth = getResources().getDisplayMetrics().widthPixels
                - getResources().getDimensionPixelSize(com.alvatia.client.R.dimen.pop_ad_padding) * 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(contentWidth, (int) (contentWidth * 1.25));
        content.setLayoutParams(layoutParams);
        ZbjImageCache.getInstance().downloadAdverImage(content, imageUrl);

        FragmentActivity activity = getActivity();
        final Dialog dialog = new Dialog(activity, com.alvatia.client.R.style.dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // The no-title feature is requested before setContentView, as the platform requires.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        dialog.setContentView(view);
        if (window != null) {
            // The full-screen layout is applied after the content is set.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // The dialog cannot be cancelled with back or an outside tap, so only the close button or
        // the image dismisses it.
        dialog.setCancelable(false);
        final ZbjClickPage page = new ZbjClickPage("index_poptips", null, null, null);
        close.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }
            //打点
            ZbjClickManager.getInstance().insertNotificationLog(page, new ClickElement("poptips_close", null));
        });
        // A tap on the image opens the link in the web bundle with "isbreak" false, then dismisses
        // the dialog and logs the tap.
        content.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", linkUrl);
            bundle.putBoolean("isbreak", false);
            ZbjContainer.getInstance().goBundle(getActivity(), "web", bundle);
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }
            //打点
            ZbjClickManager.getInstance().insertNotificationLog(page, new ClickElement("poptips", null));
        });
        dialog.show();
        // Marked as shown right after show(), so checkShowNewUserActivity stops requesting the
        // config.
        Settings.setNewUserActivityShowed(true);
    }

    /**
     * 插入类目列表
     *
     * @param categorys
     */
    @Override
    public void inflateCategory(final List<LabelNavigationData> categorys, boolean hasGotoAllClassify) {
        // Rebuilds the tabs and pages from scratch; the first category gets a recycler page, and
        // every other one a shop page with its id, name and list index.
        guessLikeViewLists = new ArrayList<>();
        categoryTabLayout.removeAllViews();
        for (LabelNavigationData databean : categorys) {
            categoryTabLayout.addTab(databean.getCategoryName());
            // indexOf returns the first equal element, so an entry equal to the first category
            // also gets a recycler page, and repeated entries share the earlier index.
            if (categorys.indexOf(databean) == 0) {
                guessLikeViewLists.add(new IndexRecyclerView(mContext));
            } else {
                IndexShopView indexShopView = new IndexShopView(mContext, databean.getCategoryId(), databean.getCategoryName(), categorys.indexOf(databean));
                indexShopView.setOnFilterClickListener(new IndexShopFilterBar.OnFilterClickListener() {
                    @Override
                    public void onFilterClick() {
                        mScrollView.directlyScrollTo(0, (int) categoryTabSplit.getY());
                    }
                });
                guessLikeViewLists.add(indexShopView);
            }
        }
        // With an empty list no tab is selected and no view is logged, and the pager gets an empty
        // adapter.
        if (categorys.size() > 0) {
            categoryTabLayout.setSelectedTab(0);
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guessyoulike_tab", categoryTabLayout.getTabViewTitle(0)));
        }
        IndexPagerAdapter viewPagerAdapter = new IndexPagerAdapter<>(guessLikeViewLists);
        mGuessLikeViewPager.setAdapter(viewPagerAdapter);
        // Tapping a tab moves the pager; tapping the selected tab again does nothing.
        categoryTabLayout.setOnTabClickListener(new ScrollTabLayout.OnTabClickListener() {
            @Override
            public void OnClick(int position) {
                mGuessLikeViewPager.setCurrentItem(position);
            }

            @Override
            public void OnReClick(int position) {

            }
        });
        mGuessLikeViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tab strip in step with swipes, logs the tab title and runs a page's first
            // load only when that page reports it needs one.
            @Override
            public void onPageSelected(int position) {
                categoryTabLayout.setSelectedTab(position);
                IndexBaseView indexBaseView = guessLikeViewLists.get(position);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guessyoulike_tab", categoryTabLayout.getTabViewTitle(position)));
                if (indexBaseView.isNeedInit()) {
                    indexBaseView.initData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The "more" button first scrolls to the section if it is not already reached, then opens
        // a category dialog whose choice selects the matching tab.
        categoryMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("more_category", null));
                //没有滚动到猜你喜欢的话，需要滚动到猜你喜欢
                if (!scrollToGuessLikeTag) {
                    mScrollView.directlyScrollTo(0, (int) categoryTabSplit.getY());
                }
                IndexCategoryDialog dialog = new IndexCategoryDialog(mContext, categorys);
                dialog.setOnCategoryClickListener(new IndexCategoryAdapter.OnCategoryClickListener() {
                    @Override
                    public void onCateGoryClick(int position, LabelNavigationData category) {
                        categoryTabLayout.setSelectedTab(position);
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 交易飘窗
     *
     * @param messageInfos
     */
    @Override
    public void inflateTradeMessage(List<TradeBulletinItemInfo> messageInfos) {
        // Writes into the view created in inflateAds, passing an empty first argument.
        tradeView.updateMessage("", messageInfos);
    }

    /**
     * 事件响应：城市切换
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SwitchCityEvent event) {
        // Handles city changes from other components and from this fragment's own dialog: updates
        // the label and ids, then reloads ads and categories with the new adminCode.
        if (null == event) {
            return;
        }
        if (event.cityData == null) {
            return;
        }
        UserCity.UserCityData data = event.cityData;
        if (data != null) {
            String cityName = data.getCityName();
            if (!TextUtils.isEmpty(cityName)) {
                mCityTextView.setText(cityName + " ");
            }
            savedCityId = data.getCityId();
            adminCode = data.getAdminCode();

            mPresenter.p_requestIndexAds(adminCode);
            mPresenter.p_getCategory();
        }
    }

    /**
     * 事件响应：猜你喜欢返回
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexGuessLikeEvent event) {
        // The photo of the first returned item becomes the anchor image, with an empty
        // description; a null response or empty list shows nothing.
        if (event.response == null) {
            return;
        }
        List<com.alvatia.bundle_search_tab.model.ServiceInfo> shopInfos = event.response.getData();
        if (shopInfos.size() > 0) {
            showGuessLikeAnchor(shopInfos.get(0).getShopPhoto(), "");
        }
    }

    /**
     * 触摸结束后显示独家特权
     *
     * @param event
     */
    public void dealTouchEvent(MotionEvent event) {
        // Called by the host for touch events; the detector runs first so scroll and fling have
        // set the delay flag before lift-off is handled.
        mGestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On lift or cancel the privilege view comes back at once after a scroll, or 850
                // ms later after a fling.
                if (!mExclusiveView.isDelay()) {
                    mExclusiveView.setShow(true);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mExclusiveView.setShow(true);
                        }
                    }, 850);
                }
                break;
        }
    }

    /**
     * The prediction callback is ignored.
     */
    @Override public void onBehaviorPrediction(List<LabelNavigationData> t) { }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true for every view and event.
        return true;
    }
}
