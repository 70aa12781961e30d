/*
 * Shows a community feed with three tabs in one pull-to-refresh list: request.type 0 is latest, 1
 * is recommended and 2 is follow. The list's headers are an ad banner, an agent-entry button and
 * an inline tab bar, and a floating copy of the tab bar appears once the list scrolls past the
 * inline one. Each tab keeps its own cached list, load-more page count and saved scroll position.
 * A single request object is retargeted by switchClassifyTab before loadData or loadMoreData sends
 * it, and each response is filed into the cache named by its rtype. Event-bus subscribers,
 * registered in onCreate and removed in onDestroy, copy follow, praise and comment changes into
 * every cached list.
 */
package com.alvatia.bundle_community;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.IndexAdResponse;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.adver_bundle.model.ShopAdVo;
import com.telnoren.adver_bundle.model.Space;
import com.telnoren.platform.af.BaseRequest;
import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.CommuAgentCommissionEvent;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_community.adapter.CommunityDynamicAdapter;
import com.alvatia.bundle_community.bean.BuyerShopVOList;
import com.alvatia.bundle_community.bean.CommunityDynamicListBean;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityDynamicRequest;
import com.alvatia.bundle_community.model.CommunityDynamicResponse;
import com.alvatia.bundle_community.model.CommunityIsAgentResponse;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_community.widget.BorderTextView;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Handles taps on the inline tab bar and the agent button through onClick, while the floating tab
 * bar uses its own listeners set in setListViewListener.
 */
public class CommunityDynamicFragment extends BaseFragment implements
        View.OnClickListener {

    private static final String TAG = CommunityDynamicFragment.class.getSimpleName();

    private View mRootView;
    private View mBannerView;
    private View mClassifyBarView;
    private View mCommuAgentCommission;
    private PullToRefreshListView mListView;
    /**
     * Shared by all three tabs; its type field chooses which feed is requested and is the index
     * into tabPages.
     */
    private CommunityDynamicRequest request = new CommunityDynamicRequest();
    /**
     * Counts the load-more pages fetched per tab since that tab's last refresh, indexed by
     * request.type; loadMoreData rebuilds the request's page from this count.
     */
    private int[] tabPages = new int[3];
    private CommunityLogic logic;

    private BorderTextView tvCommuFocus;
    private BorderTextView tvCommuRecomm;
    private BorderTextView tvCommuLatest;
    private BorderTextView tvCommuFocusFloat;
    private BorderTextView tvCommuRecommFloat;
    private BorderTextView tvCommuLatestFloat;


    /**
     * Set to true when the follow feed returned dynamics and to false when it returned shops;
     * switchClassifyTab reads it to pick which follow list to bind.
     */
    public boolean isFollowShop;// 标识关注是否是关注了商铺
    /**
     * Index of the inline tab bar among the list headers; onScroll compares the first visible item
     * against it to swap in the floating bar.
     */
    private int lastHeaderViewPosition;

    private CommunityDynamicAdapter mAdapter;
    /**
     * Shops from the follow feed's buyerShopVOList, bound instead of focusData while isFollowShop
     * is false.
     */
    private List<BuyerShopVOList> unFollowData = new ArrayList<>();
    private List<CommunityDynamicListBean> focusData = new ArrayList<>();
    private List<CommunityDynamicListBean> recommData = new ArrayList<>();
    private List<CommunityDynamicListBean> latestData = new ArrayList<>();

    /**
     * Saved first-visible positions per tab, written by setLocaSelection and restored with
     * setSelectionFromTop when a tab is selected again.
     */
    private int focusSelection;
    private int recommSelection;
    private int latestSelection;
    /**
     * One vertical offset shared by all three tabs, passed to setSelectionFromTop together with
     * the selected tab's saved position.
     */
    private int top;

    /**
     * Guards the one-time tab selection in initData; onDestroyView clears it.
     */
    private boolean isLoading;
    /**
     * Counts pull refreshes; loadData's failure branch hides the list only while this is exactly
     * 1.
     */
    private int isFirstRefresh;
    private LinearLayout layoutClassify;
    private LinearLayout loadingClassify, layoutBanner;

    private boolean isScrollStateIdle;//列表是否处于静止状态

    private AdverViewManager adverViewManager;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructed
     * the fragment; updateByDetailClick queues adapter refreshes through it.
     */
    private Handler mHandler = new Handler();

    private AdLogic adLogic;

    private ImageButton btAgent;

    private ViewStub vsEmpty;

    /**
     * Registers with the event bus for the whole fragment lifetime rather than the view's, so the
     * subscribers below can run while no view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HermesEventBus.getDefault().register(this);
        adverViewManager = new AdverViewManager();
    }

    /**
     * initView must run before initData, because initData reads mListView and switchClassifyTab
     * uses the tab views and adapter created there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initView(inflater, container);
        // The hosting activity must implement ZbjRequestCallBack, or these casts throw
        // ClassCastException.
        logic = new CommunityLogic((ZbjRequestCallBack) getActivity());
        adLogic = new AdLogic((ZbjRequestCallBack) getActivity());
        initData();
        return mRootView;
    }

    /***
     * 获取数据
     */
    private void initData() {
        // isLoading is cleared when the view is destroyed, so the initial tab selection runs once
        // per created view.
        if (!isLoading) {
            isLoading = true;
            if (mListView != null) {
                // Starts on the recommended tab. With recommData empty, this puts the list into
                // its refreshing state, so the first load comes through the refresh listener
                // rather than a direct loadData call.
                switchClassifyTab(false, true, false);
            }
        }
    }

    /**
     * Adds three list headers in a fixed order: banner, agent button, inline tab bar.
     * lastHeaderViewPosition depends on the tab bar being added last.
     */
    private void initView(LayoutInflater inflater, ViewGroup container) {
        mRootView = inflater.inflate(R.layout.layout_community_dynamic,
                container, false);

        // findViewById
        mListView = mRootView.findViewById(R.id.ptrf_lv);
        vsEmpty = mRootView.findViewById(R.id.vs_empty);
        layoutClassify = mRootView.findViewById(R.id.layout_classify);
        // The floating tab bar starts hidden and is made clickable so touches on it are consumed
        // instead of reaching the list rows beneath it.
        layoutClassify.setVisibility(View.GONE);
        layoutClassify.setClickable(true);
        // Looked up on the root layout; the inline bar's views with the same ids live in
        // mClassifyBarView, which is inflated separately and searched on its own.
        tvCommuFocusFloat = mRootView.findViewById(R.id.tv_commu_focus);
        tvCommuFocusFloat.setStrokeColor(Color.parseColor("#FF6900"));
        tvCommuRecommFloat = mRootView.findViewById(R.id.tv_commu_recomm);
        tvCommuRecommFloat.setStrokeColor(Color.parseColor("#FF6900"));
        tvCommuLatestFloat = mRootView.findViewById(R.id.tv_commu_latest);
        tvCommuLatestFloat.setStrokeColor(Color.parseColor("#FF6900"));
        mBannerView = inflater.inflate(R.layout.layout_community_dynamic_banner, null);
        layoutBanner = mBannerView.findViewById(R.id.layout_banner);
        mListView.getRefreshableView().addHeaderView(mBannerView);
        mCommuAgentCommission = inflater.inflate(R.layout.layout_community_agent, null);
        btAgent = mCommuAgentCommission.findViewById(R.id.bt_agent);
        // Sizes the agent button to full width at a 750:100 ratio; a width of 1080 gives 1080 *
        // 100 / 750 = 144, and integer division drops any remainder.
        ViewGroup.LayoutParams layoutParams = btAgent.getLayoutParams();
        layoutParams.width = BaseApplication.WIDTH;
        layoutParams.height = layoutParams.width * 100 / 750;
        btAgent.setOnClickListener(this);
        mListView.getRefreshableView().addHeaderView(mCommuAgentCommission);
        mClassifyBarView = inflater.inflate(R.layout.layout_community_classsify_bar, null);
        tvCommuFocus = mClassifyBarView.findViewById(R.id.tv_commu_focus);
        tvCommuFocus.setStrokeColor(Color.parseColor("#FF6900"));
        tvCommuFocus.setOnClickListener(this);
        tvCommuRecomm = mClassifyBarView.findViewById(R.id.tv_commu_recomm);
        tvCommuRecomm.setStrokeColor(Color.parseColor("#FF6900"));
        tvCommuRecomm.setOnClickListener(this);
        tvCommuLatest = mClassifyBarView.findViewById(R.id.tv_commu_latest);
        tvCommuLatest.setStrokeColor(Color.parseColor("#FF6900"));
        tvCommuLatest.setOnClickListener(this);
        mListView.getRefreshableView().addHeaderView(mClassifyBarView);
        // Read right after the tab bar is added, so this is that header's index among all headers
        // of the refreshable list.
        lastHeaderViewPosition = mListView.getRefreshableView().getHeaderViewsCount() - 1;
        loadingClassify = mRootView.findViewById(R.id.loading_classify);
        loadingClassify.setVisibility(View.GONE);

        setListViewListener();

        mAdapter = new CommunityDynamicAdapter(getActivity());
        mListView.setAdapter(mAdapter);
    }

    public void setListViewListener() {
        // Pull-to-refresh works from the top only; paging goes through the load-more listener
        // instead.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before loadData so that its failure branch sees 1 on the first pull.
                isFirstRefresh++;
                loadData();
                getAdv();
            }
        });
        mListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
            @Override
            public void onLoadMore() {
                loadMoreData();

            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Positions are recorded only when the list comes to rest; setLocation stores them
                // for the tab in request.type.
                isScrollStateIdle = scrollState == SCROLL_STATE_IDLE;
                if (isScrollStateIdle) {//列表是否处于静止状态
                    int firstVisiblePosition = mListView.getRefreshableView().getFirstVisiblePosition();
                    top = mBannerView.getTop();
                    setLocation(firstVisiblePosition, top);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // At or past the inline bar, the floating bar is shown and the inline bar is made
                // INVISIBLE rather than GONE, so it keeps its height and the rows below do not
                // shift.
                if (firstVisibleItem >= lastHeaderViewPosition) {
                    layoutClassify.setVisibility(View.VISIBLE);
                    mClassifyBarView.setVisibility(View.INVISIBLE);
                } else {
                    mClassifyBarView.setVisibility(View.VISIBLE);
                    layoutClassify.setVisibility(View.GONE);
                }
            }
        });
        tvCommuFocusFloat.setOnClickListener(new View.OnClickListener() {
            // Holds the two most recent tap times, oldest first; each tap shifts the array left
            // and stores the new time at the end.
            final long[] focusTime = new long[2];

            @Override
            public void onClick(View view) {
                // Taps are ignored while the list moves. Because isScrollStateIdle starts false,
                // they are also ignored until the list's first scroll-state change.
                if (isScrollStateIdle) {//列表是否处于静止状态
                    int headerViewsCount = mListView.getRefreshableView().getHeaderViewsCount();
                    System.arraycopy(focusTime, 1, focusTime, 0, focusTime.length - 1);
                    focusTime[focusTime.length - 1] = SystemClock.uptimeMillis();
                    // A tap within 500 ms of the previous one scrolls back to the inline tab bar
                    // instead of switching tabs. For taps at 1000 and 1300 ms the array is [1000,
                    // 1300], and 1000 >= 1300 - 500 = 800. The first of the two taps has already
                    // switched tabs. The zero-filled starting slot counts as recent only within
                    // the first 500 ms of uptime.
                    if (focusTime[0] >= (SystemClock.uptimeMillis() - 500)) {
                        mListView.getRefreshableView().setSelection(headerViewsCount - 1);
                    } else {
                        switchClassifyTab(true, false, false);
                    }
                }
            }
        });
        // Same double-tap rule as the follow button, applied to the recommended tab.
        tvCommuRecommFloat.setOnClickListener(new View.OnClickListener() {
            final long[] recommTime = new long[2];

            @Override
            public void onClick(View view) {
                if (isScrollStateIdle) {//列表是否处于静止状态
                    int headerViewsCount = mListView.getRefreshableView().getHeaderViewsCount();
                    System.arraycopy(recommTime, 1, recommTime, 0, recommTime.length - 1);
                    recommTime[recommTime.length - 1] = SystemClock.uptimeMillis();
                    if (recommTime[0] >= (SystemClock.uptimeMillis() - 500)) {
                        mListView.getRefreshableView().setSelection(headerViewsCount - 1);
                    } else {
                        switchClassifyTab(false, true, false);
                    }
                }
            }
        });
        // Same double-tap rule as the follow button, applied to the latest tab.
        tvCommuLatestFloat.setOnClickListener(new View.OnClickListener() {
            final long[] latestTime = new long[2];

            @Override
            public void onClick(View view) {
                if (isScrollStateIdle) {//列表是否处于静止状态
                    int headerViewsCount = mListView.getRefreshableView().getHeaderViewsCount();
                    System.arraycopy(latestTime, 1, latestTime, 0, latestTime.length - 1);
                    latestTime[latestTime.length - 1] = SystemClock.uptimeMillis();
                    if (latestTime[0] >= (SystemClock.uptimeMillis() - 500)) {
                        mListView.getRefreshableView().setSelection(headerViewsCount - 1);
                    } else {
                        switchClassifyTab(false, false, true);
                    }
                }
            }
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets initData select a tab again when the view is recreated; cached lists and saved
        // positions survive in fields.
        isLoading = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HermesEventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the first page of the current tab and resets that tab's load-more count.
     */
    @Override
    public void loadData() {
        // A single request object serves all three tabs. Switching tabs changes only its type, and
        // each tab's page count is kept separately in tabPages.
        request.resetPage();
        tabPages[request.type] = 0;
        logic.doGetCommunityDynamic(request,
                new ZbjDataCallBack<CommunityDynamicResponse>() {
                    @Override
                    public void onComplete(int status, CommunityDynamicResponse communityDynamicResponse, String s) {
                        // The loading overlay and the refresh indicator are cleared on every
                        // outcome, success or failure.
                        loadingClassify.setVisibility(View.GONE);
                        mListView.onRefreshComplete();
                        setViewGone(progressBar);
                        if (0 == status && communityDynamicResponse != null && communityDynamicResponse.data != null) {
                            setViewGone(inflateView);
                            mListView.setVisibility(View.VISIBLE);
                            // Clears by the response's rtype rather than request.type, because the
                            // user may have switched tabs while the request was pending.
                            clearData(communityDynamicResponse.data.rtype);
                            addData(communityDynamicResponse.data);
                            // A successful first page always re-enables load-more; loadMoreData
                            // decides from page contents whether more remain.
                            mListView.setHaveMoreData(true);
                        } else {
                            mListView.setHaveMoreData(false);
                            // The whole list is hidden only when a load fails while isFirstRefresh
                            // is exactly 1; later failures keep whatever is already shown.
                            if (isFirstRefresh == 1) {
                                setViewGone(mListView);
                            }
                        }
                    }
                }, false);
        // The message count is refreshed on every load through the same logic object.
        CommunityFragment.getMsgCount(logic);
    }

    /**
     * Empties one tab's cache. Type 2 clears both the shop list and the follow dynamics, since
     * either can fill that tab; any other type clears nothing.
     */
    public void clearData(int rtype) {
        switch (rtype) {
            case 0:
                latestData.clear();
                break;

            case 1:
                recommData.clear();
                break;

            case 2:
                unFollowData.clear();
                focusData.clear();
                break;
        }
    }

    public void addData(CommunityDynamicResponse.Data dataObj) {
        // Appends a page to the cache for its rtype and rebinds the adapter only if that tab is
        // current, so a late response for another tab fills its cache without changing the screen.
        // A null list for types 0 or 1 adds nothing.
        switch (dataObj.rtype) {
            case 0:
                if (dataObj.buyerDynamicVOList != null) {
                    latestData.addAll(dataObj.buyerDynamicVOList);
                    if (dataObj.rtype == request.type) {
                        mAdapter.bindData(latestData);
                    }
                }
                break;
            case 1:
                if (dataObj.buyerDynamicVOList != null) {
                    recommData.addAll(dataObj.buyerDynamicVOList);
                    if (dataObj.rtype == request.type) {
                        mAdapter.bindData(recommData);
                    }
                }
                break;
            case 2:
                // A non-empty shop list takes precedence over dynamics and sets isFollowShop to
                // false. If both lists are empty, isFollowShop keeps its previous value, and the
                // adapter is cleared only when the follow tab is showing and nothing is cached.
                if (dataObj.buyerShopVOList != null && dataObj.buyerShopVOList.size() > 0) {
                    isFollowShop = false;
                    unFollowData.addAll(dataObj.buyerShopVOList);
                    if (dataObj.rtype == request.type) {
                        mAdapter.bindUnFollowData(unFollowData);
                    }
                } else if (dataObj.buyerDynamicVOList != null && dataObj.buyerDynamicVOList.size() > 0) {
                    isFollowShop = true;
                    focusData.addAll(dataObj.buyerDynamicVOList);
                    if (dataObj.rtype == request.type) {
                        mAdapter.bindData(focusData);
                    }
                } else {
                    if (dataObj.rtype == request.type && unFollowData.size() == 0 && focusData.size() == 0) {
                        mAdapter.removeAllData();
                    }
                }
                break;
        }
    }


    /***
     * 记录各个tab当前的位置
     *
     * @param position
     * @param top
     */
    public void setLocation(int position, int top) {
        // Saves the position, then the offset. While the floating bar is visible the offset is
        // minus the banner height; otherwise it is the banner top passed in by the scroll
        // listener.
        setLocaSelection(position);
        if (layoutClassify.getVisibility() == View.VISIBLE) {
            this.top = -(mBannerView.getHeight());
        } else {
            this.top = top;
        }
    }

    private void setLocaSelection(int position) {
        // Writes only the saved position of the tab in request.type. The flag is true when the
        // position is the inline bar itself while that bar is visible; that case resets the tab to
        // 0.
        boolean isVisibleChange = position == lastHeaderViewPosition && mClassifyBarView.getVisibility() == View.VISIBLE;//分类栏位于该位置且显示时为true
        switch (request.type) {
            case 0: {//最新
                // Holds only when the position lies above the inline bar, the floating bar is
                // visible and at least one other tab is saved at or past the bar. The tab is then
                // pinned at the bar.
                boolean isClassifyTabVisible = !(position >= lastHeaderViewPosition
                        || (focusSelection < lastHeaderViewPosition && recommSelection < lastHeaderViewPosition)
                        || layoutClassify.getVisibility() != View.VISIBLE);
                if (isClassifyTabVisible) {
                    latestSelection = lastHeaderViewPosition;
                } else if (isVisibleChange) {
                    latestSelection = 0;
                } else {
                    latestSelection = position;
                }
            }
            break;
            case 1: {//推荐
                // Example with lastHeaderViewPosition 2: latest is saved at 10, the floating bar
                // is visible, and the user switches to recommended saved at 0. Since 0 < 2 and 10
                // >= 2, recommSelection becomes 2, and the tab opens with the bar at the top
                // instead of the banner.
                boolean isClassifyTabVisible = !(position >= lastHeaderViewPosition
                        || (focusSelection < lastHeaderViewPosition && latestSelection < lastHeaderViewPosition)
                        || layoutClassify.getVisibility() != View.VISIBLE);
                if (isClassifyTabVisible) {
                    recommSelection = lastHeaderViewPosition;
                } else if (isVisibleChange) {
                    recommSelection = 0;
                } else {
                    recommSelection = position;
                }
            }
            break;
            case 2: {//关注
                boolean isClassifyTabVisible = !(position >= lastHeaderViewPosition
                        || (recommSelection < lastHeaderViewPosition && latestSelection < lastHeaderViewPosition)
                        || layoutClassify.getVisibility() != View.VISIBLE);
                if (isClassifyTabVisible) {
                    focusSelection = lastHeaderViewPosition;
                } else if (isVisibleChange) {
                    focusSelection = 0;
                } else {
                    focusSelection = position;
                }
            }
            break;
        }
    }

    private void getAdv() {
        // Falls back to city 0 when no local data is available.
        int cityId = 0;
        if (ZbjCommonUtils.getLocalData() != null) {
            cityId = ZbjCommonUtils.getLocalData().getAdminCode();
        }
        List<Space> spaces = new ArrayList<>();
        Space space = new Space();
        space.setSpaceKey(50);
        spaces.add(space);

        // Requests the single ad space built above and rebuilds the banner header from the first
        // entry returned.
        adLogic.doGetAdver( cityId,0, spaces, new ZbjDataCallBack<IndexAdResponse>() {
            @Override
            public void onComplete(int status, IndexAdResponse data, String errstr) {
                if (status == 0 && data != null && data.data != null && data.data.size() != 0) {
                    ShopAdVo shopAdVo = data.data.get(0);
                    if (shopAdVo != null) {
                        // Old banner views are removed only after a non-null first entry arrives,
                        // so failures and empty results keep the current banner. Views that the
                        // manager returns as null are skipped.
                        layoutBanner.removeAllViews();
                        List<NewAdver> vos = shopAdVo.getModuleList();
                        if (vos != null) {
                            int size = vos.size();
                            View view;
                            for (int i = 0; i < size; i++) {
                                view = adverViewManager.getAdverView(getActivity(), vos.get(i));
                                if (view != null)
                                    layoutBanner.addView(view);
                            }
                        }
                    }
                }
            }
        }, false);
    }


    @Override
    public void loadMoreData() {
        super.loadMoreData();
        // Rebuilds the shared request's page for the current tab, since another tab may have moved
        // it. After the reset, nextPage runs tabPages[type] times plus once. With tabPages[1] at
        // 0, the first load-more takes one step and sets the count to 1; the next takes two steps.
        // The count is advanced before sending, and the failure branch leaves it advanced.
        request.resetPage();
        for (int i = 0; i < tabPages[request.type]; i++) {
            request.nextPage();
        }
        tabPages[request.type]++;
        request.nextPage();
        logic.doGetCommunityDynamic(request,
                new ZbjDataCallBack<CommunityDynamicResponse>() {
                    @Override
                    public void onComplete(int status, CommunityDynamicResponse communityDynamicResponse, String s) {
                        if (0 == status && communityDynamicResponse != null && communityDynamicResponse.data != null) {
                            addData(communityDynamicResponse.data);
                            CommunityDynamicResponse.Data page = communityDynamicResponse.data;
                            // Load-more stays on while the page had any dynamics or shops; an
                            // empty page turns it off.
                            mListView.setHaveMoreData((page.buyerDynamicVOList != null && page.buyerDynamicVOList.size() > 0)
                                    || (page.buyerShopVOList != null && page.buyerShopVOList.size() > 0));
                        } else {
                            mListView.setHaveMoreData(false);
                        }
                    }
                }, false);
    }


    /***
     * 订阅事件：更新最新和推荐tab关注对应的商铺状态
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(BuyerShopVOList event) {
        // Runs on the main thread, per the annotation. It copies the shop's follow flag into the
        // recommended and latest caches only, and the adapter is not notified here.
        updateOtherTabsDataByShopId(event, recommData);
        updateOtherTabsDataByShopId(event, latestData);
    }

    /***
     * 更新关注对应的商铺点击关注按钮之后的状态
     *
     * @param event
     */
    public void updateByAdapterClick(CommunityDynamicListBean event) {
        // Applies the follow flag by shopId to the shop list and to all three dynamic caches; a
        // null event changes nothing.
        if (event != null) {
            updateFocusTabDataByShopId(event, unFollowData);
            updateTabsDataByShopId(event, focusData);
            updateTabsDataByShopId(event, recommData);
            updateTabsDataByShopId(event, latestData);
        }
    }

    /***
     * 更新商铺状态（最新和推荐）
     *
     * @param event    获取的参数
     * @param mOutData 需要更新的数组
     */
    private void updateOtherTabsDataByShopId(BuyerShopVOList event, List<CommunityDynamicListBean> mOutData) {
        // Returns early on a null event or an empty list. TextUtils.equals treats two nulls as
        // equal, so a null shopId in the event matches beans with a null shopId. Every matching
        // item is updated, not only the first.
        if (event == null || mOutData == null || mOutData.size() <= 0)
            return;
        int size = mOutData.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(mOutData.get(i).shopId, event.shopId)) {
                mOutData.get(i).isFollow = event.isFollow;
            }
        }
    }

    /***
     * 更新关注tab对应的商铺状态
     *
     * @param event    获取的参数
     * @param mOutData 需要更新的数组
     */
    private void updateFocusTabDataByShopId(
            CommunityDynamicListBean event,
            List<BuyerShopVOList> mOutData) {
        // Same matching rule as updateOtherTabsDataByShopId, applied to shop beans, which carry
        // their own shopId and isFollow fields.
        if (event == null || mOutData == null || mOutData.size() <= 0)
            return;
        int size = mOutData.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(mOutData.get(i).shopId, event.shopId)) {
                mOutData.get(i).isFollow = event.isFollow;
            }
        }
    }

    /***
     * 更新各tab列表中的商铺状态
     *
     * @param event    获取的参数
     * @param mOutData 需要更新的数组
     */
    private void updateTabsDataByShopId(CommunityDynamicListBean event, List<CommunityDynamicListBean> mOutData) {
        // Same matching rule again, for dynamic beans, driven by a dynamic bean instead of a shop
        // bean.
        if (event == null || mOutData == null || mOutData.size() <= 0)
            return;
        int size = mOutData.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(mOutData.get(i).shopId, event.shopId)) {
                mOutData.get(i).isFollow = event.isFollow;
            }
        }
    }

    /***
     * 订阅事件：更新三个tab点赞、评论、关注对应的信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(CommunityDynamicListBean event) {
        if (event != null) {
            // wherePost 1 runs the follow-only update, and 2 runs the full update of counts,
            // praise and follow. Any other value, including 0, is ignored.
            switch (event.wherePost) {
                case 1:
                    updateByAdapterClick(event);
                    break;
                case 2:
                    updateByDetailClick(event);
                    break;
            }
        }
    }


    /***
     * 跳转代理佣金页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpAgentCommission(CommuAgentCommissionEvent event) {
        // Opens the same page the agent button opens for an existing agent, without the agent
        // check.
        ZbjContainer.getInstance().goBundle(getActivity(), "community_agent_commission_page", null);
    }

    /***
     * 更新推荐，最新和关注列表数据状态
     *
     * @param object
     */
    public void updateByDetailClick(CommunityDynamicListBean object) {
        // Matches dynamics by dynamicId in all three caches and shops by shopId, then queues
        // notifyDataSetChanged so the list redraws from the updated caches.
        updateField(object, focusData);
        updateField(object, recommData);
        updateField(object, latestData);
        updateFocusTabDataByShopId(object, unFollowData);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    private void updateField(CommunityDynamicListBean object, List<CommunityDynamicListBean> mOutData) {
        // object must be non-null, because its fields are read without a check; the caller in this
        // class passes it only after onEventAsync's null check.
        if (mOutData == null || mOutData.size() == 0)
            return;
        int size = mOutData.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(mOutData.get(i).dynamicId, object.dynamicId)) {
                // A count of "0" is replaced by a label string so zero shows as text. For a null
                // commentCount the concatenation gives "null", which fails the test, so null is
                // copied as is.
                mOutData.get(i).commentCount = TextUtils.equals("" + object.commentCount, "0")
                        ? getString(R.string.comment)
                        : object.commentCount;
                mOutData.get(i).isPraiseStatus = object.isPraiseStatus;
                mOutData.get(i).praiseCount = TextUtils.equals(object.praiseCount, "0") ?
                        getString(R.string.zan) : object.praiseCount;
                mOutData.get(i).isFollow = object.isFollow;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Inline tab taps switch tabs and log a click statistic; the floating bar's own listeners
        // switch tabs without logging.
        int id = view.getId();
        if (id == R.id.tv_commu_focus) {
            switchClassifyTab(true, false, false);
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("dynamic_followtab",
                    getString(R.string.pay_attention_to_tab_click)));
        } else if (id == R.id.tv_commu_recomm) {
            switchClassifyTab(false, true, false);
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("dynamic_Recommendtab",
                    getString(R.string.recommended_tab_click)));
        } else if (id == R.id.tv_commu_latest) {
            switchClassifyTab(false, false, true);
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("dynamic_newtab",
                    getString(R.string.latest_tab_click)));
        } else if (id == R.id.bt_agent) {
            // Proceeds only when ZbjCommonUtils.goLogin returns false.
            if (!ZbjCommonUtils.goLogin(getActivity())) {
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("agent",
                        getString(R.string.eight_quit_agent_portal)));
                loadingClassify.setVisibility(View.VISIBLE);

                // The overlay shown above is hidden in the callback on every outcome. Agents go to
                // the commission page, others open the returned url in the web bundle when it is
                // non-empty, and a failed query opens nothing.
                logic.queryCheckIsArgent(new BaseRequest(), new ZbjDataCallBack<CommunityIsAgentResponse>() {
                    @Override
                    public void onComplete(int i, CommunityIsAgentResponse communityIsAgentResponse, String s) {
                        loadingClassify.setVisibility(View.GONE);
                        if (0 == i && communityIsAgentResponse != null && communityIsAgentResponse.data != null) {
                            if (communityIsAgentResponse.data.isAgent) {
                                ZbjContainer.getInstance().goBundle(getActivity(), "community_agent_commission_page", null);
                            } else {
                                String url = communityIsAgentResponse.data.url;
                                if (!TextUtils.isEmpty(url)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    ZbjContainer.getInstance().goBundle(getActivity(), "web", bundle);
                                }
                            }
                        }
                    }
                }, false);
            }
        }
    }

    /**
     * Each true flag highlights both copies of that tab and sets request.type; each false flag
     * greys both. Every caller here passes exactly one true. If several were true, the last one
     * processed would win request.type, in the order follow, then recommended, then latest.
     */
    public void switchClassifyTab(boolean isFollow, boolean isRecomm, boolean isLatest) {
        if (isFollow) {
            tvCommuFocus.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuFocus.setBottomLineVisible(true);
            tvCommuFocusFloat.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuFocusFloat.setBottomLineVisible(true);
            request.type = 2;
            // The follow tab shows dynamics when isFollowShop is true and the shop list otherwise;
            // typeOfStat is set only in the dynamics case.
            if (isFollowShop) {
                mAdapter.typeOfStat = CommunityDynamicAdapter.TYPEOF_STAT_FOCUS;
                mAdapter.bindData(focusData);
                if (focusData != null && focusData.size() == 0) {
                    // An empty cache triggers a direct load with the overlay. A non-empty cache
                    // restores the saved position through setLocaSelection, which may pin it at
                    // the tab bar, using the shared top offset.
                    loadClassifyDataStyle();
                } else {
                    if (focusData != null && focusData.size() > 0) {
                        setLocaSelection(focusSelection);
                        mListView.getRefreshableView().setSelectionFromTop(focusSelection, top);
                    }
                }
            } else {
                mAdapter.bindUnFollowData(unFollowData);
                if (unFollowData != null && unFollowData.size() == 0) {
                    loadClassifyDataStyle();
                } else {
                    if (unFollowData != null && unFollowData.size() > 0) {
                        // The shop list restores the same focusSelection as the follow dynamics
                        // list.
                        setLocaSelection(focusSelection);
                        mListView.getRefreshableView().setSelectionFromTop(focusSelection, top);
                    }
                }
            }
        } else {
            tableTextViewStyle(tvCommuFocus);
            tableTextViewStyle(tvCommuFocusFloat);
        }
        if (isRecomm) {
            tvCommuRecomm.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuRecomm.setBottomLineVisible(true);
            tvCommuRecommFloat.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuRecommFloat.setBottomLineVisible(true);
            request.type = 1;
            mAdapter.typeOfStat = CommunityDynamicAdapter.TYPEOF_STAT_RECOMM;
            mAdapter.bindData(recommData);
            if (recommData != null && recommData.size() == 0) {
                // Unlike the other tabs, an empty recommended cache starts the pull-to-refresh
                // state, so the refresh listener sends loadData together with getAdv and
                // increments isFirstRefresh.
                mListView.setRefreshing();
            } else {
                if (recommData != null && recommData.size() > 0) {
                    setLocaSelection(recommSelection);
                    mListView.getRefreshableView().setSelectionFromTop(recommSelection, top);
                }
            }
        } else {
            tableTextViewStyle(tvCommuRecomm);
            tableTextViewStyle(tvCommuRecommFloat);
        }

        if (isLatest) {
            tvCommuLatest.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuLatest.setBottomLineVisible(true);
            tvCommuLatestFloat.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuLatestFloat.setBottomLineVisible(true);
            request.type = 0;
            mAdapter.typeOfStat = CommunityDynamicAdapter.TYPEOF_STAT_LATEST;
            mAdapter.bindData(latestData);
            if (latestData != null && latestData.size() == 0) {
                loadClassifyDataStyle();
            } else {
                if (latestData != null && latestData.size() > 0) {
                    setLocaSelection(latestSelection);
                    mListView.getRefreshableView().setSelectionFromTop(latestSelection, top);
                }
            }
        } else {
            tableTextViewStyle(tvCommuLatest);
            tableTextViewStyle(tvCommuLatestFloat);
        }
    }

    private void tableTextViewStyle(TextView tv) {
        // Resets a tab to the unselected grey; the underline is hidden only when the view is a
        // BorderTextView, so any TextView can be passed.
        tv.setTextColor(getActivity().getResources().getColor(R.color._484848));
        if (tv instanceof BorderTextView) {
            BorderTextView tvBottomLine = (BorderTextView) tv;
            tvBottomLine.setBottomLineVisible(false);
        }
    }

    private void loadClassifyDataStyle() {
        // Shows the overlay only when the list is not already pull-refreshing, so two indicators
        // never show at once; loadData's callback hides it again.
        if (mListView.isRefreshing()) {
            loadingClassify.setVisibility(View.GONE);
        } else {
            loadingClassify.setVisibility(View.VISIBLE);
        }
        loadData();
    }
}
