/*
 * Shows a pull-to-refresh list of services or shops for a search keyword or category, with an ad
 * header, a sort and filter bar, and a demand form when nothing is found. Intent extras set the
 * keyword, category and starting tab; initData then loads ads and the first page. Each tab tap,
 * filter event, pull or scroll to the end rebuilds a request in setShopServiceRequest and sends it
 * through getAllShopAndServiceList. The shared currentSelectState value decides which request
 * object is used, which saved filter set is copied into the active fields, and which list callback
 * may touch the UI. The filter bar is inflated twice, as a list header and as a floating copy, and
 * setNaviOnclick styles both the same way.
 */
package com.alvatia.bundle_search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.client.R;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.event.SearchConditionEvent;
import com.alvatia.event.FinishEvent;
import com.alvatia.base.BaseRequest;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.AdverViewManager;
import com.alvatia.bundle_ad.logic.AdLogic;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_ad.model.NewAdverModule;
import com.alvatia.bundle_ad.model.NewAdverResponse;
import com.alvatia.bundle_basic.home.SelectCitySiteActivity;
import com.alvatia.bundle_basic.order.logic.CategoryLogic;
import com.alvatia.bundle_search.model.ExtAttrRequest;
import com.alvatia.bundle_search.model.ExtAttrResponse;
import com.alvatia.bundle_search.model.SearchCityResponse;
import com.alvatia.bundle_search.model.SearchConditionBean;
import com.alvatia.bundle_search.view.SearchConditionPickerDialog;
import com.alvatia.bundle_server.JavaServerListAdapter;
import com.alvatia.bundle_server.ServerUserListAdapter;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_server.model.OpportunitySubmitRequest;
import com.alvatia.bundle_shop.model.JavaShop;
import com.alvatia.bundle_shop.model.ShopServiceRequest;
import com.alvatia.bundle_shop.model.ShopServiceResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;
import com.alvatia.widget.NewBannerLayout;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers on the EventBus in onCreate and unregisters in onDestroy, so the two onEvent handlers
 * receive events only between those calls.
 */
public class ServiceAndShopListActivity extends BaseActivity implements
		View.OnClickListener {
	private RelativeLayout titleBarLayout;
	private EasyLoad easyLoad;
	private LinearLayout errorView;
	/**
	 * Index of the first visible list row, saved by saveListviewPostion before a reload and read
	 * back by resumePostion.
	 */
	int position;
	/**
	 * Pixel offset of that first visible row from the list top, usually zero or negative; it is
	 * restored together with position.
	 */
	int top;
	private String name;
	/**
	 * Search keyword from the intent; setShopServiceRequest overwrites it with the title text on
	 * every request.
	 */
	private String word;
	/**
	 * Category id picked in the demand form's picker; it is sent as bascecat3 on submission and
	 * stays 0 until a pick is made.
	 */
	private int categoryIdBase;
	private LinearLayout adverLayout;
	/** 广告处理 */
	private AdLogic adLogic;
	private int adLevelOnecategoryId;
	private ImageView imgViewSearch;
	/** search */
	private final int NAVI_COMPREHENSIVE = 1;
	private final int NAVI_SALES = 4;
	private final int NAVI_PRICE_UP = 5;
	private final int NAVI_PRICE_DOWN = 6;
	private final int NAVI_SHOP = -1; // 标示当前点击的是店铺选项

	private LinearLayout naviComprehensiveLayout;

	private ImageView naviComprehensiveLineImageView;

	private LinearLayout naviSalesLayout;

	private ImageView naviSalesLineImageView;

	private LinearLayout naviPriceLayout;

	private LinearLayout naviShopLayout;

	private LinearLayout naviStrainsLayout;

	/** 综合 */
	private TextView comprehensiveTitleTextView;

	/** 销量 */
	private TextView salesTitleTextView;

	/** 价格 */
	private TextView priceTitleTextView;

	/** 价格箭头 */
	private ImageView priceArrowImageView;

	private ImageView naviPriceLineImageView;

	/** 店铺 */
	private TextView shopTitleTextView;

	private ImageView naviShopLineImageView;

	/** 综合 */
	private TextView popComprehensiveTitleTextView;

	/** 销量 */
	private TextView popSalesTitleTextView;

	/** 价格 */
	private TextView popPriceTitleTextView;

	/** 价格箭头 */
	private ImageView popPriceArrowImageView;

	/** 店铺 */
	private TextView popShopTitleTextView;

	private LinearLayout popNaviComprehensiveLayout;

	private ImageView popNaviComprehensiveLineImageView;

	private LinearLayout popNaviSalesLayout;

	private ImageView popNaviSalesLineImageView;

	private LinearLayout popNaviPriceLayout;

	private ImageView popNaviPriceLineImageView;

	private LinearLayout popNaviShopLayout;

	private ImageView popNaviShopLineImageView;

	private LinearLayout popNaviStrainsLayout;

	private TextView navTitleTV;

	/**
	 * 0 while price sorting is not selected; each price tap flips it between NAVI_PRICE_DOWN and
	 * NAVI_PRICE_UP, and the other tabs reset it to 0.
	 */
	private int currentPriceState = 0;

	/**
	 * Active tab and sort code; initViews replaces it with the "stage" extra before anything reads
	 * it.
	 */
	private int currentSelectState = 1;

	// search end

	private PullToRefreshListView mListView;
	private RelativeLayout mainView;
	private ImageView mXizoZhu;
	private EditText content;
	/**
	 * Active filter values that go into the request. They are copied from the shop or service set
	 * below whenever the tab changes.
	 */
	private String maxPrice = "0";
	private String minPrice = "0";
	
	/**
	 * Price bounds saved for the service tabs; filterConditionChange restores them into maxPrice
	 * and minPrice.
	 */
	private String serviceMaxPrice = "0";
	private String serviceMinPrice = "0";

	private List<NewBannerLayout> mBannerLayoutList = new ArrayList<NewBannerLayout>();

	/**
	 * cityId must stay a numeric string, because setShopServiceRequest passes it to
	 * Long.parseLong, which throws on non-numeric text.
	 */
	private String aptitudeType = "0";
	private String cityfilter = "";
	private String cityId = "0";
	private String provincefilter = "";
	/**
	 * Saved filter set for the service tabs, so switching to shops and back restores the service
	 * filters.
	 */
	private String serviceAptitudeType = "0";
	private String serviceCityfilter = "";
	private String serviceCityId = "0";
	private String serviceProvincefilter = "";
	/**
	 * Saved filter set for the shop tab, restored by filterConditionChange when NAVI_SHOP is
	 * selected.
	 */
	private String shopAptitudeType = "0";
	private String shopCityfilter = "";
	private String shopCityId = "0";
	private String shopProvincefilter = "";
	
	/** 属性id列表 */
	private ArrayList<Integer> attrIdList;
	/** 属性值列表 */
	private ArrayList<Integer> attrValueIdList;
	/**
	 * Per-tab attribute id and value lists, kept in the same pairs as attrIdList and
	 * attrValueIdList.
	 */
	private ArrayList<Integer> serviceAttrIdList;
	private ArrayList<Integer> serviceAttrValueIdList;
	private ArrayList<Integer> shopAttrIdList;
	private ArrayList<Integer> shopAttrValueIdList;

	private ServerLogic serverLogic;

	private JavaServerListAdapter mServerAdapter;

	private ServerUserListAdapter mShopAdapter;

	/**
	 * Public flags; mIsActivityStart is set to true in initViews.
	 */
	public boolean mIsReflashData = false;
	public boolean mIsActivityStart = false;

	/** 综合 销量 价格 店铺 筛选 作为列表的头部 */
	private View filterView;

	/** 综合 销量 价格 店铺 筛选 作为悬浮按钮 */
	private View popFilterView;

	/**
	 * Loads the category attribute lists that feed the filter dialogs.
	 */
	private CategoryLogic cgLogic;

	/** 地址列表的实体类 */
	private SearchCityResponse mSearchCity;

	/** 商家属性值列表的实体类 */
	private ExtAttrResponse mShopExtAttr;
	/** 服务属性值列表的实体类 */
	private ExtAttrResponse mServiceExtAttr;

	/** 商机提交中商机分类名称列表 */
	private ArrayList<String> mShangJiNameData = new ArrayList<String>(0);
	/** 商机提交中商机分类ID列表 */
	private ArrayList<String> mShangJiIdData = new ArrayList<String>(0);
	/** 商机分类列表选择器 */
	private OptionsPopupWindow pwOptions;
	
	/** 店铺或则服务的请求实体类 */
	private ShopServiceRequest mShopServiceRequest = new ShopServiceRequest();
	/**
	 * One request object per tab, so each keeps its own page counter; mShopServiceRequest points
	 * at whichever one is active.
	 */
	private ShopServiceRequest mShopRequest = new ShopServiceRequest();
	private ShopServiceRequest mServiceRequest = new ShopServiceRequest();
	private ImageView mGoHead;
	/**
	 * Fade animations for the back-to-top button, created in headViewAnimation before the scroll
	 * listener can use them.
	 */
	private AlphaAnimation mAminShow;
	private AlphaAnimation mAminHide;
	/**
	 * Stays false until the first list response arrives; getAllShopAndServiceList passes isFirst
	 * && !next as the request's last argument, so the first request and every next-page request
	 * pass false.
	 */
	private boolean isFirst;
	/**
	 * List header holding the no-result message and the demand form; added only when a first page
	 * comes back empty.
	 */
	private View mEmptyView;
	/** 店铺或则服务筛选对话框 */
	private SearchConditionPickerDialog mSearchConditionPickerDialogShop = null;
	/**
	 * Each filter dialog is built the first time its tab opens the filter, then reused. The city
	 * and attribute callbacks push late data into whichever dialog matches the current tab.
	 */
	private SearchConditionPickerDialog mSearchConditionPickerDialogService = null;
	private int categoryId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers before views and data load, so events posted while loading are not missed.
		EventBus.getDefault().register(this);
		setContentView(R.layout.service_shop_list_activity);
		
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		 
		serverLogic = new ServerLogic(this);
		adLogic = new AdLogic(this);
		cgLogic = new CategoryLogic(this);
		// initViews must run first: initData uses easyLoad, and the request builder reads
		// navTitleTV, and both are created there.
		initViews();		
		initData();
		
		// Sends an analytics event on entering this page, labelled with a string resource.
		TCAgent.onEvent(ServiceAndShopListActivity.this, Settings.resources.getString(R.string.into_the_list_page));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * The event carries one condition bean for shops and one for services. The bean for the
	 * current tab is copied into the active fields and into that tab's saved set, and then page 0
	 * is reloaded.
	 */
	public void onEvent(SearchConditionEvent event){
		// Records the scroll spot so resumePostion can put the user back near the filter bar once
		// the new page is shown.
		saveListviewPostion();// 保存加载之前滚动条的位置
 
		SearchConditionBean searchConditionBean = currentSelectState == NAVI_SHOP ? event.mShopSearchConditionBean : event.mServiceSearchConditionBean;

		maxPrice = "" + searchConditionBean.maxPrice;
		minPrice = "" + searchConditionBean.minPrice;

		aptitudeType =  "" + searchConditionBean.serverAptitude;
		cityfilter = searchConditionBean.cityName;
		cityId = searchConditionBean.cityId;
		provincefilter = searchConditionBean.provinceName;
		
		attrIdList = searchConditionBean.attrIdList;
		attrValueIdList = searchConditionBean.attrValueIdList;

		// Also writes the tab's saved copy, so a later tab switch through filterConditionChange
		// brings these values back.
		if (currentSelectState == NAVI_SHOP) {
			shopAptitudeType =  "" + searchConditionBean.serverAptitude;
			shopCityfilter = searchConditionBean.cityName;
			shopCityId = searchConditionBean.cityId;
			shopProvincefilter = searchConditionBean.provinceName;
	
			maxPrice = "" + searchConditionBean.maxPrice;
			minPrice = "" + searchConditionBean.minPrice;
			shopAttrIdList = searchConditionBean.attrIdList;
			shopAttrValueIdList = searchConditionBean.attrValueIdList;
		}else{
			serviceAptitudeType =  "" + searchConditionBean.serverAptitude;
			serviceCityfilter = searchConditionBean.cityName;
			serviceCityId = searchConditionBean.cityId;
			serviceProvincefilter = searchConditionBean.provinceName;
	
			serviceMaxPrice = "" + searchConditionBean.maxPrice;
			serviceMinPrice = "" + searchConditionBean.minPrice;
			serviceAttrIdList = searchConditionBean.attrIdList;
			serviceAttrValueIdList = searchConditionBean.attrValueIdList;
		}

		// false requests page 0, which replaces the adapter instead of appending to it.
		getAllShopAndServiceList(false);
	}

	public void onEvent(FinishEvent event) {
		int phase = event.phase;
		// Only phase -1 closes this screen; other phases are ignored.
		if (phase == -1) {
			this.finish();
		}
	}
	
	/**
	 * 回到顶部按钮的渐显渐隐动画
	 */
	private void headViewAnimation(){
		// Fade-in runs from 10% to full opacity and fade-out from full to transparent, each over
		// 500 ms.
		mAminShow = new AlphaAnimation(0.1f, 1.0f);
		mAminShow.setDuration(500);
		mAminHide = new AlphaAnimation(1.0f, 0.0f);
		mAminHide.setDuration(500);
	}

	/**
	 * Copies the array into a new list in order; a null array throws NullPointerException in the
	 * for-each loop.
	 */
	public ArrayList<String> getArrayList(String[] strs) {
		ArrayList<String> array = new ArrayList<String>(0);
		for (String str : strs) {
			array.add(str);
		}
		return array;
	}

	/**
	 * Builds a vertical container with AbsListView layout params so it can be added as a list
	 * header. The height wraps its content, so with no ads added it takes no space.
	 */
	private LinearLayout getLay(Context context) {
		LinearLayout lay = new LinearLayout(context);
		lay.setOrientation(LinearLayout.VERTICAL);
		AbsListView.LayoutParams laypar = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		lay.setLayoutParams(laypar);
		return lay;
	}

	
	/**
	 * 加载之前保存滚动条的位置
	 */
	private void saveListviewPostion(){
		if (mListView != null) {
			// Child 0 is the first row on screen, and its getTop is how far it is scrolled off.
			// For example, position 3 with top -40 restores to 40 px into row 3; with no children,
			// top falls back to 0.
			View cellView = mListView.getRefreshableView().getChildAt(0);
			top = (null == cellView) ? 0 : cellView.getTop();
			position = mListView.getRefreshableView().getFirstVisiblePosition();
		}
	}
	
	/**
	 * 数据加载完毕之后恢复滚动条的位置
	 */
	private void resumePostion(){
		if(mListView != null){
			// A saved spot at or past the last header is clamped to that header with offset 0. For
			// example, with 3 headers a saved position of 7 becomes 2, so the new data starts just
			// under the header at the top.
			int headCount = mListView.getRefreshableView().getHeaderViewsCount();
			if (position >= headCount -1) {
				position = headCount -1;
				top = 0;
			}
			mListView.getRefreshableView().setSelectionFromTop(position, top);
		}
	}
	
	
	private void initViews() {
		//获取从其他页面跳转过来的数据
		Intent intent = getIntent();
		findViewById(R.id.back).setOnClickListener(mBackClick);
		// Missing extras default to 0, and to null for the strings; a categoryId of 0 means a
		// keyword search in setShopServiceRequest.
		categoryId = intent.getIntExtra("categoryId", 0);
		adLevelOnecategoryId = intent.getIntExtra("adLevelOnecategoryId", 0);
		word = intent.getStringExtra("word");
		name = intent.getStringExtra("name");
		currentSelectState = intent.getIntExtra("stage", NAVI_COMPREHENSIVE);
		
		findViewById(R.id.search_map_layout).setOnClickListener(this);
		
		int fromActivity = intent.getIntExtra("fromActivity", 0);

		// fromActivity 1 logs the page view as a category list keyed by categoryId plus name; any
		// other value logs it as search results keyed by the keyword.
		if (fromActivity == 1) {
			ZbjClickManager.getInstance().changePageView("category_list", categoryId + name);
		} else {
			ZbjClickManager.getInstance().changePageView("search_results", word);
		}

		mainView = (RelativeLayout) findViewById(R.id.server_shop_main);
		easyLoad = new EasyLoad(this);
		mListView = (PullToRefreshListView) findViewById(R.id.server_shop_list);

		// Header order matters: the ad container goes first and the filter bar second, and the
		// scroll listener's threshold of 2 depends on this.
		adverLayout = getLay(this);
		mListView.getRefreshableView().addHeaderView(adverLayout);

		filterView = View.inflate(this, R.layout.activity_service_shop_list_middle, null);
		mListView.getRefreshableView().addHeaderView(filterView);

		// A second copy of the filter layout is placed over the main view and hidden; the scroll
		// listener shows it once the header bar scrolls out of sight.
		popFilterView = View.inflate(this, R.layout.activity_service_shop_list_middle, null);
		mainView.addView(popFilterView);
		popFilterView.setVisibility(View.GONE);

		mXizoZhu = (ImageView) findViewById(R.id.pub);
		mXizoZhu.setVisibility(View.GONE);
		navTitleTV = (TextView) findViewById(R.id.search_tv);
		navTitleTV.setText(name);
		imgViewSearch = (ImageView)findViewById(R.id.scan_qr_image_view);
		navTitleTV.setOnClickListener(this);
		imgViewSearch.setOnClickListener(this);
		
		mIsActivityStart = true;
		// Starts the city and attribute requests, which need categoryId and currentSelectState
		// already read from the intent.
		initPopouData();
		headViewAnimation();

		naviComprehensiveLayout = (LinearLayout) filterView
				.findViewById(R.id.navi_comprehensive_layout);
		comprehensiveTitleTextView = (TextView) filterView
				.findViewById(R.id.comprehensive_title_text_view);
		naviComprehensiveLineImageView = (ImageView) filterView
				.findViewById(R.id.navi_comprehensive_line_image_view);

		naviSalesLayout = (LinearLayout) filterView
				.findViewById(R.id.navi_sales_layout);
		salesTitleTextView = (TextView) filterView
				.findViewById(R.id.sales_title_text_view);
		naviSalesLineImageView = (ImageView) filterView
				.findViewById(R.id.navi_sales_line_image_view);

		naviPriceLayout = (LinearLayout) filterView
				.findViewById(R.id.navi_price_layout);
		priceTitleTextView = (TextView) filterView
				.findViewById(R.id.price_title_text_view);
		priceArrowImageView = (ImageView) filterView
				.findViewById(R.id.price_arrow_image_view);
		naviPriceLineImageView = (ImageView) filterView
				.findViewById(R.id.navi_price_line_image_view);

		naviShopLayout = (LinearLayout) filterView
				.findViewById(R.id.navi_shop_layout);
		shopTitleTextView = (TextView) filterView
				.findViewById(R.id.shop_title_text_view);
		naviShopLineImageView = (ImageView) filterView
				.findViewById(R.id.navi_shop_line_image_view);

		naviStrainsLayout = (LinearLayout) filterView
				.findViewById(R.id.navi_strains_layout);

		naviComprehensiveLayout.setOnClickListener(this);
		naviSalesLayout.setOnClickListener(this);
		naviPriceLayout.setOnClickListener(this);
		naviShopLayout.setOnClickListener(this);
		naviStrainsLayout.setOnClickListener(this);

		popNaviComprehensiveLayout = (LinearLayout) popFilterView
				.findViewById(R.id.navi_comprehensive_layout);
		popComprehensiveTitleTextView = (TextView) popFilterView
				.findViewById(R.id.comprehensive_title_text_view);
		popNaviComprehensiveLineImageView = (ImageView) popFilterView
				.findViewById(R.id.navi_comprehensive_line_image_view);

		popNaviSalesLayout = (LinearLayout) popFilterView
				.findViewById(R.id.navi_sales_layout);
		popSalesTitleTextView = (TextView) popFilterView
				.findViewById(R.id.sales_title_text_view);
		popNaviSalesLineImageView = (ImageView) popFilterView
				.findViewById(R.id.navi_sales_line_image_view);

		popNaviPriceLayout = (LinearLayout) popFilterView
				.findViewById(R.id.navi_price_layout);
		popPriceTitleTextView = (TextView) popFilterView
				.findViewById(R.id.price_title_text_view);
		popPriceArrowImageView = (ImageView) popFilterView
				.findViewById(R.id.price_arrow_image_view);
		popNaviPriceLineImageView = (ImageView) popFilterView
				.findViewById(R.id.navi_price_line_image_view);

		popNaviShopLayout = (LinearLayout) popFilterView
				.findViewById(R.id.navi_shop_layout);
		popShopTitleTextView = (TextView) popFilterView
				.findViewById(R.id.shop_title_text_view);
		popNaviShopLineImageView = (ImageView) popFilterView
				.findViewById(R.id.navi_shop_line_image_view);

		popNaviStrainsLayout = (LinearLayout) popFilterView
				.findViewById(R.id.navi_strains_layout);

		popNaviComprehensiveLayout.setOnClickListener(this);
		popNaviSalesLayout.setOnClickListener(this);
		popNaviPriceLayout.setOnClickListener(this);
		popNaviShopLayout.setOnClickListener(this);
		popNaviStrainsLayout.setOnClickListener(this);

		// Highlights the starting tab in both bars and copies that tab's saved filters into the
		// active fields. It must come after all nav views above are found, because it styles every
		// one of them.
		setNaviOnclick(currentSelectState);
		/** 回到顶部 */
		mGoHead = (ImageView) findViewById(R.id.go_head);
		mGoHead.setOnClickListener(this);
		// The picker shows the name list; a selected index is looked up in the parallel id list
		// read from resources.
		pwOptions = new OptionsPopupWindow(this);
		pwOptions.setPicker(mShangJiNameData);
		pwOptions.setCyclic(true);
		pwOptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3) {
				// 返回的分别是三个级别的选中位置
				String tx = mShangJiNameData.get(options1);
				if (mShangJiIdData.get(options1) != null) {
					categoryIdBase = Integer.parseInt(mShangJiIdData.get(options1));
				}
				// content is assigned in initEmptyView, which runs below, and the picker only
				// opens from a click on content, so content exists here.
				content.setText(Settings.resources.getString(R.string.i_need_it) + tx);
			}
		});

		titleBarLayout = (RelativeLayout)findViewById(R.id.title_bar);
		if(titleBarLayout != null){
			titleBarLayout.setOnClickListener(this);
		}
		
		mListView.setAdapter(null);
		initEmptyView();
		// A pull resets the load-more offset and reloads page 0 only when the current tab's
		// adapter already has rows; otherwise it just ends the refresh indicator.
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>(){
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				
				itemOffsetReset();
				if (currentSelectState == NAVI_SHOP) {
					if(mShopAdapter != null && mShopAdapter.getCount() > 0){
						getAllShopAndServiceList(false);
					}else{
						mListView.onRefreshComplete();
					}
				} else {
					if(mServerAdapter != null && mServerAdapter.getCount()>0){
						getAllShopAndServiceList(false);
					}else{
						mListView.onRefreshComplete();
					}
				}
				
			}
			
		});
		
		// Reaching the last row requests the next page for the current tab when its adapter
		// exists; without an adapter it only ends the refresh state.
		mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			
			@Override
			public void onLastItemVisible() {
				if (currentSelectState == NAVI_SHOP) {
					if(mShopAdapter != null){
						getAllShopAndServiceList(true);
					}else{
						mListView.onRefreshComplete();
					}
				} else {
					if(mServerAdapter != null){
						getAllShopAndServiceList(true);
					}else{
						mListView.onRefreshComplete();
					}
				}
			}
		});
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			boolean isShow = true;
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
				// The floating bar appears once firstVisibleItem reaches 2 and hides below that;
				// the visibility checks mean setVisibility runs only on a change.
				if(firstVisibleItem >= 2 && popFilterView.getVisibility() == View.GONE){
					popFilterView.setVisibility(View.VISIBLE);
				}else if(firstVisibleItem < 2 && popFilterView.getVisibility() == View.VISIBLE){
					popFilterView.setVisibility(View.GONE);
				}
				// The back-to-top button fades in when the first visible index is larger than the
				// number of visible rows, for example 12 > 8. isShow stops the animation from
				// replaying, and the button fades out only when the list is back at index 0.
				if(firstVisibleItem > visibleItemCount) {
					if(isShow){
						mGoHead.startAnimation(mAminShow);
						mGoHead.setVisibility(View.VISIBLE);
						isShow = false;
					}
				}else if(firstVisibleItem == 0){
					if(mGoHead.getVisibility() == View.VISIBLE){
						mGoHead.startAnimation(mAminHide);
						mGoHead.setVisibility(View.GONE);
						isShow = true;
					}
				}
			}
		});
		
	}

	private void itemOffsetReset() {
		// Sets the load-more offset back to 0 before a pull reloads page 0.
		mListView.setOnLastOffset(0);
		
	}

	private void initEmptyView(){
		
		// Built only once; later empty results reuse this view as a list header.
		if (mEmptyView == null) {
			mEmptyView = LayoutInflater.from(this).inflate(
					R.layout.order_empty_view, null);
			((LinearLayout) mEmptyView.findViewById(R.id.show_noresult)).setVisibility(View.VISIBLE);
			final TextView errorInfo = (TextView) mEmptyView.findViewById(R.id.error_info);
			final EditText phoneEdit = (EditText) mEmptyView.findViewById(R.id.order_empty_phone);
			final EditText name = (EditText) mEmptyView.findViewById(R.id.order_empty_name);
			content = (EditText) mEmptyView.findViewById(R.id.order_empty_content);
	
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	
			// Hides the soft keyboard for the content field's window.
			imm.hideSoftInputFromWindow(content.getWindowToken(), 0);
			content.setOnClickListener(contentClick);

	
			((Button) mEmptyView.findViewById(R.id.order_empty_submit))
					.setOnClickListener(new View.OnClickListener() {
	
						@Override
						public void onClick(View v) {
							// The submission takes phone, name and demand text from the form, plus
							// the category picked in the picker.
							OpportunitySubmitRequest submit = new OpportunitySubmitRequest();
	
							submit.tel = phoneEdit.getText().toString();
							submit.name = name.getText().toString();
							submit.note = content.getText().toString();
							submit.bascecat3 = categoryIdBase;
							submit.source = "35";
	
							// Checks run in this order: phone, then demand text, then name. Only
							// the first failure is shown, and nothing is sent until all three
							// pass.
							if (!isMobileNum(phoneEdit.getText().toString())) {
								ServiceAndShopListActivity.this
										.showTip(Settings.resources.getString(R.string.please_enter_the_correct_number));
							} else if (content.getText().length() == 0) {
								ServiceAndShopListActivity.this
										.showTip(Settings.resources.getString(R.string.please_enter_the_requirements));
							} else if (name.getText().length() == 0) {
								ServiceAndShopListActivity.this.showTip(Settings.resources.getString(R.string.please_enter_how_to_call_you));
							} else {
								serverLogic
										.doDemandSubmit(
												submit,
												new ZbjDataCallBack<JavaBaseResponse>() {
													@Override
													public void onComplete(
															int code,
															JavaBaseResponse t,
															String msg) {
														// Any non-zero code does nothing. With code 0, a
														// result of 0 or more hides the phone section and
														// shows a confirmation, a negative result shows the
														// server message, and the click log is written in
														// both of these cases.
														if (code == 0) {
															if (t.getResult() >= 0) {
																mEmptyView
																		.findViewById(R.id.order_empty_view_phone)
																		.setVisibility(View.GONE);
																errorInfo
																		.setText(Settings.resources.getString(R.string.sorry_i_didnt_find_the_relevant_content));
																ServiceAndShopListActivity.this
																		.showTip(Settings.resources.getString(R.string.has_been_submitted_30_minutes_will_be_arranged));
															} else {
																ServiceAndShopListActivity.this
																		.showTip(t
																				.getMsg());
															}
															ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit_chance", phoneEdit.getText().toString()));
														}
													}
	
												}, false);
							}
						}
	
					});
		}
	}

	private void initPopouData() {
		// The name and id arrays are loaded from resources only while the name list is still
		// empty.
		if (mShangJiNameData.isEmpty()) {
			mShangJiNameData = getArrayList(getResources().getStringArray(R.array.shangji_name));
			mShangJiIdData = getArrayList(getResources().getStringArray(R.array.shangji_id));
		}
		// 获取地址列表
		getCity();
		// 获取分类属性数据
		getShopOrServiceExtAttr();
	}

	private void getCity() {
		BaseRequest baseRequest = new BaseRequest();
		serverLogic.doSearchCity(baseRequest,
				new ZbjDataCallBack<SearchCityResponse>() {

					@Override
					public void onComplete(int code, SearchCityResponse t,
							String msg) {
						if (code == 0) {
							mSearchCity = t;
							// 接口返回城市列表之后，判断当前的对话框，并刷新
							if (mSearchConditionPickerDialogShop != null && currentSelectState == NAVI_SHOP) {
								// The JSON round trip gives the dialog its own SearchCityResponse
								// instance, separate from mSearchCity.
								SearchCityResponse updateData = JsonHelper.fromJson(JsonHelper.toJson(mSearchCity), SearchCityResponse.class);
								mSearchConditionPickerDialogShop.updateCityPick(updateData);
							} else if (mSearchConditionPickerDialogService != null && currentSelectState != NAVI_SHOP) {
								SearchCityResponse updateData = JsonHelper.fromJson(JsonHelper.toJson(mSearchCity), SearchCityResponse.class);
								mSearchConditionPickerDialogService.updateCityPick(updateData);
							}
						}
					}
				}, false);
	}

	/**
	 * 获取店铺或服务的分类属性
	 */
	private void getShopOrServiceExtAttr() {
		// Does nothing without a category. On the shop tab it fetches shop attributes while none
		// are cached; otherwise it fetches service attributes while those are uncached.
		if (categoryId != 0) {
			if (currentSelectState == NAVI_SHOP
					&& mShopExtAttr == null) {
				requestExtAttr(true);
			} else if ( mServiceExtAttr == null) {
				requestExtAttr(false);
			}
		}
	}

	/**
	 * 请求分类属性值
	 * 
	 * @param isShop
	 */
	private void requestExtAttr(final boolean isShop) {
		ExtAttrRequest request = new ExtAttrRequest();
		request.setGuidCategoryId(categoryId);
		// The request type is 0 for shop attributes and 2 for service attributes.
		if (isShop) {
			request.setType(0);
		} else {
			request.setType(2);
		}
		cgLogic.doGetExtAttrList(
				new ZbjDataCallBack<ExtAttrResponse>() {
					@Override
					public void onComplete(int code, ExtAttrResponse t,
							String msg) {
						// Caches the result by type, then refreshes only the dialog that belongs
						// to the current tab, if it has been built.
						if (code == 0) {
							if (isShop) {
								mShopExtAttr = t;
							} else {
								mServiceExtAttr = t;
							}
							// 接口返回属性之后，判断当前的对话框，并刷新
							if (mSearchConditionPickerDialogShop != null
									&& currentSelectState == NAVI_SHOP) {
								mSearchConditionPickerDialogShop
										.updateExtAtrrPick(mShopExtAttr);
							} else if (mSearchConditionPickerDialogService != null 
									&& currentSelectState != NAVI_SHOP) {
								mSearchConditionPickerDialogService
										.updateExtAtrrPick(mServiceExtAttr);
							}
						}
					}
				}, request, false);
	}

	private View.OnClickListener contentClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Opens the category picker at the bottom of the window, anchored to the demand text
			// field.
			pwOptions.showAtLocation(content, Gravity.BOTTOM, 0, 0);
		}
	};


	/**
	 * Returns true only for an 11-character string whose first character is '1'; later characters
	 * are not checked, and a null argument throws.
	 */
	public static boolean isMobileNum(String name) {
		boolean ret = false;
		if (name.length() != 11) {
			return false;
		}
		if (name.charAt(0) == '1') {
			ret = true;
		}
		return ret;
	}

	public void initData() {
		
		// Shows the loading overlay; the list callback calls easyLoad.success on every response,
		// success or not.
		easyLoad.show();
		
		// A saved city overrides all three city sets (active, shop, service) only when it parses,
		// Settings.isSwitchType is true and its city id is non-zero.
		final String savedCity = Settings.getSavedCity();
		if (savedCity != null) {
			SelectCitySiteActivity.CitySiteBean selectedCitySiteBean = JsonHelper
					.fromJson(savedCity,
							SelectCitySiteActivity.CitySiteBean.class);
			if (selectedCitySiteBean != null && Settings.isSwitchType() && 0 != selectedCitySiteBean.getCityId()) {
				cityfilter = selectedCitySiteBean.getCityName();
				provincefilter = selectedCitySiteBean.getProvinceName();
				cityId = String.valueOf(selectedCitySiteBean.getCityId());
				shopCityfilter = selectedCitySiteBean.getCityName();
				shopProvincefilter = selectedCitySiteBean.getProvinceName();
				shopCityId = String.valueOf(selectedCitySiteBean.getCityId());
				serviceCityfilter = selectedCitySiteBean.getCityName();
				serviceCityId = String.valueOf(selectedCitySiteBean.getCityId());
				serviceProvincefilter = selectedCitySiteBean.getProvinceName();
			}
		}

		// Ads and the first list page are requested independently, so their responses can arrive
		// in either order.
		getAdvData();
		getAllShopAndServiceList(false);
	}

	private void getAdvData() {
		ArrayList<String> searchAreaIds = new ArrayList<String>();
		// Ad request for a single search area id, "3".
		searchAreaIds.add("3");

		adLogic.doGetSearchIndexAd(searchAreaIds,
				new ZbjDataCallBack<NewAdverResponse>() {
					@Override
					public void onComplete(int code, NewAdverResponse data,
							String msg) {
						if (0 == code) {
							// Updates the ad UI only when both the payload and its spaces list are
							// present.
							if(null != data.data && null != data.data.spaces){
								updateAdverUI(data.data.spaces);
							}
						}
					}
				}, false);
	}

	/**
	 * Fills the given request from the active fields. For services on NAVI_PRICE_UP it sets sType
	 * 2, the price range and sort type "5"; for shops it sets sType 1 and leaves price and sort
	 * untouched.
	 */
	private void setShopServiceRequest(
			ShopServiceRequest request, boolean isNext) {

		request.setCityfilter(cityfilter);
		// Long.parseLong throws NumberFormatException if cityId is not a number.
		request.setCityId(Long.parseLong(cityId));
		request.setProvincefilter(provincefilter);
		// The keyword is taken from the title text each time, so whatever the title shows is what
		// gets searched.
		if(navTitleTV.getText().toString() != null){
			word = navTitleTV.getText().toString();
		}
		if(word!=null){
			request.setKeyword(word);
		}
		// A category search takes precedence: the keyword is cleared, and the attribute filters
		// are sent with the category id.
		if(categoryId!=0 && String.valueOf(categoryId)!=null){
			request.setGuidCategoryId(String.valueOf(categoryId));
			request.setKeyword(null);
			request.setExtattrid(attrIdList);
			request.setExtvalueid(attrValueIdList);
		}else{
			request.setGuidCategoryId(null);
		}
		request.setAptitudeType(aptitudeType);
		// next advances this request object's own page counter; otherwise the page is reset to 0.
		if (isNext) {
			request.next();
		} else {
			request.setPage(0);// 默认第0页
		}
		if (currentSelectState == NAVI_SHOP) {
			request.setsType(1);
		} else {
			request.setsType(2);
			request.setMaxprice(maxPrice);
			request.setMinprice(minPrice);
			request.setSortType(currentSelectState + "");// 排序方式：综合 销量 价格升序 价格降序
		}
	}

	/**
	 * Resets only the active filter fields; the shop and service saved sets are left as they are.
	 */
	private void clearAllChoose() {
		cityfilter = null;
		provincefilter = null;

		maxPrice = "0";
		minPrice = "0";

		aptitudeType = "0";
		cityfilter = "";
		cityId = "0";
		provincefilter = "";
	}

	private void updateAdverUI(List<NewAdverModule> data) {
		// Clears earlier ad views, so repeated calls do not stack duplicate banners.
		adverLayout.removeAllViews();
		View view = null;
		for (NewAdverModule newAdverModule : data) {
			for (NewAdver adver : newAdverModule.modules) {
				// A module whose type parses to 10 sets the floating image from its first ad and
				// logs a click element. The break leaves the inner loop, so later modules in that
				// group are skipped; an empty ads list throws here.
				if (10 == ZbjStringUtils.parseInt(adver.moduleType)) {
					setImageDrwable(adver.ads.get(0), mXizoZhu);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.need_to_find_a_pig)));
					mXizoZhu.setOnClickListener(new AdOnClickListener(this,
							adver, adver.ads.get(0), 1));
					break;
				}
				// Every other module is turned into a header view by AdverViewManager; modules
				// with no view are skipped.
				view = AdverViewManager.getInstance().getAdverView(this, adver);
				if (view != null) {
					adverLayout.addView(view);
					view = null;
				}
			}
		}
	}

	private void setImageDrwable(NewAdItem adItem, ImageView imageView) {
		// A null item leaves the image view unchanged; otherwise the view is made visible and the
		// image is downloaded, with a placeholder drawable shown meanwhile.
		if (adItem != null) {
			imageView.setVisibility(View.VISIBLE);
			ZbjImageCache.getInstance().downloadImage(imageView, adItem.imgUrl,
					R.drawable.suspension_widget);
		}
	}

	/**
	 * Acts only when IsNeedRefresh is true. It reuses one error view, sets its message, installs
	 * it as the list's empty view and clears the adapter.
	 */
	private void setLoadEmpty(final boolean IsNeedRefresh, String string) {
		if (IsNeedRefresh) {
			if (errorView == null) {
				errorView = (LinearLayout) LayoutInflater.from(this).inflate(
						R.layout.layout_shop_service_empty_view, null);
			}
			TextView msgTextView = (TextView) errorView
					.findViewById(R.id.empty_msg_text_view);
			msgTextView.setText(string);
			mListView.setEmptyView(errorView);
			mListView.setAdapter(null);
		}
	}

	/** 服务列表页面显示 */
	private void updateServerListUI(List<JavaServer> data, boolean needMore) {
		// Drops the response if the user has since switched to the shop tab or the list is null.
		if (currentSelectState == NAVI_SHOP || data==null) {// 不需要更新数据了
			return;
		}
		// Removes the empty-form header first, so it is never added twice.
		if (mEmptyView != null) {
			mListView.getRefreshableView().removeHeaderView(mEmptyView);
		}

		// An empty first page shows the demand form header with no adapter. An empty later page
		// falls through and only ends the load with true.
		if (data.size() == 0 && !needMore) {
			if (mEmptyView != null) {
				mListView.getRefreshableView().addHeaderView(mEmptyView);
			}

			mListView.setNullAdapter();
			mListView.onRefreshComplete();
		} else {
			// Later pages are appended to the existing adapter; without an adapter the data is
			// dropped.
			if (needMore) {
				if(mServerAdapter != null){
					mServerAdapter.addMoreItemData(data);
				}
			} else {
				mServerAdapter = new JavaServerListAdapter(this, data, this);
				// The load-more offset is the page size minus 10, for example 20 rows gives 10; it
				// is set before the adapter.
				mListView.setOnLastOffset(data.size() - 10);
				mListView.setAdapter(mServerAdapter);
				mServerAdapter.notifyDataSetChanged();
				// Restores the scroll spot saved before this reload.
				resumePostion();//数据加载完毕之后恢复滚动条的位置
			}
			// Passes false when rows arrived and true when a later page came back empty.
			if(data != null && data.size() != 0){
				mListView.onRefreshComplete(false);
			}else{
				mListView.onRefreshComplete(true);
			}
			
		}
	}

	/** 店铺列表页面显示 */
	private void updateShopListUI(List<JavaShop> data, boolean needMore) {

		// Mirrors the service update; the difference is that a later page with no adapter builds a
		// new adapter instead of dropping the data.
		if (currentSelectState != NAVI_SHOP || data==null) {// 不需要更新数据了
			return;
		}
		if (mEmptyView != null) {
			mListView.getRefreshableView().removeHeaderView(mEmptyView);
		}

		if (data.size() == 0 && !needMore ) {
			if (mEmptyView != null) {
				mListView.getRefreshableView().addHeaderView(mEmptyView);
			}

			mListView.setNullAdapter();
			mListView.onRefreshComplete();
		} else {
			if (needMore && mShopAdapter != null) {
				mShopAdapter.addMoreItemData(data);
			} else {
				mShopAdapter = new ServerUserListAdapter(this, data);
				mListView.setOnLastOffset(data.size() - 10);
				mListView.setAdapter(mShopAdapter);
				mShopAdapter.notifyDataSetChanged();
				resumePostion();
			}
			if(data != null && data.size() != 0){
				mListView.onRefreshComplete(false);
			}else{
				mListView.onRefreshComplete(true);
			}
		}
	}

	/**
	 * Picks the active tab's request object, fills it, and sends it. The callback reads
	 * currentSelectState when the response arrives, so a response after a tab switch is routed to
	 * the new tab's handler, which then ignores it.
	 */
	public void getAllShopAndServiceList(final boolean next) {

		if (currentSelectState == NAVI_SHOP) {
			mShopServiceRequest = mShopRequest;
		} else {
			mShopServiceRequest = mServiceRequest;
		}
		
		setShopServiceRequest(mShopServiceRequest, next);
		serverLogic.dogGetShopServiceList(mShopServiceRequest,
				new ZbjDataCallBack<ShopServiceResponse>() {
					@Override
					public void onComplete(int code, ShopServiceResponse res,
							String msg) {
						// The loading overlay is dismissed on every response, including errors.
						easyLoad.success();
						if (code == 0) {
							if (res != null) {
								if (currentSelectState == NAVI_SHOP) {
									initAllShop(res, next);
								} else {
									initAllService(res, next);
								}
							}
						} else {
							// Any non-zero code replaces the list with an error empty view.
							setLoadEmpty(true, Settings.resources.getString(
									R.string.the_small_pig_donor_lost));
							
						}
						// Set after the first response, so later page-0 requests pass true as the
						// last argument.
						isFirst = true;
					}
				}, isFirst && !next);
	}

	/** 店铺列表显示 */
	protected void initAllShop(ShopServiceResponse res, boolean needMore) {

		// Merges same-city and other results and flags each row. For example, page 0 with 3 local
		// and 20 other shops gives 23 rows, the first 3 marked same city; later pages add only the
		// other list.
		List<JavaShop> listShop = null;
		List<JavaShop> localListShop = null;
		if (res.getData() != null) {
			listShop = res.getData().getListShop();
			localListShop = res.getData().getLocalListShop();
		}
		List<JavaShop> shops = new ArrayList<JavaShop>(0);
		if (localListShop != null && !needMore) {
			for (int i = 0; i < localListShop.size(); i++) {
				localListShop.get(i).isSameCity = true;
			}
			shops.addAll(localListShop);
		}
		if (listShop != null) {
			for (int i = 0; i < listShop.size(); i++) {
				listShop.get(i).isSameCity = false;
			}
			shops.addAll(listShop);
		}
		updateShopListUI(shops, needMore);
	}

	/** 服务列表显示 */
	protected void initAllService(ShopServiceResponse res, boolean needMore) {
		// Same merge as initAllShop, for services: local services are added only on page 0 and
		// marked as same city, then the rest are added unmarked.
		List<JavaServer> services = null;
		List<JavaServer> localServices = null;
		if (res.getData() != null) {
			services = res.getData().getListService();
			localServices = res.getData().getLocalListService();
		}
		List<JavaServer> servicesCom = new ArrayList<JavaServer>(0);
		if (localServices != null && !needMore) {
			for (int i = 0; i < localServices.size(); i++) {
				localServices.get(i).setSameCity(true);
			}
			servicesCom.addAll(localServices);
		}
		if (services != null) {
			for (int i = 0; i < services.size(); i++) {
				services.get(i).setSameCity(false);
			}
			servicesCom.addAll(services);
		}

		updateServerListUI(servicesCom, needMore);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			String navTitleStr = navTitleTV.getText().toString().trim();
			ZbjClickManager.getInstance().setPageValue(categoryId + navTitleStr);
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
			this.finish();
			break;
		// A sort tab tap saves the scroll spot, switches and restyles the tab, reloads page 0, and
		// refreshes the category attributes for that tab.
		case R.id.navi_comprehensive_layout:
			saveListviewPostion();
			setNaviOnclick(NAVI_COMPREHENSIVE);
			getAllShopAndServiceList(false);
			/** 重新获取分类属性 相当于调用接口更新一次分类属性值的数据 */
			getShopOrServiceExtAttr();
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("sort_overall", null));
			break;
		case R.id.navi_sales_layout:
			saveListviewPostion();
			setNaviOnclick(NAVI_SALES);
			getAllShopAndServiceList(false);
			/** 重新获取分类属性 相当于调用接口更新一次分类属性值的数据 */
			getShopOrServiceExtAttr();
			ZbjClickManager.getInstance()
					.insertNormalLog(new ClickElement("sort_sales", null));
			break;
		case R.id.navi_price_layout:
			saveListviewPostion();
			// Starting from 0 or from ascending, a tap gives descending; descending gives
			// ascending. Because other tabs reset currentPriceState to 0, the first price tap
			// always sorts descending.
			if (currentPriceState == NAVI_PRICE_DOWN) {
				currentPriceState = NAVI_PRICE_UP;
			} else {
				currentPriceState = NAVI_PRICE_DOWN;
			}
			setNaviOnclick(currentPriceState);
			getAllShopAndServiceList(false);
			/** 重新获取分类属性 相当于调用接口更新一次分类属性值的数据 */
			getShopOrServiceExtAttr();
			break;
		case R.id.navi_shop_layout:
			saveListviewPostion();
			setNaviOnclick(NAVI_SHOP);
			getAllShopAndServiceList(false);
			/** 重新获取分类属性 相当于调用接口更新一次分类属性值的数据 */
			getShopOrServiceExtAttr();
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("search_shop", null));

			break;
		case R.id.navi_strains_layout:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("filter", null));
			// Builds the dialog for the current tab on first use, with a copy of the city list,
			// the cached attributes and mode 0 for shops or 1 for services.
			if (mSearchConditionPickerDialogShop == null && currentSelectState == NAVI_SHOP) {
				SearchCityResponse updateData = JsonHelper.fromJson(JsonHelper.toJson(mSearchCity), SearchCityResponse.class);
				mSearchConditionPickerDialogShop = new SearchConditionPickerDialog(this).buildWith(updateData, mShopExtAttr, 0);
			} else if (mSearchConditionPickerDialogService == null && currentSelectState != NAVI_SHOP) {
				SearchCityResponse updateData = JsonHelper.fromJson(JsonHelper.toJson(mSearchCity), SearchCityResponse.class);
				mSearchConditionPickerDialogService = new SearchConditionPickerDialog(this).buildWith(updateData, mServiceExtAttr, 1);
			}
			if (currentSelectState == NAVI_SHOP) {
				mSearchConditionPickerDialogShop.show();
			} else {
				mSearchConditionPickerDialogService.show();
			}
			break;
			
		case R.id.server_video_url:

			// The row's JavaServer is read from the view tag; this activity is given to
			// JavaServerListAdapter as a click listener.
			JavaServer server = (JavaServer) v.getTag();
			goPlayVideo(server);
			break;
		case R.id.search_map_layout:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("map", null));
			// The map page receives the keyword, the category id and the current tab.
			Bundle bundle = new Bundle();
			bundle.putString("wordKey", word);
			bundle.putInt("categoryIdKey", categoryId);
			// 把当前选项传过去，地图选店根据值判断现在查服务还是店铺
			bundle.putInt("currentSelectState", currentSelectState);
			PageRouter.getInstance().goPage(this, "search_map", bundle);
			break;		
		case R.id.search_tv:
			// Opens the search page with the current keyword.
			Bundle searchBundle = new Bundle();
			searchBundle.putString("wordKey", word);
			PageRouter.getInstance().goPage(this, "search", searchBundle);
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("search", null));
			break;
		case R.id.scan_qr_image_view:
			PageRouter.getInstance().goPageWithoutExtras(this, "capture");
			ZbjClickManager.getInstance()
					.insertNormalLog(new ClickElement("scan", null));
			break;
			
		case R.id.go_head:
			if(!mListView.getRefreshableView().isStackFromBottom()){
				mListView.getRefreshableView().setStackFromBottom(true);
			}
			mListView.getRefreshableView().setStackFromBottom(false);
			break;
		default:
			break;
		}

	}

	/**
	 * Opens the video page with the service's video URL.
	 */
	private void goPlayVideo(JavaServer server){
		Bundle bundle = new Bundle();
		bundle.putString("video_url", server.getVideourl());
		PageRouter.getInstance().goPage(this, "video", bundle);
	}
	/** 筛选条件修改之后 控制变量改变 */
	private void filterConditionChange() {
		// Copies the selected tab's saved filters into the active fields that
		// setShopServiceRequest reads. The shop tab always gets "0" for both price bounds, and the
		// service tabs get their saved bounds.
		if (currentSelectState == NAVI_SHOP) {
			aptitudeType = shopAptitudeType;
			cityfilter = shopCityfilter;
			cityId = shopCityId;
			provincefilter = shopProvincefilter;

			maxPrice = "0";
			minPrice = "0";
			attrIdList = shopAttrIdList;
			attrValueIdList = shopAttrValueIdList;
		} else {
			aptitudeType = serviceAptitudeType;
			cityfilter = serviceCityfilter;
			cityId = serviceCityId;
			provincefilter = serviceProvincefilter;

			maxPrice = serviceMaxPrice;
			minPrice = serviceMinPrice;
			attrIdList = serviceAttrIdList;
			attrValueIdList = serviceAttrValueIdList;
		}
	}

	/**
	 * First resets every indicator in both bars to black with a transparent underline and the
	 * default price arrow, then highlights the chosen one in both bars and updates
	 * currentSelectState. An unknown type leaves everything reset and the state unchanged.
	 */
	private void setNaviOnclick(int type) {

		comprehensiveTitleTextView
				.setTextColor(getResources().getColor(R.color.search_result_navi_black));
		naviComprehensiveLineImageView
				.setImageResource(R.color.search_result_navi_transparent);

		popComprehensiveTitleTextView
				.setTextColor(getResources().getColor(R.color.search_result_navi_black));
		popNaviComprehensiveLineImageView
				.setImageResource(R.color.search_result_navi_transparent);

		salesTitleTextView
				.setTextColor(getResources().getColor(R.color.search_result_navi_black));
		naviSalesLineImageView
				.setImageResource(R.color.search_result_navi_transparent);

		popSalesTitleTextView
				.setTextColor(getResources().getColor(R.color.search_result_navi_black));
		popNaviSalesLineImageView
				.setImageResource(R.color.search_result_navi_transparent);

		priceTitleTextView
				.setTextColor(getResources().getColor(R.color.search_result_navi_black));
		priceArrowImageView
				.setImageResource(R.drawable.search_result_default_ico);
		naviPriceLineImageView
				.setImageResource(R.color.search_result_navi_transparent);

		popPriceTitleTextView
				.setTextColor(getResources().getColor(R.color.search_result_navi_black));
		popPriceArrowImageView
				.setImageResource(R.drawable.search_result_default_ico);
		popNaviPriceLineImageView
				.setImageResource(R.color.search_result_navi_transparent);

		shopTitleTextView
				.setTextColor(getResources().getColor(R.color.search_result_navi_black));
		naviShopLineImageView
				.setImageResource(R.color.search_result_navi_transparent);

		popShopTitleTextView
				.setTextColor(getResources().getColor(R.color.search_result_navi_black));
		popNaviShopLineImageView
				.setImageResource(R.color.search_result_navi_transparent);
		switch (type) {
		case NAVI_SHOP:
			shopTitleTextView
					.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
			naviShopLineImageView
					.setImageResource(R.color.search_result_navi_orange);

			popShopTitleTextView
					.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
			popNaviShopLineImageView
					.setImageResource(R.color.search_result_navi_orange);

			currentSelectState = NAVI_SHOP;
			
			// Leaving price sorting clears currentPriceState, so the next price tap starts again
			// at descending.
			currentPriceState = 0;
			filterConditionChange();
			break;

		case NAVI_COMPREHENSIVE:
			comprehensiveTitleTextView
					.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
			naviComprehensiveLineImageView
					.setImageResource(R.color.search_result_navi_orange);

			popComprehensiveTitleTextView
					.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
			popNaviComprehensiveLineImageView
					.setImageResource(R.color.search_result_navi_orange);

			currentSelectState = NAVI_COMPREHENSIVE;
			
			
			currentPriceState = 0;
			filterConditionChange();
			break;

		case NAVI_SALES:
			salesTitleTextView
					.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
			naviSalesLineImageView
					.setImageResource(R.color.search_result_navi_orange);

			popSalesTitleTextView
					.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
			popNaviSalesLineImageView
					.setImageResource(R.color.search_result_navi_orange);
			currentSelectState = NAVI_SALES;
			
			
			currentPriceState = 0;
			filterConditionChange();
			break;

		case NAVI_PRICE_UP: // 升序
			priceTitleTextView
					.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
			priceArrowImageView
					.setImageResource(R.drawable.search_result_up_ico);
			naviPriceLineImageView
					.setImageResource(R.color.search_result_navi_orange);

			popPriceTitleTextView
					.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
			popPriceArrowImageView
					.setImageResource(R.drawable.search_result_up_ico);
			popNaviPriceLineImageView
					.setImageResource(R.color.search_result_navi_orange);
			// The price cases keep currentPriceState, so the onClick toggle can flip it on the
			// next tap.
			currentSelectState = NAVI_PRICE_UP;
			
			
			filterConditionChange();
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("sort_price", Settings.resources.getString(R.string.ascending)));
			break;

		case NAVI_PRICE_DOWN: // 降序
			priceTitleTextView
					.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
			priceArrowImageView
					.setImageResource(R.drawable.search_result_down_ico);
			naviPriceLineImageView
					.setImageResource(R.color.search_result_navi_orange);

			popPriceTitleTextView
					.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
			popPriceArrowImageView
					.setImageResource(R.drawable.search_result_down_ico);
			popNaviPriceLineImageView
					.setImageResource(R.color.search_result_navi_orange);
			currentSelectState = NAVI_PRICE_DOWN;

			
			filterConditionChange();
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("sort_price", Settings.resources.getString(R.string.descending)));
			break;

		default:
			break;
		}
	}

	/** 返回按钮 */
	private View.OnClickListener mBackClick = new View.OnClickListener() {
		// Listener attached to the back view in initViews; it logs a back click and finishes the
		// activity.
		@Override
		public void onClick(View arg0) {
			navTitleTV.getText().toString().trim();
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
			finish();
		}
	};

}
