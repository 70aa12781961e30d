/*
 * Shows search or category results as either a service list or a shop list, and lets the user
 * filter, tag and page through them. Mode lives in currentSelectState: -1 selects shops, and any
 * other value selects services and is sent as the sort type. Every reload goes through
 * getAllShopAndServiceList, which copies the active filter fields into the mode's own
 * SearchRequest and hands it to the presenter. The presenter answers through the
 * ISearchOptimizeView callbacks (onSearchShopLoaded, onSearchServiceLoaded, onCityLoaded,
 * onExtAttrLoaded, onSearchTagLoaded), and those rebuild the recycler adapter. Filter dialogs and
 * HermesEventBus events write both the active filter set and a per-mode copy, so each mode keeps
 * its own filters.
 */
package com.alvatia.bundle_search.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.photoselector.R;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.listener.AdOnClickListener;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.tianpeng.client.tina.Tina;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.event.FinishActivityEvent;
import com.alvatia.event.SearchConditionEvent;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdRequest;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_search.ISearchOptimizeView;
import com.alvatia.bundle_search.model.ExtAttrResponse;
import com.alvatia.bundle_search.model.ResetShopAndServiceFinishEvent;
import com.alvatia.bundle_search.model.SearchCityResponse;
import com.alvatia.bundle_search.model.SearchConditionBean;
import com.alvatia.bundle_search.model.SearchRequest;
import com.alvatia.bundle_search.model.SearchService;
import com.alvatia.bundle_search.model.SearchServiceResponse;
import com.alvatia.bundle_search.model.SearchShop;
import com.alvatia.bundle_search.model.SearchShopResponse;
import com.alvatia.bundle_search.model.SearchTagRequest;
import com.alvatia.bundle_search.model.SearchTagResponse;
import com.alvatia.bundle_search.presenter.SearchOptimizePrensenter;
import com.alvatia.bundle_search.presenter.SearchOptimizePrensenterImpl;
import com.alvatia.bundle_search.util.SearchUtils;
import com.alvatia.bundle_search.view.SearchConditionPickerDialog;
import com.alvatia.bundle_search.view.SearchContentEditView;
import com.alvatia.bundle_search.view.SearchFilterView;
import com.alvatia.bundle_search.view.SearchOptimizeRecyclerView;
import com.alvatia.bundle_search.view.TagSelectedView;
import com.alvatia.bundle_server.model.OpportunitySubmitRequest;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 服务与商品列表
 */
public class ServiceAndShopListActivity extends BaseActivity implements View.OnClickListener, ISearchOptimizeView {

    /**
     * Set to true at the end of initViews, once the headers, pinned views and popup data requests
     * are in place.
     */
    public boolean mIsActivityStart = false;
    @BindView(com.alvatia.client.R.id.search_content_lay)
    SearchContentEditView mSearchContentView;
    @BindView(com.alvatia.client.R.id.rv_service_or_shop)
    SearchOptimizeRecyclerView mRecyclerView;
    @BindView(com.alvatia.client.R.id.go_head)
    ImageView mGoHead;
    @BindView(com.alvatia.client.R.id.pub)
    ImageView mXizoZhu;
    @BindView(com.alvatia.client.R.id.server_shop_main)
    RelativeLayout mainView;
    @BindView(com.alvatia.client.R.id.back)
    ImageView backImage;

    @BindView(com.alvatia.client.R.id.title_bar)
    RelativeLayout titleBarLayout;
    @BindView(com.alvatia.client.R.id.ll_top_area)
    LinearLayout llTopArea;

    @BindView(com.alvatia.client.R.id.search_result_title)
    TextView searchResultTitle;

    /**
     * Loading overlay; created in initViews, so initData and every later show() must run after it.
     */
    private EasyLoad easyLoad;
    /**
     * Fade-in and fade-out for the back-to-top button, built by headViewAnimation and used only by
     * ifShowGoHead.
     */
    private AlphaAnimation mAminShow, mAminHide;
    /**
     * Selected-tag bar added as a list header; mPopTagSelectedView is a second copy pinned in
     * llTopArea, and every tag change is applied to both.
     */
    private TagSelectedView mTagSelectedView;
    private TagSelectedView mPopTagSelectedView;
    /**
     * Filter bar shown as a list header when pageType is 0; popFilterView is its pinned twin in
     * llTopArea. Both stay null on other page types.
     */
    private SearchFilterView filterView;
    private SearchFilterView popFilterView;
    // 当前价格模式
    private int currentPriceState = 0;
    // 当前选择模式：默认，销量优先等
    private int currentSelectState = 1;
    /**
     * Set once the first service or shop response has arrived, so a late ad response can be
     * inserted into the existing adapter rather than only stored.
     */
    private boolean serviceListFinish;
    private boolean shopListFinish;
    // 0：表示服务列表页
    private int pageType = 0;
    private String categoryId;
    private ArrayList<String> categoryIdList;
    private String word;
    private String name;

    // 最高价格
    private String maxPrice = "0";
    // 最低价格
    private String minPrice = "0";

    private String serviceMaxPrice = "0";
    private String serviceMinPrice = "0";

    /**
     * Active filter set read by setSearchRequest. filterConditionChange and onEvent refill it from
     * the shop* or service* copies below.
     */
    private String aptitudeType = "0";
    private String cityfilter = "";
    private String cityId = "0";
    private String provincefilter = "";
    private String serviceAptitudeType = "0";
    private String serviceCityfilter = "";
    private String serviceCityId = "0";
    private String serviceProvincefilter = "";
    /**
     * Last service-side flow ad returned by requestCropLandAd, passed in whenever the service
     * adapter is built or extended.
     */
    private FlowRateAdResponse.DataBean serviceFlowRateAdData;
    private ArrayList<Integer> attrIdList;
    private ArrayList<Integer> attrValueIdList;
    private boolean guaranteeComplete;

    private String shopAptitudeType = "0";
    private String shopCityfilter = "";
    private String shopCityId = "0";
    private String shopProvincefilter = "";
    private ArrayList<Integer> serviceAttrIdList;
    private ArrayList<Integer> serviceAttrValueIdList;
    private boolean serviceGuaranteeComplete;
    private ArrayList<Integer> shopAttrIdList;
    private ArrayList<Integer> shopAttrValueIdList;
    private boolean shopGuaranteeComplete;
    private AdverViewManager adverViewManager;
    private LinearLayout adverLayout;
    /**
     * Points at mShopRequest or mServiceRequest, so each mode keeps its own page counter across
     * mode switches.
     */
    private SearchRequest mSearchRequest = new SearchRequest();
    private SearchRequest mShopRequest = new SearchRequest();
    private SearchRequest mServiceRequest = new SearchRequest();
    private FlowRateAdResponse.DataBean shopFlowRateAdData;
    private List<SearchTagResponse.TagLabel> mTagSelectedList;

    /**
     * Filter dialogs, built lazily in clickConditionFilter, one per mode; the load callbacks
     * refresh only the dialog of the current mode.
     */
    private SearchConditionPickerDialog mSearchConditionPickerDialogShop = null;
    private SearchConditionPickerDialog mSearchConditionPickerDialogService = null;

    private SearchOptimizePrensenter mPrensenter;
    private SearchCityResponse mSearchCity;
    private ExtAttrResponse mShopExtAttr;
    private ExtAttrResponse mServiceExtAttr;

    private ArrayList<SearchTagResponse.TagProperty> mTagList;

    /**
     * Counts computed by SearchUtils from the last first-page response, sent as the ad size of
     * later requests for that mode.
     */
    private int shopExtremeCount = 0;
    private int serviceExtremeCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the presenter must exist before initViews, which calls initPopouData, and
        // initViews must create easyLoad before initData shows it.
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers receive events
        // only while the activity lives.
        HermesEventBus.getDefault().register(this);
        setContentView(com.alvatia.client.R.layout.service_shop_list_activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(0xffffffff));
        ButterKnife.bind(this);
        mPrensenter = new SearchOptimizePrensenterImpl(this);
        adverViewManager = new AdverViewManager();
        initIntent();
        initViews();
        initData();
        TCAgent.onEvent(this, Settings.resources.getString(com.alvatia.client.R.string.into_the_list_page));
    }

    private void initIntent() {
        Intent intent = getIntent();
        pageType = intent.getIntExtra("pageType", 0);
        // The extra is read as Object and turned into a string, so an int extra and a string extra
        // are handled the same way.
        Object id = intent.getExtras() == null ? null : intent.getExtras().get("categoryId"); // the category pages put it as an int
        categoryId = id == null ? null : String.valueOf(id);

        // A comma-joined categoryId wins over the categoryIdList extra. For "12,34" the list
        // becomes ["12","34"] and categoryId becomes "12"; otherwise the first entry of the extra
        // list becomes categoryId.
        if (categoryIdList == null) {
            categoryIdList = new ArrayList<>();
        }
        categoryIdList = intent.getStringArrayListExtra("categoryIdList");
        if (categoryId != null) {
            categoryIdList = new ArrayList<>(Arrays.asList(categoryId.split(",")));
        }
        if (null != categoryIdList && categoryIdList.size() > 0) {
            categoryId = categoryIdList.get(0);
        }
        word = intent.getStringExtra("word");
        name = intent.getStringExtra("name");

        // A stage of -1 starts the page in shop mode; without that extra the default 1 keeps the
        // service mode from the field initializer.
        if (getIntent().getIntExtra("stage", 1) == -1) { //导航进入
            setCurrentSelectState(-1);
        }

        String extIds = intent.getStringExtra("extIds");
        String extValueIds = intent.getStringExtra("extValueIds");

        // Picks the page name for click statistics: fromActivity 1 logs the category id joined
        // with the name, anything else logs the search word.
        int fromActivity = intent.getIntExtra("fromActivity", 0);

        if (fromActivity == 1) {

            ZbjClickManager.getInstance().changePageView("category_list", categoryId + name);
        } else {
            ZbjClickManager.getInstance().changePageView("search_results", word);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HermesEventBus.getDefault().unregister(this);
    }

    /**
     * 筛选条件更改后更新列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchConditionEvent event) {
        // Takes the service condition when present, else the shop one; if the event carries
        // neither, the condition is null.
        final SearchConditionBean condition = event.mServiceSearchConditionBean != null ? event.mServiceSearchConditionBean : event.mShopSearchConditionBean;

        if (condition.guaranteeComplete) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("search_results", word));
        }
        // The condition first becomes the active filter set, then is saved into the current mode's
        // copy so filterConditionChange can restore it after a mode switch.
        maxPrice = condition.maxPrice + "";
        minPrice = condition.minPrice + "";
        aptitudeType = condition.serverAptitude + "";
        cityfilter = condition.cityName;
        cityId = condition.cityId;
        provincefilter = condition.provinceName;
        attrIdList = condition.attrIdList;
        attrValueIdList = condition.attrValueIdList;
        guaranteeComplete = condition.guaranteeComplete;

        if (getCurrentSelectState() == -1) {
            // In shop mode the prices go into the shared maxPrice/minPrice. setSearchRequest sends
            // no prices for shops anyway.
            shopAptitudeType = condition.serverAptitude + "";
            shopCityfilter = condition.cityName;
            shopCityId = condition.cityId;
            shopProvincefilter = condition.provinceName;
            maxPrice = condition.maxPrice + "";
            minPrice = condition.minPrice + "";
            shopAttrIdList = condition.attrIdList;
            shopAttrValueIdList = condition.attrValueIdList;
            shopGuaranteeComplete = condition.guaranteeComplete;
        } else {
            serviceAptitudeType = condition.serverAptitude + "";
            serviceCityfilter = condition.cityName;
            serviceCityId = condition.cityId;
            serviceProvincefilter = condition.provinceName;
            serviceMaxPrice = condition.maxPrice + "";
            serviceMinPrice = condition.minPrice + "";
            serviceAttrIdList = condition.attrIdList;
            serviceAttrValueIdList = condition.attrValueIdList;
            serviceGuaranteeComplete = condition.guaranteeComplete;
        }

        // A changed filter always reloads from page 0, which also asks for a new flow ad.
        getAllShopAndServiceList(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishActivityEvent event) {
        // Only code -1 closes this page; other codes are ignored.
        if (event.code == -1)
            finish();
    }

    /**
     * Both fades last 500 ms; the show fade starts at 0.1 alpha, not 0.
     */
    private void headViewAnimation() {
        mAminShow = new AlphaAnimation(0.1f, 1.0f);
        mAminShow.setDuration(500);
        mAminHide = new AlphaAnimation(1.0f, 0.0f);
        mAminHide.setDuration(500);
    }

    @SuppressWarnings("deprecation")
    private LinearLayout getLay(Context cx) {
        LinearLayout linear = new LinearLayout(cx);
        linear.setOrientation(LinearLayout.VERTICAL);
        linear.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return linear;
    }

    /**
     * Header order in the recycler is: adverts, then the filter bar (pageType 0 only), then the
     * tag bar. Filter and tag bars also get a twin in llTopArea, shown when the title bar
     * collapses.
     */
    private void initViews() {
        mSearchContentView.setOptimizeView(this);
        mRecyclerView.setOptimizeView(this);
        findViewById(com.alvatia.client.R.id.back).setOnClickListener(mBackClick);
        findViewById(com.alvatia.client.R.id.search_map_layout).setOnClickListener(this);
        easyLoad = new EasyLoad(this);
        adverLayout = getLay(this);
        mRecyclerView.addHeaderView(adverLayout);
        // pageType 0 is the search page, with a white title bar, the search box and the map entry.
        // Other types show an orange bar with a plain title, using name when given and word
        // otherwise.
        if (pageType == 0) {
            filterView = new SearchFilterView(this);
            filterView.setOptimizeView(this);

            mRecyclerView.addHeaderView(filterView);
            filterView.setTag("filterView");

            popFilterView = new SearchFilterView(this);
            popFilterView.setOptimizeView(this);

            llTopArea.addView(popFilterView);

            // Each filter view is given the other, so the header copy and the pinned copy can be
            // linked.
            filterView.bindView(popFilterView);
            popFilterView.bindView(filterView);

            titleBarLayout.setBackgroundColor(0xffffffff);
            mSearchContentView.setVisibility(View.VISIBLE);
            findViewById(com.alvatia.client.R.id.search_map_layout).setVisibility(View.VISIBLE);
            searchResultTitle.setVisibility(View.GONE);
            backImage.setImageResource(com.alvatia.client.R.drawable.back_gray);
        } else {
            titleBarLayout.setBackgroundColor(getResources().getColor(com.alvatia.client.R.color.orange));
            mSearchContentView.setVisibility(View.GONE);
            findViewById(com.alvatia.client.R.id.search_map_layout).setVisibility(View.GONE);
            searchResultTitle.setVisibility(View.VISIBLE);
            if (name == null) {
                searchResultTitle.setText(word);
            } else {
                searchResultTitle.setText(name);
            }
            backImage.setImageResource(com.alvatia.client.R.drawable.back);
        }

        mTagSelectedView = new TagSelectedView(this);
        mPopTagSelectedView = new TagSelectedView(this);
        AbsListView.LayoutParams tagParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams tagParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mTagSelectedView.setLayoutParams(tagParams);
        mPopTagSelectedView.setLayoutParams(tagParams2);
        mRecyclerView.addHeaderView(mTagSelectedView);
        llTopArea.addView(mPopTagSelectedView);

        mTagSelectedView.setSearchOptimizeView(this);
        mPopTagSelectedView.setSearchOptimizeView(this);

        mIsActivityStart = true;
        initPopouData();
        headViewAnimation();

        // Hidden until updateAdverUI finds a module-10 advert and loads its image.
        mXizoZhu.setVisibility(View.GONE);

        mSearchContentView.setSearchContent(word);

        mGoHead.setOnClickListener(this);
        if (titleBarLayout != null)
            titleBarLayout.setOnClickListener(this);
    }

    @Override
    public void ifShowGoHead(final boolean param) {
        if (param) {
            if (mGoHead.getVisibility() != View.VISIBLE) {
                mGoHead.startAnimation(mAminShow);
                mGoHead.setVisibility(View.VISIBLE);
            }
        } else {
            if (mGoHead.getVisibility() == View.VISIBLE) {
                mGoHead.startAnimation(mAminHide);
                mGoHead.setVisibility(View.GONE);

            }
        }
    }

    /**
     * 重置商品与服务列表的加载完成状态
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResetShopAndServiceFinishEvent event) {
        // With both flags false, later ad responses are only stored and get applied when the list
        // is next built.
        shopListFinish = false;
        serviceListFinish = false;
    }

    @Override
    public void onDemandSubmited(JavaBaseResponse response) {
        mRecyclerView.onDemandSubmited(response);
    }

    private void initPopouData() {
        // Starts the city request and, if there is a category, the attribute request, so the
        // filter dialog has data before it is first opened.
        mPrensenter.getCity();
        getShopOrServiceExtAttr();
    }

    @Override
    public void onCityLoaded(SearchCityResponse response) {
        this.mSearchCity = response;
        if (mSearchConditionPickerDialogShop != null && getCurrentSelectState() == -1) {
            // The dialog gets a fresh object built by a JSON round trip, not mSearchCity itself.
            SearchCityResponse searchCity = JsonHelper.fromJson(JsonHelper.toJson(mSearchCity), SearchCityResponse.class);
            mSearchConditionPickerDialogShop.updateCityPick(searchCity);
        } else if (mSearchConditionPickerDialogService != null && getCurrentSelectState() != -1) {
            SearchCityResponse searchCity = JsonHelper.fromJson(JsonHelper.toJson(mSearchCity), SearchCityResponse.class);
            mSearchConditionPickerDialogService.updateCityPick(searchCity);
        }
    }

    @Override
    public void onExtAttrLoaded(boolean isShop, ExtAttrResponse response) {

        if (isShop) {
            mShopExtAttr = response;
        } else {
            mServiceExtAttr = response;
        }

        if (mSearchConditionPickerDialogShop != null && getCurrentSelectState() == -1) {
            mSearchConditionPickerDialogShop.updateExtAtrrPick(mShopExtAttr);
        } else if (mSearchConditionPickerDialogService != null && getCurrentSelectState() != -1) {
            mSearchConditionPickerDialogService.updateExtAtrrPick(mServiceExtAttr);
        }
    }

    @Override
    public void getShopOrServiceExtAttr() {
        // Runs only for a non-empty categoryId that parses to a non-zero int. In shop mode with
        // shop attributes already cached, the else branch still fetches service attributes if
        // those are missing.
        if (!TextUtils.isEmpty(categoryId) && ZbjStringUtils.parseInt(categoryId) != 0) {
            if (getCurrentSelectState() == -1 && mShopExtAttr == null) {
                mPrensenter.requestExtAttr(true, ZbjStringUtils.parseInt(categoryId));
            } else if (mServiceExtAttr == null) {
                mPrensenter.requestExtAttr(false, ZbjStringUtils.parseInt(categoryId));
            }
        }
    }

    @Override
    public void doDemandSubmit(OpportunitySubmitRequest request) {
        mPrensenter.doDemandSubmit(request);
    }

    public void initData() {
        // Resets both finish flags so ads that arrive before the first list response are stored,
        // not inserted.
        shopListFinish = false;
        serviceListFinish = false;
        easyLoad.show();

        UserCity.UserCityData data = ZbjCommonUtils.getWholeCountry();

        // When the switch setting is on and the stored city has a non-zero id, that city becomes
        // the starting city for the active set and for both mode copies.
        if (data != null && Settings.isSwitchType() && data.getCityId() != 0) {
            cityfilter = data.getCityName();
            provincefilter = data.getProvinceName();
            cityId = String.valueOf(data.getCityId());

            shopCityfilter = data.getCityName();
            shopProvincefilter = data.getProvinceName();
            shopCityId = String.valueOf(data.getCityId());

            serviceCityfilter = data.getCityName();
            serviceCityId = String.valueOf(data.getCityId());
            serviceProvincefilter = data.getProvinceName();
        }

        // Requests the advert header and the first page of the current mode's list.
        mPrensenter.getAdvData();
        getAllShopAndServiceList(false);
    }

    private void requestCropLandAd() {
        int customerNo = 0;
        // Picks the ad slot from mode and entry. Shop mode gives 8 for a word without category and
        // 7 for a category without word. Service states 1, 4, 5 and 6 give 2 and 1 the same way. A
        // page with both or neither, or any other state, keeps 0 and requests nothing.
        switch (currentSelectState) {
            case -1:
                if (TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(word)) {
                    customerNo = 8;
                } else if (!TextUtils.isEmpty(categoryId) && TextUtils.isEmpty(word)) {
                    customerNo = 7;
                }
                break;
            case 1:
            case 4:
            case 5:
            case 6:
                if (TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(word)) {
                    customerNo = 2;

                } else if (!TextUtils.isEmpty(categoryId) && TextUtils.isEmpty(word)) {
                    customerNo = 1;

                }
                break;
        }

        if (customerNo == 0) {
            return;
        }
        final int finalCustomerNo = customerNo;
        Tina.build().call(new FlowRateAdRequest(customerNo)).callBack(new ResponseCallback<FlowRateAdResponse>() {
            @Override
            public void onSuccess(FlowRateAdResponse response) {
                if (finalCustomerNo == 7 || finalCustomerNo == 8) {
                    if (shopListFinish) {
                        mRecyclerView.addShopAdLayoutRefreshAdapter(response.getData());
                    }
                    shopFlowRateAdData = response.getData();
                } else if (finalCustomerNo == 1 || finalCustomerNo == 2) {
                    if (serviceListFinish) {
                        mRecyclerView.addServiceAdLayoutRefreshAdapter(response.getData());
                    }
                    serviceFlowRateAdData = response.getData();

                }
            }

            @Override
            public void onFail(String info) {
            }
        }).request();

    }

    private void setSearchRequest(SearchRequest searchRequest, boolean isRefresh) {
        // The nationwide label "全国", like a null name, is sent as an empty filter, so no city or
        // province restriction applies.
        if (cityfilter != null && !cityfilter.equals("全国")) {
            searchRequest.setCityfilter(cityfilter);
        } else {
            searchRequest.setCityfilter("");
        }
        if (provincefilter != null && !provincefilter.equals("全国")) {
            searchRequest.setProvincefilter(provincefilter);
        } else {
            searchRequest.setProvincefilter("");
        }

        // cityId is parsed as a long; it starts as "0" and is replaced by the selected or default
        // city id.
        searchRequest.setCityId(Long.parseLong(cityId));
        // The text in the search box overrides the stored word whenever the box returns non-null,
        // so edits take effect on the next request.
        if (mSearchContentView.getSearchContent() != null) {
            word = mSearchContentView.getSearchContent();
        }
        if (word != null) {
            searchRequest.setKeyword(word);
        }
        // Category pages send the category list and the selected attribute ids. Keyword pages send
        // the selected tags in their place.
        if (!TextUtils.isEmpty(categoryId)) {
            searchRequest.setGuidCategoryId(categoryIdList);

            searchRequest.setExtattrid(attrIdList);

            searchRequest.setExtvalueid(attrValueIdList);

        } else {
            searchRequest.setFilterTags(getSeletedTagIds());
        }
        searchRequest.setEmployerType(guaranteeComplete ? 1 : 0);
        searchRequest.setAptitudeType(aptitudeType);
        // isRefresh true means load the next page via next(); false restarts at page 0.
        if (isRefresh) {
            searchRequest.next();
        } else {
            searchRequest.setPage(0);
        }
        // Shops always use sort type "1" and no price range. Services send the price range and the
        // current state as the sort type, for example state 4 sends "4".
        if (getCurrentSelectState() == -1) {
            searchRequest.setSortType("1");
        } else {
            searchRequest.setMaxprice(maxPrice);
            searchRequest.setMinprice(minPrice);
            searchRequest.setSortType("" + getCurrentSelectState());
        }
    }

    /**
     * Builds "parentId_vId" strings, for example parentId 5 and vId 12 give "5_12". Null labels
     * are skipped; with no selection the list is empty, never null.
     */
    private ArrayList<String> getSeletedTagIds() {
        ArrayList<String> tagIds = new ArrayList<>();

        if (mTagSelectedList != null) {
            for (SearchTagResponse.TagLabel tagLabel : mTagSelectedList) {
                if (tagLabel != null) {
                    tagIds.add(tagLabel.parentId + "_" + tagLabel.vId);
                }
            }
        }
        return tagIds;
    }

    /**
     * Returns 0 with no tags and -1 when the selected tags mix several types. Otherwise it returns
     * the type of the last tag: types {2,2} give 2, {1,3} give -1.
     */
    private int getSelectedType() {
        int selectedType = 0;

        Set<Integer> tagType = new HashSet<>();
        if (mTagSelectedList != null && mTagSelectedList.size() > 0) {
            for (SearchTagResponse.TagLabel tagLabel : mTagSelectedList) {
                if (tagLabel != null) {
                    tagType.add(tagLabel.type);
                }
            }
            if (tagType.size() > 1) {
                selectedType = -1;
            } else {
                selectedType = mTagSelectedList.get(mTagSelectedList.size() - 1).type;
            }
        }
        return selectedType;
    }

    @Override
    public void updateAdverUI(List<NewAdver> newAdvs) {
        // Rebuilds the advert header from scratch on each call.
        adverLayout.removeAllViews();
        for (NewAdver adver : newAdvs) {
            // A module-10 advert feeds the floating button from its first item, and the break
            // stops the loop, so adverts after it are not added to the header.
            if (ZbjStringUtils.parseInt(adver.moduleType) == 10) {
                setImageDrwable(adver.ads.get(0), mXizoZhu);
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("button", Settings.resources
                                .getString(com.alvatia.client.R.string.need_to_find_a_pig)));
                mXizoZhu.setOnClickListener(new AdOnClickListener(this, adver, adver.ads.get(0), 1));
                break;
            }

            View adverView = adverViewManager.getAdverView(this, adver);
            if (adverView != null) {
                adverLayout.addView(adverView);
            }

        }

    }

    private void setImageDrwable(NewAdItem item, ImageView imageView) {
        // A null item leaves the floating button hidden; otherwise its image loads with a
        // placeholder drawable.
        if (item != null) {
            imageView.setVisibility(View.VISIBLE);
            ZbjImageCache.getInstance().downloadImage(imageView, item.imgUrl, com.alvatia.client.R.drawable.suspension_widget);
        }
    }

    @Override
    public void switchShowArea(int type) {
        // Full title bar height: 48 dp converted to pixels, used by every case below.
        final int maxHeight = DensityUtils.dip2px(ServiceAndShopListActivity.this, 48f);
        switch (type) {
            // 1 shows the empty state: an empty adapter on the search page, and a mode-aware
            // no-data adapter elsewhere.
            case 1:
                // 无数据
                if (pageType == 0) {
                    mRecyclerView.setEmptyAdapter();
                } else {
                    mRecyclerView.setNoDataAdapter(getCurrentSelectState());
                }
                break;
            case 2:
                // 2 restores the full title bar and hides the pinned filter and tag area, as after
                // a fresh list load.
                if (titleBarLayout.getVisibility() != View.VISIBLE) {
                    titleBarLayout.setVisibility(View.VISIBLE);
                    titleBarLayout.getLayoutParams().height = maxHeight;
                    titleBarLayout.requestLayout();
                }

                if (llTopArea.getVisibility() != View.GONE) {
                    llTopArea.setVisibility(View.GONE);
                }
                break;
            case 3:

                // 3 collapses the title bar over 300 ms. The height check runs it only from full
                // height, so calls during the animation, when the height is already smaller, don't
                // start a second one.
                if (titleBarLayout.getVisibility() == View.VISIBLE && titleBarLayout.getLayoutParams().height == maxHeight) {
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, maxHeight);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int animateValue = (int) animation.getAnimatedValue();

                            // Height shrinks as the value rises: at 0 it is full, at maxHeight it
                            // is 0. At that last frame the bar is hidden and the pinned area
                            // shown.
                            titleBarLayout.getLayoutParams().height = maxHeight - animateValue;
                            titleBarLayout.requestLayout();
                            if (animateValue == maxHeight) {
                                titleBarLayout.setVisibility(View.GONE);

                                if (llTopArea.getVisibility() != View.VISIBLE) {
                                    llTopArea.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                    valueAnimator.setDuration(300);
                    valueAnimator.start();
                }

                break;
            case 4:
                // 4 snaps the bar back to full height without animation, only while the pinned
                // area is visible.
                if (titleBarLayout.getVisibility() != View.VISIBLE && llTopArea.getVisibility() == View.VISIBLE) {
                    titleBarLayout.setVisibility(View.VISIBLE);
                    titleBarLayout.getLayoutParams().height = maxHeight;
                    titleBarLayout.requestLayout();
                }
                break;

            case 5:
                // 5 grows the bar from 0 to full height over 300 ms when it is hidden, and shows
                // the pinned area either way.
                if (titleBarLayout.getVisibility() != View.VISIBLE) {
                    titleBarLayout.setVisibility(View.VISIBLE);

                    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, DensityUtils.dip2px(
                            ServiceAndShopListActivity.this, 48f));
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int animateValue = (int) animation.getAnimatedValue();
                            titleBarLayout.getLayoutParams().height = animateValue;
                            titleBarLayout.requestLayout();
                        }
                    });
                    valueAnimator.setDuration(300);
                    valueAnimator.start();

                }

                if (llTopArea.getVisibility() != View.VISIBLE) {
                    llTopArea.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Clears both tag bars and the selection, then asks for fresh tag suggestions, which on
     * keyword pages with a selection type other than -1 sends the new word and no filter tags.
     */
    private void clearSelectedTags() {
        mPopTagSelectedView.clearSelectedTag();
        mTagSelectedView.clearSelectedTag();
        mTagSelectedList = null;
        getSearchTag();
    }

    private void updateServiceListUI(List<SearchService> serviceList, boolean isRefresh) {
        // A service response that arrives after switching to shop mode is dropped here;
        // updateShopListUI does the reverse.
        if (getCurrentSelectState() == -1) {
            return;
        }
        if (serviceList != null) {
            // An empty first page shows the empty state. An empty later page changes nothing, and
            // a non-empty later page is appended.
            if (serviceList.size() == 0 && !isRefresh) {
                // 没有数据的情况
                switchShowArea(1);
            } else {
                if (!isRefresh) {
                    switchShowArea(2);
                }
                if (isRefresh) {
                    mRecyclerView.addMoreServiceToAdapter(serviceList, serviceFlowRateAdData);
                } else {
                    mRecyclerView.setServiceAdapter(this, serviceList, mTagList, serviceFlowRateAdData);
                }
            }
        }
    }

    private void updateShopListUI(List<SearchShop> shopList, boolean isRefresh) {
        if (getCurrentSelectState() != -1) {
            return;
        }
        if (shopList != null) {
            if (shopList.size() == 0 && !isRefresh) {
                // 没有数据的情况
                switchShowArea(1);
            } else {
                if (!isRefresh) {
                    switchShowArea(2);
                }
                if (isRefresh) {
                    mRecyclerView.addMoreShopToAdapter(shopList, shopFlowRateAdData);
                } else {
                    mRecyclerView.setShopAdapter(shopList, shopFlowRateAdData);
                }
            }
        }
    }

    /**
     * Only first-page loads ask for a new ad, so paging keeps the ad already placed.
     */
    @Override
    public void getAllShopAndServiceList(boolean isRefresh) {
        if (!isRefresh) {
            requestCropLandAd();
        }
        // Selects the mode's own request object and sets its ad size from the previous first page,
        // before setSearchRequest fills in filters and paging.
        if (getCurrentSelectState() == -1) {
            mSearchRequest = mShopRequest;
            mSearchRequest.setAdSize(shopExtremeCount);
        } else {
            mSearchRequest = mServiceRequest;
            mSearchRequest.setAdSize(serviceExtremeCount);
        }
        setSearchRequest(mSearchRequest, isRefresh);
        if (getCurrentSelectState() == -1) {
            mPrensenter.getShopList(isRefresh, mSearchRequest);
        } else {
            mPrensenter.getServiceList(isRefresh, mSearchRequest);
        }
    }

    @Override
    public void onSearchShopLoaded(boolean isRefresh, int page, SearchShopResponse response) {
        // The finish flag is set before the list is built, so any ad that arrives after this point
        // is inserted directly.
        shopListFinish = true;
        easyLoad.success();
        mRecyclerView.refreshComplete();
        // A response with shops clears the no-more flag and builds or extends the list. A response
        // without them shows the empty state on page 0 and marks the end of paging otherwise.
        if (response != null && response.getData() != null && response.getData().getListShop() != null
                && response.getData().getListShop().size() > 0) {
            mRecyclerView.setNoMore(false);
            initAllShop(response, isRefresh);
            // The count is computed only from first pages, summing local and regular shops, and is
            // sent as the ad size with later requests.
            if (!isRefresh && response.getData() != null) {
                shopExtremeCount = SearchUtils.getSearchExtremeCountByShop(response.getData().getLocalShopList());
                shopExtremeCount += SearchUtils.getSearchExtremeCountByShop(response.getData().getListShop());
            }
        } else {
            if (!isRefresh) {
                switchShowArea(1);
            } else {
                mRecyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void onSearchServiceLoaded(boolean isRefresh, int page, SearchServiceResponse response) {
        serviceListFinish = true;
        easyLoad.success();
        mRecyclerView.refreshComplete();
        // Same flow as onSearchShopLoaded, using the service list, the local service list and
        // serviceExtremeCount.
        if (response != null && response.getData() != null && response.getData().getListService() != null
                && response.getData().getListService().size() > 0) {
            mRecyclerView.setNoMore(false);
            initAllService(response, isRefresh);
            if (!isRefresh && response.getData() != null) {
                serviceExtremeCount = SearchUtils.getSearchExtremeCountByService(response.getData().getLocalServiceList());
                serviceExtremeCount += SearchUtils.getSearchExtremeCountByService(response.getData().getListService());
            }
        } else {
            if (!isRefresh) {
                switchShowArea(1);
            } else {
                mRecyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void onSearchTagLoaded(SearchTagResponse response) {
        // A response without property data clears the tag list, so the adapter never keeps stale
        // tags.
        if (response != null && response.data != null && response.data.property != null) {
            mTagList = response.data.property;
        } else {
            mTagList = null;
        }
        mRecyclerView.setTagList(mTagList);
    }

    protected void initAllShop(SearchShopResponse response, boolean isResfresh) {
        List<SearchShop> listShop = null;
        List<SearchShop> localList = null;
        if (response.getData() != null) {
            listShop = response.getData().getListShop();
            localList = response.getData().getLocalShopList();
        }

        // Local shops are put first and only on the first page, so they appear once at the top and
        // never inside appended pages.
        List<SearchShop> shopList = new ArrayList<>(0);
        if (localList != null && !isResfresh) {
            shopList.addAll(localList);
        }
        if (listShop != null) {
            shopList.addAll(listShop);
        }
        updateShopListUI(shopList, isResfresh);
    }

    protected void initAllService(SearchServiceResponse response, boolean isRefresh) {
        List<SearchService> listService = null;
        List<SearchService> localList = null;
        if (response.getData() != null) {
            listService = response.getData().getListService();
            localList = response.getData().getLocalServiceList();
        }

        // Same merge as initAllShop: local services first, and only when isRefresh is false.
        List<SearchService> serviceList = new ArrayList<>(0);
        if (localList != null && !isRefresh) {
            serviceList.addAll(localList);
        }
        if (listService != null) {
            serviceList.addAll(listService);
        }

        updateServiceListUI(serviceList, isRefresh);
    }

    /**
     * 返回事件
     */
    private View.OnClickListener mBackClick = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            ZbjClickManager.getInstance().insertNormalLog(
                    new ClickElement("backbtn", Settings.resources
                            .getString(R.string.back)));
            finish();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.alvatia.client.R.id.back:
                // Logs the category id joined with the trimmed search text as the page value
                // before closing.
                String searchWord = mSearchContentView.getSearchContent().trim();

                ZbjClickManager.getInstance().setPageValue(categoryId + searchWord);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(R.string.back)));
                finish();
                break;
            case com.alvatia.client.R.id.search_map_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("map", null));
                // Opens the map bundle with the keyword, the category as an int and the current
                // mode.
                Bundle bundle = new Bundle();
                bundle.putString("wordKey", word);
                bundle.putInt("categoryIdKey", ZbjStringUtils.parseInt(categoryId));
                bundle.putInt("currentSelectState", getCurrentSelectState());
                ZbjContainer.getInstance().goBundle(this, "search_map", bundle);
                break;
            case com.alvatia.client.R.id.go_head:
                mRecyclerView.scrollToPosition(0);
                break;
        }
    }

    /*********** 筛选 ************/
    /**
     * 筛选点击事件，弹出筛选框
     */
    @Override
    public void clickConditionFilter() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter", null));
        // Each mode's dialog is built once, with a copied city object and the attributes cached
        // for that mode; the last argument is 0 for shops and 1 for services.
        if (mSearchConditionPickerDialogShop == null && getCurrentSelectState() == -1) {
            SearchCityResponse searchCity = JsonHelper.fromJson(JsonHelper.toJson(mSearchCity), SearchCityResponse.class);
            mSearchConditionPickerDialogShop = new SearchConditionPickerDialog(this).buildWith(searchCity, mShopExtAttr, 0);
        } else if (mSearchConditionPickerDialogService == null && getCurrentSelectState() != -1) {
            SearchCityResponse searchCity = JsonHelper.fromJson(JsonHelper.toJson(mSearchCity), SearchCityResponse.class);
            mSearchConditionPickerDialogService = new SearchConditionPickerDialog(this).buildWith(searchCity, mServiceExtAttr, 1);
        }

        // Shows the dialog of the current mode, which the branch above has built if it didn't
        // exist.
        if (getCurrentSelectState() == -1) {
            mSearchConditionPickerDialogShop.show();
        } else {
            mSearchConditionPickerDialogService.show();
        }
    }

    @Override
    public void filterConditionChange() {
        // Restores the active filter set from the mode's saved copy after a mode switch. Shop mode
        // also zeroes the prices and clears both tag bars, though mTagSelectedList is kept.
        if (getCurrentSelectState() == -1) {
            aptitudeType = shopAptitudeType;
            cityfilter = shopCityfilter;
            cityId = shopCityId;
            provincefilter = shopProvincefilter;
            maxPrice = "0";
            minPrice = "0";
            attrIdList = shopAttrIdList;
            attrValueIdList = shopAttrValueIdList;
            guaranteeComplete = shopGuaranteeComplete;

            if (mTagSelectedView != null) {
                mTagSelectedView.clearSelectedTag();
            }
            if (mPopTagSelectedView != null) {
                mPopTagSelectedView.clearSelectedTag();
            }
        } else {
            aptitudeType = serviceAptitudeType;
            cityfilter = serviceCityfilter;
            cityId = serviceCityId;
            provincefilter = serviceProvincefilter;
            maxPrice = serviceMaxPrice;
            minPrice = serviceMinPrice;
            attrIdList = serviceAttrIdList;
            attrValueIdList = serviceAttrValueIdList;
            guaranteeComplete = serviceGuaranteeComplete;

            // Service mode puts the kept tags back into both bars, but only when the last entry is
            // non-null.
            if (mTagSelectedList != null && mTagSelectedList.size() > 0
                    && mTagSelectedList.get(mTagSelectedList.size() - 1) != null) {
                for (SearchTagResponse.TagLabel tagLabel : mTagSelectedList) {
                    mTagSelectedView.addTag(tagLabel);
                    mPopTagSelectedView.addTag(tagLabel);
                }
            }
        }
    }

    @Override
    public void showTip(String tip) {
        // Toasts are suppressed while isBackHome is set.
        if (!isBackHome) {
            ZbjToast.show(this, tip, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void excuteSearch(String word) {
        easyLoad.show();
        Map<String, String> map = new HashMap<>();
        if (getCurrentSelectState() == -1) {
            map.put(Settings.resources.getString(com.alvatia.client.R.string.shop), word);
        } else {
            map.put(Settings.resources.getString(com.alvatia.client.R.string.service), word);
        }
        TCAgent.onEvent(this, Settings.resources
                .getString(com.alvatia.client.R.string.executive_search), null, map);
        // A new keyword drops cached attributes and attribute selections, and the open dialog of
        // the current mode is given the now-null attributes.
        mShopExtAttr = null;
        mServiceExtAttr = null;
        attrValueIdList = null;
        attrIdList = null;
        if (mSearchConditionPickerDialogShop != null && getCurrentSelectState() == -1) {
            mSearchConditionPickerDialogShop.updateExtAtrrPick(mShopExtAttr);
        } else if (mSearchConditionPickerDialogService != null && getCurrentSelectState() != -1) {
            mSearchConditionPickerDialogService.updateExtAtrrPick(mServiceExtAttr);
        }

        // Tags are cleared only when the keyword really changes; the same word keeps the
        // selection.
        if (word != null && !word.equals(this.word)) {
            clearSelectedTags();
        }
        getAllShopAndServiceList(false);
    }

    /**
     * 标签被点击删除
     *
     * @param tag 被删除的标签
     */
    @Override
    public void onTagDeleted(SearchTagResponse.TagLabel tag) {
        // The list, both tag bars and the tag suggestions are kept in step, then the first page
        // reloads with the remaining tags.
        if (mTagSelectedList != null) {
            mTagSelectedList.remove(tag);
        }
        mTagSelectedView.removeTag(tag);
        mPopTagSelectedView.removeTag(tag);
        easyLoad.show();
        getSearchTag();
        getAllShopAndServiceList(false);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("associate_word_del", tag.vName));
    }

    /**
     * 标签被添加
     *
     * @param tag 被添加的标签
     */
    @Override
    public void onTagAdded(SearchTagResponse.TagLabel tag) {

        // The list is created on first use, since clearSelectedTags sets it back to null.
        if (mTagSelectedList == null) {
            mTagSelectedList = new ArrayList<>();
        }
        mTagSelectedList.add(tag);

        mTagSelectedView.addTag(tag);
        mPopTagSelectedView.addTag(tag);
        easyLoad.show();
        getSearchTag();
        getAllShopAndServiceList(false);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("associate_word", tag.vName));
    }

    private void getSearchTag() {
        // Tag suggestions are used only on keyword pages. A mixed-type selection clears them
        // instead of making a request.
        if (TextUtils.isEmpty(categoryId)) {
            if (getSelectedType() == -1) {
                mTagList = null;
                mRecyclerView.setTagList(null);
            } else {

                SearchTagRequest searchTagRequest = new SearchTagRequest();
                if (mSearchContentView.getSearchContent() != null) {
                    word = mSearchContentView.getSearchContent();
                }
                searchTagRequest.setQuery(word);
                ArrayList<String> tagIds = getSeletedTagIds();
                // Filter tags are set only when something is selected, so an empty selection sends
                // none.
                if (tagIds != null && tagIds.size() > 0) {
                    searchTagRequest.setFilterTags(getSeletedTagIds());
                }

                // Sends the shared tag type from getSelectedType, or 0 when nothing is selected.
                searchTagRequest.setType(getSelectedType());
                mPrensenter.getSearchTag(searchTagRequest);
            }
        }
    }

    @Override
    public int getCurrentPriceState() {
        return currentPriceState;
    }

    @Override
    public void setCurrentPriceState(int currentPriceState) {
        this.currentPriceState = currentPriceState;
    }

    @Override
    public int getCurrentSelectState() {
        return currentSelectState;
    }

    @Override
    public void setCurrentSelectState(int currentSelectState) {
        this.currentSelectState = currentSelectState;
    }
}
