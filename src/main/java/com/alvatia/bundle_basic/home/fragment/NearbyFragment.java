/*
 * Locates the user, turns the coordinates into a city, and fills a nearby page from that city: a
 * row of service categories, a rotating pair of discount items, a city ad block and two pager
 * tabs. A locate starts on first visibility, on pull-to-refresh or on a tap. It ends in
 * convertLocation either from cached coordinates or from the location callback. On a city result,
 * requestData fetches the categories; its success builds the catalog id list, which requests
 * discounts, and then draws the category row and posts the location event. Any locate or city
 * failure goes through noLocation, which reuses a cached city if it can and otherwise shows a
 * paged ranking list. lat, lon, mCityBean, isDialog and the discount cursor are shared by all
 * these callbacks.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tendcloud.tenddata.TCAgent;
import com.dortarel.sticky.StickyScrollView;
import com.dortarel.sticky.adapter.StickyPagerAdapter;
import com.dortarel.sticky.fragment.StickyBaseFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.IndexNewAdResponse;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.adver_bundle.model.NewSpace;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.MapLocationUtil;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.cache.ZbjDataCache;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.fragment.adpter.XrvServiceAdpter;
import com.alvatia.bundle_basic.home.fragment.model.CityOrienRequest;
import com.alvatia.bundle_basic.home.fragment.model.CityOrienResponse;
import com.alvatia.bundle_basic.home.fragment.model.GardenShopListRequest;
import com.alvatia.bundle_basic.home.fragment.model.GetGardenDetailRequest;
import com.alvatia.bundle_basic.home.fragment.model.NearbyCategoryModel;
import com.alvatia.bundle_basic.home.fragment.model.NearbyCategoryRequest;
import com.alvatia.bundle_basic.home.fragment.model.NearbyCategoryResponse;
import com.alvatia.bundle_basic.home.fragment.model.NearbyDiscountRequest;
import com.alvatia.bundle_basic.home.fragment.model.NearbyDiscountResponse;
import com.alvatia.bundle_basic.home.fragment.model.NearbyShopAndServiceInfoEvent;
import com.alvatia.bundle_basic.home.fragment.model.RankingQueryRequest;
import com.alvatia.bundle_basic.home.fragment.model.RankingQueryResponse;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteItem;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteVO;
import com.alvatia.bundle_basic.home.fragment.nearby_internal.NearbyServiceFragment;
import com.alvatia.bundle_basic.home.fragment.nearby_internal.NearbyShopFragment;
import com.alvatia.bundle_basic.home.view.NearbyDiscountInfoItem;
import com.alvatia.bundle_server_new.view.SelectedServiceBar;
import com.alvatia.client.R;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.ZBJHorizontaLayout;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 查找页面
 */
public class NearbyFragment extends Fragment implements MapLocationUtil.OnLocationListener {

    /**
     * The annotated views are bound by ButterKnife in onCreateView and must not be touched before
     * that call.
     */
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_demand)
    TextView tvDemand;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.zbjh_service)
    ZBJHorizontaLayout zbjhService;
    @BindView(R.id.xrv_service)
    XRecyclerView mRecyclerView;
    @BindView(R.id.nearby_discount_info_layout)
    LinearLayout nearbyDiscountInfoLayout;
    @BindView(R.id.exchange_layout)
    LinearLayout exchangeLayout;
    @BindView(R.id.layout_nearby_discount)
    LinearLayout layoutNearbyDiscount;
    @BindView(R.id.layout_net_errer)
    LinearLayout layoutNetErrer;
    @BindView(R.id.nearby_ad_layout)
    LinearLayout nearbyAdLayout;
    private XrvServiceAdpter mAdpter;
    /**
     * Ensures only the first time the fragment becomes visible starts a locate; later visibility
     * changes do not relocate.
     */
    private boolean isFirst = true;

    private NearbyServiceFragment mNearbyServiceFragment;
    private NearbyShopFragment mNearbyShopFragment;
    /**
     * Pager pages in tab order: the shop fragment first, then the service fragment.
     */
    private ArrayList<StickyBaseFragment> fragments;
    /**
     * The discount items from the last discount response, read by index when the exchange button
     * rotates them.
     */
    private List<NearbyDiscountResponse.DataBean.ServiceListBean> discountList;
    /**
     * Category ids sent with the discount request and posted in the location event; the -1 "more"
     * entry is left out.
     */
    private List<Long> catalogIdList;
    /**
     * City data from the latest city lookup or from cache; requestData, requestCityParksAd and
     * noticeCityZhan all read it, and noLocation treats null as no city known.
     */
    private CityOrienResponse.Data mCityBean;


    private static final int NUM_GROUP = 3;

    @BindView(R.id.evaluate_sticky_scroll_view)
    StickyScrollView mStickyScrollView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst) {
            startLocationClient();
            isFirst = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters come from the fragment
        // container when the view is attached.
        View view = View.inflate(getActivity(), R.layout.fragment_nearby, null);
        ButterKnife.bind(this, view);
        // Requires the host activity to be a MainFragmentActivity; the cast fails for any other
        // host. adLogic must exist before requestCityParksAd runs.
        adLogic = new AdLogic((MainFragmentActivity) getContext());
        adverViewManager = new AdverViewManager();
        initView();
        return view;
    }

    private void initView() {
        fragments = new ArrayList<>();
        mNearbyShopFragment = new NearbyShopFragment();
        fragments.add(mNearbyShopFragment);
        mNearbyServiceFragment = new NearbyServiceFragment();
        fragments.add(mNearbyServiceFragment);
        // The adapter uses the activity's fragment manager, not the child fragment manager.
        mStickyScrollView.getViewPager().setAdapter(new StickyPagerAdapter<>(fragments, getActivity().getSupportFragmentManager()));
        SelectedServiceBar bar = new SelectedServiceBar(getContext());
        // The tab bar follows the same pager, so tab taps and swipes stay in step.
        bar.setViewPager(mStickyScrollView.getViewPager());
        mStickyScrollView.setTabBar(bar);
        //下拉刷新
        mStickyScrollView.getRefreshableView().setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<MyScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Clearing isDialog makes the next category request end the pull-to-refresh
                // spinner instead of showing the loading dialog; the end callback sets it back to
                // true.
                isDialog = false;
                startLocationClient();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(Color.parseColor("#ffeeeeee")).size(1).build());
        mAdpter = new XrvServiceAdpter(getContext());
        mRecyclerView.setAdapter(mAdpter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 0 makes the success callback clear the adapter; load-more stays off until
                // that response shows whether a full page came back.
                page = 0;
                mRecyclerView.setLoadingMoreEnabled(false);
                requestRankingQuery(page);
            }

            @Override
            public void onLoadMore() {
                // The field is incremented before the request, so each load-more asks for the next
                // page after the last one requested.
                requestRankingQuery(++page);
            }
        });
    }

    /**
     * 开启定位
     */
    private void startLocationClient() {
        // Runtime permission checks only exist from Android M; older versions always take the else
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // isLoaction is set after noLocation, so this first noLocation call still uses the
            // previous flag when picking the header text.
            noLocation();
            isLoaction = false;
        } else {
            isLoaction = true;
            // Coordinates already in UserCache skip the location clients entirely: they are copied
            // into the nearby cache and sent straight to the city lookup.
            if (!TextUtils.isEmpty(UserCache.getInstance().getLatitude()) && !TextUtils.isEmpty(UserCache.getInstance().getLongitude())) {
                lat = Double.parseDouble(UserCache.getInstance().getLatitude());
                lon = Double.parseDouble(UserCache.getInstance().getLongitude());
                ZbjDataCache.getInstance().saveStringData(DataCacheConfig.NEARBY_LAT, UserCache.getInstance().getLatitude());
                ZbjDataCache.getInstance().saveStringData(DataCacheConfig.NEARBY_LON, UserCache.getInstance().getLongitude());
                convertLocation();
                return;
            }
        }
        // This client reports to onComplete and onError on this fragment, with a 10 second
        // timeout, GPS on and address lookup on.
        mapLocationUtil = (new MapLocationUtil.Builder(getContext())
            .setScanSpan(1)
            .setListener(this)
            .setTimeOut(10000)
            .setNeedAddress(true)
            .setOpenGps(true)
            .setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
            .setLocationMode(MapLocationUtil.LocationMode.Mode_Mix)
            .create());
        // Guards against the builder returning no client.
        if (mapLocationUtil != null) {
            mapLocationUtil.startLocation();
        }
        // This replaces the client started above, which is kept in firstLocationUtil and stopped
        // when it reports to onComplete or onError. The new client reports to listener and starts
        // only when the permission check grants.
        firstLocationUtil = mapLocationUtil;
        mapLocationUtil = (new MapLocationUtil.Builder(getContext())
            .setListener(listener)
            .setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
            .setLocationMode(MapLocationUtil.LocationMode.Mode_Mix))
            .create();
        ((MainFragmentActivity) getContext()).checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, new ZbjBaseActivity.OnPermissionCheckCallback() {
            // Only after the permission is granted does the second client start; its fixes arrive
            // in listener.onReceiveLocation.
            @Override
            public void onGrant() {
                mapLocationUtil.startLocation();
            }

            // A refused permission falls back to cached city data or the ranking list through
            // noLocation.
            @Override
            public void onCancel() {
                noLocation();
            }
        });
    }

    /**
     * Only stores the fix in UserCache and stops both clients; it does not start a city lookup,
     * which is left to listener's path or to a later locate that finds the cached coordinates.
     */
    @Override
    public void onComplete(BDLocation location) {
        // At this point mapLocationUtil is the second client, so a fix from the first also stops
        // the second.
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
            UserCache.getInstance().setLatitude("" + lat);
            UserCache.getInstance().setLongitude("" + lon);
            if (mapLocationUtil != null) {
                mapLocationUtil.stopLocation();
            }
        }
        // The first client is stopped even when the location is null.
        if (firstLocationUtil != null) {
            firstLocationUtil.stopLocation();
        }
    }

    @Override
    public void onError() {
        // Zero coordinates count as unknown in noLocation, so its cached-coordinate fallback can
        // apply.
        lat = 0;
        lon = 0;
        // A failed locate caches nothing, so 0,0 never becomes the cached coordinates.
        if (mapLocationUtil != null) {
            mapLocationUtil.stopLocation();
        }
        if (firstLocationUtil != null) {
            firstLocationUtil.stopLocation();
        }
        // Called after both clients are stopped so that the fallback does not race with a late
        // fix.
        noLocation();
    }

    /**
     * 请求定位成功的相关数据
     */
    private void requestData() {
        // The ad request runs alongside the category request and does not wait for it. mCityBean
        // must be set before this is called.
        requestCityParksAd();
        NearbyCategoryRequest categoryRequest = new NearbyCategoryRequest();
        categoryRequest.setCityfilter(mCityBean.getCityName());
        categoryRequest.setProvincefilter(mCityBean.getProvinceName());
        GetGardenDetailRequest detailRequest = new GetGardenDetailRequest();
        detailRequest.setCityCode(String.valueOf(mCityBean.getCityId()));
        detailRequest.setLat(lat);
        detailRequest.setLon(lon);
        GardenShopListRequest gardenShopListRequest = new GardenShopListRequest();
        //请求分类信息
        Tina.build(10010).startCallBack(new TinaStartCallBack() {
            // isDialog is true for tap-started or first loads; for pull-to-refresh the refresh
            // spinner is already showing instead.
            @Override
            public void start() {
                //请求等待框
                if (isDialog) {
                    ((BaseActivity) getContext()).showLoading();
                }
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                // Exactly one of the two indicators is closed: the dialog for normal loads, or the
                // pull-to-refresh spinner, after which the mode is reset to dialog.
                if (isDialog) {
                    ((BaseActivity) getContext()).hideLoading();
                } else {
                    mStickyScrollView.getRefreshableView().onRefreshComplete();
                    isDialog = true;
                }
            }
        })
            .call(categoryRequest).callBack(new TinaChainCallBack<NearbyCategoryResponse>() {
            @Override
            public Object onSuccess(Object success, NearbyCategoryResponse response) {
                // An empty or missing category list leaves the previous category row and discounts
                // as they were.
                if (response != null && response.getData() != null && response.getData().size() != 0) {
                    // Order matters: initCatalogIdList builds catalogIdList, which
                    // upDataNeabyService reads when posting the event.
                    initCatalogIdList(response.getData());
                    upDataNeabyService(response.getData());
                }
                return null;
            }

            @Override
            public void onFail(String failMessage) {
                // Ends a pull-to-refresh spinner here too and resets the mode to dialog.
                if (!isDialog) {
                    mStickyScrollView.getRefreshableView().onRefreshComplete();
                    isDialog = true;
                }
                // A failed category request hides the whole nearby content and shows the network
                // error layout, which is tappable to relocate.
                mStickyScrollView.setVisibility(View.GONE);
                layoutNetErrer.setVisibility(View.VISIBLE);
            }
        }).execute();
    }


    /**
     * 请求优惠
     */
    private void requestDiscountInfo() {
        // Discounts are filtered by the category ids and by the current coordinates and city.
        Tina.build().call(new NearbyDiscountRequest(catalogIdList, lat, lon, mCityBean.getCityName(), mCityBean.getProvinceName())).callBack(new ResponseCallback<NearbyDiscountResponse>() {
            @Override
            public void onSuccess(NearbyDiscountResponse response) {
                updateDiscount(response);
            }

            @Override
            public void onFail(String failMessage) {
                // A failed discount request only hides the discount section; the rest of the page
                // stays.
                layoutNearbyDiscount.setVisibility(View.GONE);
            }
        }).execute();
    }

    /**
     * Created in onCreateView; the ad layout is built from these two.
     */
    AdLogic adLogic;
    private AdverViewManager adverViewManager;

    /**
     * 请求城定位成功，请求城市相关的公园
     */
    private void requestCityParksAd() {
        // City id is narrowed from long to int for the ad request.
        int cityId = (int) mCityBean.getCityId();
        List<NewSpace> adSpaceList = new ArrayList<>();
        NewSpace adSpace = new NewSpace();
        // 城市园区广告位
        adSpace.spaceKey = 84;
        // A single ad space is requested, so only the first entry of the response is read.
        adSpaceList.add(adSpace);

        adLogic.doGetNewAd(cityId, adSpaceList, new ZbjDataCallBack<IndexNewAdResponse>() {
            @Override
            public void onComplete(int status, IndexNewAdResponse response, String desp) {
                // Returns with no change on a non-zero status or if any level of
                // response.data[0].data.moduleList is null or empty; the ad layout then keeps
                // whatever it showed before.
                if (0 != status || null == response || null == response.data || 0 >= response.data.size() || null == response.data.get(0) || null == response.data.get(0).data
                    || null == response.data.get(0).data.moduleList || 0 >= response.data.get(0).data.moduleList.size()) {
                    return;
                }

                List<NewAdver> adverList = response.data.get(0).data.moduleList;
                updateCityParksUi(adverList);

            }
        }, false);
    }

    /**
     * 更新广告
     */
    private void updateCityParksUi(List<NewAdver> adverList) {
        // Clearing first keeps repeated refreshes from stacking ad views.
        nearbyAdLayout.removeAllViews();

        // Ads for which the manager returns no view are skipped.
        for (NewAdver adver : adverList) {
            View adverView = adverViewManager.getAdverView(getContext(), adver);
            if (null != adverView) {
                nearbyAdLayout.addView(adverView);
            }
        }

        // A gray separator is added only when the first ad yields a view, so no separator appears
        // when the first ad cannot be shown.
        if (null != adverViewManager.getAdverView(getContext(), adverList.get(0))) {
            View view = new View(getContext());
            view.setBackgroundColor(getContext().getResources().getColor(com.telnoren.platform.R.color.gray));
            nearbyAdLayout.addView(view);
            // addView gave the separator default layout parameters, so they can be changed here:
            // screen width and 10 dp high.
            view.getLayoutParams().width = BaseApplication.WIDTH;
            view.getLayoutParams().height = DensityUtils.dp2px(getContext(), 10);
        }
    }

    /**
     * 优惠赋值
     */
    private void updateDiscount(NearbyDiscountResponse response) {
        discountList = new ArrayList<>();
        discountList = response.getData().getServiceList();
        // Sets the total and, through the loop below, the cursor that the exchange button uses for
        // rotation.
        sizeOfDiscountList = discountList.size();
        // Two or fewer items hide the section, so at least three are needed for rotation. For
        // example, 5 items show indices 0 and 1 and leave numOfDiscountList at 2.
        if (sizeOfDiscountList <= 2) {
            layoutNearbyDiscount.setVisibility(View.GONE);
        } else {
            layoutNearbyDiscount.setVisibility(View.VISIBLE);
            nearbyDiscountInfoLayout.removeAllViews();
            View discountItemView;
            for (int i = 0; i < 2; i++) {
                discountItemView = new NearbyDiscountInfoItem().initView(getContext(), discountList.get(i));
                numOfDiscountList = i + 1;
                nearbyDiscountInfoLayout.addView(discountItemView);
            }
        }
    }

    /**
     * 过滤出catalogIdList的列表
     */
    private void initCatalogIdList(List<NearbyCategoryModel> list) {
        // A new list on each category response, so ids from an earlier city do not carry over.
        catalogIdList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // -1 marks the "more" entry that opens all categories, not a real category.
            if (list.get(i).getCategoryId() != -1) {
                catalogIdList.add((long) list.get(i).getCategoryId());
            }
        }
        //拿到catalogIdList请求优惠信息
        requestDiscountInfo();
    }

    /**
     * Item count of the current discount list.
     */
    private int sizeOfDiscountList;
    /**
     * Index of the next discount to show; it always equals one past the last item added, except
     * after the wrap case in onClick.
     */
    private int numOfDiscountList = 0;

    /**
     * 赋值服务分类
     */
    private void upDataNeabyService(List<NearbyCategoryModel> list) {
        // The category response can arrive after the activity is gone; inflating with a finishing
        // activity is avoided.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        zbjhService.removeAllViews();
        // One tile per category, in response order, including the -1 "more" entry.
        for (int i = 0; i < list.size(); i++) {
            View serviceIem = View.inflate(getActivity(), R.layout.item_rv_service_view, null);
            final NearbyCategoryModel model = list.get(i);
            CircleImageView icon = (CircleImageView) serviceIem.findViewById(R.id.civ_icon);
            TextView categoryName = (TextView) serviceIem.findViewById(R.id.tv_category_name);
            TextView shopNum = (TextView) serviceIem.findViewById(R.id.tv_shop_num);
            // Loads the icon with a shop placeholder drawable used until the image arrives.
            ZbjImageCache.getInstance().downloadImage(icon, model.getIcon(), R.drawable.nearby_em_shop);
            if (model.getCategoryId() == -1) {
                categoryName.setText(getString(R.string.more));
            } else {
                categoryName.setText(model.getCategoryName());
            }
            // A count of "0" leaves the count label empty.
            if (!model.getShopNum().equals("0")) {
                shopNum.setText(model.getShopNum() + getString(R.string.home));
            }
            // Each listener captures its own model through the final local variable.
            serviceIem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The bundle is only passed on in the real-category branch.
                    bundle.putString("wordKey", "");
                    // The -1 entry opens the all-category page; any other id opens its shop list.
                    if (model.getCategoryId() == -1) {
                        ZbjContainer.getInstance().goBundle(getContext(), "all_category");
                    } else {
                        //通知城站
                        if (model.getType() == 2) {
                            // Type 2 makes the selected city the whole site (empty name, id 0);
                            // other types select the current city.
                            noticeCityZhan(true);
                        } else {
                            noticeCityZhan(false);
                        }
                        bundle.putString("categoryId", model.getCategoryId() + "");
                        bundle.putInt("stage", -1);
                        ZbjContainer.getInstance().goBundle(getActivity(), "service_shop_list", bundle);
                    }
                    // Records an event through TCAgent with the category id, including -1 for the
                    // "more" tile.
                    TCAgent.onEvent(getContext(), getContext().getResources().getString(R.string.point_predict_category), model.getCategoryId() + "");
                }
            });
            zbjhService.addView(serviceIem);
        }
        NearbyShopAndServiceInfoEvent nearbyShopAndServiceInfoEvent;
        // An empty id list is sent as null.
        if (catalogIdList.size() == 0) {
            nearbyShopAndServiceInfoEvent = new NearbyShopAndServiceInfoEvent((List<Long>) null, mCityBean.getCityName(), mCityBean.getProvinceName(), lat, lon);
        } else {
            nearbyShopAndServiceInfoEvent = new NearbyShopAndServiceInfoEvent(catalogIdList, mCityBean.getCityName(), mCityBean.getProvinceName(), lat, lon);
        }
        // Posted through HermesEventBus with the current coordinates and city; the receivers are
        // not in this class.
        HermesEventBus.getDefault().post(nearbyShopAndServiceInfoEvent);
    }

    @OnClick({R.id.tv_search, R.id.exchange_layout, R.id.tv_demand,
        R.id.layout_net_errer, R.id.tv_prompt, R.id.iv_location})
    public void onClick(View view) {
        // Taps that relocate leave isDialog as it is, so a loading dialog appears for the
        // following category request.
        switch (view.getId()) {
            case R.id.tv_search: {
                // Searching selects the current city, not the whole site.
                noticeCityZhan(false);
                //跳转搜索
                ZbjContainer.getInstance().goBundle(getActivity(), "search");
                break;
            }
            // All three views relocate; the location icon is only enabled after a failure in
            // noLocation or noNet, and disabled after a city lookup succeeds.
            case R.id.iv_location:
            case R.id.tv_prompt:
            case R.id.layout_net_errer:
                //重新定位
                startLocationClient();
                break;
            case R.id.tv_demand:
                //发布需求
                ZbjContainer.getInstance().goBundle(getActivity(), "pub_bid_demand_index");
                break;
            case R.id.exchange_layout:
                //换优惠
                if (numOfDiscountList + 2 <= sizeOfDiscountList) {
                    // Normal step: shows the next two items. With 5 items and the cursor at 2,
                    // indices 2 and 3 are shown and the cursor becomes 4.
                    nearbyDiscountInfoLayout.removeAllViews();
                    View discountItemView0;
                    int start = numOfDiscountList;
                    for (int i = start; i < start + 2; i++) {
                        discountItemView0 = new NearbyDiscountInfoItem().initView(getContext(), discountList.get(i));
                        numOfDiscountList = i + 1;
                        nearbyDiscountInfoLayout.addView(discountItemView0);
                    }
                    break;
                } else if (numOfDiscountList + 1 <= sizeOfDiscountList && numOfDiscountList + 2 > sizeOfDiscountList) {
                    nearbyDiscountInfoLayout.removeAllViews();
                    View discountItemView0;
                    discountItemView0 = new NearbyDiscountInfoItem().initView(getContext(), discountList.get(numOfDiscountList));
                    nearbyDiscountInfoLayout.addView(discountItemView0);
                    discountItemView0 = new NearbyDiscountInfoItem().initView(getContext(), discountList.get(0));
                    nearbyDiscountInfoLayout.addView(discountItemView0);
                    numOfDiscountList = 1;
                    break;
                } else {
                    // No item is left: the rotation starts again from indices 0 and 1 and the
                    // cursor becomes 2. With 5 items and the cursor at 5, this case applies.
                    nearbyDiscountInfoLayout.removeAllViews();
                    View discountItemView0;
                    numOfDiscountList = 0;
                    for (int i = numOfDiscountList; i < 2; i++) {
                        discountItemView0 = new NearbyDiscountInfoItem().initView(getContext(), discountList.get(i));
                        numOfDiscountList = i + 1;
                        nearbyDiscountInfoLayout.addView(discountItemView0);
                    }
                    break;
                }
        }
    }

    /**
     * Chooses the failure text in noLocation: true means location was available but failed, false
     * means it was not allowed.
     */
    private boolean isLoaction = true;
    /**
     * 0 means unknown; noLocation treats any value of 0 or less as missing.
     */
    private double lat = 0;
    private double lon = 0;
    /**
     * False only while a pull-to-refresh is running.
     */
    private boolean isDialog = true;
    /**
     * The client that the permission grant starts, and that onComplete, onError and listener stop.
     */
    private MapLocationUtil mapLocationUtil;
    /**
     * The client with a timeout; it is stopped only in onComplete and onError.
     */
    private MapLocationUtil firstLocationUtil;

    //百度定位回调
    private BDLocationListener listener = new BDLocationListener() {
        // The only path from a fresh location fix to the city lookup.
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // These location types are treated as failures; the listed codes are not explained
                // here.
                switch (location.getLocType()) {
                    case 0:
                    case BDLocation.TypeNetWorkException:
                    case BDLocation.TypeCriteriaException:
                    case BDLocation.TypeOffLineLocationFail:
                    case BDLocation.TypeOffLineLocationNetworkFail:
                    case 162:
                    case BDLocation.TypeServerError:
                    case 505: {
                        noLocation();
                        break;
                    }
                    default:
                        // Only strictly positive latitude and longitude are accepted; anything
                        // else is treated as a failure.
                        if (location != null && location.getLatitude() > 0 && location.getLongitude() > 0) {
                            lat = location.getLatitude();
                            lon = location.getLongitude();
                            ZbjDataCache.getInstance().saveStringData(DataCacheConfig.NEARBY_LAT, "" + location.getLatitude());
                            ZbjDataCache.getInstance().saveStringData(DataCacheConfig.NEARBY_LON, "" + location.getLongitude());
                            // The city lookup starts before the client is stopped; the stop only
                            // ends further fixes.
                            convertLocation();
                            if (mapLocationUtil != null) {
                                mapLocationUtil.stopLocation();
                            }
                        } else {
                            noLocation();
                        }
                        break;
                }
            }
        }
    };


    /**
     * 经纬度位置转换
     */
    private void convertLocation() {
        // Sends the current lat and lon; the result decides whether the nearby content or the
        // fallback is shown.
        CityOrienRequest request = new CityOrienRequest();
        request.setLat(lat);
        request.setLon(lon);
        Tina.build().call(request).callBack(new ResponseCallback<CityOrienResponse>() {
            @Override
            public void onSuccess(CityOrienResponse response) {
                // A response with no data counts as a failure and goes to noLocation.
                if (response != null && response.getData() != null) {
                    mCityBean = response.getData();
                    //缓存城市的基础信息
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.NEARBY_CITY_DATD, mCityBean, -1);
                    // Switches to the nearby content and hides the prompt, the ranking list and
                    // the error layout.
                    mStickyScrollView.setVisibility(View.VISIBLE);
                    tvPrompt.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    layoutNetErrer.setVisibility(View.GONE);
                    // The icon is disabled after success, so tapping it does not relocate until a
                    // failure enables it again.
                    ivLocation.setImageResource(R.drawable.mark_location);
                    ivLocation.setEnabled(false);
                    //设置城市缺省名字
                    tvHeadText.setText(mCityBean.getCityName() + "  " + mCityBean.getTownName());
                    // A header longer than 15 characters is given focus.
                    if (tvHeadText.getText().length() > 15) {
                        tvHeadText.setFocusable(true);
                        tvHeadText.requestFocus();
                    }
                    // getString needs the fragment to be attached, which can have ended by the
                    // time the response arrives.
                    if (isAdded()) {
                        tvSearch.setText(getString(R.string.enter_search_city));
                    }
                    requestData();
                } else {
                    // noLocation also runs when the lookup fails.
                    noLocation();
                }
            }

            @Override
            public void onFail(String failMessage) {
                noLocation();
            }
        }).execute();
    }


    /**
     * 定位失败不可用
     */
    private void noLocation() {
        // The prompt is visible on every failure path and is tappable to relocate.
        tvPrompt.setVisibility(View.VISIBLE);
        if (isAdded()) {
            // isAdded guards the getString calls when the fragment is detached.
            if (isLoaction) {
                tvHeadText.setText(getString(R.string.location_fail));
            } else {
                tvHeadText.setText(getString(R.string.location_no_start));
            }
            tvSearch.setText(getString(R.string.search));
        }
        ivLocation.setImageResource(R.drawable.mark_location_refresh);
        ivLocation.setEnabled(true);
        // The network error layout is only for request failures; it is hidden on a location
        // failure.
        layoutNetErrer.setVisibility(View.GONE);
        //定位失败时，依然显示以前定位成功的定位数据
        if (mCityBean == null && ZbjDataCache.getInstance().getModelData(DataCacheConfig.NEARBY_CITY_DATD) != null) {
            // A city cached by an earlier successful lookup is used only when none is in memory;
            // coordinates that are 0 or less are then filled from the cached values.
            mCityBean = (CityOrienResponse.Data) ZbjDataCache.getInstance().getModelData(DataCacheConfig.NEARBY_CITY_DATD);
            if (lon <= 0 && !TextUtils.isEmpty(ZbjDataCache.getInstance().getStringData(DataCacheConfig.NEARBY_LON))) {
                lon = Double.parseDouble(ZbjDataCache.getInstance().getStringData(DataCacheConfig.NEARBY_LON));
            }
            if (lat <= 0 && !TextUtils.isEmpty(ZbjDataCache.getInstance().getStringData(DataCacheConfig.NEARBY_LAT))) {
                lat = Double.parseDouble(ZbjDataCache.getInstance().getStringData(DataCacheConfig.NEARBY_LAT));
            }
        }
        // With a city and positive coordinates the nearby content loads as if the locate had
        // succeeded; otherwise the ranking list is shown from page 0.
        if (mCityBean != null && lon > 0 && lat > 0) {
            mRecyclerView.setVisibility(View.GONE);
            mStickyScrollView.setVisibility(View.VISIBLE);
            requestData();
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mStickyScrollView.setVisibility(View.GONE);
            // The list restarts at page 0, so the previous rows are cleared before adding.
            page = 0;
            requestRankingQuery(page);
        }
    }

    /**
     * 无网络
     */
    private void noNet() {
        // Unlike noLocation, both content views are hidden and only the error layout is shown.
        tvPrompt.setVisibility(View.GONE);
        if (isAdded()) {
            tvHeadText.setText(getString(R.string.location_fail));
            tvSearch.setText(getString(R.string.search));
        }
        ivLocation.setImageResource(R.drawable.mark_location_refresh);
        ivLocation.setEnabled(true);
        mStickyScrollView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        layoutNetErrer.setVisibility(View.VISIBLE);
    }

    /**
     * Page cursor for the ranking list, shared by the refresh and load-more handlers and by
     * noLocation.
     */
    private int page = 0;

    /**
     * 请求综合排行资料
     */
    private void requestRankingQuery(final int page) {
        // The parameter shadows the page field; the callback uses the value at request time.
        RankingQueryRequest request = new RankingQueryRequest();
        request.setPage(page);
        Tina.build().call(request).callBack(new ResponseCallback<RankingQueryResponse>() {
            @Override
            public void onSuccess(RankingQueryResponse response) {
                // Ends the recycler's refresh or load-more indicator before the result is applied.
                mRecyclerView.refreshComplete();
                // Page 0 replaces the list; any other page appends.
                if (page == 0) {
                    mAdpter.clearList();
                }
                // Only the first entry of the response's data list is used, and it is cast to
                // ServiceFavoriteItem.
                ServiceFavoriteItem serviceFavoriteItem = (ServiceFavoriteItem) response.getData().getDataVos().get(0);
                List<ServiceFavoriteVO> datalist = serviceFavoriteItem.getDatalist();
                if (datalist != null && datalist.size() > 0) {
                    mAdpter.addList(datalist);
                }
                // A page with fewer than 10 rows is taken as the last and turns load-more off; a
                // null list falls to the else branch and leaves load-more on.
                if (datalist != null && datalist.size() < 10) {
                    mRecyclerView.setLoadingMoreEnabled(false);
                } else {
                    mRecyclerView.setLoadingMoreEnabled(true);
                }
            }

            @Override
            public void onFail(String failMessage) {
                // Any ranking failure, including a load-more page, replaces the view with the
                // network error layout.
                noNet();
            }
        }).execute();
    }

    /**
     * 通知城站
     */
    private void noticeCityZhan(boolean isAll) {
        // Does nothing until a city is known.
        if (mCityBean != null) {
            //重新设置城市数据
            UserCity.UserCityData userCityData = new UserCity.UserCityData();
            //是否是全站
            if (isAll) {
                // The whole-site choice is stored as an empty name and id 0.
                userCityData.setCityName("");
                userCityData.setCityId(0);
            } else {
                userCityData.setCityName(mCityBean.getCityName());
                userCityData.setCityId((int) mCityBean.getCityId());
            }
            // Admin code, province and town are copied in both cases; long ids are narrowed to
            // int.
            userCityData.setAdminCode((int) mCityBean.getAdminCode());
            userCityData.setProvinceId((int) mCityBean.getProvinceId());
            userCityData.setProvinceName(mCityBean.getProvinceName());
            userCityData.setTown((int) mCityBean.getTown());
            userCityData.setTownName(mCityBean.getTownName());
            // Stored as the selected city and also posted, so other listeners on the bus can react
            // to the change.
            ZbjCommonUtils.setSelectData(userCityData);
            HermesEventBus.getDefault().post(userCityData);
        }
    }
}
