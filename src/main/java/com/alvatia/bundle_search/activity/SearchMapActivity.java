/*
 * Runs a map search screen that combines a keyword box, four filter tabs (category, region,
 * shop/service mode, extra filters) and an embedded MapInSearchView that shows the results. Every
 * change of keyword, category, region, mode or filter ends in notiRequestParams. That method reads
 * the current choices back from view tags (modeTv for mode, classTv for category, localTv for
 * region, filterTv for filter beans) and hands a shop or service request to the map view as a
 * SearchMapEvent. Category trees come from a server call, region trees from the local wl_city
 * SQLite table, and extra filter attributes from a per-category server call cached per mode. A
 * location fix supplies coordinates for when no region is picked, and filter choices come back as
 * MapSearchConditionEvent on the event bus.
 */
package com.alvatia.bundle_search.activity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.model.GuideMoreResponse;
import com.alvatia.bundle_map.MapInSearchView;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_search.adapter.RootCategoryListViewAdapter;
import com.alvatia.bundle_search.adapter.RootLocalListViewAdapter;
import com.alvatia.bundle_search.adapter.SubCategoryListViewAdapter;
import com.alvatia.bundle_search.adapter.SubLocalListViewAdapter;
import com.alvatia.bundle_search.db.DBTools;
import com.alvatia.bundle_search.model.ExtAttrRequest;
import com.alvatia.bundle_search.model.ExtAttrResponse;
import com.alvatia.bundle_search.model.MapSearchConditionBean;
import com.alvatia.bundle_search.model.MapSearchConditionEvent;
import com.alvatia.bundle_search.model.SearchMapObject;
import com.alvatia.bundle_search.model.SearchMapServiceRequest;
import com.alvatia.bundle_search.model.SearchMapShopRequest;
import com.alvatia.bundle_search.view.MapSearchConditionPickerDialog;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.SearchMapEvent;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.MapLocationUtil;
import com.alvatia.utils.NavigationBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Selection state lives partly in fields and partly in view tags. notiRequestParams unboxes
 * modeTv's tag and calls the map view, and both are set up in initNaviView, so no search may run
 * before initNaviView.
 */
@Router
public class SearchMapActivity extends BaseActivity implements OnClickListener {
	/**
	 * Mode values held in currentSearchMode and as modeTv's tag. They are not the codes used
	 * elsewhere: requestExtAttr sends type 0 for shop and 2 for service, and the picker dialog is
	 * built with 0 for shop and 1 for service.
	 */
	public static final int SHOP = 1;
	public static final int SERVICE = 0;
	private LinearLayout naviLayout;
	private EditText searchWordKeyEt;
	private ImageView searchImageView;

	private TextView classTv;
	private ImageView classArrowIv;

	private TextView localTv;
	private ImageView localArrowIv;

	private TextView modeTv;
	private ImageView modeArrowIv;

	private TextView filterTv;

	private RootCategoryListViewAdapter rootCategoryAdapter;
	private SubCategoryListViewAdapter subCategoryAdapter = null;

	/**
	 * Runs the wl_city queries that fill the region popup's province, group and child lists.
	 */
	DBTools dbTools = new DBTools();
	private RootLocalListViewAdapter rootLocalAdapter;
	private SubLocalListViewAdapter subLocalAdapter;

	/**
	 * Starts as the incoming keyword and is replaced by the search box text when the search icon
	 * is tapped.
	 */
	private String word;//关键词
	/**
	 * Comes from the intent, 0 when absent, and changes only when a different subcategory is
	 * picked; while it is 0 no extra attributes are fetched.
	 */
	private int categoryId;//分类ID
	/**
	 * Resynced from modeTv's tag on every notiRequestParams call, so the tag, not this field, is
	 * what a search uses.
	 */
	private int currentSearchMode;//当前模式

	/**
	 * Region popup indexes, where -1 means nothing chosen. The temp index follows the province
	 * tapped in the open popup; the other three are committed together only when a district is
	 * picked and are used to restore the popup the next time it opens.
	 */
	private int rootLocalTempIndex = -1;
	private int rootLocalIndex = -1;
	private int groupLocalIndex = -1;
	private int childLocalIndex = -1;

	/**
	 * Category popup indexes, -1 meaning none. The temp index follows the root tapped in the open
	 * popup; the committed pair is set when a subcategory is tapped or when queryCategory matches
	 * the incoming categoryId.
	 */
	private int rootCategoryTempIndex = -1;
	private int rootCategoryIndex = -1;
	private int childCategoryIndex = -1;

	/**
	 * Coordinates from the last location result, set to 0 when the fix fails; requests use them
	 * only when localTv carries no region object in its tag.
	 */
	private double mLatitude;
	private double mLongitude;
	public String cityId;
	public String numZize;
	/**
	 * One filter picker per mode, built on the first tap of the filter tab in that mode and reused
	 * afterwards.
	 */
	private MapSearchConditionPickerDialog mSearchConditionPickerDialogShop = null;
	private MapSearchConditionPickerDialog mSearchConditionPickerDialogService = null;
	/**
	 * Cached extra-attribute responses per mode, filled by requestExtAttr and dropped when a new
	 * keyword search is made.
	 */
	private ExtAttrResponse mShopExtAttr;
	private ExtAttrResponse mServiceExtAttr;
	private CategoryLogic mCategoryLogic = null;
	/**
	 * Root categories from the server, null until requestCategoryData succeeds; while null the
	 * category tab highlights but opens nothing.
	 */
	private List<GuideMoreResponse.GuideMoreItem> rootCategorys;
	/**
	 * Loading overlay shown from onCreate until the category request reports success or error.
	 */
	private EasyLoad easyLoad = null;

	/**
	 * Created once in initNaviView and driven by the lifecycle callbacks at the end of the class.
	 */
	private MapInSearchView mapInSearchView;

	public boolean isFromNearby = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtilsKt.setStatusBarLightMode(this);
		// Registered before the views are built so onEvent can receive filter events; paired with
		// unregister in onDestroy.
		HermesEventBus.getDefault().register(this);
		setContentView(R.layout.layout_search_map);
		mCategoryLogic = new CategoryLogic(this);
		// The overlay is offset from the top by a dimension resource and stays up until
		// requestCategoryData calls success or error.
		easyLoad = new EasyLoad(this, ((int) getResources().getDimension(R.dimen.easy_load_margin_top))).show();
		initViewExtras();
		initNaviView();
		requestCategoryData();
		// Must come after initNaviView, because the location listener calls notiRequestParams,
		// which needs modeTv's tag and mapInSearchView.
		localInit();
	}



	/**
	 * 获取传递的参数
	 */
	private void initViewExtras() {
		// Reads the launch extras, wires the back button and search box, and starts the attribute
		// fetch for the incoming category. The page view is logged with the keyword when it is
		// non-empty and otherwise with categoryId as text; with no keyword and no category id this
		// logs "0".
		word = this.getIntent().getStringExtra("wordKey");
		categoryId = this.getIntent().getIntExtra("categoryIdKey", 0);
		if(!TextUtils.isEmpty(word)){
			ZbjClickManager.getInstance().changePageView("map", word);
		}else{
			ZbjClickManager.getInstance().changePageView("map", categoryId+"");
		}
		// Mode defaults to SHOP when the extra is absent; it is read before
		// getShopOrServiceExtAttr below so the right attribute type is requested.
		currentSearchMode = this.getIntent().getExtras().getInt("currentSelectState", SHOP);
		cityId = this.getIntent().getExtras().getString("cityId", "");
		isFromNearby = this.getIntent().getExtras().getBoolean("from_nearby");
		numZize = this.getIntent().getExtras().getString("size", "");
		// back
		findViewById(io.rong.servicekit.R.id.back).setOnClickListener(this);
		// 关键词输入框
		searchWordKeyEt = (EditText) findViewById(R.id.search_edit_text);
		searchImageView = (ImageView) findViewById(R.id.search_image_view);
		searchWordKeyEt.setText(word);
		searchWordKeyEt.setOnClickListener(this);
		searchImageView.setOnClickListener(this);
		// Fetches attributes for the incoming category and mode; does nothing when categoryId is
		// 0.
		getShopOrServiceExtAttr();
		// Unlike the empty check above, this falls back to categoryId only when word is null.
		ZbjClickManager.getInstance().setPageValue(word==null? String.valueOf(categoryId) :word);
	}


	/**
	 * 初始化导航栏区域
	 */
	private void initNaviView() {
		// Binds the four tabs to one shared click handler, sets the mode label from
		// currentSearchMode, and adds the map view to its container.
		naviLayout = (LinearLayout) findViewById(R.id.filter_navi_layout);
		findViewById(R.id.filter_navi_class_layout).setOnClickListener(new ClickNaviClickListener());
		classTv = (TextView) findViewById(R.id.filter_class_text_view);
		classArrowIv = (ImageView) findViewById(R.id.filter_class_arrow_image_view);

		findViewById(R.id.filter_navi_local_layout).setOnClickListener(new ClickNaviClickListener());
		localTv = (TextView) findViewById(R.id.filter_local_text_view);
		localArrowIv = (ImageView) findViewById(R.id.filter_local_arrow_image_view);

		findViewById(R.id.filter_navi_mode_layout).setOnClickListener(new ClickNaviClickListener());
		modeTv = (TextView) findViewById(R.id.filter_mode_text_view);
		// modeTv's tag is the mode that notiRequestParams reads, so it has to be set before the
		// first search.
		modeTv.setTag(currentSearchMode);
		if (currentSearchMode == SHOP) {
			modeTv.setText(Settings.resources.getString(R.string.shop));
		} else {
			modeTv.setText(Settings.resources.getString(R.string.service));
		}

		modeArrowIv = (ImageView) findViewById(R.id.filter_mode_arrow_image_view);


		findViewById(R.id.filter_navi_strains_layout).setOnClickListener(new ClickNaviClickListener());
		filterTv = (TextView) findViewById(R.id.filter_strains_title_text_view);

		// The null check keeps one map view instance even if this method were called again.
		if (mapInSearchView ==null){
			mapInSearchView = new MapInSearchView(this);
		}

		((LinearLayout)findViewById(R.id.map_layout)).addView(mapInSearchView);
	}

	@Override
	public void onClick(View view) {
		// Tapping the text box shows the search icon and closes the map view's windows. Tapping
		// the icon starts a search with the box text. Whether that text equals the selected
		// category's name decides, in notiRequestParams, between a category search and a keyword
		// search.
		switch (view.getId()) {
			case R.id.search_edit_text:
				searchImageView.setVisibility(View.VISIBLE);
				if(null != mapInSearchView) {
					mapInSearchView.dissAllWindows();
				}
				break;
			case R.id.search_image_view: {
				// Takes the typed text as the new keyword and logs it as a search click.
				word = searchWordKeyEt.getText().toString();
				ZbjClickManager.getInstance().setPageValue(word);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("search", word));
				View peekDecorView = getWindow().peekDecorView();
				// The keyboard is hidden only when the window's decor view exists, since its token
				// is needed.
				if (peekDecorView != null) {
					InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					inputmanger.hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
				}
				searchImageView.setVisibility(View.GONE);
				// Cached attributes are dropped, and the picker of the current mode is handed the
				// now-null value so it stops showing the previous options.
				mShopExtAttr = null;
				mServiceExtAttr = null;
				if(null != mSearchConditionPickerDialogShop && currentSearchMode==SHOP){
					mSearchConditionPickerDialogShop.updateExtAtrrPick(mShopExtAttr);
				}else if(null != mSearchConditionPickerDialogService && currentSearchMode!=SHOP){
					mSearchConditionPickerDialogService.updateExtAtrrPick(mServiceExtAttr);
				}
				notiRequestParams();
			}
			break;
			case io.rong.servicekit.R.id.back:
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
				// Back logs a click and closes the screen.
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * 顶部筛选点击事件
	 */
	class ClickNaviClickListener implements OnClickListener {

		/**
		 * Handles the four tab taps. The three dropdown tabs first switch the tab highlight and
		 * then open their popup below the tab bar. The filter tab builds the picker for the
		 * current mode on first use, from the cached attributes, which may still be null; later
		 * responses are pushed in by requestExtAttr.
		 */
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.filter_navi_class_layout:
					changedNavi(view.getId());
					if (rootCategorys != null) {
						showCategoryPop(naviLayout, rootCategorys);
					}
					break;
				case R.id.filter_navi_local_layout:
					changedNavi(view.getId());
					showLocalPop(naviLayout);
					break;
				case R.id.filter_navi_mode_layout:
					changedNavi(view.getId());
					showModePop(naviLayout, modeTv);
					break;
				case R.id.filter_navi_strains_layout://用户输入筛选数据
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter", null));
					// A picker is created only once per mode, so switching modes back and forth
					// reuses the same two dialogs.
					if (null == mSearchConditionPickerDialogShop && currentSearchMode == SHOP) {
						mSearchConditionPickerDialogShop = new MapSearchConditionPickerDialog(SearchMapActivity.this).buildWith(mShopExtAttr, 0);
					} else if (null == mSearchConditionPickerDialogService && currentSearchMode != SHOP) {
						mSearchConditionPickerDialogService = new MapSearchConditionPickerDialog(SearchMapActivity.this).buildWith(mServiceExtAttr, 1);
					}
					if (currentSearchMode == SHOP) {
						mSearchConditionPickerDialogShop.show();
					} else {
						mSearchConditionPickerDialogService.show();
					}
					break;
			}
		}

	}

	//切换导航栏选中状态
	private void changedNavi(int navId) {
		// Resets the three dropdown tabs to gray text with a gray down arrow, then paints the
		// tapped one orange with an up arrow. The filter tab is not touched here; checkNavFilterBg
		// styles it. Each popup's dismiss listener later changes the arrow back to an orange down
		// arrow.
		classTv.setTextColor(getResources().getColor(R.color.serch_map_gray_font));
		classArrowIv.setImageResource(R.drawable.search_nvai_gray_down_arrow);
		localTv.setTextColor(getResources().getColor(R.color.serch_map_gray_font));
		localArrowIv.setImageResource(R.drawable.search_nvai_gray_down_arrow);
		modeTv.setTextColor(getResources().getColor(R.color.serch_map_gray_font));
		modeArrowIv.setImageResource(R.drawable.search_nvai_gray_down_arrow);
		switch (navId) {
			case R.id.filter_navi_class_layout:
				classTv.setTextColor(getResources().getColor(R.color.serch_map_orange_font));
				classArrowIv.setImageResource(R.drawable.search_nvai_orange_up_arrow);
				break;

			case R.id.filter_navi_local_layout:
				localTv.setTextColor(getResources().getColor(R.color.serch_map_orange_font));
				localArrowIv.setImageResource(R.drawable.search_nvai_orange_up_arrow);
				break;

			case R.id.filter_navi_mode_layout:
				modeTv.setTextColor(getResources().getColor(R.color.serch_map_orange_font));
				modeArrowIv.setImageResource(R.drawable.search_nvai_orange_up_arrow);
				break;
			default:
				break;
		}
	}

	//检查导航栏过滤背景色与数据记录
	private void checkNavFilterBg() {
		// Filter state is stored as a MapSearchConditionEvent in filterTv's tag, holding one bean
		// per mode. Only the current mode's bean decides whether the tab shows as active: orange
		// text and icon when it has filter data, gray otherwise.
		Object tagObject = filterTv.getTag();
		MapSearchConditionEvent event = null;
		MapSearchConditionBean shopSearchConditionBean = null;
		MapSearchConditionBean serviceSearchConditionBean = null;
		if (tagObject != null) {
			event = (MapSearchConditionEvent) tagObject;
			shopSearchConditionBean = event.shopSearchConditionBean;
			serviceSearchConditionBean = event.serviceSearchConditionBean;
		}
		boolean filterTag = false;
		if (currentSearchMode == SHOP) {
			if (shopSearchConditionBean != null) {
				if (shopSearchConditionBean.hasFilterData()) {
					filterTag = true;
				}
			}
		} else {
			if (serviceSearchConditionBean != null) {
				if (serviceSearchConditionBean.hasFilterData()) {
					filterTag = true;
				}
			}
		}
		if (filterTag) {
			filterTv.setTextColor(getResources().getColor(R.color.serch_map_orange_font));
			Drawable drawable = getResources().getDrawable(R.drawable.filter_icon_org1);
			// setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
			// icon would have empty bounds and not show.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//此为必须写的
			filterTv.setCompoundDrawables(drawable, null, null, null);
		} else {
			filterTv.setTextColor(getResources().getColor(R.color._848484));
			Drawable drawable = getResources().getDrawable(R.drawable.filter_ico);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//此为必须写的
			filterTv.setCompoundDrawables(drawable, null, null, null);

		}
	}

	private MapLocationUtil mapLocationUtil;

	/**
	 * 本地定位初始化.
	 */
	private void localInit() {
		// Requests bd09ll coordinates in mixed mode with a scan span of 1; the listener stops
		// locating after handling its first result.
		mapLocationUtil = new MapLocationUtil.Builder(this).setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
				.setLocationMode(MapLocationUtil.LocationMode.Mode_Mix).setListener(mBDLocationListener).setScanSpan(1).create();
		mapLocationUtil.startLocation();
	}

	private BDLocationListener mBDLocationListener = new BDLocationListener() {

		@Override
		public void onReceiveLocation(final BDLocation location) {
			// 获取类型
			final int type = location.getLocType();
			String city;
			switch (type) {
				case BDLocation.TypeOffLineLocationNetworkFail:
				case BDLocation.TypeOffLineLocationFail:
				case BDLocation.TypeCriteriaException:
				case 0:
				case 63:
				case 162:
				case 167:
				case 505:
					// On failure the coordinates become 0 and the region label shows the
					// whole-country text; localTv's tag is left unset, so a search without a
					// picked region sends latitude 0 and longitude 0.
					mLatitude = 0;
					mLongitude = 0;
					//错误
					localTv.setText(Settings.resources.getString(R.string.whole_country));
					break;
				default:
					mLatitude = location.getLatitude();
					mLongitude = location.getLongitude();
					// Coordinates are shared through UserCache as strings built by concatenation.
					UserCache.getInstance().setLatitude("" + mLatitude);
					UserCache.getInstance().setLongitude("" + mLongitude);
					city = location.getCity();
					// An empty city name falls back to the whole-country text.
					if ("".equals(city)) {
						city = Settings.resources.getString(R.string.whole_country);
					}
					localTv.setText(city);
					break;
			}
			// Stopping here means a single result drives a single search.
			mapLocationUtil.stopLocation();
			notiRequestParams();
		}
	};


	/**
	 * 显示订单模式的弹出框
	 * @param showView
	 * @param modeText
	 */
	private void showModePop(View showView, final TextView modeText) {
		// Shows the shop/service chooser in a popup that fills the space under the tab bar. The
		// current mode is highlighted by comparing modeText's label with the two resource strings.
		// Picking the other mode switches the search; picking the same mode only recolors and
		// closes.
		View popView = View.inflate(this, R.layout.search_map_mode_pop, null);

		final TextView shopModeTv = (TextView) popView.findViewById(R.id.shop_mode_tv);
		final TextView serviceModeTv = (TextView) popView.findViewById(R.id.service_mode_tv);

		int height = viewBottomDistant(showView);
		final PopupWindow popWindow = new PopupWindow(popView, LayoutParams.MATCH_PARENT, height, true) {
			@Override
			public void dismiss() {
				super.dismiss();
			}
		};
		// A touch delivered to the popup's root view closes it; returning false leaves the event
		// unconsumed.
		popView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (popWindow != null && popWindow.isShowing()) {
					try {
						popWindow.dismiss();
					} catch (Exception e) {

					}
				}
				return false;
			}
		});

		// On close the mode arrow turns into an orange down arrow.
		popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				modeArrowIv.setImageResource(R.drawable.search_nvai_orange_down_arrow);
			}
		});

		// If the label matches neither string, both options keep the colors from the layout.
		String text = modeText.getText().toString();//模式
		//选中模式
		if (Settings.resources.getString(R.string.shop).equals(text)) {
			shopModeTv.setTextColor(getResources().getColor(R.color.serch_map_orange_font));
			serviceModeTv.setTextColor(getResources().getColor(R.color.serch_map_root_black_font));
		} else if (Settings.resources.getString(R.string.service).equals(text)) {
			shopModeTv.setTextColor(getResources().getColor(R.color.serch_map_root_black_font));
			serviceModeTv.setTextColor(getResources().getColor(R.color.serch_map_orange_font));
		}

		//绑定数据
		popWindow.setAnimationStyle(R.style.alphaAnimation);
		// Focusable and outside-touchable with a background drawable set, so a tap outside the
		// popup closes it.
		popWindow.setFocusable(true);
		popWindow.setOutsideTouchable(true);
		popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		popWindow.showAsDropDown(showView);

		shopModeTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("shopservice", Settings.resources.getString(R.string.shop)));// 记录点击数据

				String title = modeTv.getText().toString();
				// The search changes only when the label is not already the shop text. The tag is
				// set before notiRequestParams because that method reads the mode from the tag.
				// The shop bean's attribute selections are cleared, since attributes are fetched
				// again for the new mode.
				if(!Settings.resources.getString(R.string.shop).equals(title.trim())) {
					modeTv.setText(Settings.resources.getString(R.string.shop));
					currentSearchMode = SHOP;
					modeTv.setTag(SHOP);
					Object object = filterTv.getTag();
					if (object != null) {
						MapSearchConditionEvent event = (MapSearchConditionEvent) object;
						MapSearchConditionBean shopSearchConditionBean = event.shopSearchConditionBean;
						if (shopSearchConditionBean != null) {
							shopSearchConditionBean.attrIdList.clear();
							shopSearchConditionBean.attrValueIdList.clear();
						}
					}
					// Attributes are fetched asynchronously, the search is sent at once, and the
					// filter tab is restyled for the new mode's bean.
					getShopOrServiceExtAttr();
					notiRequestParams();
					checkNavFilterBg();
				}
				shopModeTv.setTextColor(getResources().getColor(R.color.serch_map_orange_font));
				serviceModeTv.setTextColor(getResources().getColor(R.color.serch_map_root_black_font));
				if (popWindow != null && popWindow.isShowing()) {
					try {
						popWindow.dismiss();
					} catch (Exception e) {

					}
				}
			}
		});

		serviceModeTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("shopservice", Settings.resources.getString(R.string.service))); // 记录点击数据

				String title = modeTv.getText().toString();
				// Mirror of the shop branch: switches to SERVICE and clears the service bean's
				// attribute selections.
				if(!Settings.resources.getString(R.string.service).equals(title.trim())) {
					modeTv.setText(Settings.resources.getString(R.string.service));
					currentSearchMode = SERVICE;
					modeTv.setTag(SERVICE);
					Object object = filterTv.getTag();
					if (object != null) {
						MapSearchConditionEvent event = (MapSearchConditionEvent) object;
						MapSearchConditionBean serviceSearchConditionBean = event.serviceSearchConditionBean;
						if (serviceSearchConditionBean != null) {
							serviceSearchConditionBean.attrIdList.clear();
							serviceSearchConditionBean.attrValueIdList.clear();
						}
					}
					getShopOrServiceExtAttr();
					notiRequestParams();
					checkNavFilterBg();
				}
				shopModeTv.setTextColor(getResources().getColor(R.color.serch_map_root_black_font));
				serviceModeTv.setTextColor(getResources().getColor(R.color.serch_map_orange_font));
				if (popWindow != null && popWindow.isShowing()) {
					try {
						popWindow.dismiss();
					} catch (Exception e) {

					}
				}
			}
		});
	}

	/**
	 *通用计算弹出框高度的方法
	 * @param showView 离显示位置最近的控件
	 * @return 控件底部到屏幕底部的距离
	 */
	private int viewBottomDistant(View showView) {
		// Height from the bottom of showView to the bottom of the screen, plus the navigation bar
		// height from NavigationBarUtils. Example: screen height 1920, view top at 300 and view
		// height 120 give 1920 - 420 = 1500, and a navigation bar of 126 makes it 1626.
		int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		int[] pop = new int[2];
		showView.getLocationInWindow(pop);
		int popTop = pop[1];
		int popHeight = showView.getHeight();
		int height = screenHeight - (popTop + popHeight) + NavigationBarUtils.getNavigationBarHeight(this);
		return height;
	}

	/**
	 * 显示类型的弹出框
	 * @param showView
	 * @param rootCategorys
	 */
	private void showCategoryPop(View showView, final List<GuideMoreResponse.GuideMoreItem> rootCategorys) {
		// Shows the two-column category popup: roots on the left, the selected root's children on
		// the right. Tapping a root only changes the right column. Tapping a child commits both
		// indexes, updates the category label and search box, and searches again only if the
		// category id changed.
		View popView = View.inflate(this, R.layout.search_map_category_pop, null);
		int height = viewBottomDistant(showView);
		final PopupWindow popWindow = new PopupWindow(popView, LayoutParams.MATCH_PARENT, height, true) {

			@Override
			public void dismiss() {
				super.dismiss();
			}
		};

		popView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (popWindow != null && popWindow.isShowing()) {
					try {
						popWindow.dismiss();
					} catch (Exception e) {

					}
				}
				return false;
			}
		});
		popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				classArrowIv.setImageResource(R.drawable.search_nvai_orange_down_arrow);
			}
		});


		ListView rootListView = (ListView) popView.findViewById(R.id.root_listview);
		ListView subListView = (ListView) popView.findViewById(R.id.sub_listview);

		class RootCategporyItemClickListener implements OnClickListener {

			@Override
			public void onClick(View view) {
				// Only the temp index moves here, so browsing roots without picking a child leaves
				// the committed selection as it was.
				final int position = (Integer) view.getTag();
				// 记录当前临时选择
				rootCategoryTempIndex = position;
				rootCategoryAdapter.setSelectedPosition(position);
				GuideMoreResponse.GuideMoreItem item = (GuideMoreResponse.GuideMoreItem) rootCategoryAdapter.getItem(position);
				if (item != null) {
					final String name = item.getName();
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category1_switch", name));// 记录点击数据

					List<GuideMoreResponse.GuideMoreItem> subCategoryList = item.getChildren();
					subCategoryAdapter.setAllData(subCategoryList);
				}
			}

		}
		//实例化大类Adapter
		rootCategoryAdapter = new RootCategoryListViewAdapter(SearchMapActivity.this, new RootCategporyItemClickListener());
		rootCategoryAdapter.setAllData(rootCategorys);

		/// 点击小类事件
		class SubCategoryItemClickListener implements OnClickListener {

			@Override
			public void onClick(View view) {
				int position = (Integer) view.getTag();
				GuideMoreResponse.GuideMoreItem prevItem = (GuideMoreResponse.GuideMoreItem) classTv.getTag();
				// The root tapped during this popup is committed together with the child position.
				rootCategoryIndex = rootCategoryTempIndex;
				childCategoryIndex = position;
				subCategoryAdapter.setSelectedPosition(position);
				GuideMoreResponse.GuideMoreItem item = (GuideMoreResponse.GuideMoreItem) subCategoryAdapter.getItem(position);
				if (item != null) {
					String name = item.getName();
					int id = item.getId();
					ZbjClickManager.getInstance().setPageValue(id + "");
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category2_switch", name));// 记录点击数据
					//每次点击都修改标题,只有类别变化时才清空筛选并重新搜索
					classTv.setText(name);
					classTv.setTag(item);
					// Putting the category name into the search box makes notiRequestParams send a
					// category search, since the keyword then equals the tagged item's name.
					searchWordKeyEt.setText(name);
					// With no previous category the previous id is -1. Example: previous id 12 and
					// tapped id 12 only retitle; tapped id 15 resets both modes' attribute
					// selections and searches again.
					int prevId = -1;
					if (prevItem != null) {
						prevId = prevItem.getId();
					}

					if (prevId != id) {
						categoryId = id;
						Object object = filterTv.getTag();
						if (object != null) {
							MapSearchConditionEvent event = (MapSearchConditionEvent) object;
							MapSearchConditionBean shopSearchConditionBean = event.shopSearchConditionBean;
							if (shopSearchConditionBean != null) {
								shopSearchConditionBean.attrIdList.clear();
								shopSearchConditionBean.attrValueIdList.clear();
							}

							MapSearchConditionBean serviceSearchConditionBean = event.serviceSearchConditionBean;
							if (serviceSearchConditionBean != null) {
								serviceSearchConditionBean.attrIdList.clear();
								serviceSearchConditionBean.attrValueIdList.clear();
							}
						}
						// The search goes out before the new category's attributes are fetched;
						// they arrive asynchronously and only refresh the picker.
						notiRequestParams();
						getShopOrServiceExtAttr();
					}
				}
				if (popWindow != null && popWindow.isShowing()) {
					try {
						popWindow.dismiss();
					} catch (Exception e) {

					}
				}
			}

		}

		//实例化小类Adapter
		subCategoryAdapter = new SubCategoryListViewAdapter(SearchMapActivity.this, new SubCategoryItemClickListener(), classTv);
		rootListView.setAdapter(rootCategoryAdapter);
		subListView.setAdapter(subCategoryAdapter);

		// When the popup reopens, the right column shows the children of the committed root, or of
		// root 0 when none is committed. The stored positions are restored, and stay -1 when
		// nothing was committed.
		rootCategoryTempIndex = rootCategoryIndex != -1 ? rootCategoryIndex : 0;
		if (rootCategoryIndex != -1) {
			GuideMoreResponse.GuideMoreItem selectItem = (GuideMoreResponse.GuideMoreItem) rootCategoryAdapter.getItem(rootCategoryIndex);
			if (selectItem != null) {
				List<GuideMoreResponse.GuideMoreItem> subCategoryList = selectItem.getChildren();
				// 更新表格
				subCategoryAdapter.setAllData(subCategoryList);
			}
		} else {
			GuideMoreResponse.GuideMoreItem selectItem = (GuideMoreResponse.GuideMoreItem) rootCategoryAdapter.getItem(0);
			if (selectItem != null) {
				List<GuideMoreResponse.GuideMoreItem> subCategoryList = selectItem.getChildren();
				// 更新表格
				subCategoryAdapter.setAllData(subCategoryList);
			}
		}

		rootCategoryAdapter.setSelectedPosition(rootCategoryIndex);
		subCategoryAdapter.setSelectedPosition(childCategoryIndex);
		rootListView.setSelection(rootCategoryIndex);
		subListView.setSelection(childCategoryIndex);
		//绑定数据
		popWindow.setAnimationStyle(R.style.alphaAnimation);
		popWindow.setFocusable(true);
		popWindow.setOutsideTouchable(true);
		popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		popWindow.showAsDropDown(showView);
	}

	/**
	 * 显示地区的弹出框
	 * @param showView
	 */
	private void showLocalPop(View showView) {
		// Shows the region popup: provinces from wl_city rows with parent_code 1 on the left, and
		// an expandable list of groups and their children on the right. Picking a child commits
		// the indexes, sets the region label and tag, and searches again only when the city code
		// changed. The last committed choice is restored when the popup opens.
		View popView = View.inflate(this, R.layout.search_map_local_pop, null);
		int height = viewBottomDistant(showView);
		final PopupWindow popWindow = new PopupWindow(popView, LayoutParams.MATCH_PARENT, height, true) {
			@Override
			public void dismiss() {
				super.dismiss();
			}
		};
		popView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (popWindow != null && popWindow.isShowing()) {
					try {
						popWindow.dismiss();
					} catch (Exception e) {

					}
				}

				return false;
			}
		});

		popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				localArrowIv.setImageResource(R.drawable.search_nvai_orange_down_arrow);
			}
		});


		//大小类初始化
		ListView rootListView = (ListView) popView.findViewById(R.id.root_listview);
		ExpandableListView subListView = (ExpandableListView) popView.findViewById(R.id.sub_listview);

		class RootLocalItemClickListener implements OnClickListener {

			@Override
			public void onClick(View view) {
				// Records the tapped province as temp, loads its child groups from wl_city ordered
				// by admin_code, and refills the right-hand list.
				int position = (Integer) view.getTag();
				// 记录父类点击临时值
				rootLocalTempIndex = position;

				SearchMapObject item = (SearchMapObject) rootLocalAdapter.getItem(position);
				String name = item.getCity_name();
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("province_switch", name));// 记录点击数据

				int code = item.getCity_code();
				String sql = "SELECT * FROM wl_city WHERE parent_code=" + code + " order by admin_code asc";
				List<SearchMapObject> localMapObjectList = dbTools.getObjectFromSQLite(SearchMapActivity.this, sql);
				// 更新小类
				rootLocalAdapter.setSelectedPosition(position);
				if (localMapObjectList != null) {
					// Groups are collapsed before the data is replaced so old expanded states do
					// not carry over; the loop is bounded by the size of the new list.
					for (int i = 0; i < localMapObjectList.size(); i++) {
						if (subListView.isGroupExpanded(i)) {
							subListView.collapseGroup(i);
						}
					}
					setSubLocalData(localMapObjectList);
					// When exactly one group is returned, it is expanded so its children show
					// without another tap.
					if (1 == localMapObjectList.size()) {
						if (!subListView.isGroupExpanded(0)) {
							subListView.expandGroup(0);
						}
					}
				}
			}

		}

		//初始化一级列表Adapter
		rootLocalAdapter = new RootLocalListViewAdapter(SearchMapActivity.this, new RootLocalItemClickListener());

		String sql = "SELECT * FROM wl_city WHERE parent_code=1 order by admin_code asc";
		List<SearchMapObject> localMapObjectList = dbTools.getObjectFromSQLite(SearchMapActivity.this, sql);
		rootLocalAdapter.addAllData(localMapObjectList);
		rootListView.setAdapter(rootLocalAdapter);

		// A null or empty province list only shows a tip; the list is still handed to the adapter.
		if (localMapObjectList == null || localMapObjectList.size() == 0) {
			showTip(getString(R.string.downloading_city_data_please_try_again_later));
		}

		class LocalGroupClickListener implements OnClickListener {
			@Override
			public void onClick(View view) {
				// 记录小单里面的类的值 默认选中-1
				subLocalAdapter.childSelectedPosition = -1;
				int groupPosition = (Integer) view.getTag();
				SearchMapObject obj = (SearchMapObject) subLocalAdapter.getGroup(groupPosition);
				String title = obj.getCity_name();
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("city_switch", title));// 记录点击数据

				if (subListView.isGroupExpanded(groupPosition)) {
					subListView.collapseGroup(groupPosition);
				} else {
					subListView.expandGroup(groupPosition);
				}

			}
		}

		class LocalChildClickListener implements OnClickListener {
			@Override
			public void onClick(View view) {
				// The child view's tag is a map holding its group and child positions.
				Map<String, Integer> map = (Map<String, Integer>) view.getTag();
				int groupPosition = map.get("groupPosition");
				int childPosition = map.get("childPosition");

				// 拿到原始值
				SearchMapObject tagLocalObj = (SearchMapObject) localTv.getTag();
				// The previous region comes from localTv's tag; it is -1 when none was picked, for
				// example after a location fix that only set the label text.
				int prevCityCode = -1;
				if (tagLocalObj != null) {
					prevCityCode = tagLocalObj.getCity_code();
				}
				SearchMapObject searchMapObject = (SearchMapObject) subLocalAdapter.getChild(groupPosition, childPosition);
				if (searchMapObject == null) {
					return;
				}
				int cityCode = searchMapObject.getCity_code();
				// 记录选中位置用于回显
				resetEchoLocalIndex(rootLocalTempIndex, groupPosition, childPosition);

				String title = searchMapObject.getCity_name();
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("district_switch", title));// 记录点击数据
				localTv.setText(title);
				localTv.setTag(searchMapObject);

				// Re-picking the same district only relabels and closes, with no new search.
				if (prevCityCode != cityCode) {//地区变化时才重新筛选
					notiRequestParams();
				}

				if (popWindow != null && popWindow.isShowing()) {
					try {
						popWindow.dismiss();
					} catch (Exception e) {

					}
				}
			}

		}

		subLocalAdapter = new SubLocalListViewAdapter(SearchMapActivity.this, new LocalGroupClickListener(), new LocalChildClickListener());

		subListView.setAdapter(subLocalAdapter);

		subListView.setOnGroupExpandListener(new OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				// Collapses every other group so at most one stays expanded.
				int groupCount = subListView.getExpandableListAdapter().getGroupCount();
				// 只保留当前展开的分组
				for (int i = 0; i < groupCount; i++) {
					if (!(groupPosition == i)) {
						subListView.collapseGroup(i);
					}
				}
			}

		});


		//绑定数据
		popWindow.setAnimationStyle(R.style.alphaAnimation);
		popWindow.setFocusable(true);
		popWindow.setOutsideTouchable(true);
		popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		popWindow.showAsDropDown(showView);


		// 回显数据
		if (rootLocalIndex == -1 || groupLocalIndex == -1 || childLocalIndex == -1) {
			rootLocalTempIndex = 0;
			setDefaultLocalExpand(rootListView, localMapObjectList);
		} else {
			rootLocalTempIndex = rootLocalIndex;
			setEchoLocalData(rootListView, subListView, localMapObjectList);
		}

	}

	/**
	 * 本地数据回显
	 */
	private void setEchoLocalData(ListView rootListView, ExpandableListView subListView, List<SearchMapObject> localMapObjectList) {
		// Reloads the committed province's groups, selects the province, expands the committed
		// group and highlights the committed child. Child groups are loaded through
		// setSubLocalData.
		if (localMapObjectList == null) return;
		SearchMapObject object = localMapObjectList.get(rootLocalIndex);
		int code = object.getCity_code();
		String sql = "SELECT * FROM wl_city WHERE parent_code=" + code + " order by admin_code asc";
		List<SearchMapObject> subMapObjectList = dbTools.getObjectFromSQLite(SearchMapActivity.this, sql);
		rootLocalAdapter.setSelectedPosition(rootLocalIndex);
		rootListView.setSelection(rootLocalIndex);
		setSubLocalData(subMapObjectList);

		subListView.expandGroup(groupLocalIndex);
		subListView.setSelectedChild(groupLocalIndex, childLocalIndex, true);
		subLocalAdapter.setChildSelectedPosition(childLocalIndex);
	}

	/**
	 * 默认展开 , 没有回显到二级类目数据
	 * @param rootListView
	 * @param localMapObjectList
	 */
	private void setDefaultLocalExpand(ListView rootListView, List<SearchMapObject> localMapObjectList) {
		// Selects the first province and loads its groups without expanding any; an empty or null
		// list leaves the right side empty.
		if (localMapObjectList == null || localMapObjectList.isEmpty()) return;
		SearchMapObject object = localMapObjectList.get(0);
		int code = object.getCity_code();
		String sql = "SELECT * FROM wl_city WHERE parent_code=" + code + " order by admin_code asc";
		List<SearchMapObject> subMapObjectList = dbTools.getObjectFromSQLite(SearchMapActivity.this, sql);
		rootLocalAdapter.setSelectedPosition(0);
		rootListView.setSelection(0);
		setSubLocalData(subMapObjectList);
	}

	/**
	 * 记录选中的地区位置,用于下次打开时回显
	 */
	private void resetEchoLocalIndex(int aRootLocalTempIndex, int aGroupPosition, int aChildPosition) {
		// Stores the three positions as one unit; setEchoLocalData relies on all three being set
		// together.
		rootLocalIndex = aRootLocalTempIndex;
		groupLocalIndex = aGroupPosition;
		childLocalIndex = aChildPosition;
	}

	/**
	 * 设置地区数据
	 */
	private void setSubLocalData(List<SearchMapObject> localMapObjectList) {
		// Runs one wl_city query per group, so the child list at index i belongs to group i; three
		// groups mean three extra queries. The child highlight is reset because positions from the
		// old data no longer apply.
		List<List<SearchMapObject>> subLocalObjectList = new ArrayList<List<SearchMapObject>>();
		for (int i = 0; i < localMapObjectList.size(); i++) {
			SearchMapObject group = localMapObjectList.get(i);
			int code = group.getCity_code();
			String sql = "SELECT * FROM wl_city WHERE parent_code=" + code + " order by admin_code asc";
			List<SearchMapObject> subMapObjectList = dbTools.getObjectFromSQLite(SearchMapActivity.this, sql);
			subLocalObjectList.add(subMapObjectList);
		}
		subLocalAdapter.addGroupData(localMapObjectList);
		subLocalAdapter.addChildData(subLocalObjectList);
		subLocalAdapter.childSelectedPosition = -1;
	}

	/**
	 * 筛选器参数请求
	 */
	private void notiRequestParams() {
		// Builds the request from the view tags and hands it to the map view. If a category is
		// tagged and the box text equals its name, the request carries the category id and that
		// mode's attribute filters; otherwise it carries the keyword. Example: after picking a
		// subcategory named "Logo" the box reads "Logo" and a category search is sent; typing
		// "Logo design" sends a keyword search with no attribute filters.
		String keyword = searchWordKeyEt.getText().toString();
		int tag = (Integer) modeTv.getTag();
		SearchMapObject searchMapObject = (SearchMapObject) localTv.getTag();
		GuideMoreResponse.GuideMoreItem item = (GuideMoreResponse.GuideMoreItem) classTv.getTag();
		Object object = filterTv.getTag();
		MapSearchConditionEvent mapSearchConditionEvent = null;
		MapSearchConditionBean shopSearchConditionBean = null;
		MapSearchConditionBean serviceSearchConditionBean = null;
		if (object != null) {
			mapSearchConditionEvent = (MapSearchConditionEvent) object;
			shopSearchConditionBean = mapSearchConditionEvent.shopSearchConditionBean;
			serviceSearchConditionBean = mapSearchConditionEvent.serviceSearchConditionBean;
		}
		// The tag becomes the current mode, so every search follows modeTv's tag.
		currentSearchMode = tag;
		if (currentSearchMode == SHOP) {
			// shop
			SearchMapShopRequest mapRequest = new SearchMapShopRequest();
			if (item != null) {
				if (keyword.equals(item.getName())) {
					// 设置分类
					mapRequest.setGuidCategoryId(item.getId() + "");
					if (shopSearchConditionBean != null) {
						// 检测筛选条件
						mapRequest.setExtattrid(shopSearchConditionBean.attrIdList);
						mapRequest.setExtvalueid(shopSearchConditionBean.attrValueIdList);
					}
				} else {

					// The shop request sets the keyword even when it is empty; the service branch
					// below sets it only when non-empty.
					mapRequest.setKeyword(keyword);
				}
			} else {
				mapRequest.setKeyword(keyword);
			}
			// A picked region sends its city code and level; without one the last location
			// coordinates are sent.
			if (searchMapObject != null) {//地区
				int city_code = searchMapObject.getCity_code();
				int level = searchMapObject.getLevel();
				mapRequest.setRegionIdFilter(city_code);
				mapRequest.setRegionLevel(level);
			} else {
				mapRequest.setLat(mLatitude + "");
				mapRequest.setLon(mLongitude + "");
			}

			if (shopSearchConditionBean != null) {
				int aptitude = shopSearchConditionBean.serverAptitude;
				// serverAptitude 1 maps to "indiv" and 2 to "firm"; any other value adds no
				// service type filter.
				switch (aptitude) {
					case 1:
						mapRequest.setServicetypefilter("indiv");
						break;

					case 2:
						mapRequest.setServicetypefilter("firm");
						break;

					default:
						break;
				}
			}
			// The event carries the mode, the request and the region object to the map view.
			SearchMapEvent event = new SearchMapEvent(currentSearchMode);
			event.mSearchMapShopRequest = mapRequest;
			event.searchMapObject = searchMapObject;
			mapInSearchView.setSearchMapEvent(event);
		} else {// 选择服务类名
			// service
			SearchMapServiceRequest mapRequest = new SearchMapServiceRequest();
			if (item != null) {
				if (keyword.equals(item.getName())) {
					// 设置分类
					mapRequest.setGuidCategoryId(item.getId() + "");
					if (serviceSearchConditionBean != null) {
						// 检测筛选条件
						mapRequest.setExtattrid(serviceSearchConditionBean.attrIdList);
						mapRequest.setExtvalueid(serviceSearchConditionBean.attrValueIdList);
					}
				} else {

					if (!TextUtils.isEmpty(keyword)) {
						mapRequest.setKeyword(keyword);
					}
				}
			} else {
				if (!TextUtils.isEmpty(keyword)) {
					mapRequest.setKeyword(keyword);
				}
			}

			if (searchMapObject != null) {//地区
				int city_code = searchMapObject.getCity_code();
				int level = searchMapObject.getLevel();
				mapRequest.setRegionIdFilter(city_code);
				mapRequest.setRegionLevel(level);
			} else {
				mapRequest.setLat(mLatitude + "");
				mapRequest.setLon(mLongitude + "");
			}

			if (serviceSearchConditionBean != null) {
				// 设置价格区间与服务方式
				mapRequest.setMaxPrice(serviceSearchConditionBean.maxPrice);
				mapRequest.setMinPrice(serviceSearchConditionBean.minPrice);
				int aptitude = serviceSearchConditionBean.serverAptitude;
				switch (aptitude) {
					case 1:
						mapRequest.setServicetypefilter("indiv");
						break;

					case 2:
						mapRequest.setServicetypefilter("firm");
						break;

					default:
						break;
				}
			}

			SearchMapEvent event = new SearchMapEvent(currentSearchMode);
			event.mSearchMapServiceRequest = mapRequest;
			event.searchMapObject = searchMapObject;
			mapInSearchView.setSearchMapEvent(event);
		}
	}


	/**
	 * 从服务器获取数据
	 */
	private void requestCategoryData() {
		// Loads the category tree once. On code 0 with data present it stores the roots, selects
		// the incoming category and closes the loading overlay; any other outcome switches the
		// overlay to its error state.
		mCategoryLogic.doGetChildrenServerCategory(new ZbjDataCallBack<GuideMoreResponse>() {
			@Override
			public void onComplete(int code, GuideMoreResponse result, String message) {
				if (code == 0 && result != null && result.getData() != null) {
					GuideMoreResponse data = result;
					rootCategorys = data.getData().getMoreServices();
					queryCategory();
					easyLoad.success();
				} else {
					easyLoad.error();
				}
			}
		}, false);
	}


	/**
	 * 根据传入的分类ID查找并选中对应的分类
	 */
	private void queryCategory() {
		// Searches each root's children for the id equal to categoryId and records the root and
		// child positions, the label and the tag; the first match wins. Example: categoryId 42 as
		// the third child of the second root gives rootCategoryIndex 1 and childCategoryIndex 2.
		// With no match, including categoryId 0, the label reads all-class and the tag is not set.
		if (rootCategorys == null) {
			classTv.setText(Settings.resources.getString(R.string.all_class));
			return;
		}

		boolean hasFindBestCate = false;
		for (GuideMoreResponse.GuideMoreItem guideMoreItem : rootCategorys) {
			// Null roots, roots without children and null children are skipped.
			if (guideMoreItem == null || guideMoreItem.getChildren() == null) {
				continue;
			}
			List<GuideMoreResponse.GuideMoreItem> childs = guideMoreItem.getChildren();
			for (GuideMoreResponse.GuideMoreItem guideMoreItem2 : childs) {
				if (guideMoreItem2 == null) {
					continue;
				}
				int id = guideMoreItem2.getId();
				String name = guideMoreItem2.getName();
				if (categoryId == id) {
					int indexOfFatherPos = rootCategorys.indexOf(guideMoreItem);
					int indexOfPos = childs.indexOf(guideMoreItem2);
					rootCategoryIndex = indexOfFatherPos;
					childCategoryIndex = indexOfPos;
					classTv.setTag(guideMoreItem2);
					classTv.setText(name);
					hasFindBestCate = true;
					break;
				}
			}
			if(hasFindBestCate){
				break;
			}
		}

		if (!hasFindBestCate) {
			classTv.setText(Settings.resources.getString(R.string.all_class));
		}
	}

	/**
	 * 获取筛选数据
	 */
	private void getShopOrServiceExtAttr() {
		// Only runs for a non-zero categoryId, and requests the attribute type of the current
		// mode.
		if (categoryId != 0) {
			if (currentSearchMode == SHOP) {
				requestExtAttr(true);
			} else {
				requestExtAttr(false);
			}
		}
	}


	/**
	 * 发送请求获取retrieval属性
	 */
	private void requestExtAttr(final boolean isShop) {
		// Asks for the attributes of categoryId with type 0 for shop or 2 for service. The
		// response is cached in the field chosen by isShop when the call is made, not by the mode
		// at the time of the reply.
		ExtAttrRequest mExtAttrRequest = new ExtAttrRequest();
		mExtAttrRequest.setGuidCategoryId(categoryId);
		if (isShop) {
			mExtAttrRequest.setType(0);
		} else {
			mExtAttrRequest.setType(2);
		}
		mCategoryLogic.doGetExtAttrList(new ZbjDataCallBack<ExtAttrResponse>() {

			@Override
			public void onComplete(int code, ExtAttrResponse result, String message) {
				// Only code 0 replaces the cache, and the result is stored as is, even when null.
				if (code == 0) {
					if (isShop) {
						mShopExtAttr = result;
					} else {
						mServiceExtAttr = result;
					}
					//更新筛选数据
					if (null != mSearchConditionPickerDialogShop && currentSearchMode == SHOP) {
						mSearchConditionPickerDialogShop.updateExtAtrrPick(mShopExtAttr);
					} else if (null != mSearchConditionPickerDialogService && currentSearchMode != SHOP) {
						mSearchConditionPickerDialogService.updateExtAtrrPick(mServiceExtAttr);
					}
				}
			}
		}, mExtAttrRequest, false);
	}


	/**
	 * 接受到事件
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MapSearchConditionEvent event) {
		// Filter results from the picker: the incoming bean for the current mode is merged into
		// the event kept in filterTv's tag, or into a new one, and the other mode's bean is kept.
		// The search is then repeated and the filter tab restyled.
		Object object = filterTv.getTag();
		MapSearchConditionEvent mapSearchConditionEvent = null;
		if (object != null) {
			mapSearchConditionEvent = (MapSearchConditionEvent) object;
		} else {
			mapSearchConditionEvent = new MapSearchConditionEvent();
		}

		if (currentSearchMode == SHOP) {
			mapSearchConditionEvent.shopSearchConditionBean = event.shopSearchConditionBean;
		} else {
			mapSearchConditionEvent.serviceSearchConditionBean = event.serviceSearchConditionBean;
		}
		filterTv.setTag(mapSearchConditionEvent);
		//按新的筛选条件重新请求
		notiRequestParams();
		//当前是否有数据筛选由筛选对话框当前标签判断决定
		checkNavFilterBg();
	}

	@Override
	protected void onDestroy() {
		// Stops location, leaves the event bus and destroys the map view so no callbacks reach the
		// closed screen.
		super.onDestroy();
		if (mapLocationUtil != null) mapLocationUtil.stopLocation();//停止定位
		HermesEventBus.getDefault().unregister(this);
		if(null != mapInSearchView) {
			mapInSearchView.onDestroyMapView();
		}
	}

	@Override
	protected void onResume() {
		// Each lifecycle callback is forwarded to the embedded map view.
		super.onResume();
		if(null != mapInSearchView) {
			mapInSearchView.onResumeMapView();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(null != mapInSearchView) {
			mapInSearchView.onPauseMapView();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if(null != mapInSearchView) {
			mapInSearchView.onStartMapView();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if(null != mapInSearchView) {
			mapInSearchView.onStopMapView();
		}
	}

}
