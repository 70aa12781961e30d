/*
 * Drives the circle tab screen: a pull-to-refresh list whose header rows hold an ad strip, a
 * scrolling notice flipper, an identity gallery and an inline bar of focus, recommend and latest
 * tabs, plus a floating copy of that bar that takes over once the headers scroll away. One shared
 * request object carries the current tab as request.type (4 focus, 0 recommend, 3 latest) and its
 * page number. Each tab keeps its own item list, page counter and saved scroll position. loadData
 * fans out the ad, identity, first-page, notice and message-count requests, and list replies are
 * routed by the rtype of their first item, so a reply that lands after a tab switch still fills
 * its own list. Event-bus subscriptions, live from onCreate to onDestroy, patch item counters or
 * reload the first page.
 */
package com.alvatia.bundle_community;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.IndexAdResponse;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.adver_bundle.model.Space;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_community.adapter.CommunityCircleAdapter;
import com.alvatia.bundle_community.adapter.CommunityMyCircleGalleryAdapter;
import com.alvatia.bundle_community.bean.CommunityCircleListBean;
import com.alvatia.bundle_community.bean.CommunityCircleListIdentifyBean;
import com.alvatia.bundle_community.bean.CommunityCircleNoticeBean;
import com.alvatia.bundle_community.bean.CommunityCirecleGalleryBean;
import com.alvatia.bundle_community.evnet.PubEvent;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityCircleListIdentityResponse;
import com.alvatia.bundle_community.model.CommunityCircleNoticeResponse;
import com.alvatia.bundle_community.model.CommunityCircleRequest;
import com.alvatia.bundle_community.model.CommunityCircleResponse;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_community.view.MyCircleGalleryLayout;
import com.alvatia.bundle_community.widget.BorderTextView;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 圈子tab
 */
public class CommunityCircleFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Log tag, used by onPub.
     */
    private final String TAG=CommunityCircleFragment.class.getSimpleName();
    /**
     * Inflated anew by each onCreateView through initView and returned as the fragment's view.
     */
    private View mRootView;

    /**
     * Publish button; its clicks go to onClick, which sends logged-out users to the login screen
     * first.
     */
    private TextView mPublishTopic;

    /**
     * One adapter serves all three tabs; switchClassifyTab and addData rebind it to whichever
     * per-tab list matches request.type.
     */
    private CommunityCircleAdapter mAdapter;
    private PullToRefreshListView mListView;
    /**
     * Shared by every list request: type picks the tab and pageNo the page, so switching tabs
     * changes what the next load-more asks for.
     */
    private CommunityCircleRequest request=new CommunityCircleRequest();
    // The pages each tab (by request.type) has asked after its first, as the tabs share request.
    private int[] tabPages = new int[5];

    /**
     * Issues the list, notice, identity and message-count requests; built in initView with the
     * host activity as its request callback.
     */
    private CommunityLogic logic;

    private MyCircleGalleryLayout mGalleryLayout;

    private CommunityMyCircleGalleryAdapter mGalleryAdapter;

    /**
     * Cover pictures handed out to gallery entries by index, wrapping around when there are more
     * identities than pictures.
     */
    private int[] mGalleryPic={R.drawable.pic1,R.drawable.pic2,R.drawable.pic3,R.drawable.pic4,R.drawable.pic5,R.drawable.pic6,R.drawable.pic7,R.drawable.pic8};

    /**
     * Filled once from the identity response; getIdentityList maps each entry to a gallery bean.
     */
    private List<CommunityCircleListIdentifyBean> buyerCircleIDList = new ArrayList<CommunityCircleListIdentifyBean>();

    //关注、推荐和最新的选项卡
    private BorderTextView tvCommuFoucus,tvCommuRecomm,tvCommuLatest,tvCommuFocusFloat,tvCommuRecommFloat,tvCommuLatestFloat;

    //列表头部3个选项卡控件
    private View mClassifyBarView;

    //通栏展示加载的容器
    private LinearLayout layoutClassify, loadingClassify;

    //头部公告栏
    private View headerView;

    //公告栏的轮播图
    private ViewFlipper vfCommuCircle;

    //公告布局
    private LinearLayout layoutNotice,adLayout;

    private ViewStub vsEmpty;

    private boolean isScrollStateIdle;  //ListView是否静止

    private int lastHeaderViewPosition;//head的最大下标

    /**
     * 选中哪个类目
     */
    public int recommSelection,focusSelection,latestSelection;

    /**
     * 刷新次数，为1时表示第一次刷新
     */
    private int isFirstRefresh;

    /**
     * Offset handed to setSelectionFromTop when a tab is restored; setLocation sets it to the
     * header's top, or to minus the header's height while the floating bar covers the list.
     */
    public int top;

    private boolean isLoading; //是否第一次加载

    /**
     * Turns each ad module into a view for getAdv; created once in onCreate.
     */
    private AdverViewManager adverViewManager;
    /**
     * Requests ad spaces; like logic, it is built with the host activity as its callback.
     */
    private AdLogic adLogic;


    /**
     * Per-tab item lists: focus holds rtype 4, recommend rtype 0 and latest rtype 3; clearData and
     * addData pick the list by that rtype.
     */
    private List<CommunityCircleListBean> focusData = new ArrayList<>();
    private List<CommunityCircleListBean> recommData = new ArrayList<>();
    private List<CommunityCircleListBean> latestData = new ArrayList<>();


    /**
     * True until an identity response succeeds; getIdentityList checks it before requesting and
     * again in the callback, so overlapping refreshes fill the gallery only once.
     */
    private boolean flag = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscriber methods only receive events
        // during the fragment's life.
        HermesEventBus.getDefault().register(this);
        adverViewManager=new AdverViewManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before any data call, since init, loadData and the callbacks all use
        // the views it assigns.
        initView(inflater,container);
        return mRootView;
    }

    @Override
    public void init() {
        // Only the first call acts; selecting the recommend tab while its list is empty starts a
        // refresh, which in turn calls loadData.
        if (!isLoading) {
            isLoading = true;
            if (null != mListView) {
                switchClassifyTab(false, true, false);
            }
        }
    }

    private void initView(LayoutInflater inflater, ViewGroup container) {
        mRootView=inflater.inflate(R.layout.layout_community_circle,container,false);

        // Both logic objects cast the host activity to ZbjRequestCallBack, so an activity that
        // does not implement it makes this line throw ClassCastException.
        logic=new CommunityLogic((ZbjRequestCallBack)getActivity());

        adLogic=new AdLogic((ZbjRequestCallBack)getActivity());

        mPublishTopic=(TextView)mRootView.findViewById(R.id.ptrf_circle_publish_topic);
        mPublishTopic.setOnClickListener(this);

        mListView=(PullToRefreshListView)mRootView.findViewById(R.id.ptrf_circle_lv);

        vsEmpty = (ViewStub) mRootView.findViewById(R.id.vs_empty);
        /******************************************公告栏******************************************/
        //公告栏试图
        headerView =  View.inflate(getActivity(), R.layout.activity_comunity_mycircle_headerview, null);
        // Added as a non-selectable header with no data object, and before the classify bar, so
        // that the bar ends up as the last header.
        mListView.getRefreshableView().addHeaderView(headerView, null, false);

        //头部公告栏
        vfCommuCircle = (ViewFlipper)headerView.findViewById(R.id.vf_commu_circle);
        //公告布局
        layoutNotice = (LinearLayout)headerView.findViewById(R.id.layout_notice);

        //浮动的通栏展示的容器
        layoutClassify = (LinearLayout) mRootView.findViewById(R.id.layout_classify);
        // The floating bar starts hidden and onScroll shows it once the header rows scroll off;
        // making it clickable keeps taps on its empty space from reaching the list beneath.
        layoutClassify.setVisibility(View.GONE);
        layoutClassify.setClickable(true);

        tvCommuFocusFloat = (BorderTextView) mRootView.findViewById(R.id.tv_commu_focus);
        tvCommuFocusFloat.setStrokeColor(0xFFFF6900);
        // The focus tab is hidden in both the floating and the inline bar, so only recommend and
        // latest can be tapped, though switchClassifyTab still styles the hidden views.
        tvCommuFocusFloat.setVisibility(View.GONE);

        tvCommuRecommFloat = (BorderTextView)mRootView.findViewById(R.id.tv_commu_recomm);
        tvCommuRecommFloat.setStrokeColor(0xFFFF6900);

        tvCommuLatestFloat = (BorderTextView)mRootView.findViewById(R.id.tv_commu_latest);
        tvCommuLatestFloat.setStrokeColor(0xFFFF6900);


        /*******************************************广场切换表头*********************************************/
        mClassifyBarView = inflater.inflate(R.layout.layout_community_classsify_bar, null);
        //关注
        
        tvCommuFoucus = (BorderTextView) mClassifyBarView.findViewById(R.id.tv_commu_focus);
        tvCommuFoucus.setStrokeColor(0xFFFF6900);
        tvCommuFoucus.setOnClickListener(this);
        tvCommuFoucus.setVisibility(View.GONE);
        
        tvCommuRecomm = (BorderTextView)mClassifyBarView.findViewById(R.id.tv_commu_recomm);
        tvCommuRecomm.setStrokeColor(0xFFFF6900);
        tvCommuRecomm.setOnClickListener(this);
        
        tvCommuLatest = (BorderTextView)mClassifyBarView.findViewById(R.id.tv_commu_latest);
        tvCommuLatest.setStrokeColor(0xFFFF6900);
        tvCommuLatest.setOnClickListener(this);

        loadingClassify = (LinearLayout)mRootView.findViewById(R.id.loading_classify);
        loadingClassify.setVisibility(View.GONE);

        // Added as a selectable header after headerView; the header count read next depends on
        // this order.
        mListView.getRefreshableView().addHeaderView(mClassifyBarView);

        // Equals the header count minus one, so it points at the classify bar while that bar is
        // the last header; with only these two headers it is 1.
        lastHeaderViewPosition = mListView.getRefreshableView().getHeaderViewsCount() - 1;

        /**************************************circle_head_gallery****************************************/

        mGalleryLayout=(MyCircleGalleryLayout)headerView.findViewById(R.id.gallery_layouy);

        // Created here but attached to the gallery only once getIdentityList has data for it.
        mGalleryAdapter=new CommunityMyCircleGalleryAdapter(getActivity());

        /**************************************circle 列表适配器***********************************************/
        mAdapter=new CommunityCircleAdapter(getActivity(),2);

        mListView.setAdapter(mAdapter);

        // Listeners are wired last because their callbacks touch headerView, both classify bars
        // and the adapter set above.
        setListViewListener();
    }

    @Override
    public void loadData() {
        // Runs on pull-to-refresh, on the latest tab when its list is empty, and through init's
        // first refresh; every call re-requests ads, notices and the current tab's first page,
        // while the identity request is skipped after its first success.
        getAdv(headerView);
        getIdentityList();
        getFirstPage();
        getNotices();
        CommunityFragment.getMsgCount(logic);
    }

    @Override
    public void loadMoreData() {
        // The current tab's page counter advances before the request. On failure or a null body,
        // paging stops through setHaveMoreData(false).
        tabPages[request.type]++;
        // With tabPages[type] at 0 after getFirstPage, the first load-more sends pageNo 2 and the
        // next 3; the counter is not rolled back when a request fails.
        request.pageNo = 1 + tabPages[request.type];
        logic.doGetCommunityCirlce(request, new ZbjDataCallBack<CommunityCircleResponse>() {
            @Override
            public void onComplete(int status, CommunityCircleResponse data, String info) {
                // addData rebinds the adapter only if the page's rtype still matches the current
                // tab.
                if (status == 0 && null != data && null != data.data && data.data.size() > 0) {
                    addData(data.data);
                    mListView.setHaveMoreData(true);
                } else {
                    mListView.setHaveMoreData(false);
                }
            }
        },false);
    }


    public void setListViewListener() {
        // Only pull-from-start is enabled; the bottom of the list is served by the load-more
        // listener instead.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Counts pull refreshes so getFirstPage can hide the list only when the very first
                // refresh comes back empty.
                isFirstRefresh++;
                loadData();
            }
        });
        mListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        //listview滑动状态改变&滑动
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                //停止滑动时
                isScrollStateIdle = (i == SCROLL_STATE_IDLE);
                //定位列表滑动状态, 停止滑动时记录当前的firstVisableItem
                if (isScrollStateIdle) {
                    // Stored as the current tab's position, so switching away and back can restore
                    // it.
                    int firstVisibleItem = mListView.getRefreshableView().getFirstVisiblePosition();
                    // The header's top turns negative once it scrolls up; setLocation may replace
                    // this value with minus the header's height.
                    top = headerView.getTop();
                    setLocation(firstVisibleItem, top);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem >= 2) {//公告栏及通栏展示栏部分不可见，则隐藏通栏展示栏部分，显示通栏展示
                    layoutClassify.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the inline bar's height in the list, so
                    // swapping bars does not shift the rows.
                    mClassifyBarView.setVisibility(View.INVISIBLE);
                } else {//否则显示通栏展示栏部分，隐藏浮动通栏模块
                    mClassifyBarView.setVisibility(View.VISIBLE);
                    layoutClassify.setVisibility(View.GONE);
                }
            }
        });

        //切成通栏文本按钮
        tvCommuFocusFloat.setOnClickListener(new View.OnClickListener() {
            // Last two click times, oldest first; they start at zero, so the first click never
            // counts as a double tap.
            long[]focusTime = new long[2];

            @Override
            public void onClick(View view) {
                // Taps are ignored while the list moves, and also until the list has first
                // reported an idle scroll state.
                if (!isScrollStateIdle)
                    return;
                int headerViewsCount = mListView.getRefreshableView().getHeaderViewsCount();

                //数组向前移位 1:表示源数组从哪位开始;2:目标数组;3:目标数组的开始位置;4:要copy的数组的长度
                System.arraycopy(focusTime, 1, focusTime, 0, focusTime.length - 1);
                //开机到现在的毫秒数（不包括深度睡眠的时间）
                focusTime[focusTime.length - 1] = SystemClock.uptimeMillis();
                // A second tap within 500 ms scrolls to the last header row instead of switching
                // tabs; e.g. taps at 10000 and 10300 ms give focusTime[0]=10000 >= 10300-500, so
                // the list jumps, while the first tap has already switched the tab.
                if (focusTime[0] >= (SystemClock.uptimeMillis() - 500)){
                    mListView.getRefreshableView().setSelection(headerViewsCount - 1);
                }else {
                    switchClassifyTab(true, false, false);
                }
            }
        });
        tvCommuRecommFloat.setOnClickListener(new View.OnClickListener() {
            // Same two-slot click history as the focus button, kept separately for this button.
            long[]recommTime = new long[2];

            @Override
            public void onClick(View view) {
                if (!isScrollStateIdle)
                    return;
                int headerViewsCount = mListView.getRefreshableView().getHeaderViewsCount();

                //数组向前移位 1:表示源数组从哪位开始;2:目标数组;3:目标数组的开始位置;4:要copy的数组的长度
                System.arraycopy(recommTime, 1, recommTime, 0, recommTime.length - 1);
                //开机到现在的毫秒数（不包括深度睡眠的时间）
                recommTime[recommTime.length - 1] = SystemClock.uptimeMillis();
                // Same 500 ms double-tap rule: a quick second tap scrolls to the bar, otherwise
                // the recommend tab is selected.
                if (recommTime[0] >= (SystemClock.uptimeMillis() - 500)) {
                    mListView.getRefreshableView().setSelection(headerViewsCount - 1);
                }else {
                    switchClassifyTab(false, true, false);
                }
            }
        });
        tvCommuLatestFloat.setOnClickListener(new View.OnClickListener() {
            long[]latestTime = new long[2];

            @Override
            public void onClick(View view) {
                if (!isScrollStateIdle)
                    return;
                int headerViewsCount = mListView.getRefreshableView().getHeaderViewsCount();

                //数组向前移位 1:表示源数组从哪位开始;2:目标数组;3:目标数组的开始位置;4:要copy的数组的长度
                System.arraycopy(latestTime, 1, latestTime, 0, latestTime.length - 1);
                //开机到现在的毫秒数（不包括深度睡眠的时间）
                latestTime[latestTime.length - 1] = SystemClock.uptimeMillis();
                // Same 500 ms double-tap rule: a quick second tap scrolls to the bar, otherwise
                // the latest tab is selected.
                if (latestTime[0] >= (SystemClock.uptimeMillis() - 500)) {
                    mListView.getRefreshableView().setSelection(headerViewsCount - 1);
                }else {
                    switchClassifyTab(false, false, true);
                }
            }
        });
    }

    /**
     * 获取圈子列表
     */
    private void getFirstPage(){
        //重置分页数
        request.resetPageNo();
        // Resetting this tab's counter makes its next load-more ask for page 2 again.
        tabPages[request.type] = 0;
        logic.doGetCommunityCirlce(request, new ZbjDataCallBack<CommunityCircleResponse>() {
            @Override
            public void onComplete(int status, CommunityCircleResponse data, String info) {
                // Ends the pull indicator and hides the tab loading view whatever the outcome.
                mListView.onRefreshComplete();
                setViewGone(progressBar);
                setViewGone(loadingClassify);
                if (status == 0 && null != data && null != data.data && data.data.size() > 0) {
                    mListView.setVisibility(View.VISIBLE);
                    setViewGone(inflateView);
                    //清空返回数据所属tab的原数据
                    int rtype = data.data.get(0).rtype;
                    clearData(rtype);
                    addData(data.data);
                    mListView.setHaveMoreData(true);
                } else {
                    mListView.setHaveMoreData(false);
                    // Only an empty first refresh hides the list; later empty replies leave the
                    // earlier rows on screen, since nothing is cleared.
                    if (isFirstRefresh == 1) {
                        setViewGone(mListView);
                    }
                }
            }
        },false);
    }

    /**
     * 获取滚动消息
     */
    private void getNotices(){
        logic.doGetCommunityCirlceNotices(new ZbjDataCallBack<CommunityCircleNoticeResponse>() {
            @Override
            public void onComplete(int status, CommunityCircleNoticeResponse data, String info) {
                if (status == 0 && null != data && null != data.data && data.data.size() > 0) {
                    layoutNotice.setVisibility(View.VISIBLE);
                    setViewFlipper(data);
                } else {
                    layoutNotice.setVisibility(View.GONE);
                }
            }
        },false);
    }

    /**
     * 公告数据循环滚动
     */
    private void setViewFlipper(CommunityCircleNoticeResponse data){
        if (vfCommuCircle != null) {
            // Rebuilt from scratch on every notice reply, so repeated refreshes do not stack
            // duplicate items.
            vfCommuCircle.removeAllViews();
            for (final CommunityCircleNoticeBean notice : data.data) {
                TextView tv = new TextView(getContext());
                tv.setSingleLine();
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setText(notice.content);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The id is turned into a string by concatenation before it goes into the
                        // bundle.
                        bundle.putString("gambitId", notice.gambitId + "");
                        bundle.putString("identityName", notice.identityName);
                        bundle.putInt("zanstatus", 0);
                        ZbjContainer.getInstance().goBundle(getActivity(), "community_circle_topic", bundle);

                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("circle_Notice",getString(R.string.community_bulletin_board)));
                    }
                });
                vfCommuCircle.addView(tv);
            }

            vfCommuCircle.setInAnimation(getContext(), R.anim.slide_in_from_bottom);
            vfCommuCircle.setOutAnimation(getContext(), R.anim.slide_out_to_top);
            // A single notice stays still; flipping only starts with at least two children.
            if (vfCommuCircle.getChildCount() > 1) {
                vfCommuCircle.startFlipping();
            } else {
                vfCommuCircle.stopFlipping();
            }
        }
    }

    private void getIdentityList() {
        //已获取过买家圈身份资料时不再重复抓取
        if (!flag) {
            return;
        }

        logic.doGetCommunityCircleListIdentify(new ZbjDataCallBack<CommunityCircleListIdentityResponse>() {
            @Override
            public void onComplete(int status, CommunityCircleListIdentityResponse data, String info) {
                // flag is rechecked here because two requests started before the first reply would
                // otherwise both append to buyerCircleIDList; an empty data list still counts as
                // success and clears flag.
                if (flag && status == 0 && data != null && data.data != null) {
                    flag = false;//不用再请求此接口
                    buyerCircleIDList.addAll(data.data);
                    ArrayList<CommunityCirecleGalleryBean> datalist = new ArrayList<>();

                    int length = mGalleryPic.length;
                    int size = buyerCircleIDList.size();
                    // Both branches pick index i % length in effect, since i < length whenever
                    // mapDirectly holds; e.g. with 8 pictures and 10 identities, identities 8 and
                    // 9 get pictures 0 and 1.
                    boolean mapDirectly = length >= size;
                    for(int i=0; i<size; i++) {
                        CommunityCirecleGalleryBean bean = new CommunityCirecleGalleryBean();
                        if(mapDirectly) {
                            bean.setmGalleryPic(mGalleryPic[i]);
                        } else {
                            int targetMapKey = i % length;
                            bean.setmGalleryPic(mGalleryPic[targetMapKey]);
                        }
                        bean.setmGalleryText(buyerCircleIDList.get(i).getIdentityName());
                        bean.setmGalleryMark(buyerCircleIDList.get(i).getIdentityId());
                        datalist.add(bean);
                    }

                    // The gallery layout receives the adapter only here, after the adapter has its
                    // data.
                    mGalleryAdapter.addData(datalist);
                    mGalleryLayout.setAdapter(mGalleryAdapter);
                }
            }
        },false);
    }

    private void getAdv(View parent) {
        // Looked up on every call, from the header view passed in.
        adLayout=(LinearLayout)parent.findViewById(R.id.circle_headvier_lunbotu);

        UserCity.UserCityData data= ZbjCommonUtils.getLocalData();
        // Falls back to admin code 0 when no local city data is stored.
        int adminCode=(data!=null)?data.getAdminCode():0;

        List<Space> spaceList=new ArrayList<>();
        Space space=new Space();
        space.setSpaceKey(50);
        spaceList.add(space);


        adLogic.doGetAdver(adminCode, 0, spaceList, new ZbjDataCallBack<IndexAdResponse>() {
            @Override
            public void onComplete(int code, IndexAdResponse response, String msg) {
                if (code == 0 && response != null && response.data != null) {
                    // Views are cleared on any successful reply, so a reply with no spaces empties
                    // the strip, while a failed one keeps the old ads.
                    adLayout.removeAllViews();
                    if (response.data.size() > 0) {
                        // Only the first space's modules are shown; modules the manager returns as
                        // null are skipped.
                        List<NewAdver> modules = response.data.get(0).getModuleList();
                        if (modules != null) {
                            int size = modules.size();
                            for (int i = 0; i < size; i++) {
                                View view = adverViewManager.getAdverView(getActivity(), modules.get(i));
                                if (view != null) {
                                    adLayout.addView(view);
                                }
                            }
                        }
                    }
                }
            }
        },false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HermesEventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityCircleListBean data) {
        // Delivered on the main thread, so the adapter can be notified directly.
        updateCircleList(data);
    }

    private void updateCircleList(CommunityCircleListBean data){
        if (data != null) {
            // 刷新当前页面列表数据
            switch (request.type) {
                case 0:
                    updateField(data, recommData);
                    break;
                case 3:
                    updateField(data, latestData);
                    break;
                case 4:
                    updateField(data, focusData);
                    break;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPub(PubEvent pubEvent){
        ZbjLog.d(TAG,"onEventMainThread：");
        //更新circle列表
        getFirstPage();
    }
    /**
     * 更新评论数等字段
     */
    private void updateField(CommunityCircleListBean newBean, List<CommunityCircleListBean> data){
        int size = data.size();
        for (int i = 0; i < size; i++) {
            // TextUtils.equals treats two nulls as equal, so items without a gambitId all match a
            // bean without one.
            if (TextUtils.equals(data.get(i).gambitId, newBean.gambitId)) {
                data.get(i).commentNumbers = newBean.commentNumbers;
                data.get(i).likeStatus = newBean.likeStatus;
                data.get(i).praiseNumbers = newBean.praiseNumbers;
            }
            // Called on every loop pass; with an empty list it is never reached.
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ptrf_circle_publish_topic) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("circle_publish", null));
            // No cached user means not logged in; the login bundle is opened with the extra
            // argument 1.
            if(UserCache.getInstance().getUser() == null) {
                //判断有无登录，跳转到登录页面
                ZbjContainer.getInstance().goBundle(getActivity(), "login", null, 1);
            }else {
                // The cached token is handed to the release screen in the bundle.
                String token = UserCache.getInstance().getToken();
                Bundle bundle=new Bundle();
                bundle.putString("token",token);

                ZbjContainer.getInstance().goBundle(getActivity(),"community_circle_release",bundle);
            }
        } else if (id == R.id.tv_commu_focus) {//关注
            // Inline bar taps switch at once; only the floating bar has the double-tap scroll.
            switchClassifyTab(true, false, false);

            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("circle_followtab",getString(R.string.pay_attention_to_tab_click)));
        } else if (id == R.id.tv_commu_recomm) {//推荐
            switchClassifyTab(false, true, false);

            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("circle_Recommendtab",getString(R.string.recommended_tab_click)));
        } else if (id == R.id.tv_commu_latest) {//最新
            switchClassifyTab(false, false, true);

            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("circle_newtab",getString(R.string.latest_tab_click)));
        }
    }

    public void clearData(int rtype){
        // Types other than 0, 3 and 4 match no list and are ignored, here and in addData.
        switch (rtype) {
            case 0:
                recommData.clear();
                break;

            case 3:
                latestData.clear();
                break;
            case 4:
                focusData.clear();
                break;
        }
    }

    public void addData(List<CommunityCircleListBean> data){
        //根据返回的数据加入相应集合
        int rtype = data.get(0).rtype;

        switch (rtype) {
            case 0:
                recommData.addAll(data);
                // Data for a background tab is stored but not shown until that tab is selected.
                if (rtype == request.type) {
                    mAdapter.bindData(recommData);
                }
                break;

            case 3:
                latestData.addAll(data);
                if (rtype == request.type) {
                    mAdapter.bindData(latestData);
                }
                break;

            case 4:
                focusData.addAll(data);
                if (rtype == request.type) {
                    mAdapter.bindData(focusData);
                }
                break;
        }
    }

    public void setLocation(int firstVisableItem, int positionChoice) {
        setLocaSelection(firstVisableItem);
        // When the floating bar stands in for the inline one, the saved offset is minus the
        // header's height rather than its current top.
        if (layoutClassify.getVisibility() == View.VISIBLE && mClassifyBarView.getVisibility() == View.INVISIBLE) {
            top = -headerView.getHeight();
        } else {
            top = positionChoice;
        }
    }

    private void setLocaSelection(int firstVisableItem) {
        // True when the classify bar row is the first visible row and the inline bar is showing.
        boolean isVisiableHeader = firstVisableItem == lastHeaderViewPosition && mClassifyBarView.getVisibility() == View.VISIBLE ? true : false;
        //标题:是首个item且滑过头不是首个
        switch (request.type) {
            case 0:
                // If this tab's row sits above the bar while another tab's saved position is at or
                // past it and the floating bar is up, the position is pinned to the bar row; e.g.
                // with the bar at 1, firstVisableItem 0 and focusSelection 5, recommSelection
                // becomes 1.
                boolean isEverVisiable = firstVisableItem < lastHeaderViewPosition &&
                                (focusSelection >= lastHeaderViewPosition || latestSelection >= lastHeaderViewPosition) &&
                                layoutClassify.getVisibility() == View.VISIBLE;
                if (isEverVisiable) {
                    recommSelection = lastHeaderViewPosition;
                } else if (isVisiableHeader) {
                    // Having the bar row itself first resets the position to 0, the top of the
                    // list.
                    recommSelection = 0;
                } else {
                    recommSelection = firstVisableItem;
                }
                break;
            case 3:
                // Same rule as the recommend case, compared against the focus and recommend
                // positions.
                boolean isEverVisiable1 = firstVisableItem < lastHeaderViewPosition &&
                                (focusSelection >= lastHeaderViewPosition || recommSelection >= lastHeaderViewPosition) &&
                                layoutClassify.getVisibility() == View.VISIBLE;
                if (isEverVisiable1) {
                    latestSelection = lastHeaderViewPosition;
                } else if (isVisiableHeader) {
                    latestSelection = 0;
                } else {
                    latestSelection = firstVisableItem;
                }
                break;
            case 4:
                // Same rule as the recommend case, compared against the recommend and latest
                // positions.
                boolean isEverVisiable2 = firstVisableItem < lastHeaderViewPosition &&
                                (recommSelection >= lastHeaderViewPosition || latestSelection >= lastHeaderViewPosition) &&
                                layoutClassify.getVisibility() == View.VISIBLE;
                if (isEverVisiable2) {
                    focusSelection = lastHeaderViewPosition;
                } else if (isVisiableHeader) {
                    focusSelection = 0;
                } else {
                    focusSelection = firstVisableItem;
                }
                break;
        }
    }

    /**
     * 切换 关注，推荐，最新
     */
    public void switchClassifyTab(boolean isFoucs, boolean isRecomm, boolean isLatest) {
        // Callers set exactly one flag; each selected branch overwrites request.type, so with
        // several flags set the last branch wins.
        if (isFoucs) {
            tvCommuFoucus.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuFoucus.setBottomLineVisible(true);
            tvCommuFocusFloat.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuFocusFloat.setBottomLineVisible(true);
            request.type = 4;
            // The focus branch leaves mAdapter.typeOfStat as the last recommend or latest switch
            // set it.
            mAdapter.bindData(focusData);

            // An empty list starts a pull refresh to fetch it; a filled one recomputes its saved
            // position and scrolls there using the shared top offset.
            if (focusData != null && focusData.size() == 0) {
                mListView.setRefreshing();
            } else if (focusData != null && focusData.size() > 0) {//初始化的时候按照初始化position更新位置
                // The saved position is fed back in as if it were the visible row, so a saved
                // bar-row position with the inline bar showing becomes 0.
                setLocaSelection(focusSelection);
                mListView.getRefreshableView().setSelectionFromTop(focusSelection, top);
            }
        }
        else {
            tvCommuFoucus.setTextColor(getActivity().getResources().getColor(R.color._484848));
            tvCommuFoucus.setBottomLineVisible(false);
            tvCommuFocusFloat.setTextColor(getActivity().getResources().getColor(R.color._484848));
            tvCommuFocusFloat.setBottomLineVisible(false);
        }

        if (isRecomm) {
            tvCommuRecomm.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuRecomm.setBottomLineVisible(true);
            tvCommuRecommFloat.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuRecommFloat.setBottomLineVisible(true);
            request.type = 0;
            mAdapter.typeOfStat = 2;
            mAdapter.bindData(recommData);

            if (recommData != null && recommData.size() == 0) {
                mListView.setRefreshing();//回调onRefresh方法
            } else if (recommData != null && recommData.size() > 0) {
                setLocaSelection(recommSelection);
                mListView.getRefreshableView().setSelectionFromTop(recommSelection, top);
            }
        }
        else {
            tvCommuRecomm.setTextColor(getActivity().getResources().getColor(R.color._484848));
            tvCommuRecomm.setBottomLineVisible(false);
            tvCommuRecommFloat.setTextColor(getActivity().getResources().getColor(R.color._484848));
            tvCommuRecommFloat.setBottomLineVisible(false);
        }

        if (isLatest) {
            tvCommuLatest.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuLatest.setBottomLineVisible(true);
            tvCommuLatestFloat.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tvCommuLatestFloat.setBottomLineVisible(true);
            request.type = 3;
            mAdapter.typeOfStat = 3;
            mAdapter.bindData(latestData);

            // Unlike the other tabs, latest calls loadData directly instead of starting a pull
            // refresh, and shows the inline loading view only when no pull refresh is already on
            // screen.
            if (latestData != null && latestData.size() == 0) {
                if (mListView.isRefreshing()) {
                    loadingClassify.setVisibility(View.GONE);
                } else {
                    loadingClassify.setVisibility(View.VISIBLE);
                }
                loadData();
            } else if (latestData != null && latestData.size() > 0) {
                setLocaSelection(latestSelection);
                mListView.getRefreshableView().setSelectionFromTop(latestSelection, top);
            }
        }
        else {
            tvCommuLatest.setTextColor(getActivity().getResources().getColor(R.color._484848));
            tvCommuLatest.setBottomLineVisible(false);
            tvCommuLatestFloat.setTextColor(getActivity().getResources().getColor(R.color._484848));
            tvCommuLatestFloat.setBottomLineVisible(false);
        }
    }
}
