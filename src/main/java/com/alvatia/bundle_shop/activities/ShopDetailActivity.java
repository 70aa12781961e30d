/*
 * Shows one shop as a single scrolling list: a shop header, a row of tabs, and a list whose
 * adapter changes with the tab. onCreate reads the shop id and asks the presenter for the shop's
 * layout type. Views are built and the data requests are sent only once shopShowTypeResult returns
 * that type, so everything after it depends on currentShopType. The presenter answers through the
 * view callbacks; each one fills its own adapter and stops the loading indicator only when its tab
 * is the one showing. The bottom IM, phone and demand buttons are wired only after the shop-limit
 * result and the shop config have both come back.
 */
package com.alvatia.bundle_shop.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.view.ShopLimitDialog;
import com.alvatia.bundle_server_new.model.RecommendService88Response;
import com.alvatia.bundle_server_new.view.BoxPopupWindow;
import com.alvatia.bundle_shop.adapter.ShopDetailCreditAdpter;
import com.alvatia.bundle_shop.adapter.ShopDetailExampleAdapter;
import com.alvatia.bundle_shop.adapter.ShopDetailServiceAdapter;
import com.alvatia.bundle_shop.adapter.ShopDetailShopHomeAdpter;
import com.alvatia.bundle_shop.adapter.ShopDetailShopHomeTenAdpter;
import com.alvatia.bundle_shop.ads.ShopDetailHomeAdsView;
import com.alvatia.bundle_shop.model.ServiceCategory;
import com.alvatia.bundle_shop.model.ShopConfigResponse;
import com.alvatia.bundle_shop.model.ShopDetailCreditResponse;
import com.alvatia.bundle_shop.model.ShopDetailService;
import com.alvatia.bundle_shop.model.ShopDetailServiceResponse;
import com.alvatia.bundle_shop.model.ShopFollowResponse;
import com.alvatia.bundle_shop.model.ShopHomeInfo;
import com.alvatia.bundle_shop.model.ShopInfoBannerResponse;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopShowTypeResponse;
import com.alvatia.bundle_shop.model.bean.ShopRecomEvaluate;
import com.alvatia.bundle_shop.model.bean.index.ShopBaseInfo;
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.bundle_shop.model.shop.CaseVoList;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;
import com.alvatia.bundle_shop.presenter.ShopInfoCommonCompl;
import com.alvatia.bundle_shop.presenter.ShopInfoPresenterCompl;
import com.alvatia.bundle_shop.view.HorizontalServiceCategoryView;
import com.alvatia.bundle_shop.view.IShopDetailFollowView;
import com.alvatia.bundle_shop.view.IShopDetailInfoView;
import com.alvatia.bundle_shop.view.LoadingMoreListView;
import com.alvatia.bundle_shop.view.ShopBottomView;
import com.alvatia.bundle_shop.view.ShopDetailInfoHeaderView;
import com.alvatia.bundle_shop.view.ShopDetailInfoNavigationView;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.NoDoubleClickListener;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.GerenalTitleView;
import com.alvatia.widget.ServiceShopBottomButonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter view interfaces and the list's loading-more and floating-navigation
 * listeners, so the presenters and the list call back straight into this activity.
 */
public class ShopDetailActivity extends BaseActivity implements
		View.OnClickListener, ShareContentCustomizeCallback,
		IShopDetailFollowView, IShopDetailInfoView,
		LoadingMoreListView.OnLoadingMoreListener, LoadingMoreListView.OnNavigationFloatListener,
		ShopBottomView.OnChangeBulbViewStateListener {

	/**
	 * Tab indices, matching the literals used in switchNaviTabs and loadingFinish: 0 home, 1
	 * service, 2 case, 3 evaluation, 4 info.
	 */
	public static final int EVA = 3;
	public static final int EXAMPLE = 2;
	public static final int HOME = 0;
	public static final int HUI = -1;
	public static final int INFO = 4;
	public static final int SERVICE = 1;
	/**
	 * Values of currentShopType: -1 until the type result arrives, 0 for the old layout, 1 for the
	 * ten-module layout.
	 */
	public static final int SHOP_ERROR = -1;
	public static final int SHOP_OLD = 0;
	public static final int SHOP_TEN = 1;
	/**
	 * Intent extra read into fromPageId. It picks the first tab in initDataLoading and defaults to
	 * 0 when absent.
	 */
	public static final String SWITCH_TAB_KEY = "tabIndex";
	/**
	 * Contact types passed to doContact and handed back as the type argument of consultInfoResult.
	 */
	public static final int IM = 1;
	public static final int PHONE = 2;

	/**
	 * Set to the newest activity in onCreate. onDestroy of any instance sets it back to null.
	 */
	public static ShopDetailActivity instance;
	private Context mContext = null;
	/**
	 * Decides which result callback may end loading through loadingFinish, and which request
	 * onLoadingMore sends.
	 */
	private int currentTabIndex = 0;// 当前选中标签 0=shop_home| 1=service |2=case|
	/**
	 * -1 opens a given service (htyShopServiceId), PHONE (2) opens the case tab, and any other
	 * value uses the default tab.
	 */
	private int fromPageId = 0;

	/**
	 * Read by nearly every branch; it must be set before initView, because dealShopType chooses
	 * the tab titles and adapters from it.
	 */
	private int currentShopType = -1; // 店铺样式 0 旧店铺|1 十大

	/**
	 * Filled by dealShopType: five titles for type 0, four for type 1, and null for any other
	 * type.
	 */
	String[] naviTitles = null;
	/**
	 * Indexed by tab. The -1 entries for tabs 1 to 3 hold no drawable id.
	 */
	int[] naviDefaultIcos = { R.drawable.shop_home_normal, -1, -1, -1,
			R.drawable.shop_info_normal };
	int[] naviSelectedIcos = { R.drawable.shop_home_select, -1, -1, -1,
			R.drawable.shop_info_select };

	// 商铺首页
	private ShopDetailShopHomeAdpter mShopHomeAdpter = null;
	/**
	 * Serves the home tab for type 1 and the info tab for both types. It is created for every shop
	 * type.
	 */
	private ShopDetailShopHomeTenAdpter mShopHomeTenAdapter = null; // 十大模块的Adapter
	public ShopDetailServiceAdapter mServiceAdapter = null;
	public ShopDetailExampleAdapter mExampleAdapter = null;
	private ShopDetailCreditAdpter shopDetailCreditAdpter = null;

	/**
	 * Holds a floating copy of the tab row, shown and hidden by the list's navigation-float
	 * callbacks.
	 */
	private LinearLayout shopDetailFloatNaviLayout = null;
	/**
	 * The inline tab row is a list header, and the float copy is a separate view. Every tab or
	 * category change is applied to both so they stay in step.
	 */
	public ShopDetailInfoNavigationView mShopDetailInfoNavigationView = null;
	public ShopDetailInfoNavigationView mShopDetailInfoFloatNavigationView = null;
	private ServiceShopBottomButonView mShopBottomTenView = null;

	/**
	 * Shown by emptyShopShow in place of the list and buttons when the shop fails to load or isn't
	 * open.
	 */
	private View shopDetailNoShopView = null;

	private LoadingMoreListView listView = null;

	/**
	 * Created once by loadingAds, then removed and re-added as a list header on each tab change.
	 */
	private ShopDetailHomeAdsView mShopDetailHomeAdsView = null;

	/**
	 * Shop id as a string. getActivityData finishes the activity when it doesn't parse as a long,
	 * and initDataLoading parses it again.
	 */
	public String mShopId = null;
	private String htyShopServiceId = null;

	/**
	 * Data for type 0 shops; null until onShopInfoBaseResult. Share, demand and contact read it
	 * together with mShopBaseInfo.
	 */
	public ShopInfoBaseResponse.ShopInfoBaseData mShopInfoBase = null;

	/**
	 * Data for type 1 shops (and the info tab). Set by shopDetailIndexResult; null until then.
	 */
	public ShopDetailIndexInfo mShopBaseInfo = null;

	// 服务分类
	private List<ServiceCategory> mServiceCategories = null;

	public ShopInfoPresenterCompl mShopInfoPresenterCompl = null;

	public ShopInfoCommonCompl shopInfoCommonCompl = null;

	/**
	 * Set by onShopLimitResult. doShopConfig is requested there, so the bottom buttons that read
	 * this field are wired only after it is set.
	 */
	private Boolean mShopLimit;
	/**
	 * Kept from consultInfoResult so limitChackResult can pass it on for IM. A null result leaves
	 * the previous value in place.
	 */
	private ConsultInfoReponse.ConsultInfo mConsultInfo;

	/**
	 * Stored by onAugustServiceLoad. It is shown only if it arrives before onShopHomeDataResult,
	 * which puts it first in the home list.
	 */
	private RecommendService88Response.DataBean augustData = null; // 八八八活动

	private ShopDetailInfoHeaderView shopDetailInfoHeaderView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 修改状态栏字体颜色
		StatusBarUtilsKt.setStatusBarLightMode(this);
		setContentView(R.layout.layout_shop_detail);
		instance = this;
		mContext = this;
		// Reads the ids before the presenters are built, because the first request below uses
		// mShopId.
		getActivityData();

		// The activity is passed as the context, the follow view and the info view, so every
		// presenter result lands in a method of this class.
		mShopInfoPresenterCompl = new ShopInfoPresenterCompl(this, this, this);
		shopInfoCommonCompl = new ShopInfoCommonCompl(this);

		// Only this request runs at start. Its callback, shopShowTypeResult, builds the views and
		// sends the other requests.
		mShopInfoPresenterCompl.doShopShowType(mShopId);
		TCAgent.onEvent(this,
				Settings.resources.getString(R.string.into_the_shop_details_page));

	}

	@Override
	protected void onDestroy() {
		instance = null;
		super.onDestroy();
	}

	/**
	 * Reads the shop id, the service id and the starting tab from the intent extras.
	 */
	private void getActivityData() {
		try {
			Bundle bundle = getIntent().getExtras();
			mShopId = bundle.getString("user_id");
			htyShopServiceId = bundle.getString("serviceId");

			// The parsed value is discarded; this call only checks that the id is numeric.
			// Long.parseLong also throws NumberFormatException for a null id, so a missing id
			// takes the same path: log, then finish.
			Long.parseLong(mShopId);

			// Bundle.getInt returns 0 when the key is absent, which leads to the default tab.
			fromPageId = bundle.getInt(SWITCH_TAB_KEY);
		} catch (NumberFormatException e) {
			ZbjLog.w(ShopDetailActivity.class.getSimpleName(),
					"获取相关ID数据错误");
			finish();
			return;
		}
		// Reached only when the id parsed.
		ZbjClickManager.getInstance().setPageValue(mShopId);
	}

	/**
	 * Order matters: the list must be found before dealShopHeaderView adds the shop header.
	 * dealShopType then adds the tab header, so the shop header stays above the tabs.
	 */
	private void initView() {
		initTitleView();
		shopDetailFloatNaviLayout = (LinearLayout) findViewById(R.id.shop_detail_float_navi_layout);
		shopDetailNoShopView = findViewById(R.id.shop_detail_no_shop_include_view);
		listView = (LoadingMoreListView) findViewById(R.id.list_view);
		mShopBottomTenView = (ServiceShopBottomButonView) findViewById(R.id.shop_detail_bottom_button_view);
		listView.setOnNavigationFloatListener(this);
		dealShopHeaderView();
		dealShopType();
	}

	private void initTitleView() {
		GerenalTitleView view = (GerenalTitleView) findViewById(R.id.title_gerenal_view);
		view.showGerenalTitle(0);
		view.setMoreButton(1);
		// The numeric arguments choose which entries the overflow popup shows; each callback below
		// hands off to shopInfoCommonCompl.
		view.getPopView()
				.addTargeView(view.getMoreView())
				.addShow(1)
				.addShow(2)
				.addShow(3)
				.addShow(5)
				.addShow(6)
				.addShow(4)
				.setOnSeletedListener(new BoxPopupWindow.OnSeletedListener() {
					@Override
					public void onMessage() {
						shopInfoCommonCompl.skipMessageTab();
					}

					@Override
					public void onCategory() {
						shopInfoCommonCompl.skipCategory();
					}

					@Override
					public void onIndex() {
						shopInfoCommonCompl.skipIndex();
					}

					@Override
					public void onShare() {
						// The header's face bitmap is used when the header exists, otherwise null
						// is shared.
						Bitmap face = shopDetailInfoHeaderView != null ? shopDetailInfoHeaderView
								.getFace() : null;
						// Type 0 shares from mShopInfoBase plus the shop id; other types share
						// from mShopBaseInfo. Either way it returns quietly while that data hasn't
						// loaded.
						if (currentShopType == 0) {// 旧商铺的分享
							if (mShopInfoBase == null) {
								return;
							}
							shopInfoCommonCompl.share(mShopInfoBase, null,
									mShopId, face);
						} else {// 十大模块的分享
							if (mShopBaseInfo == null) {
								return;
							}
							shopInfoCommonCompl.share(null, mShopBaseInfo,
									null, face);
						}
					}

					@Override
					public void onSearch() {
						shopInfoCommonCompl.skipSearch();
					}

					@Override
					public void onSnapshoot() {
					}

					@Override
					public void onReport() {
						shopInfoCommonCompl.skipReport(mShopId);
					}
				});

		view.setOnClickListener(new GerenalTitleView.TitleGerenalClickListener() {

			@Override
			protected void category() {
			}

			@Override
			protected void back() {
				finish();
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn",null));
			}

			@Override
			protected void search() {
				ZbjContainer.getInstance().goBundle(mContext, "search");
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("search",null));
			}

		});
	}

	/**
	 * Builds the shop header and adds it as the first list header.
	 */
	private void dealShopHeaderView() {
		shopDetailInfoHeaderView = new ShopDetailInfoHeaderView(
				ShopDetailActivity.this,
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_impress",null));
						// Clicking the header opens the evaluation tab (3) unless it is already
						// showing, then scrolls so the tab row is at the top.
						if (currentTabIndex != 3) {
							switchNaviTabs(3);
						}
						smoothTop();
					}
				});
		shopDetailInfoHeaderView.setFollowClickListener(new ShopDetailInfoHeaderView.FollowOnClickListener() {
			@Override
			public void sureFollow() {
				// The follow and unfollow results come back in onShopFollowSureResult and
				// onShopFollowCancelResult, which re-fetch the follow state.
				mShopInfoPresenterCompl.addFollowShop(mShopId);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fav",null));
			}
			@Override
			public void cancelFollow() {
				mShopInfoPresenterCompl.cancelFollowShop(mShopId);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("unfav",null));
			}
		});
		listView.addHeaderView(shopDetailInfoHeaderView);
	}

	// 滚动到导航栏位置
	private void smoothTop() {
		// The offset is taken now and the scroll is posted, so it runs after pending layout such
		// as an adapter swap. For example, a tab row 300 px below the list top is scrolled up by
		// 300 px over 1 ms.
		final int topVal = mShopDetailInfoNavigationView.getTop();
		listView.post(new Runnable() {
			@SuppressLint("NewApi")
			@Override
			public void run() {
				listView.smoothScrollBy(topVal, 1);
			}
		});
	}

	/** 处理页面显示内容 */
	private void dealShopType() {
		// Adapters for the service, case and evaluation tabs are created for every shop type, and
		// the ten-module adapter is created too because the info tab uses it.
		mServiceAdapter = new ShopDetailServiceAdapter(this, mShopId, "service");
		mExampleAdapter = new ShopDetailExampleAdapter(this, mShopId);
		shopDetailCreditAdpter = new ShopDetailCreditAdpter(ShopDetailActivity.this, mShopId, "shop_detail");

		mShopHomeTenAdapter = new ShopDetailShopHomeTenAdpter(this, "shop_detail");
		// Only type 0 gets a home adapter and the fifth tab (info). For type 1, mShopHomeAdpter
		// stays null, and switchNaviTabs reads it only when the type is 0.
		if (currentShopType == 0) {
			naviTitles = new String[] { "首页", "服务", "案例", "评价", "资料" };
			mShopHomeAdpter = new ShopDetailShopHomeAdpter(this, mShopId,
					"shop_detail");
			// Runs before setShopDetailInfoNaviParams adds the tab row, so for type 0 the ads
			// header first sits between the shop header and the tabs.
			loadingAds(0);
		} else if (currentShopType == 1) {
			naviTitles = new String[] { "首页", "服务", "案例", "评价" };
		}
		setShopDetailInfoNaviParams();
	}

	private void initDataLoading() {
		// The base info request depends on the type: base info for type 0, index info for the
		// others. The follow, evaluation, credit, limit and history requests are the same for
		// both.
		if (currentShopType == 0) { // 旧商铺
			mShopInfoPresenterCompl.getShopInfoBase(mShopId);
		} else { // 10大模块
			mShopInfoPresenterCompl.doShopDetailInfoIndex(mShopId);
		}
		mShopInfoPresenterCompl.doShopFollowInfo(mShopId);
		mShopInfoPresenterCompl.getShopEvaluationHeadInfo(mShopId);
		mShopInfoPresenterCompl.doShopDetailCredit(mShopId);
		mShopInfoPresenterCompl.doShopRecommendEvaluation(mShopId);
		// The limit result feeds onShopLimitResult, which then requests the shop config that wires
		// the bottom buttons.
		mShopInfoPresenterCompl.checkShopLimit(Long.parseLong(mShopId));
		mShopInfoPresenterCompl.doUserHistory(mShopId);

		shopInfoCommonCompl.createScreenAds(mShopId);

		// Chooses the first tab. -1 fetches the given service and switches to tab 1 when it
		// arrives; PHONE opens the case tab; type 1 opens the service tab; otherwise only the home
		// adapter is set and currentTabIndex stays 0.
		if (fromPageId == -1) {
			mShopInfoPresenterCompl.getHtyServiceData(htyShopServiceId);
		} else if (fromPageId == PHONE) {
			switchNaviTabs(2);
		} else if (currentShopType == 1) {// 10大的默认进服务
			switchNaviTabs(1);
		} else {
			changedShopHome();
		}
	}

	/** 设置ShopDetailHeaderView的显示内容 */
	private void setShopDetailInfoHeadViewParams(View headView,
			Drawable headImg) {
		float conDefHeight = 205f;
		float conDefWidth = 640f;
		if (headImg != null) {
			conDefHeight = headImg.getIntrinsicHeight();
			conDefWidth = headImg.getIntrinsicWidth();
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int realDefWidth = metrics.widthPixels;
		float ratio = realDefWidth / conDefWidth;
		float realDefHeight = conDefHeight * ratio;
		LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
				realDefWidth, (int) realDefHeight);
		headView.setLayoutParams(headerParams);

	}

	/** 删除与添加NavgationView显示 */
	private void setShopDetailInfoNaviParams() {
		// The inline tab row gets the icon arrays; the float copy gets none and takes its content
		// height from the inline row's tab height.
		mShopDetailInfoNavigationView = new ShopDetailInfoNavigationView(this,
				naviTitles, naviDefaultIcos, naviSelectedIcos, this);
		mShopDetailInfoNavigationView.setOrientation(LinearLayout.VERTICAL);

		HorizontalServiceCategoryView servceCategoryView = new HorizontalServiceCategoryView(
				mContext);

		int naviTabHeight = mShopDetailInfoNavigationView.getNaviTabHeight();

		mShopDetailInfoFloatNavigationView = new ShopDetailInfoNavigationView(
				this, naviTitles, null, null, this);
		mShopDetailInfoFloatNavigationView
				.setContentNaviHeight(naviTabHeight);
		shopDetailFloatNaviLayout.setOrientation(LinearLayout.HORIZONTAL);
		shopDetailFloatNaviLayout.setGravity(Gravity.CENTER_VERTICAL);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		shopDetailFloatNaviLayout.addView(
				mShopDetailInfoFloatNavigationView, params);

		// Added after the shop header (and for type 0 after the ads header), so it lists below
		// them.
		listView.addHeaderView(mShopDetailInfoNavigationView);

		// 设置ListView的Empty属性 需要根据不同的setEmpty()的私配置，进行重绘

		int measuredHeight = mShopDetailInfoNavigationView.getMeasuredHeight();
		// Uses the tab row's measured height for the list's empty-view height.
		listView.setEmptyViewHeight(measuredHeight);

	}

	/** 切换到店铺首页 */
	private void changedShopHome() {
		if (currentShopType == 0) {
			listView.setAdapter(mShopHomeAdpter);
			// Only type 0 requests the 888 activity data. It is stored by onAugustServiceLoad and
			// used only by a later onShopHomeDataResult.
			mShopInfoPresenterCompl.getAugustServiceData(mShopId);
		} else {
			listView.setAdapter(mShopHomeTenAdapter);
		}
	}

	/** 获取商户基础信息 -- 旧店铺 */
	@Override
	public void onShopInfoBaseResult(final ShopInfoBaseResponse.ShopInfoBaseData mShopInfoBase) {

		// Stored even when null, before isOpenShop, because isOpenShop reads this field.
		ShopDetailActivity.this.mShopInfoBase = mShopInfoBase;
		mExampleAdapter.setShopInfoBase(mShopInfoBase);
		if (mShopInfoBase == null) {
			emptyShopShow(
					R.drawable.empty_pig_cry,
					getResources().getString(
							R.string.master_the_pig_is_lost_please_re_load));
		} else {
			// An open shop hides the no-shop view and fills the header. A loaded but closed shop
			// gets the no-shop page instead.
			if (isOpenShop()) {
				shopDetailNoShopView.setVisibility(View.GONE);
				shopDetailInfoHeaderView.buildWith(
						mShopInfoBase, currentShopType);
				if (currentShopType == 0) {
					// For type 0 the service, case and evaluation counts on the tabs come from
					// this result.
					setNaviTabIconText(mShopInfoBase.getShopData());
				}
			} else {
				emptyShopShow(R.drawable.empty_pig_cry,
						getResources().getString(R.string.no_shop));
			}
		}

	}

	/** 获取首页banner数据 -- 旧店铺 */
	@Deprecated
	@Override
	public void onShopInfoBannerResult(ShopInfoBannerResponse.ShopInfoBannerData mShopInfoBanner) {
		// Only a non-empty banner URL replaces the header background.
		if (mShopInfoBanner != null
				&& !TextUtils.isEmpty(mShopInfoBanner.getBannerImageUrl())) {
			String insureImageUrl = null;
			insureImageUrl = mShopInfoBanner.getBannerImageUrl();
			shopDetailInfoHeaderView.setBackground(insureImageUrl);
		}
	}

	/** 获取首页模块数据 -- 旧店铺 */
	@Override
	public void onShopHomeDataResult(ShopHomeInfo mShopHomeInfo) {
		long clockTime = SystemClock.uptimeMillis();
		// The adapter gets the current uptime in milliseconds at the moment the home data arrives.
		mShopHomeAdpter.addClockTime(clockTime);

		List<ShopContentVo> list = new ArrayList<>();
		if (mShopHomeInfo != null) {
			list = shopInfoCommonCompl.dealShopHomeData(mShopHomeInfo);
		}
		// 添加八八八活动
		if (augustData != null) {
			// The 888 entry uses module id "10001" and is inserted at index 0, above the modules
			// from dealShopHomeData.
			ShopContentVo augustContentVo = new ShopContentVo();
			augustContentVo.setModule_id("10001");
			augustContentVo.setAugustData(augustData);
			list.add(0, augustContentVo);
		}

		// Non-empty data is added. With nothing new and an empty adapter the empty page shows. The
		// home tab's loading ends either way.
		if (list != null && list.size() > 0) {
			mShopHomeAdpter.addAllData(list);
		} else if (mShopHomeAdpter.getCount() == 0) {
			listView.setEmpty(
					R.drawable.empty_pig_cry,
					getResources()
							.getString(
									R.string.the_shop_has_not_yet_begun_to_decorate_it));
		}

		loadingFinish(0);

	}

	/** 【评价】获取推荐评价 -- new shop is EVA tab */
	@Override
	public void onShopRecommendEvaluationResult(
			List<ShopRecomEvaluate> mShopRecomEvaluate) {
		// Recommended evaluations go into the credit adapter and end loading for the evaluation
		// tab.
		shopDetailCreditAdpter.addEvaData(mShopRecomEvaluate);
		loadingFinish(3);
	}

	@Override
	public void shopEvaluationHeadInfoResult(
			ShopEvaluationHeadInfo shopEvaluationHeadInfo) {
		// A null head info is ignored, so the adapter keeps any earlier value.
		if (shopEvaluationHeadInfo == null) {
			return;
		}
		if (shopDetailCreditAdpter != null) {
			shopDetailCreditAdpter.setEvaluationInfo(shopEvaluationHeadInfo);
		}
	}

	/** 获取全部服务信息 -- new shop is SERVICE tab */
	@Override
	public void onShopAllServiceDataResult(ShopDetailServiceResponse.ShopDetailServiceVo shopDetailServiceVo) {
		// Ends a running load-more first, so the footer clears even when the response is null.
		if (listView.isLoadingMore)
			listView.completeLoadingMore();
		if (shopDetailServiceVo == null) {
			return;
		}
		int curPage = shopDetailServiceVo.getPage();
		int totalPage = shopDetailServiceVo.getTotalPage();
		List<ShopDetailService> list = shopDetailServiceVo.getList();

		// The list passes through dealRepeatHtyService before any adapter sees it.
		shopInfoCommonCompl.dealRepeatHtyService(list);
		// For example, page 0 of 3 with items goes to addAllData, and page 1 of 3 goes to
		// addPartData. Page 3 of 3, or a null or empty list, adds nothing and ends loading on tab
		// 1.
		if (curPage < totalPage && curPage == 0 && list != null && list.size() > 0) {
			mServiceAdapter.addAllData(list);
		} else if (curPage < totalPage && curPage > 0 && list != null && list.size() > 0) {
			mServiceAdapter.addPartData(list);
		} else if (curPage >= totalPage || list == null || list.size() == 0) {
			loadingFinish(1);
		}

		// Checked after adding, so the empty page shows only when the adapter holds no services at
		// all.
		if (mServiceAdapter.getCount() == 0) {
			listView.setEmpty(R.drawable.shop_tab_2_empty,
					getResources().getString(R.string.this_shop_is_not_for_sale_please_check_out));
			loadingFinish(1);
		}
	}

	/** 获取全部案例信息 -- new shop is CASE tab */
	@Override
	public void onShopAllExampleDataResult(List<CaseVoList> caseVoList) {
		if (listView.isLoadingMore)
			listView.completeLoadingMore();
		// New cases are appended. An empty result with cases already shown means no more data;
		// with none shown, the empty page appears.
		if (caseVoList != null && caseVoList.size() > 0) {
			mExampleAdapter.addPartData(caseVoList);
		} else if (mExampleAdapter.getCount() > 0) {
			loadingFinish(2);
		} else {
			listView.setEmpty(R.drawable.shop_tab_3_empty,
					getResources().getString(R.string.there_is_no_case));
			loadingFinish(2);
		}
	}

	/**
	 * The parameter shadows the field. Loading stops only when the result's tab is the current
	 * tab, so a late answer for another tab leaves the showing tab's indicator running.
	 */
	private void loadingFinish(int currentTabIndex) {
		if (currentTabIndex == this.currentTabIndex) {
			this.listView.loadingFinish();
		}
	}

	/** 获取指定服务数据后切换到服务Tab */
	@Override
	public void onShopHtyServiceDataResult(
			ShopDetailService shopDetailService) {
		// The service is handed to the helper before the tab switch, so the service tab can use it
		// when it loads.
		shopInfoCommonCompl.htyService = shopDetailService;
		switchNaviTabs(1);
	}

	/** 切换NavigationItem条目 首页 | 服务 | 案例 | 评价 | 商户资料 */
	@Override
	public void switchNaviTabs(int currentTabIndex) {
		// 记录List滚动看到Item项
		View positionView = listView.getChildAt(0);
		int top = (positionView == null) ? 0 : positionView.getTop();
		int listPosition = listView.getFirstVisiblePosition();

		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("top", top);
		map.put("listPosition", listPosition);

		// Set before loadingAds and the adapter swap, so loadingFinish and onLoadingMore already
		// see the new tab.
		this.currentTabIndex = currentTabIndex;


		// Puts the ads header back only on the home tab; every other tab removes it.
		loadingAds(currentTabIndex);

		// Only the service tab shows the horizontal category strip, on both the inline and the
		// floating rows.
		if (currentTabIndex == 1) { // 服务
			mShopDetailInfoNavigationView
					.showHideNaviTabScorllHorizontalView(true);
			mShopDetailInfoFloatNavigationView
					.showHideNaviTabScorllHorizontalView(true);
		} else {
			mShopDetailInfoNavigationView
					.showHideNaviTabScorllHorizontalView(false);
			mShopDetailInfoFloatNavigationView
					.showHideNaviTabScorllHorizontalView(false);
		}

		switch (currentTabIndex) {
		case 0:
			mShopDetailInfoNavigationView.setNaviTablePosition(0);
			mShopDetailInfoFloatNavigationView.setNaviTablePosition(0);
			// The loading indicator starts only when the home adapter for this shop type is still
			// empty. No request is sent here; initDataLoading requested the home data.
			if (currentShopType == 1 && mShopHomeTenAdapter.getCount() == 0) {
				listView.upLoading();
			} else if (currentShopType == 0 && mShopHomeAdpter.getCount() == 0) {
				listView.upLoading();
			}

			if (currentShopType == 0) {// 旧商铺获取店铺首页的信息
				listView.setAdapter(mShopHomeAdpter);
			} else {
				listView.setAdapter(mShopHomeTenAdapter);
			}
			listView.switchListView(currentTabIndex, false, map);
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
					"shop_homepage", "首页tab"));
			break;

		case 1:
			mShopDetailInfoNavigationView.setNaviTablePosition(1);
			mShopDetailInfoFloatNavigationView.setNaviTablePosition(1);
			// Categories are requested until a result sets mServiceCategories; a null result
			// leaves it null, so it is asked again.
			if(mServiceCategories == null){
				mShopInfoPresenterCompl.doShopServiceCategory(mShopId);
			}
			// Services are fetched only when the adapter is empty, with an empty category.
			// Returning to the tab keeps the rows already loaded.
			if (mServiceAdapter.getCount() == 0) {
				listView.upLoading();
				mShopInfoPresenterCompl.doShopService(mShopId, "");
			}
			listView.setAdapter(mServiceAdapter);
			// Set on the service and case tabs only. Other tabs don't clear it, and onLoadingMore
			// just completes the load for them.
			listView.setOnLoadingMoreListener(this);
			listView.switchListView(currentTabIndex, true, map);
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_sellservices",
					"服务tab"));
			break;

		case 2:
			mShopDetailInfoNavigationView.setNaviTablePosition(2);
			mShopDetailInfoFloatNavigationView.setNaviTablePosition(2);
			// Uses getExpCount, not getCount, to decide whether the case data needs fetching.
			if (mExampleAdapter.getExpCount() == 0) {
				listView.upLoading();
				mShopInfoPresenterCompl.getShopExampleData(mShopId);
			}
			listView.setAdapter(mExampleAdapter);
			listView.setOnLoadingMoreListener(this);
			listView.switchListView(currentTabIndex, true, map);
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_example",
					null));
			break;

		case 3:
			mShopDetailInfoNavigationView.setNaviTablePosition(3);
			mShopDetailInfoFloatNavigationView.setNaviTablePosition(3);
			// No request here; the credit and evaluation data were requested in initDataLoading.
			if (shopDetailCreditAdpter.getCount() == 0) {
				listView.upLoading();
			}
			listView.setAdapter(shopDetailCreditAdpter);
			listView.switchListView(currentTabIndex, false, map);
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_evaluate",
					null));
			break;

		case 4:
			mShopDetailInfoNavigationView.setNaviTablePosition(4);
			mShopDetailInfoFloatNavigationView.setNaviTablePosition(4);
			// The info tab reuses the ten-module adapter. Index info is fetched only if it hasn't
			// arrived, and shopDetailIndexResult ends tab 4's loading for type 0.
			if (mShopHomeTenAdapter.getCount() == 0) {
				listView.upLoading();
			}
			if (mShopBaseInfo == null) {
				mShopInfoPresenterCompl.doShopDetailInfoIndex(mShopId);
			}
			listView.setAdapter(mShopHomeTenAdapter);
			listView.switchListView(currentTabIndex, false, map);
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_material",
					""));
			break;

		// Any other index, such as -1, shows the home adapter for the type without loading or a
		// click log.
		default:
			mShopDetailInfoNavigationView.setNaviTablePosition(0);
			mShopDetailInfoFloatNavigationView.setNaviTablePosition(0);
			if (currentShopType == 0) {// 获取店铺首页的信息
				listView.setAdapter(mShopHomeAdpter);
			} else {
				listView.setAdapter(mShopHomeTenAdapter);
			}

			listView.switchListView(currentTabIndex, false, map);
			break;
		}

	}

	@Override
	public void loadingAds(int currentTabIndex) {
		// The ads view is built on the first call only, with request key 65.
		if (mShopDetailHomeAdsView == null) {
			mShopDetailHomeAdsView = new ShopDetailHomeAdsView(
					ShopDetailActivity.this);
			mShopDetailHomeAdsView.setAdsKeyRequestData(65);

		}

			// Removing first means the header is never added twice. ListView.removeHeaderView
			// returns false when the view isn't a header.
			listView.removeHeaderView(mShopDetailHomeAdsView);
			if (currentTabIndex == 0) {
				listView.addHeaderView(mShopDetailHomeAdsView);
			}

	}

	/**
	 * Swaps the whole page for the no-shop view: the list, the bottom buttons and the floating
	 * tabs are hidden, and the given image and text are shown.
	 */
	@Override
	public void emptyShopShow(int imgId, String emptyContent) {
		mShopBottomTenView.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		shopDetailFloatNaviLayout.setVisibility(View.GONE);
		shopDetailNoShopView.setVisibility(View.VISIBLE);
		ImageView imageView = (ImageView) shopDetailNoShopView.findViewById(R.id.shop_empty_title_image);
		TextView textView = (TextView) shopDetailNoShopView.findViewById(R.id.shop_empty_title_text);
		imageView.setImageResource(imgId);
		textView.setText(emptyContent);
	}

	@Override
	public void onAugustServiceLoad(RecommendService88Response.DataBean data) {
		this.augustData = data;
	}

	/** 判断店铺类型 */
	@Override
	public void shopShowTypeResult(ShopShowTypeResponse.ShowType showType) {
		// With a null type nothing is built, so the page keeps only its inflated layout.
		if (showType == null) {
			return;
		}
		// Must be set before initView and initDataLoading, which both branch on it.
		currentShopType = showType.getLayoutType();// 获取是新店铺
		initView();
		initDataLoading();

		// The page view is logged only for type 0 or 1.
		if (currentShopType == 0) {
			ZbjClickManager.getInstance().changePageView("shop_detail", mShopId);
		} else if (currentShopType == 1) {
			ZbjClickManager.getInstance().changePageView("shop_detail_new", mShopId);
		}

	}

	/** 判断店铺是否做三无商家--七大惩罚店铺 */
	@Override
	public void onShopLimitResult(Boolean shopLimit) {
		// Stored before the config request, because the buttons wired in shopConfigResult read it.
		mShopLimit = shopLimit;
		mShopInfoPresenterCompl.doShopConfig();
	}

	/** 获取店铺配置接口 */
	@Override
	public void shopConfigResult(final ShopConfigResponse.Data data) {
		ShopConfigResponse.ShopButton consultButton = data.getConsultButton();
		ShopConfigResponse.ShopButton phoneButton = data.getPhoneButton();
		ShopConfigResponse.ShopButton hireButton = data.getHireButton();
		// Sends the three button configs from the shop config to the bottom view, with 2 as the
		// first argument.
		mShopBottomTenView.updateView(2, consultButton, phoneButton, hireButton);
		mShopBottomTenView.setOnClickListener(new ServiceShopBottomButonView.ButtonGerenalBottomClickListener() {

			@Override
			protected void button1() {
				// Each button first checks the shop limit; a limited shop gets the limit dialog
				// and nothing else.
				if (mShopLimit.equals(true)) {
					showShopLimit();
					return;
				}
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("shop_detail_contact_im", ""));
				// A logged-out user is sent to login instead of contact. An exception from the
				// user cache is printed and the code goes on to doContact.
				try {
					if (UserCache.getInstance().getUser() == null) {
						new LoginMgr().login(mContext);
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				shopInfoCommonCompl.doContact(mShopInfoPresenterCompl, mShopId,
						IM);

			}

			@Override
			protected void button2() {
				// 判断店铺是否做三无商家--七大惩罚店铺
				// 显示有弹窗
				if (mShopLimit.equals(true)) {
					showShopLimit();
					return;
				}
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("shop_detail_contact_phone", ""));
				// repeatVerify stops fast repeat taps and sends logged-out users to login.
				if (repeatVerify()) {
					return;
				}
				shopInfoCommonCompl.doContact(mShopInfoPresenterCompl, mShopId,
						PHONE);
			}

			@Override
			protected void button3() {
				if (mShopLimit.equals(true)) {
					showShopLimit();
					return;
				}
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("shop_detail_publish", ""));
				if (ZbjCommonUtils.isFastClick()) {
					return;
				}
				// The name comes from whichever data matches the shop type and may stay null if
				// that data hasn't loaded.
				String shopName = null;
				if (currentShopType == 0 && mShopInfoBase != null) {
					shopName = mShopInfoBase.getShopName();
				} else if (currentShopType == 1 && mShopBaseInfo != null &&
						mShopBaseInfo.getBaseInfo() != null) {
					shopName = mShopBaseInfo.getBaseInfo().getShopName();
				}
				shopInfoCommonCompl.skipDemand(mShopInfoBase, mShopId,
						shopName, true);
			}

		});

		// The online status is read once here from mShopBaseInfo, so type 0 shops, or index data
		// that arrives later, show offline.
		setOnlineStatus();
	}

	private void showShopLimit() {
		ShopLimitDialog limitDialog = new ShopLimitDialog(this);
		limitDialog.show();
	}

	@Override
	public void consultInfoResult(ConsultInfoReponse.ConsultInfo consultInfo, int type) {
		// A null consultInfo keeps the earlier value for the IM path. The phone path below gets
		// the argument exactly as passed.
		if (consultInfo != null) {
			this.mConsultInfo = consultInfo;
		}

		if (type == IM) {

			// IM goes through a permission check first; limitChackResult then continues with the
			// stored mConsultInfo.
			mShopInfoPresenterCompl.limitChack(mShopId);

		} else if (type == PHONE) {
			shopInfoCommonCompl.doContactByPhone(mShopId, mShopInfoBase, mShopBaseInfo, consultInfo);
		}
	}

	/**
	 * True opens IM with the stored consult info; false shows the frozen-account dialog.
	 */
	@Override
	public void limitChackResult(boolean result) {
		// 有权限
		if (result) {
			shopInfoCommonCompl.doContactByIM(mShopId, mShopInfoBase, mShopBaseInfo, mConsultInfo);
		}
		// 冻结
		else {
			shopInfoCommonCompl.showLimitDialog();
		}

	}

	/** 获取10大店铺信息 -- 新店铺 */
	@Override
	public void shopDetailIndexResult(ShopDetailIndexInfo shopBaseInfo) {

		// Stored first, because isOpenShop reads this field for type 1.
		this.mShopBaseInfo = shopBaseInfo;

		// 切换Tab后需要显示的相关数据处理
		if (isOpenShop()) {
			shopDetailNoShopView.setVisibility(View.GONE);
			shopDetailInfoHeaderView.buildWith(shopBaseInfo, currentShopType);
			mShopHomeTenAdapter.setCurrentShopType(currentShopType);
			if (shopBaseInfo != null) {
				mShopHomeTenAdapter.addAllData(shopBaseInfo);
			} else if (mShopHomeTenAdapter.getCount() == 0) {
				listView.setEmpty(
						R.drawable.empty_pig_cry,
						getResources()
								.getString(R.string.the_shop_has_not_yet_begun_to_decorate_it));
			}
			// The same data serves the home tab for type 1 and the info tab (4) for type 0, so
			// each type ends the loading of its own tab.
			if (currentShopType == 1) {
				loadingFinish(0);
			} else if (currentShopType == 0){
				loadingFinish(4);
			}

			// For type 1 the tab counts come from this result; type 0 gets them in
			// onShopInfoBaseResult.
			if (currentShopType == 1 && shopBaseInfo != null) {
				setNaviTabIconText(shopBaseInfo.getShopData());
			}

		} else {
			emptyShopShow(R.drawable.empty_pig_cry,
					getResources().getString(R.string.no_shop));
		}
	}

	/** 处理在线状态 */
	private void setOnlineStatus() {
		// Without index info the status is 0. Only 1 counts as online; any other value shows
		// offline.
		Integer status = (mShopBaseInfo != null) ? mShopBaseInfo
				.getOnLineStatus() : 0;
		if (mShopBottomTenView == null) {
			return;
		}
		if (status == 1) { // 在线
			mShopBottomTenView.setOnlineStatusView(true, null);
		} else { // 离线
			mShopBottomTenView.setOnlineStatusView(false, null);
		}
	}

	/** 信用情况 && 推荐评价 -- 新店铺显示EVA Tab */
	@Override
	public void shopDetailCreditResult(ShopDetailCreditResponse.ShopDetailCredit mShopDetailCredit) {
		// A null credit result shows the empty page and ends evaluation loading. Non-null data is
		// added without ending it; onShopRecommendEvaluationResult does that.
		if (mShopDetailCredit == null) {
			listView.setEmpty(
					R.drawable.empty_pig_cry,
					getResources()
							.getString(
									R.string.the_shop_has_not_yet_begun_to_decorate_it));
			loadingFinish(3);
		} else {
			shopDetailCreditAdpter.addAllData(mShopDetailCredit);
		}
	}

	/**
	 * 获取服务分类 -- 新店铺显示SERVICE Tab
	 */
	@Override
	public void shopDetailServiceCategoryResult(
			List<ServiceCategory> serviceCategories) {
		// Storing the list, even when empty, stops switchNaviTabs from requesting categories
		// again.
		mServiceCategories = serviceCategories;

		// 将服务分类显示到 ServiceNavigationView

		mShopDetailInfoNavigationView.setNaviTabScorllHorizontal(
				serviceCategories, new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_service_classify",
								null));

						// Only views tagged with a ServiceCategory react after the click log.
						if (!(view.getTag() instanceof ServiceCategory)) {
							return;
						}

						// The clicked item is highlighted in this strip, and the same position is
						// highlighted in the floating strip, so both stay in step.
						mShopDetailInfoNavigationView
								.getServiceCategoryView()
								.setBackgroud(view);
						int position = mShopDetailInfoNavigationView
								.getServiceCategoryView()
								.getPosition(view);
						mShopDetailInfoFloatNavigationView
								.getServiceCategoryView()
								.setBackgroud(position);
						ServiceCategory serviceCategory = (ServiceCategory) view.getTag();

						if (serviceCategory != null) {
							// A category change clears the service list and sets the request page
							// back to 0 before fetching services for the category id.
							mServiceAdapter.clearData();
							listView.upLoading();
							String serviceCategoryId = serviceCategory
									.getCategoryId() + "";
							mShopInfoPresenterCompl.setServiceRequestPage(0);
							mShopInfoPresenterCompl.doShopService(mShopId,
									serviceCategoryId);
						}
						smoothTop();
					}

				});

		// Mirror of the listener above with the roles swapped: the floating strip highlights
		// itself and passes the position to the inline strip.
		mShopDetailInfoFloatNavigationView.setNaviTabScorllHorizontal(
				serviceCategories, new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_service_classify",
								null));

						if (!(view.getTag() instanceof ServiceCategory)) {
							return;
						}

						mShopDetailInfoFloatNavigationView
								.getServiceCategoryView().setBackgroud(view);
						int position = mShopDetailInfoFloatNavigationView
								.getServiceCategoryView().getPosition(view);

						mShopDetailInfoNavigationView
								.getServiceCategoryView()
								.setBackgroud(position);
						ServiceCategory serviceCategory = (ServiceCategory) view
								.getTag();

						if (serviceCategory != null) {
							mServiceAdapter.clearData();
							listView.upLoading();
							String serviceCategoryId = serviceCategory
									.getCategoryId() + "";
							mShopInfoPresenterCompl.setServiceRequestPage(0);
							mShopInfoPresenterCompl.doShopService(mShopId,
									serviceCategoryId);
						}
						smoothTop();
					}

				});
	}

	/**
	 * Fills a five-slot label array: slots 1 to 3 hold the service, case and evaluation counts,
	 * and slots 0 and 4 are blank. Each value becomes a string with + "". Missing or blank values
	 * become "0", so {service=12, case=" "} gives ["", "12", "0", "0", ""].
	 */
	public void setNaviTabIconText(Map<String, ?> data) {
		String[] countArray = null;
		String count1 = "0" ;
		String count2 = "0" ;
		String count3 = "0" ;
		if (data != null) {
			if (data.get("service") != null) count1 = data.get("service") + "";
			if (data.get("case") != null) count2 = data.get("case") + "";
			if (data.get("evaluation") != null) count3 = data.get("evaluation") + "";
		}
		countArray = new String[] { "",
				((count1 == null) || ("".equals(count1.trim()))) ? "0"
						: count1,
				((count2 == null) || ("".equals(count2.trim()))) ? "0"
						: count2,
				((count3 == null || "".equals(count3.trim()))) ? "0"
						: count3, "" };
		mShopDetailInfoNavigationView.setNaviTableIconText(countArray);
		mShopDetailInfoFloatNavigationView.setNaviTableIconText(countArray);
	}

	@Override
	public void onClick(View view) {
		// Handles two views: the floating demand button opens the demand bundle, and the guarantee
		// link opens the web bundle on a page under Config.WAP_URL.
		switch (view.getId()) {

		case R.id.pub_demand_button:
			ZbjContainer.getInstance().goBundle(ShopDetailActivity.this, "pub_bid_demand_index");
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
					"publish_module_hover_suspension_shop",
					"悬浮免费发需求"));
			break;

		case R.id.shop_guarantee:
			Bundle bundle = new Bundle();
			bundle.putString("url", Config.WAP_URL + "shop-guarantee/integrity");
			bundle.putString("title", "诚信保证金");
			bundle.putBoolean("isbreak", false);
			ZbjContainer.getInstance().goBundle(this, "web", bundle);
			break;

		}
	}

	@Override
	public void onChangeBulbLight() {

		new Handler();
	}

	/** 取消关注该轻店铺的返回结果 */
	@Override
	public void onShopFollowCancelResult() {
		// 刷新关注状态
		mShopInfoPresenterCompl.doShopFollowInfo(mShopId);
	}

	/** 关注该轻店铺的返回结果 */
	@Override
	public void onShopFollowSureResult() {
		mShopInfoPresenterCompl.doShopFollowInfo(mShopId);
	}

	/** 获取关注该轻店铺状态 */
	@Override
	public void onShopFollowInfoResult(ShopFollowResponse.Follow follow) {
		// A null result leaves the header's follow state unchanged.
		if (follow == null) {
			return;
		}
		if (currentShopType == 0) {
			shopDetailInfoHeaderView.setFollow(follow);
		} else {
			shopDetailInfoHeaderView.setFollow(follow);
		}
	}

	/** 重复验证 */
	private boolean repeatVerify() {
		if (ZbjCommonUtils.isFastClick()) {
			return true;
		}
		if (UserCache.getInstance().getUser() == null) {
			new LoginMgr().login(mContext);
			return true;
		}
		return false;
	}

	@Override
	public void onLoadingMore() {
		// Only the service and case tabs page. On any other tab the load-more footer is closed at
		// once.
		if (currentTabIndex == 1) { // 服务分类
			this.mShopInfoPresenterCompl.doShopService(mShopId, "");
		} else if (currentTabIndex == 2) {
			mShopInfoPresenterCompl.getShopExampleData(mShopId);
		} else {
			listView.completeLoadingMore();
		}
	}

	@Override
	public void onDealNavigationVisible() {
		// Called by the list as it scrolls. The visibility checks avoid setting the same state
		// again.
		if (shopDetailFloatNaviLayout.getVisibility() == View.GONE) {
			shopDetailFloatNaviLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onDealNavigationGone() {
		if (shopDetailFloatNaviLayout.getVisibility() == View.VISIBLE) {
			shopDetailFloatNaviLayout.setVisibility(View.GONE);
		}
	}

	/** 更多评价 */
	class SkipEvaluationActivity extends NoDoubleClickListener {
		@Override
		public void onNoDoubleClick(View v) {
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("all_comments",""));

			if (currentShopType == 0) {// 0 == 旧店铺
				shopInfoCommonCompl.skipEvaluationActivity(mShopInfoBase, null, mShopId);
			} else if (mShopBaseInfo != null) {// -- 新店铺
				ShopBaseInfo shopBaseInfo = mShopBaseInfo.getBaseInfo();
				String shopName = shopBaseInfo.getShopName();
				String ability_name = shopBaseInfo.getAbilityName();
				String city = shopBaseInfo.getCityName();
				String province = shopBaseInfo.getProvinceName();
				int userType = shopBaseInfo.getUserType();

				ShopInfoBaseResponse.ShopInfoBaseData shopInfoBaseData = new ShopInfoBaseResponse.ShopInfoBaseData();
				shopInfoBaseData.setShopName(shopName);
				shopInfoBaseData.setAbility_name(ability_name);
				shopInfoBaseData.setProvname(province);
				shopInfoBaseData.setCityName(city);
				shopInfoBaseData.setUserType(userType);

				shopInfoCommonCompl.skipEvaluationActivity(shopInfoBaseData,
						null, mShopId);
			}

		}
	}

	@Override
	public void onShare(Platform platform,Platform.ShareParams shareParams) {
		// The share is counted in analytics with the platform name, and logged as a click, before
		// the login check.
		Map map = new HashMap<String, String>();
		map.put("platform", platform.getName());
		TCAgent.onEvent(this, Settings.resources.getString(R.string.shop_share),
				Settings.resources.getString(R.string.shop_share), map);
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(),
				null));
		// Only a logged-in user reaches doShare; everyone else gets only the event and the click
		// log.
		if (UserCache.getInstance().getUser() == null) {
			return;
		}
		shopInfoCommonCompl.doShare(mShopId, platform.getName(), ShopDetailActivity.this);
	}

	/**
	 * A shop counts as open when the data for its type has an open source of 1 or 2. Missing data,
	 * or a type other than 0 or 1, gives false.
	 */
	private boolean isOpenShop() {
		switch (currentShopType) {
		case 0:
			if (mShopInfoBase != null
					&& (mShopInfoBase.getOpenSource() == 1 || mShopInfoBase
							.getOpenSource() == 2)) {
				return true;
			}
			break;
		case 1:
			if (mShopBaseInfo != null
					&& (mShopBaseInfo.getOpenSource() == 1 || mShopBaseInfo
							.getOpenSource() == 2)) {
				return true;
			}
			break;
		}

		return false;
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 2222 is handled: the returned consult info and shop id go to
		// showContastForServiceDetailSub.
		if (resultCode == 2222) {
			ConsultInfoReponse.ConsultInfo consultInfo = (ConsultInfoReponse.ConsultInfo) data.getSerializableExtra("consultInfo");
			String shopId = data.getStringExtra("shopId");
			mContactProxy.showContastForServiceDetailSub(shopId, consultInfo);
		}
	}
}
