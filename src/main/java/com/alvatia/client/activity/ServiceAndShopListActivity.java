/*
 * Shows a three-tab list screen (services, shops, examples) for either a category id or a search
 * keyword read from the launching intent, with ad views stacked in a list header. onCreate builds
 * the views through initViews, then loadAds starts the first service search and the ad request.
 * Shops and examples are fetched lazily the first time their tab is selected. Each search hands a
 * callback this activity and an isAll flag, and the show methods either append a page to the
 * current adapter or replace it, ignoring results for a tab that is no longer current. currentTab,
 * the three adapters and the needLoad flags are the state these paths share.
 */
package com.alvatia.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.adapters.ExampleListAdapter;
import com.alvatia.client.adapters.ServiceListAdapter;
import com.alvatia.client.adapters.ShopListAdapter;
import com.alvatia.client.model.ad.NewAdItem;
import com.alvatia.client.model.ad.NewAdver;
import com.alvatia.client.model.ad.NewAdverModule;
import com.alvatia.client.model.example.Example;
import com.alvatia.client.model.server.JavaServer;
import com.alvatia.client.model.shop.JavaShop;
import com.alvatia.client.net.server.BaseCategoryeIdRequest;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.client.widgets.AdvertisementView;
import com.alvatia.client.widgets.NewBannerLayout;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Config;
import com.alvatia.bundle_ad.logic.AdLogic;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alvatia.client.activity.CategoryMenu;
import com.alvatia.client.activity.PageTracker;

public class ServiceAndShopListActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private TextView navTitleView;
	/**
	 * Zero means no category: every load path then falls back to keyword search, and onResume tags
	 * the page as a search instead of a category.
	 */
	int categoryId;
	/**
	 * Used only as the id for the category ad request and the base category request, separately
	 * from categoryId.
	 */
	private int adLevelOneCategoryId;
	String keyword;
	private String navTitle;

	private TextView leftTab;
	private View leftLine;
	private TextView centerTab;
	private View centerLine;
	private TextView rightTab;
	private View rightLine;

	/**
	 * Each flag is passed unchanged to the matching search call on serverLogic; none of them is
	 * assigned in this class.
	 */
	boolean serverKeywordFlag;
	boolean shopKeywordFlag;
	boolean exampleKeywordFlag;
	boolean serverCategoryFlag;
	boolean shopCategoryFlag;
	boolean exampleCategoryFlag;

	private View middleView;
	ArrayList<String> recommendWords;
	CategoryMenu categoryMenu;

	/**
	 * Stays true until a non-null shop list arrives, so loadShops queries once and later tab
	 * switches reuse shopAdapter; a null result leaves it true and the next selection queries
	 * again.
	 */
	private boolean shopsNeedLoad = true;
	/**
	 * Same role for the example tab, but showExamples clears it whatever list it receives.
	 */
	private boolean examplesNeedLoad = true;

	private String comeFrom;
	// 底部列表
	PullToRefreshListView listView = null;
	private LinearLayout headerContainer;

	// 广告
	private AdLogic adLogic;
	private LinearLayout titleBar;

	// 列表适配器
	ServiceListAdapter serviceAdapter = null;
	ShopListAdapter shopAdapter = null;
	ExampleListAdapter exampleAdapter = null;

	private ImageView pubImage;
	/**
	 * Banners created by showAdModules, kept so onDestroy can release each one.
	 */
	private List<NewBannerLayout> bannerLayouts = new ArrayList<NewBannerLayout>();
	ListLoadingView loadingView;

	EditText emptyInput;

	private View.OnClickListener emptyInputClickListener = new EmptyInputClickListener(
			this);
	private UserLogic userLogic;
	ServerLogic serverLogic;
	private View.OnClickListener backClickListener = new BackClickListener(this);

	/**
	 * 1 is services, 2 is shops, 3 is examples; initViews sets 1 before any click, and each show
	 * method drops results meant for another tab.
	 */
	int currentTab;

	int sortOrder;

	/**
	 * Returns early on a repeat click so the list already shown is not reset. Otherwise it
	 * detaches the adapter, greys all three tabs and hides their underlines, then highlights the
	 * chosen one; only the service tab reattaches its adapter directly, the others go through
	 * their lazy loaders.
	 */
	private void selectTab(int tab) {
		if (currentTab == tab) {
			return;
		}
		currentTab = tab;
		listView.setAdapter((ListAdapter) null);
		leftTab.setTextColor(getResources().getColor(R.color.black_87));
		leftLine.setVisibility(View.GONE);
		rightTab.setTextColor(getResources().getColor(R.color.black_87));
		rightLine.setVisibility(View.GONE);
		centerTab.setTextColor(getResources().getColor(R.color.black_87));
		centerLine.setVisibility(View.GONE);

		switch (currentTab) {
		case 1:
			leftTab.setTextColor(getResources().getColor(R.color.orange));
			leftLine.setVisibility(View.VISIBLE);
			listView.setAdapter(serviceAdapter);
			break;
		case 2:
			centerTab.setTextColor(getResources().getColor(R.color.orange));
			centerLine.setVisibility(View.VISIBLE);
			loadShops();
			break;
		case 3:
			rightTab.setTextColor(getResources().getColor(R.color.orange));
			rightLine.setVisibility(View.VISIBLE);
			loadExamples();
			break;
		}
	}

	/**
	 * A null ad leaves the image as it was, which initViews sets to GONE; the drawable is shown
	 * while the download runs.
	 */
	private void loadAdImage(NewAdItem ad, ImageView image) {
		if (ad != null) {
			image.setVisibility(View.VISIBLE);
			ZBJImageCache.getInstance().downloadImage(image, ad.getImgUrl(),
					false, R.drawable.suspension_widget);
		}
	}

	/**
	 * Passes the item's video address to the player under the key video_url.
	 */
	private void openVideo(JavaServer j) {
		Intent intent = new Intent();
		intent.setClass(this, VideoPlayerActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("video_url", j.getVideourl());
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_shop_list_activity);
		userLogic = new UserLogic(this);
		serverLogic = new ServerLogic(this);
		adLogic = new AdLogic(this);
		// initViews must run first, because loadAds reads categoryId, keyword and
		// adLevelOneCategoryId that it sets from the intent.
		initViews();
		loadAds();

	}

	/**
	 * Walks every module and every ad in it, adding each created view to the header container. The
	 * counter i restarts for each module and counts ads even when createView returns null, so a
	 * grey spacer goes above a banner only if it is not the first ad of its module: a module with
	 * a text ad and then a banner gives text, spacer, banner.
	 */
	void showAdModules(List<NewAdverModule> moduleList) {
		Iterator<NewAdverModule> moduleIt = moduleList.iterator();
		while (moduleIt.hasNext()) {
			int i = 0;
			NewAdverModule m = moduleIt.next();
			Iterator<NewAdver> adIt = m.getModules().iterator();
			while (adIt.hasNext()) {
				boolean isBanner = false;
				NewAdver ad = adIt.next();
				// module type 10 is shown on the floating publish button
				if (StringUtils.parseInt(ad.getModuleType()) == 10) {
					// Assumes the module's ad list is non-empty; get(0) throws otherwise.
					loadAdImage((NewAdItem) ad.getAds().get(0), pubImage);
					AdvertisementView v = new AdvertisementView(this,
							new ClickPage("index", null));
					ZbjClickManager.getInstance().insertNormalLog(
							new ClickPage("category_detail", keyword),
							new ClickElement("button",
									"\u53d1\u9700\u6c42\u627e\u5c0f\u732a"));
					pubImage.setOnClickListener(v.createClickListener(
							(NewAdItem) ad.getAds().get(0), 1,
							Integer.valueOf(ad.getModuleType()), this));
					// Skips only the remaining ads of this module; later modules are still
					// processed.
					break;
				}
				AdvertisementView v = new AdvertisementView(this,
						new ClickPage("category_detail", "" + this.keyword));
				View view = v.createView(ad);
				if (view != null) {
					if (view instanceof NewBannerLayout) {
						this.bannerLayouts.add((NewBannerLayout) view);
						isBanner = true;

					}
					this.headerContainer.setVisibility(View.VISIBLE);
					if (i > 0 && isBanner) {
						View space = new View(this);
						space.setBackgroundColor(getResources().getColor(
								R.color.gray_bg));
						space
								.setLayoutParams(new LinearLayout.LayoutParams(
										-1, ConvertUtils.dip2px(this, 8.0f)));
						this.headerContainer.addView(space);
					}
					this.headerContainer.addView(view);
				}
				i++;
			}
		}
	}

	/**
	 * The whole string must match: a 13, 15 or 18 prefix with a restricted third digit, then eight
	 * digits, so 13812345678 passes and the ten-digit 1381234567 fails.
	 */
	public static boolean isValidPhone(String number) {
		String regex = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(number);
		return m.matches();
	}

	private void goShopInfo(String shopId) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("user_id", shopId);
		intent.setClass(this, ServiceShopActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Always ends the pull-to-refresh spinner, even when the result is dropped because the user
	 * left the service tab. isAll true appends another page to the existing adapter; false
	 * replaces it with a new adapter for a fresh first page. A null list changes nothing.
	 */
	void showServers(List<JavaServer> list, boolean isAll) {
		this.listView.onRefreshComplete();
		if (this.currentTab != 1) {
			return;
		}
		if (list != null) {
			if (isAll) {
				this.serviceAdapter.addItems(list);
			} else {
				this.serviceAdapter = new ServiceListAdapter(this, list, this);
				this.listView.setAdapter(this.serviceAdapter);
			}
		}
	}

	/**
	 * The callback receives this activity and isAll, the same flag the show methods use to choose
	 * between appending and replacing.
	 */
	void searchServersByKeyword(final boolean isAll) {
		serverLogic.doSearchServerByKeyWord(keyword, serverKeywordFlag,
				new ServerKeywordCallback(this, isAll), false);
	}

	/**
	 * Same pattern as showServers for tab 2; only a non-null list marks the shops as loaded.
	 */
	final void showShops(List<JavaShop> list, boolean isAll) {
		this.listView.onRefreshComplete();
		if (this.currentTab != 2) {
			return;
		}
		if (list != null) {
			this.shopsNeedLoad = false;
			if (isAll) {
				this.shopAdapter.addItems(list);
			} else {
				this.shopAdapter = new ShopListAdapter(this, list, this);
				this.listView.setAdapter(this.shopAdapter);
			}
		}
	}

	void searchServersByCategory(final boolean isAll) {
		serverLogic.doSearchServerByCategoryId(String.valueOf(categoryId),
				serverCategoryFlag, new ServerCategoryCallback(this, isAll),
				false);
	}

	private void initViews() {
		pubImage = (ImageView) this.findViewById(R.id.pub);
		pubImage.setVisibility(View.GONE);

		// The extras are read before the title and empty view are built, since both depend on
		// navTitle and comeFrom.
		Intent intent = getIntent();
		findViewById(R.id.back).setOnClickListener(backClickListener);

		categoryId = intent.getIntExtra("categoryId", 0);
		adLevelOneCategoryId = intent.getIntExtra("adLevelOnecategoryId", 0);
		keyword = intent.getStringExtra("word");
		navTitle = intent.getStringExtra("name");
		comeFrom = intent.getStringExtra("come_from");

		recommendWords = loadRecommendWords();

		navTitleView = (TextView) findViewById(R.id.nav_title);
		navTitleView.setText(navTitle);

		categoryMenu = new CategoryMenu(this);
		categoryMenu.setItems(recommendWords);
		categoryMenu.setEnabled(true);
		categoryMenu.setListener(new CategoryMenuListener(this));

		// A come_from value of "0" triggers a base category request keyed by adLevelOneCategoryId
		// and, further down, selects the input-form empty view instead of the plain message.
		if (comeFrom != null && comeFrom.equals("0")) {
			BaseCategoryeIdRequest base = new BaseCategoryeIdRequest();
			base.setBaseCategoryLevel(0);
			base.setCategoryGuideId(adLevelOneCategoryId);
			serverLogic.doBaseCategoryeId(base, new BaseCategoryCallback(this), false);
		}

		titleBar = (LinearLayout) findViewById(R.id.title_bar);
		if (titleBar != null) {
			titleBar.setOnClickListener(this);
		}

		// Set directly rather than through selectTab, so the first tap on the left tab does
		// nothing and the service adapter installed at the end stays in place.
		currentTab = 1;
		middleView = findViewById(R.id.service_shop_middle);
		leftTab = (TextView) middleView.findViewById(R.id.title_left);
		leftLine = (View) middleView.findViewById(R.id.title_left_line);
		centerTab = (TextView) middleView.findViewById(R.id.title_center);
		centerLine = (View) middleView.findViewById(R.id.title_center_line);
		rightTab = (TextView) middleView.findViewById(R.id.title_right);
		rightLine = (View) middleView.findViewById(R.id.title_right_line);
		leftTab.setOnClickListener(this);
		centerTab.setOnClickListener(this);
		rightTab.setOnClickListener(this);

		loadingView = ((ListLoadingView) findViewById(R.id.show_loading_main));
		listView = ((PullToRefreshListView) findViewById(R.id.server_shop_list));
		if (comeFrom != null && comeFrom.equals("0")) {
			listView.setEmptyView(createEmptyView());
		} else {
			LinearLayout layout = (LinearLayout) LayoutInflater.from(this)
					.inflate(R.layout.order_empty__nomal_view, null);
			TextView error_info = (TextView) layout
					.findViewById(R.id.error_info);
			error_info.setText("\u62b1\u6b49\uff0c\u6682\u65f6\u6ca1\u6709\u76f8\u5173\u4fe1\u606f");
			listView.setEmptyView(layout);
		}

		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(new RefreshListener(this));
		listView.setOnLastItemVisibleListener(new LoadMoreListener(this));

		// Ad views live in this list header so they scroll with the items; the header rows are why
		// onItemClick resolves items by position through the list.
		headerContainer = new LinearLayout(this);
		headerContainer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		headerContainer.setOrientation(LinearLayout.VERTICAL);
		listView.getRefreshableView().addHeaderView(headerContainer);

		// An empty adapter gives the service tab something to append to before the first result
		// arrives.
		serviceAdapter = new ServiceListAdapter(this, new ArrayList<JavaServer>(), this);
		listView.setAdapter(serviceAdapter);
	}

	/**
	 * Same append-or-replace rule as showServers, applied to tab 3.
	 */
	final void showExamples(List<Example> list, boolean isAll) {
		this.listView.onRefreshComplete();
		if (currentTab != 3) {
			return;
		}
		this.examplesNeedLoad = false;
		if (isAll) {
			this.exampleAdapter.addItems(list);
		} else {
			this.exampleAdapter = new ExampleListAdapter(this, list, this);
			this.listView.setAdapter(this.exampleAdapter);
		}
	}

	final void searchShopsByKeyword(final boolean isAll) {
		serverLogic.doSearchShopByKeyWord(keyword, shopKeywordFlag,
				new ShopKeywordCallback(this, isAll), false);
	}

	/**
	 * Builds the form shown when the list is empty: phone, name and content fields, plus a submit
	 * button whose listener receives those fields, the whole view and the error text.
	 */
	private View createEmptyView() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.order_empty_view, null);
		((LinearLayout) view.findViewById(R.id.show_noresult))
				.setVisibility(View.VISIBLE);
		TextView errorInfo = (TextView) view.findViewById(R.id.error_info);
		EditText phone = (EditText) view.findViewById(R.id.order_empty_phone);
		EditText name = (EditText) view.findViewById(R.id.order_empty_name);
		emptyInput = (EditText) view.findViewById(R.id.order_empty_content);

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(emptyInput.getWindowToken(), 0);

		emptyInput.setOnClickListener(emptyInputClickListener);
		Button button = (Button) view.findViewById(R.id.order_empty_submit);
		button.setOnClickListener(new EmptySubmitClickListener(this, phone,
				name, view, errorInfo));
		return view;
	}

	final void searchShopsByCategory(final boolean isAll) {
		serverLogic.doSearchShopByCategoryId(String.valueOf(categoryId),
				shopCategoryFlag, new ShopCategoryCallback(this, isAll), false);
	}

	/**
	 * The first call installs an empty adapter, shows the loading view and starts one query, by
	 * category when categoryId is set and by keyword otherwise; later calls only reattach the
	 * cached adapter.
	 */
	private void loadShops() {
		if (shopsNeedLoad) {
			this.shopAdapter = new ShopListAdapter(this, new ArrayList<JavaShop>(), this);
			listView.setAdapter(this.shopAdapter);
			loadingView.setVisibility(View.VISIBLE);

			if (categoryId != 0) {
				searchShopsByCategory(false);
			} else {
				searchShopsByKeyword(false);
			}
		} else {
			if (shopAdapter != null) {
				listView.setAdapter(shopAdapter);
			}
		}
	}

	final void searchExamplesByKeyword(final boolean isAll) {
		serverLogic.doSearchExampleByKeyWord(keyword, exampleKeywordFlag,
				new ExampleKeywordCallback(this, isAll), false);
	}

	/**
	 * Mirrors loadShops for the example tab; the else branch attaches exampleAdapter directly,
	 * since examplesNeedLoad turns false only after an adapter has been created.
	 */
	private void loadExamples() {
		if (examplesNeedLoad) {
			exampleAdapter = new ExampleListAdapter(this, new ArrayList<Example>(), this);
			listView.setAdapter(this.exampleAdapter);
			loadingView.setVisibility(View.VISIBLE);

			if (categoryId != 0) {
				searchExamplesByCategory(false);
			} else {
				searchExamplesByKeyword(false);
			}
		} else {
			listView.setAdapter(exampleAdapter);
		}
	}

	final void searchExamplesByCategory(final boolean isAll) {
		serverLogic.doSearchExampleByCategoryId(String.valueOf(categoryId),
				exampleCategoryFlag, new ExampleCategoryCallback(this, isAll),
				false);
	}

	/**
	 * Copies the string-array resource into a mutable list for the category menu.
	 */
	public ArrayList<String> loadRecommendWords() {
		String[] rec = getResources().getStringArray(R.array.recomment);
		ArrayList<String> recWords = new ArrayList<String>();
		for (int i = 0; i < rec.length; i++) {
			recWords.add(rec[i]);
		}
		return recWords;
	}

	/**
	 * Starts the service-tab query, the ad request and the page log for whichever mode applies.
	 * The two checks are independent: with both a category id and a keyword, both service
	 * searches, both ad requests and both logs run.
	 */
	public void loadAds() {
		if (categoryId != 0) {

			this.searchServersByCategory(false);

			adLogic.doGetCategoryAdver(String.valueOf(adLevelOneCategoryId),
					new CategoryAdverCallback(this), false);
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("category_detail", "" + keyword));
		}

		if (keyword != null) {
			this.searchServersByKeyword(false);
			adLogic.doGetSearchAdver(null, new SearchAdverCallback(this), false);
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("category_detail", "" + keyword));
		}
	}

	/**
	 * Each tab tap logs a select_tab event once for every active mode, category and keyword, then
	 * switches tabs; a tap on the title bar scrolls the list back to the top.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.title_bar:
			if (listView != null) {
				listView.getRefreshableView().setSelection(0);
			}
			break;
		case R.id.back:
			this.finish();
			break;
		case R.id.title_left:
			if (categoryId != 0) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("category_detail", keyword),
						new ClickElement("select_tab", leftTab.getText()
								.toString()));
			}
			if (keyword != null) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("search_detail", keyword),
						new ClickElement("select_tab", leftTab.getText()
								.toString()));
			}
			selectTab(1);
			break;
		case R.id.title_right:
			if (categoryId != 0) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("category_detail", keyword),
						new ClickElement("select_tab", rightTab.getText()
								.toString()));
			}
			if (keyword != null) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("search_detail", keyword),
						new ClickElement("select_tab", rightTab.getText()
								.toString()));
			}
			selectTab(3);
			break;
		case R.id.title_center:
			if (categoryId != 0) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("category_detail", keyword),
						new ClickElement("select_tab", centerTab.getText()
								.toString()));
			}
			if (keyword != null) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("search_detail", keyword),
						new ClickElement("select_tab", centerTab.getText()
								.toString()));
			}
			selectTab(2);
			break;
		// The clicked view's tag must hold a JavaServer, or the cast throws.
		case R.id.server_video_url:
			openVideo((JavaServer) v.getTag());
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// After the base teardown, releases every banner gathered by showAdModules.
		super.onDestroy();
		if ((this.bannerLayouts != null) && (!this.bannerLayouts.isEmpty())) {
			Iterator it = this.bannerLayouts.iterator();
			while (it.hasNext()) {
				NewBannerLayout banner = (NewBannerLayout) it.next();
				banner.release();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Asking the list for the item keeps header rows from shifting the index; the item's
		// runtime type picks the detail screen and the log element.
		Object jt = parent.getItemAtPosition(position);
		if ((jt instanceof JavaServer)) {
			JavaServer item = (JavaServer) jt;
			goServerInfo(item.getServiceId());
			if (categoryId != 0) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("category_detail", keyword),
						new ClickElement("service_list", item.getServiceId()));
			}
			if (keyword != null) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("search_detail", keyword),
						new ClickElement("service_list", item.getServiceId()));
			}

		} else if ((jt instanceof JavaShop)) {
			JavaShop item = (JavaShop) jt;
			goShopInfo(item.getUserId());
			if (categoryId != 0) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("category_detail", keyword),
						new ClickElement("store_list", item.getUserId()));
			}
			if (keyword != null) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("search_detail", keyword),
						new ClickElement("store_list", item.getUserId()));
			}
		} else if ((jt instanceof Example)) {
			Example example = (Example) jt;
			Intent intent = new Intent(this, ExampleDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("example", example);
			intent.putExtras(bundle);
			startActivity(intent);
			// Example clicks are logged under the category page whether or not a keyword is set.
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("category_detail", keyword),
					new ClickElement("case_list", example.getTaskId() + ""));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (categoryId != 0) {
			// The suffix records whether this screen was opened for a category or for a search.
			Config.CLICK_LAST = getInternalClassName() + "cate";
		} else {
			Config.CLICK_LAST = getInternalClassName() + "search";
		}
		ZbjClickManager.getInstance().onLastPageChanged(
				PageTracker.getInstance().getPageName(lastActivityName));
	}
}
