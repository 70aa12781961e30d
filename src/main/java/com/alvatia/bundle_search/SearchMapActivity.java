/*
 * Runs a map search screen: a keyword box plus a bar of four tabs (category, region, shop/service
 * mode, filter) whose choices drive what the embedded map view searches for. Each choice is kept
 * as the tag of its tab's TextView: classTv holds the picked category item, localTv the picked
 * district, modeTv the mode integer and filterTv the filter conditions. notiRequestParams reads
 * those tags and the search box text, builds a shop or a service request and hands it to
 * MapInSearchView inside a SearchMapEvent. The first search fires from the location callback
 * started at the end of onCreate; later searches fire from popup picks, the search button and
 * filter events delivered through EventBus to onEvent.
 */
package com.alvatia.bundle_search;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.event.SearchMapEvent;
import com.alvatia.bundle_basic.home.fragment.model.GuideMoreResponse;
import com.alvatia.bundle_basic.home.fragment.model.GuideMoreResponse.GuideMoreItem;
import com.alvatia.bundle_basic.order.logic.CategoryLogic;
import com.alvatia.bundle_map.MapInSearchView;
import com.telnoren.platform.utils.MapLocationUtil;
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
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索地图
 * 
 */
public class SearchMapActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Anchor for every popup; each popup drops down from its bottom edge and is sized to fill the
	 * screen below it.
	 */
	private LinearLayout naviLayout;

	private TextView classTv;
	private ImageView classArrowIv;
	private TextView localTv;
	private ImageView localArrowIv;
	private TextView modeTv;
	private ImageView modeArrowIv;

	/**
	 * Mode values stored in currentSearchMode and in modeTv's tag; most branches test only for
	 * SHOP, so any other value is handled as service.
	 */
	public static final int SHOP = -1;
	public static final int SERVICE = 1;
	/**
	 * Starts from the intent extra "currentSelectState" (default -1, which equals SHOP) and is
	 * overwritten from modeTv's tag on every notiRequestParams call.
	 */
	private int currentSearchMode;

	private TextView filterTv;
	/**
	 * Null until the category request succeeds; while null, tapping the category tab highlights it
	 * but opens no popup.
	 */
	private List<GuideMoreItem> rootCategorys;

	private RootCategoryListViewAdapter rootCategoryAdapter;
	private SubCategoryListViewAdapter subCategoryAdapter = null;

	private RootLocalListViewAdapter rootLocalAdapter;
	private SubLocalListViewAdapter subLocalAdapter;

	/**
	 * Reads the local wl_city table, where each row's parent_code links it to the row one level
	 * up.
	 */
	DBTools dbTools = new DBTools();

	private ImageView searchImageView;
	private EditText searchWordKeyEt;

	/**
	 * The temp index is the province highlighted in the open region popup; the other three are
	 * committed only when a district is tapped and are used to restore that selection when the
	 * popup reopens, -1 meaning nothing committed.
	 */
	private int rootLocalTempIndex = -1;
	private int rootLocalIndex = -1;
	private int groupLocalIndex = -1;
	private int childLocalIndex = -1;

	/**
	 * rootCategoryTempIndex follows taps on first-level rows; rootCategoryIndex and
	 * childCategoryIndex are committed only on a second-level tap or when queryCategory finds the
	 * intent's category.
	 */
	private int rootCategoryTempIndex = -1;
	private int rootCategoryIndex = -1;
	private int childCategoryIndex = -1;
	private MapInSearchView mapInSearchView;
	private MapLocationUtil mapLocationUtil;
	/**
	 * Holds the intent keyword and later the text taken when the search button is tapped;
	 * notiRequestParams reads the search box directly instead.
	 */
	private String word;
	/**
	 * 0 when the intent carries no category; while 0, getShopOrServiceExtAttr sends no request.
	 */
	private int categoryId;
	/**
	 * Last location fix, or 0.0/0.0 when the fix failed; sent only when no district has been
	 * chosen.
	 */
	private double mLatitude;
	private double mLongitude;

	/**
	 * Built lazily, one per mode, on the first filter tap in that mode, then reused.
	 */
	private MapSearchConditionPickerDialog mSearchConditionPickerDialogShop = null;
	private MapSearchConditionPickerDialog mSearchConditionPickerDialogService = null;

	/**
	 * Latest extended-attribute response per mode, null until its request succeeds; fed to the
	 * picker dialogs.
	 */
	private ExtAttrResponse mServiceExtAttr;
	private ExtAttrResponse mShopExtAttr;
	private CategoryLogic mCategoryLogic = null;
	private EasyLoad easyLoad = null;

	/**
	 * The order matters: initViewExtras reads the mode used by initNaviView, and localInit comes
	 * last because its callback builds a request from the views set up before it.
	 */
	@Override
	protected void onCreate(Bundle save) {
		super.onCreate(save);
		// Registered here so onEvent receives filter results; unregistered in onDestroy.
		EventBus.getDefault().register(this);

		setContentView(R.layout.layout_search_map);
		mCategoryLogic = new CategoryLogic(this);
		// The loading view stays up until the category request in requestCategoryData reports
		// success or error.
		easyLoad = new EasyLoad(this).show();
		initViewExtras();
		initNaviView();
		requestCategoryData();
		localInit();
	}

	// 初始化View
	private void initViewExtras() {
		word = this.getIntent().getStringExtra("wordKey");
		categoryId = this.getIntent().getIntExtra("categoryIdKey", 0);
		// The page view is keyed by the word when it has non-blank text, otherwise by the category
		// id; a word of "   " falls back to the id.
		if (word != null && !"".equals(word.trim())) {
			ZbjClickManager.getInstance().changePageView("map", word);
		} else {
			ZbjClickManager.getInstance().changePageView("map", "" + categoryId);
		}
		// A missing extra yields -1, which is SHOP, so the screen opens in shop mode by default.
		currentSearchMode = this.getIntent().getExtras()
				.getInt("currentSelectState", -1);

		this.findViewById(R.id.back).setOnClickListener(this);

		searchWordKeyEt = (EditText) this.findViewById(R.id.search_edit_text);
		searchImageView = (ImageView) this.findViewById(R.id.search_image_view);

		searchWordKeyEt.setText(word);
		searchWordKeyEt.setOnClickListener(this);
		searchImageView.setOnClickListener(this);

		// Needs categoryId and currentSearchMode, both read just above.
		getShopOrServiceExtAttr();
		// Unlike the check above, only null falls back to the id here; an empty word is stored as
		// an empty page value.
		ZbjClickManager.getInstance().setPageValue(
				word == null ? String.valueOf(categoryId) : word);

	}

	// 初始化导航栏
	private void initNaviView() {
		naviLayout = (LinearLayout) this.findViewById(R.id.filter_navi_layout);
		this.findViewById(R.id.filter_navi_class_layout).setOnClickListener(
				new ClickNaviClickListener());

		classTv = (TextView) this.findViewById(R.id.filter_class_text_view);
		classArrowIv = (ImageView) this
				.findViewById(R.id.filter_class_arrow_image_view);

		this.findViewById(R.id.filter_navi_local_layout).setOnClickListener(
				new ClickNaviClickListener());

		localTv = (TextView) this.findViewById(R.id.filter_local_text_view);
		localArrowIv = (ImageView) this
				.findViewById(R.id.filter_local_arrow_image_view);
		this.findViewById(R.id.filter_navi_mode_layout).setOnClickListener(
				new ClickNaviClickListener());

		modeTv = (TextView) this.findViewById(R.id.filter_mode_text_view);
		// notiRequestParams casts this tag back to the mode, so it must be set before the first
		// request.
		modeTv.setTag(currentSearchMode);
		if (currentSearchMode == SHOP) {
			modeTv.setText(Settings.resources.getString(R.string.shop));
		} else {
			modeTv.setText(Settings.resources.getString(R.string.service));
		}
		modeArrowIv = (ImageView) this
				.findViewById(R.id.filter_mode_arrow_image_view);

		this.findViewById(R.id.filter_navi_strains_layout)
				.setOnClickListener(new ClickNaviClickListener());

		filterTv = (TextView) this
				.findViewById(R.id.filter_strains_title_text_view);

		// The map view is created once and placed into the map container.
		if (mapInSearchView == null) {
			mapInSearchView = new MapInSearchView(this);
		}
		((LinearLayout) this.findViewById(R.id.map_layout))
				.addView(mapInSearchView);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.back:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("backbtn", null));
			this.finish();
			break;
		// 点击搜索输入框，显示搜索按钮
		case R.id.search_edit_text:
			// Tapping the box reveals the search button and closes any windows the map view has
			// open.
			searchImageView.setVisibility(View.VISIBLE);
			if (mapInSearchView != null) {
				mapInSearchView.dissAllWindows();
			}
			break;
		// 点击搜索，定制搜索关键字
		case R.id.search_image_view:
			// The box text becomes the new page value and is logged with the search click.
			word = searchWordKeyEt.getText().toString();
			ZbjClickManager.getInstance().setPageValue(word);
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("search", word));
			// 点击搜索收起键盘
			View decorView = this.getWindow().peekDecorView();
			if (decorView != null) {
				InputMethodManager inputmanger = (InputMethodManager) this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputmanger.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
			}
			searchImageView.setVisibility(View.GONE);

			// The current mode's dialog, if built, gets the latest attribute list before the new
			// search runs.
			if (mSearchConditionPickerDialogShop != null
					&& currentSearchMode == SHOP) {
				mSearchConditionPickerDialogShop
						.updateExtAtrrPick(mShopExtAttr);
			} else if (mSearchConditionPickerDialogService != null
					&& currentSearchMode != SHOP) {
				mSearchConditionPickerDialogService
						.updateExtAtrrPick(mServiceExtAttr);
			}
			notiRequestParams();
			break;
		}
	}

	// 根据点击上导航栏改变样式
	private void changedNavi(int navId) {

		// All three popup tabs are reset to gray first, so only the tapped one ends up orange; the
		// filter tab never passes through here.
		classTv.setTextColor(getResources().getColor(
				R.color.serch_map_gray_font));
		classArrowIv.setImageResource(R.drawable.search_nvai_gray_down_arrow);
		localTv.setTextColor(getResources()
				.getColor(R.color.serch_map_gray_font));
		localArrowIv.setImageResource(R.drawable.search_nvai_gray_down_arrow);
		modeTv.setTextColor(getResources()
				.getColor(R.color.serch_map_gray_font));
		modeArrowIv.setImageResource(R.drawable.search_nvai_gray_down_arrow);
		switch (navId) {
		case R.id.filter_navi_class_layout:
			classTv.setTextColor(getResources().getColor(
					R.color.serch_map_orange_font));
			classArrowIv
					.setImageResource(R.drawable.search_nvai_orange_up_arrow);
			break;
		case R.id.filter_navi_local_layout:
			localTv.setTextColor(getResources().getColor(
					R.color.serch_map_orange_font));
			localArrowIv
					.setImageResource(R.drawable.search_nvai_orange_up_arrow);
			break;
		case R.id.filter_navi_mode_layout:
			modeTv.setTextColor(getResources().getColor(
					R.color.serch_map_orange_font));
			modeArrowIv
					.setImageResource(R.drawable.search_nvai_orange_up_arrow);
			break;

		}

	}

	// 初始化地图定位
	private void localInit() {
		// 地图定位
		mapLocationUtil = new MapLocationUtil.Builder(this)
				.setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
				.setLocationMode(MapLocationUtil.LocationMode.Mode_Mix)
				.setListener(mBDLocationListener).setScanSpan(1).create();
		mapLocationUtil.startLocation();
	}

    private BDLocationListener mBDLocationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The listed location types count as a failed fix: coordinates go to 0.0 and the label
            // shows the whole-country text. Any other type keeps the received coordinates.
            switch (location.getLocType()) {
                case 0:
                case 62:
                case 63:
                case 67:
                case 68:
                case 162:
                case 167:
                case 505:
                    mLatitude = 0.0;
                    mLongitude = 0.0;
                    localTv.setText(Settings.resources.getString(R.string.whole_country));
                    break;
                default:
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                    String locationName = location.getCity();
                    // A missing or empty city name also shows the whole-country label, but the
                    // received coordinates are still kept and sent.
                    if (locationName == null || "".equals(locationName)) {
                        locationName = Settings.resources.getString(R.string.whole_country);
                    }
                    localTv.setText(locationName);

                    break;
            }

            // Stopping here means one fix triggers one search; localTv's tag stays unset, so that
            // search uses coordinates rather than a region.
            mapLocationUtil.stopLocation();
            // 设置默认的请求参数，并通知Map刷新数据
            notiRequestParams();
        }
    };

	// 根据modeText显示商家、服务弹窗
	private void showModePop(View anchor, final TextView modeText) {

		View popView = View.inflate(this, R.layout.search_map_mode_pop, null);
		final TextView shopModeTv = (TextView) popView
				.findViewById(R.id.shop_mode_tv);
		final TextView serviceModeTv = (TextView) popView
				.findViewById(R.id.service_mode_tv);

		// Height from the anchor's bottom to the display bottom, so the popup covers the rest of
		// the screen.
		final int height = viewBottomDistant(anchor);

		// 需要指定宽度和高度
		final PopupWindow popWindow = new PopupWindow(popView,
				LayoutParams.MATCH_PARENT, height, true) {
			@Override
			public void dismiss() {
				super.dismiss();
			}

		};

		// A touch on the popup background dismisses it; returning false lets the touch carry on to
		// child views.
		popView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				popWindow.dismiss();
				return false;
			}
		});
		// When the popup closes, for any reason, the tab arrow turns back to a downward arrow.
		popWindow.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				modeArrowIv.setImageResource(R.drawable.search_nvai_orange_down_arrow);
			}
		});
		// The current mode is highlighted by matching the tab's label text to the shop and service
		// strings; a label matching neither highlights nothing.
		String modeStr = modeText.getText().toString();

		if (Settings.resources.getString(R.string.shop).equals(modeStr)) {
			shopModeTv.setTextColor(getResources().getColor(
					R.color.serch_map_orange_font));
			serviceModeTv.setTextColor(getResources().getColor(
					R.color.serch_map_root_black_font));
		} else if (Settings.resources.getString(R.string.service).equals(modeStr)) {
			shopModeTv
					.setTextColor(getResources().getColor(R.color.serch_map_root_black_font));
			serviceModeTv.setTextColor(getResources().getColor(
					R.color.serch_map_orange_font));
		}

		popWindow.setAnimationStyle(R.style.alphaAnimation);
		popWindow.setFocusable(true);
		popWindow.setOutsideTouchable(true);
		popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Popup setup shared by all three popups: focusable, outside touches dismiss it, and it
		// appears directly below the anchor.
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		popWindow.showAsDropDown(anchor);

		// 点击商家
		shopModeTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("shopservice", Settings.resources.getString(R.string.shop)));

				String shopStr = modeTv.getText().toString();
				// Only a real change of mode resets and searches; tapping the mode already shown
				// just recolors and closes.
				if (!Settings.resources.getString(R.string.shop).equals(shopStr.trim())) {
					modeTv.setText(Settings.resources.getString(R.string.shop));
					currentSearchMode = SHOP;
					modeTv.setTag(SHOP);
					MapSearchConditionEvent searchConditionBean = (MapSearchConditionEvent) filterTv
							.getTag();
					if (searchConditionBean != null) {
						MapSearchConditionBean mMapSearchShopConditionBean = searchConditionBean.shopSearchConditionBean;
						if (mMapSearchShopConditionBean != null) {
							// Attribute picks for the newly chosen mode are cleared, since that
							// mode's attribute list is fetched again just below.
							mMapSearchShopConditionBean.attrIdList.clear();
							mMapSearchShopConditionBean.attrValueIdList.clear();
						}
					}
					// Both calls read currentSearchMode and modeTv's tag, which are updated above,
					// so they must follow those assignments.
					getShopOrServiceExtAttr();
					notiRequestParams();
				}
				shopModeTv.setTextColor(getResources().getColor(
						R.color.serch_map_orange_font));
				serviceModeTv.setTextColor(getResources().getColor(
						R.color.serch_map_root_black_font));
				popWindow.dismiss();
			}
		});

		// 点击服务
		serviceModeTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("shopservice", Settings.resources.getString(R.string.service)));
				String serviceStr = modeTv.getText().toString();

				// Same as the shop branch: only a change of mode clears the service attribute
				// picks, refetches attributes and searches again.
				if (!Settings.resources.getString(R.string.service).equals(serviceStr.trim())) {
					modeTv.setText(Settings.resources.getString(R.string.service));
					currentSearchMode = SERVICE;
					modeTv.setTag(SERVICE);
					MapSearchConditionEvent searchConditionBean = (MapSearchConditionEvent) filterTv
							.getTag();
					if (searchConditionBean != null) {
						MapSearchConditionBean mMapSearchServiceConditionBean = searchConditionBean.serviceSearchConditionBean;
						if (mMapSearchServiceConditionBean != null) {
							mMapSearchServiceConditionBean.attrIdList.clear();
							mMapSearchServiceConditionBean.attrValueIdList
									.clear();
						}
					}
					getShopOrServiceExtAttr();
					notiRequestParams();

				}

				shopModeTv
						.setTextColor(getResources().getColor(R.color.serch_map_root_black_font));
				serviceModeTv.setTextColor(getResources().getColor(
						R.color.serch_map_orange_font));
				popWindow.dismiss();

			}
		});

	}

	// 计算view底部到屏幕底的距离
	private int viewBottomDistant(View anchor) {
		// Example: a 1920-pixel display with the anchor's top at y=300 and 100 pixels tall leaves
		// 1920 - (300 + 100) = 1520 pixels for the popup.
		Display display = getWindowManager().getDefaultDisplay();
		int height = display.getHeight();
		int[] location = new int[2];
		anchor.getLocationInWindow(location);
		int y = location[1];
		final int avalibeHeight = height - (y + anchor.getHeight());
		return avalibeHeight;
	}

	// ----------------------------------分类相关--------------------------
	/**
	 * 分类弹窗
	 */
	private void showCategoryPop(View anchor,
			final List<GuideMoreItem> rootCategorys) {

		View popView = View.inflate(this, R.layout.search_map_category_pop,
				null);
		// The popup spans the full width and the space below the anchor.
		final int avalibeHeight = viewBottomDistant(anchor);
		// 需要指定宽度和高度
		final PopupWindow popWindow = new PopupWindow(popView,
				LayoutParams.MATCH_PARENT, avalibeHeight, true) {
			@Override
			public void dismiss() {
				super.dismiss();
			}

		};

		popView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				popWindow.dismiss();
				return false;
			}
		});
		popWindow.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				classArrowIv.setImageResource(R.drawable.search_nvai_orange_down_arrow);
			}
		});

		ListView rootListView = (ListView) popView
				.findViewById(R.id.root_listview);
		ListView subListView = (ListView) popView
				.findViewById(R.id.sub_listview);

		// 点击一级分类，展示二级分类
		class RootCategoryItemClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				int id = (Integer) v.getTag();
				rootCategoryTempIndex = id;
				rootCategoryAdapter.setSelectedPosition(id);
				GuideMoreItem categeroyRootBean = (GuideMoreItem) rootCategoryAdapter
						.getItem(id);
				if (categeroyRootBean != null) {
					String rootName = categeroyRootBean.getName();
					ZbjClickManager.getInstance().insertNormalLog(
							new ClickElement("category1_switch", rootName));
					List<GuideMoreItem> subCategorys = categeroyRootBean.getChildren();
					subCategoryAdapter.setAllData(subCategorys);
				}

			}
		}

		rootCategoryAdapter = new RootCategoryListViewAdapter(this,
				new RootCategoryItemClickListener());

		rootCategoryAdapter.setAllData(rootCategorys);

		// 点击二级分类
		class SubCategoryItemClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				int position = (Integer) v.getTag();
				// The previous pick is read before classTv's tag is overwritten below, so the
				// change check compares old and new.
				GuideMoreItem checkedItem = (GuideMoreItem) classTv.getTag();
				rootCategoryIndex = rootCategoryTempIndex;
				childCategoryIndex = position;
				subCategoryAdapter.setSelectedPosition(position);
				GuideMoreItem categeroySubBean = (GuideMoreItem) subCategoryAdapter
						.getItem(position);
				if (categeroySubBean != null) {
					String subCategoryName = categeroySubBean.getName();
					int subCategoryId = categeroySubBean.getId();
					ZbjClickManager.getInstance().setPageValue(
							"" + subCategoryId);
					ZbjClickManager.getInstance().insertNormalLog(
							new ClickElement("category2_switch",
									subCategoryName));

					classTv.setText(subCategoryName);
					classTv.setTag(categeroySubBean);
					// Putting the category name in the box matters: notiRequestParams sends the
					// category id only when the box text equals this name.
					searchWordKeyEt.setText(subCategoryName);

					// -1 when nothing was picked, so picking any real category counts as a change.
					int checkedCategoryId = -1;
					if (checkedItem != null) {
						checkedCategoryId = checkedItem.getId();
					}
					// On a real change the filter attribute picks of both modes are cleared,
					// because they belong to the previous category.
					if (checkedCategoryId != subCategoryId) {
						categoryId = subCategoryId;
						MapSearchConditionEvent searchConditionBean = (MapSearchConditionEvent) filterTv
								.getTag();
						if (searchConditionBean != null) {
							MapSearchConditionBean mMapSearchShopConditionBean = searchConditionBean.shopSearchConditionBean;
							if (mMapSearchShopConditionBean != null) {
								mMapSearchShopConditionBean.attrIdList.clear();
								mMapSearchShopConditionBean.attrValueIdList
										.clear();
							}

							MapSearchConditionBean mMapSearchServiceConditionBean = searchConditionBean.serviceSearchConditionBean;
							if (mMapSearchServiceConditionBean != null) {
								mMapSearchServiceConditionBean.attrIdList
										.clear();
								mMapSearchServiceConditionBean.attrValueIdList
										.clear();
							}
						}

						// The search is sent with the cleared attributes first; the attribute list
						// for the new category is fetched afterwards.
						notiRequestParams();
						getShopOrServiceExtAttr();
					}
				}

				// The popup closes on every second-level tap, changed or not.
				popWindow.dismiss();
			}
		}

		subCategoryAdapter = new SubCategoryListViewAdapter(this,
				new SubCategoryItemClickListener(), classTv);
		rootListView.setAdapter(rootCategoryAdapter);
		subListView.setAdapter(subCategoryAdapter);

		// 如果有选中，加载其二级分类信息，没有则加载第一个一级分类的二级分类信息
		if (rootCategoryIndex != -1) {
			rootCategoryTempIndex = rootCategoryIndex;
			GuideMoreItem categeroyRootBean = (GuideMoreItem) rootCategoryAdapter
					.getItem(rootCategoryIndex);
			if (categeroyRootBean != null) {

				List<GuideMoreItem> subCategorys = categeroyRootBean.getChildren();
				subCategoryAdapter.setAllData(subCategorys);
			}
		} else {
			rootCategoryTempIndex = 0;
			GuideMoreItem categeroyRootBean = (GuideMoreItem) rootCategoryAdapter
					.getItem(0);
			if (categeroyRootBean != null) {

				List<GuideMoreItem> subCategorys = categeroyRootBean.getChildren();
				subCategoryAdapter.setAllData(subCategorys);
			}
		}

		// Highlights come from the committed indices, so with none committed (-1) the first root's
		// children are listed without any row highlighted.
		rootCategoryAdapter.setSelectedPosition(rootCategoryIndex);
		subCategoryAdapter.setSelectedPosition(childCategoryIndex);
		rootListView.setSelection(rootCategoryIndex);
		subListView.setSelection(childCategoryIndex);
		popWindow.setAnimationStyle(R.style.alphaAnimation);
		popWindow.setFocusable(true);
		popWindow.setOutsideTouchable(true);
		popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		popWindow.showAsDropDown(anchor);

	}

	// ----------------------------------地区相关--------------------------
	/**
	 * 地区弹窗
	 */
	private void showLocalPop(View anchor) {

		View popView = View.inflate(this, R.layout.search_map_local_pop, null);

		// 需要指定宽度和高度
		final int height = viewBottomDistant(anchor);
		final PopupWindow popWindow = new PopupWindow(popView,
				LayoutParams.MATCH_PARENT, height, true) {
			@Override
			public void dismiss() {
				super.dismiss();
			}

		};

		popView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				popWindow.dismiss();
				return false;
			}
		});
		popWindow.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				localArrowIv.setImageResource(R.drawable.search_nvai_orange_down_arrow);
			}
		});

		ListView rootListView = (ListView) popView
				.findViewById(R.id.root_listview);
		final ExpandableListView subListView = (ExpandableListView) popView
				.findViewById(R.id.sub_listview);

		// 点击 地区父ITEM ,当只有一个二级地区时，自动展开该项
		class RootLocalItemClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				int id = (Integer) v.getTag();
				rootLocalTempIndex = id;
				SearchMapObject mapObject = (SearchMapObject) rootLocalAdapter
						.getItem(id);
				String mapObjectName = mapObject.getCity_name();
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("province_switch", mapObjectName));
				int mapObjectCode = mapObject.getCity_code();

				// The query is built by joining the integer city code into the SQL text.
				List<SearchMapObject> children = dbTools.getObjectFromSQLite(
						SearchMapActivity.this,
						"SELECT * FROM wl_city WHERE parent_code="
								+ mapObjectCode + " order by admin_code asc");
				rootLocalAdapter.setSelectedPosition(id);

				if (children != null) {
					// Groups left expanded from the previous province are collapsed, index by
					// index, up to the new child count, before the data is swapped.
					for (int i = 0; i < children.size(); i++) {
						if (subListView.isGroupExpanded(i)) {
							subListView.collapseGroup(i);
						}
					}

					setSubLocalData(children);
					// A province with exactly one city opens that city right away to show its
					// districts.
					if (children.size() == 1) {
						if (!subListView.isGroupExpanded(0)) {
							subListView.expandGroup(0);
						}

					}
				}
			}
		}

		rootLocalAdapter = new RootLocalListViewAdapter(this,
				new RootLocalItemClickListener());
		// Rows whose parent_code is 1 form the first level (provinces); the second level is found
		// by each province's city_code.
		List<SearchMapObject> parents = dbTools
				.getObjectFromSQLite(
						SearchMapActivity.this,
						"SELECT * FROM wl_city WHERE parent_code=1 order by admin_code asc");
		rootLocalAdapter.addAllData(parents);
		rootListView.setAdapter(rootLocalAdapter);

		// An empty or missing province list only shows a toast; the popup still opens, empty.
		if (parents == null || parents.size() == 0) {
			Toast.makeText(this,
					Settings.resources.getString(R.string.downloading_city_data_please_try_again_later),
					Toast.LENGTH_SHORT).show();
		}

		// 点击二级地区
		class LocalGroupClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				subLocalAdapter.childSelectedPosition = -1;
				final int groupPosition = (Integer) v.getTag();

				SearchMapObject obj = (SearchMapObject) subLocalAdapter
						.getGroup(groupPosition);
				String mapObjectName = obj.getCity_name();
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("city_switch", mapObjectName));

				if (subListView.isGroupExpanded(groupPosition)) {
					subListView.collapseGroup(groupPosition);
				} else {
					subListView.expandGroup(groupPosition);
				}
			}
		}

		// A district row's tag is a map holding "groupPosition" and "childPosition", identifying
		// the district within the listed cities.
		class LocalChildClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				Map<String, Object> map = (Map<String, Object>) v.getTag();
				int groupPosition = (Integer) map.get("groupPosition");
				int childPosition = (Integer) map.get("childPosition");

				SearchMapObject itemObjectTag = (SearchMapObject) localTv
						.getTag();
				// -1 when no district was picked before, so any first pick counts as a change.
				int preLocalCode = -1;
				if (itemObjectTag != null) {
					preLocalCode = itemObjectTag.getCity_code();
				}

				SearchMapObject obj = (SearchMapObject) subLocalAdapter
						.getChild(groupPosition, childPosition);

				if (obj != null) {

					int mapObjectCode = obj.getCity_code();
					// The province in view plus this city and district are committed as the
					// selection shown when the popup reopens.
					resetEchoLocalIndex(rootLocalTempIndex, groupPosition,
							childPosition);
					String mapObjectName = obj.getCity_name();
					ZbjClickManager.getInstance().insertNormalLog(
							new ClickElement("district_switch", mapObjectName));
					localTv.setText(mapObjectName);
					// This tag switches notiRequestParams from coordinates to region filtering.
					localTv.setTag(obj);
					// A search runs only when the district code differs from the previous one; the
					// popup closes either way.
					if (preLocalCode != mapObjectCode) {
						notiRequestParams();
					}
					popWindow.dismiss();

				}

			}
		}

		subLocalAdapter = new SubLocalListViewAdapter(this,
				new LocalGroupClickListener(), new LocalChildClickListener());
		subListView.setAdapter(subLocalAdapter);
		// 当打开某父项，折叠其他项
		subListView
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
					@Override
					public void onGroupExpand(int groupPosition) {
						int count = subListView.getExpandableListAdapter()
								.getGroupCount();
						for (int i = 0; i < count; i++) {
							if (groupPosition != i) {
								subListView.collapseGroup(i);
							}
						}
					}
				});
		popWindow.setAnimationStyle(R.style.alphaAnimation);
		popWindow.setFocusable(true);
		popWindow.setOutsideTouchable(true);
		popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		popWindow.showAsDropDown(anchor);

		// The previous pick is restored only when all three indices are committed; otherwise the
		// first province is shown and the temp index reset to 0.
		if (rootLocalIndex != -1 && groupLocalIndex != -1
				&& childLocalIndex != -1) {
			rootLocalTempIndex = rootLocalIndex;
			setEchoLocalData(rootListView, subListView, parents);
		} else {
			rootLocalTempIndex = 0;
			setDefaultLocalExpand(rootListView, parents);
		}

	}

	// 二级地区回显
	private void setEchoLocalData(ListView rootListView,
			ExpandableListView subListView, List<SearchMapObject> parents) {
		// rootLocalIndex is used as an index into a freshly queried province list, relying on the
		// table keeping the same admin_code order between openings.
		if (parents != null) {
			SearchMapObject rootObj = parents.get(rootLocalIndex);
			int cityCode = rootObj.getCity_code();
			List<SearchMapObject> children = dbTools.getObjectFromSQLite(this,
					"SELECT * FROM wl_city WHERE parent_code=" + cityCode
							+ " order by admin_code asc");
			rootLocalAdapter.setSelectedPosition(rootLocalIndex);
			rootListView.setSelection(rootLocalIndex);
			setSubLocalData(children);
			subListView.expandGroup(groupLocalIndex);
			subListView.setSelectedChild(groupLocalIndex, childLocalIndex, true);
			subLocalAdapter.setChildSelectedPosition(childLocalIndex);

		}
	}

	// 默认选中第一个一级地区，并加载其二级地区
	private void setDefaultLocalExpand(ListView rootListView,
			List<SearchMapObject> parents) {
		// Shows the first province's cities without committing or highlighting any district.
		if (parents != null && parents.size() > 0) {
			SearchMapObject rootObj = parents.get(0);
			int cityCode = rootObj.getCity_code();
			List<SearchMapObject> children = dbTools.getObjectFromSQLite(this,
					"SELECT * FROM wl_city WHERE parent_code=" + cityCode
							+ " order by admin_code asc");
			rootLocalAdapter.setSelectedPosition(0);
			rootListView.setSelection(0);
			setSubLocalData(children);
		}
	}

	// 重置地区回显索引保存的内容
	private void resetEchoLocalIndex(int mapObjectIndex, int groupIndex,
			int childIndex) {
		// Stores the three committed indices read by showLocalPop and setEchoLocalData.
		rootLocalIndex = mapObjectIndex;
		groupLocalIndex = groupIndex;
		childLocalIndex = childIndex;
	}

	// 根据parents中的Item,显示二级地区内容
	private void setSubLocalData(List<SearchMapObject> parents) {
		// The passed rows become groups and each group's children are queried one by one; a
		// province with 3 cities costs 3 queries here plus the one made by the caller.
		final List<List<SearchMapObject>> childrens = new ArrayList<List<SearchMapObject>>();
		for (int i = 0; i < parents.size(); i++) {
			int cityCode = parents.get(i).getCity_code();
			childrens.add(dbTools.getObjectFromSQLite(this,
					"SELECT * FROM wl_city WHERE parent_code=" + cityCode
							+ " order by admin_code asc"));

		}
		subLocalAdapter.addGroupData(parents);
		subLocalAdapter.addChildData(childrens);
		// Rebuilding the list always clears the district highlight.
		subLocalAdapter.childSelectedPosition = -1;
	}

	// 设置默认的请求参数，并通知Map刷新数据
	private void notiRequestParams() {

		// The box text, not the word field, decides between keyword and category search.
		String word = searchWordKeyEt.getText().toString();
		int modeTag = (Integer) modeTv.getTag();
		SearchMapObject itemObjectTag = (SearchMapObject) localTv.getTag();
		GuideMoreItem categoryObjectTag = (GuideMoreItem) classTv.getTag();
		MapSearchConditionEvent searchConditionBean = (MapSearchConditionEvent) filterTv
				.getTag();

		MapSearchConditionBean mMapSearchShopConditionBean = null;
		MapSearchConditionBean mMapSearchServiceConditionBean = null;
		if (searchConditionBean != null) {
			mMapSearchShopConditionBean = searchConditionBean.shopSearchConditionBean;
			mMapSearchServiceConditionBean = searchConditionBean.serviceSearchConditionBean;
		}

		// The mode is resynced from modeTv's tag, the value set when the mode was picked.
		currentSearchMode = modeTag;
		if (currentSearchMode == SHOP) {// 商家
			SearchMapShopRequest request = new SearchMapShopRequest();
			// The category id and its attribute filters are sent only when the box text exactly
			// equals the picked category's name. Example: with "Logo design" picked and "logo"
			// typed, a plain keyword search is sent and the attribute picks are ignored.
			if (categoryObjectTag != null
					&& word.equals(categoryObjectTag.getName())) {
				request.setGuidCategoryId("" + categoryObjectTag.getId());
				if (mMapSearchShopConditionBean != null) {
					request.setExtattrid(mMapSearchShopConditionBean.attrIdList);
					request.setExtvalueid(mMapSearchShopConditionBean.attrValueIdList);
				}
			} else {
				// 当不是使用联想词搜索时
				request.setKeyword(word);
			}

			// A picked district filters by its code and level; without one, the stored coordinates
			// are sent, 0.0/0.0 after a failed fix.
			if (itemObjectTag != null) {

				int mapObjectCode = itemObjectTag.getCity_code();
				int mapObjectLevel = itemObjectTag.getLevel();
				request.setRegionIdFilter(mapObjectCode);
				request.setRegionLevel(mapObjectLevel);
			} else {
				request.setLat("" + mLatitude);
				request.setLon("" + mLongitude);
			}

			if (mMapSearchShopConditionBean != null) {
				// serverAptitude 1 sends "indiv", 2 sends "firm"; 0 or any other value sends no
				// service-type filter.
				switch (mMapSearchShopConditionBean.serverAptitude) {
				case 0:
					break;
				case 1:
					request.setServicetypefilter("indiv");
					break;
				case 2:
					request.setServicetypefilter("firm");
					break;

				default:
					break;
				}

			}

			// The event carries the mode, the request and the picked district (or null); the map
			// view runs the search from it.
			SearchMapEvent mSearchMapEvent = new SearchMapEvent(currentSearchMode);
			mSearchMapEvent.mSearchMapShopRequest = request;
			mSearchMapEvent.searchMapObject = itemObjectTag;
			mapInSearchView.setSearchMapEvent(mSearchMapEvent);
		} else {
			// Service branch: same rules as the shop branch, plus the price range taken from the
			// service conditions.
			SearchMapServiceRequest request = new SearchMapServiceRequest();
			if (categoryObjectTag != null
					&& word.equals(categoryObjectTag.getName())) {
				request.setGuidCategoryId("" + categoryObjectTag.getId());
				if (mMapSearchServiceConditionBean != null) {
					request.setExtattrid(mMapSearchServiceConditionBean.attrIdList);
					request.setExtvalueid(mMapSearchServiceConditionBean.attrValueIdList);
				}
			} else {
				// 当不是使用联想词搜索时
				request.setKeyword(word);
			}

			if (itemObjectTag != null) {

				int mapObjectCode = itemObjectTag.getCity_code();
				int mapObjectLevel = itemObjectTag.getLevel();
				request.setRegionIdFilter(mapObjectCode);
				request.setRegionLevel(mapObjectLevel);
			} else {
				request.setLat("" + mLatitude);
				request.setLon("" + mLongitude);
			}

			if (mMapSearchServiceConditionBean != null) {
				request.setMaxPrice(mMapSearchServiceConditionBean.maxPrice);
				request.setMinPrice(mMapSearchServiceConditionBean.minPrice);

				switch (mMapSearchServiceConditionBean.serverAptitude) {

				case 0:
					break;
				case 1:
					request.setServicetypefilter("indiv");
					break;
				case 2:
					request.setServicetypefilter("firm");
					break;

				default:
					break;
				}

			}

			SearchMapEvent mSearchMapEvent = new SearchMapEvent(currentSearchMode);
			mSearchMapEvent.mSearchMapServiceRequest = request;
			mSearchMapEvent.searchMapObject = itemObjectTag;
			mapInSearchView.setSearchMapEvent(mSearchMapEvent);
		}

	}

	/**
	 * Result code 0 with non-null data stores the root categories, matches the intent's category
	 * and clears the loading view; every other outcome shows the loading view's error state.
	 */
	private void requestCategoryData() {
		mCategoryLogic.doGetChildrenServerCategory(
				new ZbjDataCallBack<GuideMoreResponse>() {
					@Override
					public void onComplete(int resultcode,
							GuideMoreResponse response, String msg) {
						if (resultcode == 0) {
							if (response != null
									&& response.getData() != null) {
								rootCategorys = response.getData()
										.getMoreServices();
								queryCategory();
								easyLoad.success();
							} else {
								easyLoad.error();
							}
						} else
							easyLoad.error();
					};
				}, false);
	}

	/**
	 * Scans the second level of every root for an id equal to categoryId; the first match becomes
	 * the committed selection, its name the tab label and the item the tab's tag, otherwise the
	 * tab reads as all categories.
	 */
	private void queryCategory() {
		if (rootCategorys != null) {
			boolean isFound = false;
			for (GuideMoreItem item : rootCategorys) {
				if (item == null) {
					continue;
				}
				if (item.getChildren() != null) {
					List<GuideMoreItem> secondServices = item.getChildren();
					for (GuideMoreItem subItem : secondServices) {
						if (subItem == null)
							continue;
						else {
							int categoryId1 = subItem.getId();
							String categoryName1 = subItem.getName();

							if (categoryId == categoryId1) {
								// indexOf finds the first equal element, which gives the committed
								// root and child positions.
								int itemIndex = rootCategorys.indexOf(item);
								int subItemIndex = secondServices
										.indexOf(subItem);
								rootCategoryIndex = itemIndex;
								childCategoryIndex = subItemIndex;
								classTv.setTag(subItem);
								classTv.setText(categoryName1);
								isFound = true;
								break;
							}
						}
					}
				}
				// Stops the outer loop once the inner loop has found a match.
				if (isFound)
					break;
			}
			if (!isFound) {
				classTv.setText(Settings.resources.getString(R.string.all_class));
			}
		} else {
			classTv.setText(Settings.resources.getString(R.string.all_class));
		}
	}

	/**
	 * Fetches the attribute list for the current mode, but only once a category is known; with
	 * categoryId 0 nothing is requested.
	 */
	private void getShopOrServiceExtAttr() {

		if (categoryId != 0) {
			if (currentSearchMode == SHOP) {
				requestExtAttr(true);
			} else {
				requestExtAttr(false);
			}
		}

	}

	/**
	 * The request type is 0 for shop and 2 for service; the callback stores the result under the
	 * mode it was requested for.
	 */
	private void requestExtAttr(final boolean isShop) {
		ExtAttrRequest request = new ExtAttrRequest();
		request.setGuidCategoryId(categoryId);
		if (isShop) {
			request.setType(0);
		} else {
			request.setType(2);
		}
		mCategoryLogic.doGetExtAttrList(new ZbjDataCallBack<ExtAttrResponse>() {
			@Override
			public void onComplete(int resultcode, ExtAttrResponse response,
					String msg) {
				// A non-zero result code leaves the previously stored list in place.
				if (resultcode == 0) {
					if (isShop) {
						mShopExtAttr = response;
					} else {
						mServiceExtAttr = response;
					}

					// Only the dialog of the mode current when the response arrives is updated,
					// with that mode's stored list, which need not be the list just received.
					if (mSearchConditionPickerDialogShop != null
							&& currentSearchMode == SHOP) {
						mSearchConditionPickerDialogShop
								.updateExtAtrrPick(mShopExtAttr);
					} else if (mSearchConditionPickerDialogService != null
							&& currentSearchMode != SHOP) {
						mSearchConditionPickerDialogService
								.updateExtAtrrPick(mServiceExtAttr);
					}
				}
			};
		}, request, false);
	}

	// ----------------------------------导航栏相关--------------------------
	/**
	 * 导航栏点击：分类、地区、商家/服务、筛选
	 */
	class ClickNaviClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.filter_navi_class_layout:

				changedNavi(v.getId());
				if (rootCategorys != null) {
					showCategoryPop(naviLayout, rootCategorys);
				}

				break;
			case R.id.filter_navi_local_layout:

				changedNavi(v.getId());
				showLocalPop(naviLayout);
				break;
			case R.id.filter_navi_mode_layout:

				changedNavi(v.getId());
				showModePop(naviLayout, modeTv);
				break;
			case R.id.filter_navi_strains_layout:

				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("filter", null));

				// The dialog is built on first use with whatever attribute list is stored for that
				// mode, possibly null, and a kind of 0 for shop or 1 for service.
				if (mSearchConditionPickerDialogShop == null
						&& currentSearchMode == SearchMapActivity.SHOP) {
					mSearchConditionPickerDialogShop = new MapSearchConditionPickerDialog(
							SearchMapActivity.this).buildWith(mShopExtAttr, 0);
				} else if (mSearchConditionPickerDialogService == null
						&& currentSearchMode != SearchMapActivity.SHOP) {
					mSearchConditionPickerDialogService = new MapSearchConditionPickerDialog(
							SearchMapActivity.this).buildWith(mServiceExtAttr, 1);
				}

				// Shows the current mode's dialog; the block above has built it if it did not
				// exist.
				if (currentSearchMode == SHOP) {
					mSearchConditionPickerDialogShop.show();
				} else {
					mSearchConditionPickerDialogService.show();
				}

				break;
			default:
				break;
			}
		}
	}

	/**
	 * Receives filter results over EventBus. Only the current mode's conditions are replaced, so
	 * the other mode's stored conditions survive, and the merged event goes back on filterTv
	 * before a new search runs.
	 */
	public void onEvent(final MapSearchConditionEvent mapSearchConditionEvent) {
		MapSearchConditionEvent searchConditionBean = (MapSearchConditionEvent) filterTv
				.getTag();
		if (searchConditionBean == null) {
			searchConditionBean = new MapSearchConditionEvent();
		}

		if (currentSearchMode == SearchMapActivity.SHOP) {
			searchConditionBean.shopSearchConditionBean = mapSearchConditionEvent.shopSearchConditionBean;
		} else {
			searchConditionBean.serviceSearchConditionBean = mapSearchConditionEvent.serviceSearchConditionBean;
		}
		filterTv.setTag(searchConditionBean);
		notiRequestParams();
	}

	/**
	 * Stops location updates, unregisters from EventBus and releases the map view.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mapLocationUtil != null) {
			mapLocationUtil.stopLocation();
		}
		// 注销注册的EventBus
		EventBus.getDefault().unregister(this);
		if (mapInSearchView != null) {
			mapInSearchView.onDestroyMapView();
		}
	}

	/**
	 * 向地图View传递activity生命周期
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (mapInSearchView != null) {
			mapInSearchView.onResumeMapView();
		}
	}

	/**
	 * 向地图View传递activity生命周期
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (mapInSearchView != null) {
			mapInSearchView.onPauseMapView();
		}
	}

	/**
	 * 向地图View传递activity生命周期
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (mapInSearchView != null) {
			mapInSearchView.onStartMapView();
		}
	}

	/**
	 * 向地图View传递activity生命周期
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (mapInSearchView != null) {
			mapInSearchView.onStopMapView();
		}
	}
}
