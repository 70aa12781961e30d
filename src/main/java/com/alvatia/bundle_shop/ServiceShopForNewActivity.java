/*
 * Shows one shop as a single pull-to-zoom list whose adapter is swapped among four tabs: home
 * decoration, all services, a seller section with introduction and case sub-tabs, and dynamics. At
 * start, initData fires parallel requests for base info, the evaluation header, an optional screen
 * ad and promotion data; the base-info response then builds the header views and requests the home
 * tab. Two navigation views stay in step, one scrolling as a list header and one floating, and
 * whichever is visible supplies the current tab and sub-tab through getTargetPostion and
 * getSellerPositon. Most async callbacks check those values before touching the list, so a late
 * response for a tab no longer shown is dropped. Loading and empty states are list footers, each
 * tab's scroll position is saved on leaving and restored on arrival, and paging starts when
 * scrolling stops near the end.
 */
package com.alvatia.bundle_shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.ecloud.pulltozoomview.PullToZoomListViewEx;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.event.ShopEvent;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.FavoriteIsShopResponse;
import com.alvatia.bundle_community.adapter.CommunityDynamicAdapter;
import com.alvatia.bundle_community.bean.CommunityDynamicListBean;
import com.alvatia.bundle_community.model.CommunityDynamicResponse;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_server_new.view.BoxPopupWindow;
import com.alvatia.bundle_shop.adapter.ShopDetailServiceAdapter;
import com.alvatia.bundle_shop.adapter.ShopExampleListAdapter;
import com.alvatia.bundle_shop.adapter.ShopIntroductionAdapter;
import com.alvatia.bundle_shop.adapter.shop.ShopIndexAdpter;
import com.alvatia.bundle_shop.db.ShopScreenDBHelper;
import com.alvatia.bundle_shop.model.ShopAugst8thFreeData;
import com.alvatia.bundle_shop.model.ShopAugst8thResponse;
import com.alvatia.bundle_shop.model.ShopBaseInfo;
import com.alvatia.bundle_shop.model.ShopBaseInfoResponse;
import com.alvatia.bundle_shop.model.ShopDetailExamlpleRequest;
import com.alvatia.bundle_shop.model.ShopDetailExampleResponse;
import com.alvatia.bundle_shop.model.ShopDetailService;
import com.alvatia.bundle_shop.model.ShopDetailServiceResponse;
import com.alvatia.bundle_shop.model.ShopDynamicRequest;
import com.alvatia.bundle_shop.model.ShopEvaluationHeadInfoResponse;
import com.alvatia.bundle_shop.model.ShopHomeInScreenResponse;
import com.alvatia.bundle_shop.model.ShopHomeInfo;
import com.alvatia.bundle_shop.model.ShopHomeInfoResponse;
import com.alvatia.bundle_shop.model.ShopHtyServiceDetailResponse;
import com.alvatia.bundle_shop.model.ShopSreenAdvert;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;
import com.alvatia.bundle_shop.model.shop.ShopInductionResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopDetailRequest;
import com.alvatia.bundle_shop.view.ShopBottomView;
import com.alvatia.bundle_shop.view.ShopFreeOrderView;
import com.alvatia.bundle_shop.view.ShopHeadDetailInfoView;
import com.alvatia.bundle_shop.view.ShopHeadPraiseRateView;
import com.alvatia.bundle_shop.view.ShopHeadTopAdView;
import com.alvatia.bundle_shop.view.ShopNavigationView;
import com.alvatia.bundle_shop.view.ShopPopupAdDialog;
import com.alvatia.client.R;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.client.onekeyshare.ZBJShareUtils;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.EasyLoad;

import io.rong.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the share-content callback, so onShare runs for each platform a share goes to.
 */
public class ServiceShopForNewActivity extends BaseActivity implements
		View.OnClickListener, ShareContentCustomizeCallback {
	/**
	 * Tag for the debug log lines written when sub-tabs load and when duplicate services are
	 * dropped.
	 */
	public static final String TAG = ServiceShopForNewActivity.class
			.getSimpleName();
	// 服务店铺列表
	PullToZoomListViewEx mServiceShopListView;
	/**
	 * Null until the first services response builds it; bottomRefresh pages services only once it
	 * exists, and getAllServers uses its count to choose between requesting, an empty message and
	 * reuse.
	 */
	ShopDetailServiceAdapter mServerAdapter;
	/**
	 * Message code that myHandler turns into a call to showShare.
	 */
	private final int SHARE = 1;
	private final int SHORTCUT = 1;
	/**
	 * Built on the first tap of the more button and reused for every later tap.
	 */
	BoxPopupWindow mBoxPopup;
	/**
	 * Zoom image inside the list header; it gets the shop banner when base info arrives.
	 */
	ImageView mheadZoom;

	ShopBottomView mBottomView;
	ImageButton mMoreBtn;

	private FrameLayout mListParentLayout;

	/**
	 * Created in onCreate before initView, because the free-order header view takes it; every
	 * network request here goes through it, and it is also passed to the home adapter.
	 */
	public ServerLogic mServerLogic;
	/**
	 * Shown in onCreate; success() is called when either the base-info or the screen-ad response
	 * arrives, whatever the result.
	 */
	EasyLoad mEasyLoad;
	/**
	 * Read from the "user_id" extra and checked to be numeric in initData; requests send it as an
	 * int.
	 */
	public String shopId;
	ShopHeadDetailInfoView shopHeadDetailInfoView;
	ShopHeadPraiseRateView shopHeadPraiseRateView;
	/**
	 * Filled by doGetShopEvaluationHeadInfo and passed on to the evaluation page; it is still null
	 * if that page is opened before the response.
	 */
	ShopEvaluationHeadInfo mShopEvaluationHeadInfo;
	/**
	 * Null until a successful base-info response; the more button, the evaluation click and the
	 * introduction sub-tab all wait on it.
	 */
	ShopBaseInfo shopBaseInfo;

	/**
	 * Task passed in through the "taskInfo" extra; forwarded to the evaluation page and,
	 * converted, to the bottom bar.
	 */
	BaseTaskInfo mTaskInfo;
	/**
	 * Header shown only on the home tab: other tabs remove it, the home tab re-adds it, and a
	 * failed promotion request removes it; its timer is closed in onDestroy.
	 */
	ShopFreeOrderView mShopFreeOrderView;
	/**
	 * Scrolls with the list as a header; hidden, with its state copied to mFloatNav, once the list
	 * scrolls past the headers.
	 */
	ShopNavigationView mListNav;
	/**
	 * Fixed navigation shown only while mListNav is scrolled away; exactly one of the two is
	 * visible after the first scroll event.
	 */
	ShopNavigationView mFloatNav;

	ShopHeadTopAdView mHeadTopAdView;
	ImageView mShopHeadTopAdCloseImageView;

	/**
	 * Inflated once on first use and then added or removed as the list footer.
	 */
	private LinearLayout emptyView;// listview加载异常的空提示
	/**
	 * Tab index from the intent; 2 looks up a cheap-price service and 3 opens the case sub-tab.
	 */
	public int switchTab;
	public static final String SWITCH_TAB_KEY = "switch_tab_key";
	/**
	 * Optional service id from the intent; when it is present, initData sends it with the
	 * promotion request and, for tab 2, with the cheap-service lookup.
	 */
	private String serviceId;

	/**
	 * Saved scroll state for tabs 0 to 3, indexed by tab; entries are created on first save or
	 * restore.
	 */
	ListViewPositionMode[] listViewPosition = new ListViewPositionMode[4];
	/** 社区动态列表 */
	private List<CommunityDynamicListBean> dynamicData = new ArrayList<CommunityDynamicListBean>();
	/**
	 * Kept for the life of the page so its page counter carries over between paging calls; a fresh
	 * load resets it to page 1.
	 */
	private ShopDetailExamlpleRequest mShopDetailExamlpleRequest = new ShopDetailExamlpleRequest();
	ShopExampleListAdapter mShopExampleAdapter;
	ShopIntroductionAdapter mShopSellerShowAdapter;
	CommunityDynamicAdapter mShopSellerDynamicAdapter;
	/**
	 * Same paging role as the example request, for the dynamics list.
	 */
	private ShopDynamicRequest mShopDynamicRequest = new ShopDynamicRequest();
	/**
	 * Built by dealShopHomeData from the home decoration modules; the home tab shows it when it
	 * has rows.
	 */
	ShopIndexAdpter mShopIndexAdpter;
	/**
	 * True while a services request is in flight; the scroll listener will not start another page
	 * until the callback clears it.
	 */
	boolean isPullLoading;
	/**
	 * Set once a promotion response lists charge services; passed to the share call and never
	 * cleared here.
	 */
	boolean isJoin88;
	ShopPopupAdDialog mShopPopupAdDialog;

	/**
	 * Created during field initialisation on the main thread, so its messages are handled on the
	 * main looper; only SHARE messages do anything.
	 */
	protected Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHARE:
				showShare();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Order matters: EventBus registers first so shop events arrive, mServerLogic exists before
	 * initView needs it, and initView runs before initData because initData drives the nav and
	 * bottom views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with the unregister in onDestroy; onEvent is the receiving method.
		EventBus.getDefault().register(this);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_service_shop_for_new);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		// Full-page loader that stays until the base-info or screen-ad response arrives.
		mEasyLoad = new EasyLoad(this).show();
		mServerLogic = new ServerLogic(this);
		initView();
		initData();
		TCAgent.onEvent(this,
				Settings.resources.getString(R.string.into_the_shop_details_page));
	}

	/**
	 * Re-queries the favorite state when a user is logged in or the bottom view has flagged a
	 * login, and clears that flag on success; with a null shopId, the int parse in favoriteIsShop
	 * fails and a tip is shown.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (shopId == null || UserCache.getInstance().getUser() != null
				|| mBottomView.isFavLogin) { // 加载登录后的图标状态
			favoriteIsShop(shopId);
		}

		// The introduction adapter holds a map view that must follow the activity lifecycle; it is
		// made visible and resumed here, and hidden and paused in onPause.
		if (mShopSellerShowAdapter != null
				&& mShopSellerShowAdapter.getMapView() != null) {
			mShopSellerShowAdapter.getMapView().setVisibility(View.VISIBLE);
			mShopSellerShowAdapter.getMapView().onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mShopSellerShowAdapter != null
				&& mShopSellerShowAdapter.getMapView() != null) {
			mShopSellerShowAdapter.getMapView().setVisibility(View.INVISIBLE);
			mShopSellerShowAdapter.getMapView().onPause();
		}
	}

	/**
	 * Unregisters and stops the free-order timer before super.onDestroy, and releases the map view
	 * after it.
	 */
	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		if(mShopFreeOrderView!=null){
			mShopFreeOrderView.closeTime();
		}
		super.onDestroy();
		if (mShopSellerShowAdapter != null) {
			mShopSellerShowAdapter.cleanMapView();
		}
	}

	/**
	 * Called by the EventBus registered in onCreate: type 1 opens the cases, type 2 reloads
	 * promotion data for this shop with no service ids, type 3 shares; any other type is ignored.
	 */
	public void onEvent(ShopEvent event) {
		if (event.type == 1) { // 跳转店铺作品案例
			jumpAllExample();
		}else if(event.type==2){
			List<String> shopIds = new ArrayList<String>();
			shopIds.add(shopId);
			getAugust8th(shopIds,null);
		}else if(event.type==3){
			showShare();
		}
	}

	/**
	 * A ViewStub can be inflated only once; its two callers sit on mutually exclusive branches of
	 * the base-info response, so it runs at most once per page.
	 */
	protected void setEmptyView(ViewStub viewStub, int resourceId, String emptyInfo) {
		View view = viewStub.inflate();
		ImageView title_image = (ImageView) view.findViewById(R.id.shop_empty_title_image);
		title_image.setImageResource(resourceId);
		TextView title_text = (TextView) view.findViewById(R.id.shop_empty_title_text);
		title_text.setText(emptyInfo);
		// 隐藏店铺分享/更多按钮
		findViewById(R.id.service_shop_more).setVisibility(View.INVISIBLE);
	}

	/**
	 * Builds the list and its headers in a fixed order (zoom header, praise rate, list nav,
	 * free-order view); resumePostion and the scroll listener depend on that header count.
	 */
	private void initView() {
		findViewById(R.id.service_shop_search_text_view).setOnClickListener(this);
		mMoreBtn = (ImageButton) findViewById(R.id.service_shop_more);
		mListParentLayout = (FrameLayout) findViewById(R.id.list_parent_layout);
		mServiceShopListView = (PullToZoomListViewEx) findViewById(R.id.service_shop_content);
		ImageView back = (ImageView) findViewById(R.id.back);
		mFloatNav = (ShopNavigationView) findViewById(R.id.view_shop_nav);
		mFloatNav.setTag("top");
		mFloatNav.hideTabTopDrawable();
		mBottomView = (ShopBottomView) findViewById(R.id.view_shop_bottom);

		back.setOnClickListener(this);
		mMoreBtn.setOnClickListener(this);
		// Stays disabled until base info arrives, when getShopBaseInfo enables it.
		mMoreBtn.setEnabled(false);

		shopHeadDetailInfoView = new ShopHeadDetailInfoView(this);
		mServiceShopListView.setHeaderView(shopHeadDetailInfoView);
		mheadZoom = (ImageView) mServiceShopListView.findViewById(R.id.iv_zoom);
		// The header keeps a 640:205 ratio to the screen width; for example a 1080 px screen gives
		// 1080 / 640 * 205 = 345.9, cast to 345 px.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int mScreenWidth = metrics.widthPixels;
		AbsListView.LayoutParams headerLayoutParams = new AbsListView.LayoutParams(
				mScreenWidth,
				(int) (mScreenWidth / 640f * 205)
				);
		mServiceShopListView.setHeaderLayoutParams(headerLayoutParams);
		// Zoom is turned off, so the header acts as a fixed banner.
		mServiceShopListView.setZoomEnabled(false);

		shopHeadPraiseRateView = new ShopHeadPraiseRateView(this);
		mServiceShopListView.getPullRootView().addHeaderView(shopHeadPraiseRateView);
		
		RelativeLayout mReputablyLayout = (RelativeLayout) mServiceShopListView.getPullRootView()
				.findViewById(R.id.shop_reputably_layout);
		// Opens the evaluation page with the shop, task and evaluation header; without base info
		// it only shows a retry tip.
		mReputablyLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) { // 店铺评价
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_comment", null));
				if (shopBaseInfo == null) {
					showTip(Settings.resources.getString(R.string.please_try_again_later_no_data_acquisition));
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("shopId", shopId);
					bundle.putSerializable("shopBaseInfo", shopBaseInfo);
					bundle.putSerializable("taskInfo", mTaskInfo);
					bundle.putSerializable("shopEvaluationHeadInfo",
							mShopEvaluationHeadInfo);
					PageRouter.getInstance().goPage(ServiceShopForNewActivity.this, "shop_eval", bundle);
				}
			}
		});

		// The in-list navigation starts focused on tab 0, the home tab.
		mListNav = new ShopNavigationView(this);
		mListNav.setTag("center");
		mListNav.foucusState(0);
		mServiceShopListView.getPullRootView().addHeaderView(mListNav);
		// No adapter at first; the headers alone show until a tab loads.
		mServiceShopListView.setAdapter(null);
		mServiceShopListView.getPullRootView().setOnScrollListener(new AbsListView.OnScrollListener() {
					@Override
					public void onScrollStateChanged(AbsListView view, int scrollState) {
						// On scroll stop, if the last visible row is within 6 of the end, the
						// current tab loads its next page.
						if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
							if (view.getLastVisiblePosition() >= view.getCount() - 6) {
								// getCount includes the headers, so this is 0–9 and the check
								// passes; for example 27 rows with 4 headers give 23 % 10 = 3.
								// Only isPullLoading holds back a repeat.
								int startPosition = (view.getCount() - mServiceShopListView.getPullRootView().getHeaderViewsCount())
										% 10;
								if (startPosition >= 0 && !isPullLoading) {
									bottomRefresh(getTargetPostion());
								}
							}
						}
					}

					@Override
					public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
							int totalItemCount) {
						// Swaps navigations once the first visible row reaches the header count
						// minus 2; with 5 headers that is row 3. State is copied across so the
						// newly shown nav keeps the same tab and sub-tab.
						if (firstVisibleItem >= mServiceShopListView.getPullRootView()
								.getHeaderViewsCount() - 2) {
							if (mListNav.getVisibility() == View.VISIBLE) {
								mListNav.setVisibility(View.GONE);
							}
							if (mFloatNav.getVisibility() == View.GONE) {
								mFloatNav.setVisibility(View.VISIBLE);
								mFloatNav.setSellerPositon(mListNav.getSellerPositon());
								mFloatNav
										.foucusState(mListNav.getTargetPostion());
							}
						}else {
							if (mFloatNav.getVisibility() == View.VISIBLE) {
								mFloatNav.setVisibility(View.GONE);
							}
							if (mListNav.getVisibility() == View.GONE) {
								mListNav.setVisibility(View.VISIBLE);
								mListNav.setSellerPositon(mFloatNav.getSellerPositon());
								mListNav.foucusState(mFloatNav
										.getTargetPostion());
							}
						}
					}
				});

		// Both navigations route tab clicks to the same handlers, so either can drive the list.
		mFloatNav
				.setOnTabClickListener(new ShopNavigationView.onTabClickListener() {

					@Override
					public void onTabClick(int switchTab, int oldPosition) {
						swtichTab(switchTab, oldPosition);
					}

					@Override
					public void onUserSellerTabClick(int sellerPositon) {
						// Removes any empty footer before loading the chosen sub-tab, introduction
						// (0) or cases (1).
						setLoadEmpty(false, null);
						getUserSellerAdapter();// 获取企业详情或作品案例
					}

				});

		mListNav.setOnTabClickListener(new ShopNavigationView.onTabClickListener() {

					@Override
					public void onTabClick(int switchTab, int oldPosition) {
						swtichTab(switchTab, oldPosition);
					}

					@Override
					public void onUserSellerTabClick(int sellerPositon) {
						setLoadEmpty(false, null);
						getUserSellerAdapter();// 获取企业详情或作品案例
					}

				});
		
		
		//8.8
		mShopFreeOrderView = new ShopFreeOrderView(this,mServerLogic);
		// Added last, so it sits below the list nav; the home tab removes it and adds it again to
		// keep that place.
		mServiceShopListView.getPullRootView().addHeaderView(mShopFreeOrderView);
	}

	/**
	 * With isEmpty true, puts the empty footer up with an image chosen by the current tab and
	 * detaches the adapter so only headers and the message remain; a tab outside 0–3 keeps the
	 * previous image. With false, just removes the footer.
	 */
	private void setLoadEmpty(boolean isEmpty, String text) {
		if (isEmpty) {
			if(emptyView==null){
				emptyView = (LinearLayout) LayoutInflater.from(this).inflate(
						R.layout.layout_shop_empty_view, null);
			}
			ImageView mEmptyViewImage = (ImageView) emptyView
					.findViewById(R.id.empty_view_image);
			if (getTargetPostion() == 0) {
				mEmptyViewImage.setImageResource(R.drawable.empty_pig_cry);
			} else if (getTargetPostion() == 1) {
				mEmptyViewImage.setImageResource(R.drawable.shop_tab_2_empty);
			} else if (getTargetPostion() == 2) {
				mEmptyViewImage.setImageResource(R.drawable.shop_tab_3_empty);
			} else if (getTargetPostion() == 3) {
				mEmptyViewImage
						.setImageResource(R.drawable.shop_tab_dynami_empty);
			}
			TextView mEmptyViewText = (TextView) emptyView
					.findViewById(R.id.empty_msg_text_view);
			mEmptyViewText.setText(text);
			mServiceShopListView.getPullRootView()
					.addFooterView(emptyView);
			mServiceShopListView.setAdapter(null);
		} else {
			if (emptyView != null) {
				mServiceShopListView.getPullRootView()
						.removeFooterView(emptyView);
			}
		}
	}

	/**
	 * Public tab entry points; each switches the list and sets the same focus on both navigations.
	 */
	public void jumpIndexPage() {
		swtichTab(0, getTargetPostion());
		mFloatNav.foucusState(0);
		mListNav.foucusState(0);
	}
	
	
	public void jumpAllService() {
		mFloatNav.foucusState(1);
		mListNav.foucusState(1);
		swtichTab(1, getTargetPostion());
	}

	/**
	 * Used by shop event type 1 and by initData when the intent asks for tab 3.
	 */
	public void jumpAllExample() {// 跳转案例
		mFloatNav.foucusState(2);
		mListNav.foucusState(2);
		swtichTab(2, getTargetPostion()); // 重新加载
	}

	public void jumpServiceDetail() {// 跳转动态
		mFloatNav.foucusState(3);
		mListNav.foucusState(3);
		swtichTab(3, getTargetPostion());// 重新加载
	}

	/**
	 * Opens one case page; the int id is widened to long in the bundle, and the shop id and base
	 * info go with it.
	 */
	public void jumpExampleDetailById(int directoryId) {
		Bundle bundle = new Bundle();
		bundle.putLong("directoryId", directoryId);
		bundle.putString("shopId", shopId);
		bundle.putSerializable("shopBaseInfo", shopBaseInfo);
		PageRouter.getInstance().goPage(ServiceShopForNewActivity.this, "shopcase_detail", bundle);
	}

	/**
	 * Loads the next page for the given tab: home has no paging, services page only once their
	 * adapter exists (otherwise the loading footer is cleared), the seller tab pages only its case
	 * sub-tab, and dynamics page only once their adapter exists.
	 */
	private void bottomRefresh(int switchTab2) {
		switch (switchTab2) {
		case 0:// 首页
			break;
		case 1:// 全部服务
			if (mServerAdapter != null) {
				getServiceData(true);
			}else{
				cancelTabLoaidng();
			}
			break;
		case 2:// 企业详情或作品案例
			updataUserSellerAdapter();
			break;
		case 3:// 动态
			if (mShopSellerDynamicAdapter != null) {
				loadDynamicData(true);
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Only the case sub-tab (1) pages; the introduction is a single response.
	 */
	private void updataUserSellerAdapter() {
		if (getSellerPositon() == 1) {// 作品案例
			getAllShopExampleList(true);
		}

	}

	/**
	 * Loads whichever seller sub-tab the visible nav holds and logs the click; other sub-tab
	 * values do nothing.
	 */
	public void getUserSellerAdapter() {// 点击用户滚动 设置对应数据！
		int sellerPositon = getSellerPositon();//
		if (sellerPositon == 0) {// 企业详情
			com.alvatia.log.LogUtils.debug(TAG, "----->企业详情");
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("show_introduction",Settings.resources.getString(R.string.business_details)));
			getShopIntroductionInfo(shopId);
		} else if (sellerPositon == 1) {// 作品案例
			com.alvatia.log.LogUtils.debug(TAG, "----->作品案例");
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("show_allcase", Settings.resources.getString(R.string.all_cases)));
			getExampleList();
		}
	}

	/**
	 * Requests cases on the first visit; after that reuses the adapter, or shows the no-case
	 * message if it has 0 rows, but only while the seller tab and case sub-tab are still current.
	 */
	private void getExampleList() {
		if (mShopExampleAdapter == null) {
			getAllShopExampleList(false);
		} else {
			if (mShopExampleAdapter.getCount() == 0
					&& getTargetPostion() == 2 && getSellerPositon() == 1) {
				setLoadEmpty(true, Settings.resources.getString(R.string.there_is_no_case));
			}else if(getTargetPostion() == 2 && getSellerPositon() == 1){
				mServiceShopListView.setAdapter(mShopExampleAdapter);
				resumePostion(2);
			}
		}
	}

	/**
	 * isNext false starts over at page 1 behind the loading footer; isNext true advances the
	 * shared request's page and returns at once if no first page has built the adapter.
	 */
	private void getAllShopExampleList(final boolean isNext) {
		if (!isNext) {
			showTabLoading(2);
		}
		if (isNext && mShopExampleAdapter == null) {
			return;
		} else {// 分页请求数据
			if (isNext) {
				mShopDetailExamlpleRequest.next();
			} else {
				mShopDetailExamlpleRequest.setPage(1);
			}
			mShopDetailExamlpleRequest.setShopId(Integer.parseInt(shopId));
			mServerLogic.dogGetShopDetailExamlpe(mShopDetailExamlpleRequest,
					new ZbjDataCallBack<ShopDetailExampleResponse>() {
						@Override
						public void onComplete(int code,
								ShopDetailExampleResponse response, String msg) {
							// The loading footer is removed for every outcome, including responses
							// for a tab the user has left.
							cancelTabLoaidng();
							if (code == 0
									&& response != null && response.data != null) {
								// Results are used only if the seller tab and case sub-tab are
								// still current; otherwise the response is dropped.
								if (getTargetPostion() == 2
										&& getSellerPositon() == 1) {
									if (isNext) {// 分页
										if (mShopExampleAdapter != null) {
											mShopExampleAdapter.addMoreItemData(response.data.caseVoList);
										}
									} else {
										// A first page replaces the adapter even when empty, so
										// getExampleList later shows the no-case message from its
										// 0 count without another request.
										mShopExampleAdapter = new ShopExampleListAdapter(
												ServiceShopForNewActivity.this,
												response.data.caseVoList);
										if (response.data.caseVoList.size() <= 0) {
											setLoadEmpty(true, Settings.resources.getString(R.string.there_is_no_case));
										}else{
											mServiceShopListView.setAdapter(mShopExampleAdapter);
											resumePostion(2);
										}
									}
								}

							} else {
								if (getTargetPostion() == 2
										&& getSellerPositon() == 1) {// 清空列表
									// On failure the retry message replaces the list, but only on
									// the case sub-tab.
									setLoadEmpty(true, Settings.resources.getString(R.string.master_the_pig_is_lost_please_re_load));
								}
							}
						}
					}, false);
		}

	}

	/**
	 * Requests the introduction once with the device's latitude and longitude (indexes 0 and 1),
	 * then reuses the adapter. It needs base info for the brand name; without it the response
	 * counts as a failure and the next visit asks again.
	 */
	private void getShopIntroductionInfo(final String shopid) {
		if (mShopSellerShowAdapter == null) {
			showTabLoading(2);
			double[] latiAndLongti = ZbjCommonUtils
					.getLatiAndLongti(getApplicationContext());
			ShopDetailRequest mShopIntroductionDetailRequest = new ShopDetailRequest();
			mShopIntroductionDetailRequest.setServiceUserId(shopid);
			mShopIntroductionDetailRequest.setLat(String
					.valueOf(latiAndLongti[0]));
			mShopIntroductionDetailRequest.setLon(String
					.valueOf(latiAndLongti[1]));
			mServerLogic.doGetShopIntroductionInfo(
					mShopIntroductionDetailRequest,
					new ZbjDataCallBack<ShopInductionResponse>() {

						@Override
						public void onComplete(int code,
								ShopInductionResponse response, String msg) {
							cancelTabLoaidng();
							if (code == 0
									&& response.getData() != null
									&& shopBaseInfo != null) {

								mShopSellerShowAdapter = new ShopIntroductionAdapter(
										ServiceShopForNewActivity.this, response
												.getData(),
										shopBaseInfo.brandname, shopid);
								// The adapter is kept even when the user has left the sub-tab, so
								// a later visit shows it without a request.
								if (getTargetPostion() == 2
										&& getSellerPositon() == 0) {
									mServiceShopListView
											.setAdapter(mShopSellerShowAdapter);
									resumePostion(2);
								}

							} else {
								if (getTargetPostion() == 2
										&& getSellerPositon() == 0) {
									setLoadEmpty(true, Settings.resources.getString(R.string.master_the_pig_is_lost_please_re_load));
								}
							}
						}
					}, false);

		} else {
			if (getTargetPostion() == 2 && getSellerPositon() == 0) {
				mServiceShopListView.setAdapter(mShopSellerShowAdapter);
				resumePostion(2);
			}
		}
	}

	/**
	 * Shows loading and resets the floating nav to tab 0 only when home is current; the home
	 * request goes out either way, with version "1".
	 */
	private void requestShopHomeData() {
		if(getTargetPostion()==0){
			showTabLoading(0);
			mFloatNav.setTargetPostion(0);
			mFloatNav.setOldPosition(0);
		}
		getShopHomeInfo(null, shopId, "1");
	}

	/**
	 * Mirrors getExampleList for dynamics: request on the first visit, then reuse the adapter or
	 * show the empty message while tab 3 is current.
	 */
	private void getDynamicData() {
		if (mShopSellerDynamicAdapter == null) {
			loadDynamicData(false);
		} else {
			if (mShopSellerDynamicAdapter.getCount() == 0
					&& getTargetPostion() == 3) {
				setLoadEmpty(true, Settings.resources.getString(R.string.shop_temporarily_did_not_release_any_dynamic));
			} else if(getTargetPostion() == 3){
				mServiceShopListView
						.setAdapter(mShopSellerDynamicAdapter);
				resumePostion(3);
			}
		}

	}

	/**
	 * A fresh load clears dynamicData and resets to page 1 behind the loading footer; a next-page
	 * load only advances the counter.
	 */
	private void loadDynamicData(final boolean isNextPage) {
		if(!isNextPage){
			showTabLoading(3);
		}
		// 分页请求数据
		if (isNextPage) {
			mShopDynamicRequest.next();
		} else {
			dynamicData.clear();
			mShopDynamicRequest.setPageNo(1);
		}
		mShopDynamicRequest.setShopId(Integer.parseInt(shopId));
		mServerLogic.dogGetShopDynamicList(mShopDynamicRequest,
				new ZbjDataCallBack<CommunityDynamicResponse>() {
					@Override
					public void onComplete(int code,
							CommunityDynamicResponse response, String msg) {
						cancelTabLoaidng();
						if (code == 0
								&& response != null) {
							// Traced cases: no data on the first page shows the empty message; no
							// data on a later page is ignored; an empty list on the first page
							// shows the message only on tab 3; rows are appended or build a new
							// adapter.
							if (response.data != null || !isNextPage) {
								if (response.data == null) {
									setLoadEmpty(true, Settings.resources.getString(R.string.shop_temporarily_did_not_release_any_dynamic));
								} else {
									List<CommunityDynamicListBean> buyerDynamicVOList = response.data.buyerDynamicVOList;
									if (buyerDynamicVOList != null
											&& buyerDynamicVOList.size() == 0) {
										if(getTargetPostion()==3&&!isNextPage){
											setLoadEmpty(true, Settings.resources.getString(R.string.shop_temporarily_did_not_release_any_dynamic));
										}
									}else{
										if(getTargetPostion()==3){
											// Appending needs the adapter; bottomRefresh only asks
											// for a next page once it exists.
											if (isNextPage) {
												mShopSellerDynamicAdapter
														.addData(buyerDynamicVOList);
											} else {
												mShopSellerDynamicAdapter = new CommunityDynamicAdapter(
														ServiceShopForNewActivity.this);
												mShopSellerDynamicAdapter
														.bindData(buyerDynamicVOList);
												mServiceShopListView
														.setAdapter(mShopSellerDynamicAdapter);
												resumePostion(3);
											}
										}
									}
								}
							}

						} else {
							// On failure the retry message shows only if dynamics are still
							// current.
							if(getTargetPostion()==3)
							setLoadEmpty(true, Settings.resources.getString(R.string.master_the_pig_is_lost_please_re_load));
						}
					}
				}, false);
	}

	/**
	 * First visit requests; an existing adapter with 0 rows shows the no-sale message; otherwise
	 * the cached adapter is shown if services are current.
	 */
	private void getAllServers() {
		if (mServerAdapter == null) {
			getServiceData(false);
		} else if (mServerAdapter != null && mServerAdapter.getCount() == 0) {
			setLoadEmpty(true, Settings.resources.getString(R.string.this_shop_is_not_for_sale_please_check_out));
		} else if(getTargetPostion() == 1){
			mServiceShopListView.setAdapter(mServerAdapter);
			resumePostion(1);
		}
	}

	/**
	 * Shows the loading footer and detaches the adapter so the previous tab's rows disappear
	 * during the load.
	 */
	private void showTabLoading(int switchTab) {
		showLoading();
		mServiceShopListView.setAdapter(null);
	}

	private View loadingView;

	/**
	 * The footer is inflated once at 200 dp high; it is removed before being added so repeated
	 * calls never stack two copies.
	 */
	@Override
	public void showLoading() {// 显示带图标加载状态
		if (loadingView == null) {
			loadingView = LayoutInflater.from(this).inflate(
					R.layout.view_shop_tab_loading, null);
			AbsListView.LayoutParams local = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					DensityUtils.dip2px(this, 200));
			loadingView.setLayoutParams(local);
		}
		mServiceShopListView.getPullRootView()
				.removeFooterView(loadingView);
		mServiceShopListView.getPullRootView()
				.addFooterView(loadingView);
	}

	/**
	 * Safe to call before any loading was shown: it does nothing while loadingView is null.
	 */
	private void cancelTabLoaidng() {
		if (loadingView != null) {
			mServiceShopListView.getPullRootView()
					.removeFooterView(loadingView);
		}
	}

	/**
	 * Restores the target tab's scroll state against the previous tab (mListNav's old position).
	 * subTract is the index of the last header. If the previous tab was past the headers but the
	 * target's saved position is above them, the target is pinned at subTract, top 0. If the
	 * previous tab was still in the headers, its exact position is copied. Example with 5 headers
	 * (subTract 4): old 10, saved 2 gives 4/0; old 1 at top -30 gives 1/-30.
	 */
	private void resumePostion(int switchTab) {
		if(listViewPosition[switchTab]==null){
			listViewPosition[switchTab]=new ListViewPositionMode();
		}
		if(listViewPosition[mListNav.getOldPosition()]==null){
			listViewPosition[mListNav.getOldPosition()]=new ListViewPositionMode();
		}
		int subTract = mServiceShopListView.getPullRootView().getHeaderViewsCount()-1;
		if(listViewPosition[mListNav.getOldPosition()].position>=subTract&&listViewPosition[switchTab].position<subTract){
			listViewPosition[switchTab].position = subTract;
			listViewPosition[switchTab].top = 0;
		}else if(listViewPosition[mListNav.getOldPosition()].position<subTract){
			listViewPosition[switchTab].position = listViewPosition[mListNav.getOldPosition()].position;
			listViewPosition[switchTab].top = listViewPosition[mListNav.getOldPosition()].top;
		}
		mServiceShopListView.getPullRootView()
				.setSelectionFromTop(listViewPosition[switchTab].position,
						listViewPosition[switchTab].top);
	}

	/**
	 * Records the first visible row and its top offset in pixels; an empty list records top 0.
	 */
	private void saveListviewPostion(int switchTab) {
		if(listViewPosition[switchTab]==null){
			listViewPosition[switchTab]=new ListViewPositionMode();
		}
		int top;
		View c = mServiceShopListView.getPullRootView().getChildAt(0);
		top = (c == null) ? 0 : c.getTop();
		int position = mServiceShopListView.getPullRootView()
				.getFirstVisiblePosition();
		listViewPosition[switchTab].position = position;
		listViewPosition[switchTab].top = top;

	}

	/**
	 * Scroll state for one tab; both fields start at 0, the list top.
	 */
	static class ListViewPositionMode {
		public int position;
		public int top;
	}

	/**
	 * Rebuilt on each first-page service load: the cheap-price service, if any, first, then the
	 * response rows.
	 */
	List<ShopDetailService> shopDetailServices = new ArrayList<ShopDetailService>();
	/**
	 * Set by getHtyService only when the service has isCheapPrice 1; it is pinned first in the
	 * service list and its id is removed from each page.
	 */
	private ShopDetailService htyServiceInfo;

	/**
	 * isload false is a first load that detaches the list behind the loading footer; isload true
	 * is paging, which keeps the rows and only adds the footer.
	 */
	private void getServiceData(final boolean isload) {// 加载服务
		if(!isload){
			showTabLoading(1);// 切换显示loading
		}else{
			showLoading();
		}
		ArrayList<String> shopIds = new ArrayList<String>();
		shopIds.add(shopId);
		isPullLoading = true;
		mServerLogic.doGetServices(shopIds, isload,
				new ZbjDataCallBack<ShopDetailServiceResponse>() {

					@Override
					public void onComplete(int code,
							ShopDetailServiceResponse response, String msg) {
						isPullLoading = false;
						cancelTabLoaidng();
						if (code == 0 && response != null
								&& response.getData() != null) {
							List<ShopDetailService> serviceData = response
									.getData().getList();
							// An empty first load on the services tab shows the no-sale message;
							// an empty page while paging is ignored.
							if (serviceData.size() == 0) {
								if(getTargetPostion()==1&&!isload){
									setLoadEmpty(true, Settings.resources.getString(R.string.no_service_for_sale));
								}
							} else {
								if (!isload) {
									updateServiceList(serviceData, false);
								} else {
									updateServiceList(serviceData, true);
								}
							}
						} else {
							// On failure the message shows unless services are current with rows
							// already shown, so a failed page keeps the loaded list.
							if(getTargetPostion()!=1||mServerAdapter==null||mServerAdapter.getCount()==0)
							setLoadEmpty(true, Settings.resources.getString(R.string.no_service_for_sale));
						}
					}
				}, false);
	}

	/**
	 * Dropped unless services are current. A next page is de-duplicated and appended; a first page
	 * builds a new adapter with the pinned service at the top.
	 */
	private void updateServiceList(
			List<ShopDetailService> shopDetailServicetemp, boolean isNextPage) {
		if (shopDetailServicetemp != null&&getTargetPostion()==1) {

			if (isNextPage) {
				if(htyServiceInfo!=null){
					removeRepeated(shopDetailServicetemp);
				}
				mServerAdapter.addPartData(shopDetailServicetemp);
			} else {
				shopDetailServices.clear();
				if (htyServiceInfo != null) {
					shopDetailServices.add(0, htyServiceInfo);
					removeRepeated(shopDetailServicetemp);
				}
				shopDetailServices.addAll(shopDetailServicetemp);
				mServerAdapter = new ShopDetailServiceAdapter(this, shopId,"service");
				mServerAdapter.addPartData(shopDetailServices);
				mServiceShopListView.setAdapter(mServerAdapter);
			}
		}
	}

	/**
	 * Drops rows whose serviceId matches the pinned service (TextUtils.equals also treats two
	 * nulls as equal); any exception during the pass is swallowed.
	 */
	private void removeRepeated(List<ShopDetailService> shopDetailServicetemp) {
		if (shopDetailServicetemp != null) {
			try{
			for (int i = 0; i < shopDetailServicetemp.size(); i++) {
				if (TextUtils.equals(shopDetailServicetemp.get(i).serviceId, htyServiceInfo.serviceId)) {
					com.alvatia.log.LogUtils.debug(TAG, "----->removeRepeated:" + shopDetailServicetemp.get(i).serviceId);
					shopDetailServicetemp.remove(shopDetailServicetemp.get(i));
				}
			}
			}catch(Exception e){
				
			}
		}
	}

	/**
	 * Either way the full-page loader ends. Success enables the more button, stores the info and
	 * requests the home tab, then builds the headers and bottom bar. Failure shows the no-shop
	 * stub.
	 */
	private void getShopBaseInfo(final String openid) { // 获取店铺一级数据

		mServerLogic.doGetShopBaseInfo(openid,
				new ZbjDataCallBack<ShopBaseInfoResponse>() {

					@Override
					public void onComplete(int code,
							ShopBaseInfoResponse response, String msg) {

						mEasyLoad.success();
						if (code == 0 && response != null
								&& response.getData() != null) {
							mMoreBtn.setEnabled(true);
							shopBaseInfo = response.getData();
							requestShopHomeData(); // 加载店铺首页数据
							setShopUIView(shopBaseInfo); // 设置店铺UI

						} else {
							ViewStub viewStub = (ViewStub) findViewById(R.id.viewstub_no_shop);
							setEmptyView(viewStub, R.drawable.empty_pig_cry,
									Settings.resources.getString(R.string.master_the_pig_is_lost_please_re_load));
						}
					}
				}, false);
	}

	/**
	 * Runs only when isRequestScreenAdvert lets it; a returned ad goes to isDisplayScreenAdvert.
	 */
	private void getShopInScreen(final String openid) { // 获取店铺首次进入广告

		mServerLogic.doGetShopInScreen(openid, new ZbjDataCallBack<ShopHomeInScreenResponse>() {
			
			@Override
			public void onComplete(int code, ShopHomeInScreenResponse response, String msg) {
				mEasyLoad.success();
				if (code == 0 && response != null && response.getData() != null) {
					ShopSreenAdvert data = response.getData();
					isDisplayScreenAdvert(data);
				}
			}
		}, false);
	}

	/**
	 * Saves the old tab's scroll state and clears any empty footer first, then fills the list for
	 * the new tab; only the home tab keeps the free-order header.
	 */
	private void swtichTab(int switchTab, int oldPosition) {// 用户切换不同标签页时
		saveListviewPostion(oldPosition);
		setLoadEmpty(false, null);
		switch (switchTab) {
		case 0: // 首页
			mServiceShopListView.getPullRootView().removeHeaderView(mShopFreeOrderView);
			mServiceShopListView.getPullRootView().addHeaderView(mShopFreeOrderView);
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_homepage",Settings.resources.getString(R.string.home_tab)));
			if (mShopIndexAdpter != null && mShopIndexAdpter.getCount() > 0) {
				mServiceShopListView.setAdapter(mShopIndexAdpter);
				resumePostion(0);
			} else {
				// A null home adapter means the home response has not arrived or failed, so the
				// retry message shows; a built adapter with no rows shows the not-decorated
				// message.
				if (mShopIndexAdpter == null) {// 清空列表
					setLoadEmpty(true, Settings.resources.getString(R.string.master_the_pig_is_lost_please_re_load));
				} else if (mShopIndexAdpter.getCount() <= 0) {// 清空列表
					setLoadEmpty(true, Settings.resources.getString(R.string.the_shop_has_not_yet_begun_to_decorate_it));
				}
			}
			break;
		case 1: // 全部服务
			mServiceShopListView.getPullRootView().removeHeaderView(mShopFreeOrderView);
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_sellservices", Settings.resources.getString(R.string.service_tab)));
			getAllServers();
			break;
		case 2: // 店铺精选
			mServiceShopListView.getPullRootView().removeHeaderView(mShopFreeOrderView);
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_seller",Settings.resources.getString(R.string.seller_show_tab)));
			getUserSellerAdapter();
			break;
		case 3: // 店铺动态
			mServiceShopListView.getPullRootView().removeHeaderView(mShopFreeOrderView);
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_dynamic", Settings.resources.getString(R.string.dynamic_tab)));
			getDynamicData();
			break;

		default:
			break;
		}
	}

	/**
	 * Finishes the page if there are no extras or if the id is missing or not numeric;
	 * Long.parseLong throws on null too.
	 */
	private void initData() {

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			shopId = bundle.getString("user_id");
			try{
				Long.parseLong(shopId);
			}catch(Exception e){
				this.finish();
				return;
			}
			serviceId = bundle.getString("serviceId");
			switchTab = bundle.getInt(SWITCH_TAB_KEY);
			ZbjClickManager.getInstance().setPageValue(shopId);
			// ---------------- 请求数据 --------------------//
			getShopBaseInfo(shopId);
			isRequestScreenAdvert(shopId);
			doGetShopEvaluationHeadInfo(shopId); // 获取店铺评价统计头部信息

			//直接加载88
			List<String> shopIds = new ArrayList<String>();
			shopIds.add(shopId);
			List<String> serviceIds = new ArrayList<String>();
			// Promotion data is requested here only when a service id came in; otherwise only shop
			// event type 2 requests it.
			if(serviceId==null||"".equals(serviceId)){
			}else{
				serviceIds.add(serviceId);
				 getAugust8th(shopIds,serviceIds);
			}
			
			// Tab 2 looks up the cheap-price service, which may open the services tab. Tab 3 sets
			// sub-tab 1 on both navigations before opening the seller tab, so cases rather than
			// the introduction load.
			switch (switchTab) {
			case 2: // 服务列表
				if(!TextUtils.isEmpty(serviceId))
				getHtyService(serviceId);
				break;
			case 3: // 店铺精选
				mListNav.setSellerPositon(1);
				mFloatNav.setSellerPositon(1);
				jumpAllExample();
				break;
			default:
				break;
			}
			mTaskInfo = (BaseTaskInfo) bundle
					.getSerializable("taskInfo");
			// The bottom bar drops its hire and contact buttons when the logged-in user's id
			// equals the shop id.
			if (UserCache.getInstance().getUser() != null
					&& shopId != null
					&& shopId.equals(UserCache.getInstance().getUser()
							.getUser_id())) { // 如果是自家店铺，隐藏聊天按钮和询问按钮
				mBottomView.hiddenHireButton();
				mBottomView.hiddenContactButton();
			}
			ZbjClickManager.getInstance().setPageValue(shopId);
		} else {
			this.finish();
		}

	}

	/**
	 * Keeps the service only when isCheapPrice is 1, then opens the services tab; any other value
	 * clears it, so no service is pinned.
	 */
	private void getHtyService(String serviceId2) {
		mServerLogic.doGetShopCheapService(serviceId2, new ZbjDataCallBack<ShopHtyServiceDetailResponse>() {
			
			@Override
			public void onComplete(int code, ShopHtyServiceDetailResponse response, String msg) {
				 if (code == 0
							&& response != null && response.data != null) {
					 htyServiceInfo = response.data;
					 if (null != htyServiceInfo) {
						 switch (htyServiceInfo.isCheapPrice) {
						case 1:
							jumpAllService();
							break;
						default:
							htyServiceInfo = null;
							break;
						}
					 }else{
						 htyServiceInfo=null;
					 }
				 }
			}
		}, true);
	}

	/**
	 * 88节相关信息
	 */
	private void getAugust8th(List<String> shopIds,List<String> serviceId){
		// The service id list may be null when called from a shop event. Success marks
		// participation when charge services exist and fills the free-order header; any failure
		// removes that header.
		mServerLogic.doGetAugust8th(shopIds, serviceId, new ZbjDataCallBack<ShopAugst8thResponse>() {
			
			@Override
			public void onComplete(int code, ShopAugst8thResponse response, String msg) {
				if (code == 0
						&& response != null && response.getData() != null) {
					ShopAugst8thFreeData data = response.getData();
					if(data.getChargeService()!=null&&data.getChargeService().size()>0){//88标识
						isJoin88 = true;//是否参加88
					}
					mShopFreeOrderView.setViewUi(ServiceShopForNewActivity.this,data);
				}else{//底部没数据后，88模块不显示
					mServiceShopListView.getPullRootView().removeHeaderView(mShopFreeOrderView);
				}
			}
		}, false);
	}

	/**
	 * The bottom bar takes the newer shop model: it reads the brand name, shop name and IM
	 * platform, and passes the shop on to the hire page.
	 */
	private static com.alvatia.bundle_shop.model.ShopInfoBaseResponse.ShopInfoBaseData toShopInfoBaseData(ShopBaseInfo info) {
		// The bottom bar reads the brand name as both brand and shop name.
		com.alvatia.bundle_shop.model.ShopInfoBaseResponse.ShopInfoBaseData data = new com.alvatia.bundle_shop.model.ShopInfoBaseResponse.ShopInfoBaseData();
		data.setBrandname(info.brandname);
		data.setShopName(info.brandname);
		data.setFace_url(info.face_url);
		data.setPlatform(info.platform);
		return data;
	}

	/** The bottom bar hands the task on to the hire page; it takes the order bundle's task holder. */
	private static com.alvatia.bundle_order.model.bean.BaseTaskInfo toOrderTaskInfo(BaseTaskInfo taskInfo) {
		// Null stays null; only the task is copied.
		if (taskInfo == null) {
			return null;
		}
		com.alvatia.bundle_order.model.bean.BaseTaskInfo orderTaskInfo = new com.alvatia.bundle_order.model.bean.BaseTaskInfo();
		orderTaskInfo.setTask(taskInfo.getTask());
		return orderTaskInfo;
	}

	/**
	 * Shops with openSource 1 or 2 get the banner (if any), both header views and the bottom bar;
	 * any other value shows the no-shop stub.
	 */
	private void setShopUIView(ShopBaseInfo shopBaseInfo) {
		// --------设置店铺背景、头像等各个标签---------//
		if (shopBaseInfo.openSource == 1 || shopBaseInfo.openSource == 2) {
			if (shopBaseInfo.shopBanner != null) {
				ZbjImageCache.getInstance().downloadImage(mheadZoom,
						shopBaseInfo.shopBanner.getBannerImageUrl(),
						R.drawable.zbj_defaultbg);
			}
			shopHeadDetailInfoView.buildWith(shopBaseInfo); // 店铺标签
			shopHeadPraiseRateView.buildWith(shopBaseInfo);

			mBottomView.buildBy(shopId, toShopInfoBaseData(shopBaseInfo), null, toOrderTaskInfo(mTaskInfo), mUserLogic);
		} else {
			ViewStub viewStub = (ViewStub) findViewById(R.id.viewstub_no_shop);
			setEmptyView(viewStub, R.drawable.empty_pig_cry,
					Settings.resources.getString(R.string.no_shop));
		}

	}

	/**
	 * Only the result code is checked, so the stored header info can be null.
	 */
	private void doGetShopEvaluationHeadInfo(String openid) {

		mServerLogic.doGetShopEvaluationHeadInfo(openid,
				new ZbjDataCallBack<ShopEvaluationHeadInfoResponse>() {

					@Override
					public void onComplete(int code,
							ShopEvaluationHeadInfoResponse response, String msg) {

						if (code == 0) {

							mShopEvaluationHeadInfo = response.getData();

						}

					}
				}, false);
	}

	/**
	 * On success the home list is built and shown; on failure the retry message shows only if home
	 * is current.
	 */
	private void getShopHomeInfo(String serviceId, String userId, String version) {
		mServerLogic.doGetShopHomeInfo(serviceId, userId, version,
				new ZbjDataCallBack<ShopHomeInfoResponse>() {

					@Override
					public void onComplete(int code, ShopHomeInfoResponse response, String msg) {
						cancelTabLoaidng();
						if (code == 0 && response != null && response.getData() != null) {
							ShopHomeInfo data = response.getData();
							dealShopHomeData(data);
						}else{
							if(getTargetPostion()==0){
							setLoadEmpty(true, Settings.resources.getString(R.string.master_the_pig_is_lost_please_re_load));
							}
						}
					}
				}, false);

	}

	/**
	 * A null module list becomes an empty one so the end item with module id "9" is still added; a
	 * non-null response list is changed in place. The home tab is then shown at once, whatever tab
	 * the nav targets.
	 */
	private void dealShopHomeData(ShopHomeInfo data) {
		List<ShopContentVo> datas = data.getShopDecorateVos();
		if (datas == null) {
			datas = new ArrayList<ShopContentVo>();
		}
		ShopContentVo shopContentVo = new ShopContentVo();
		shopContentVo.setModule_id("9");
		datas.add(shopContentVo); // 加一个结束标签，让首页数据与2，3层更好融合
		mShopIndexAdpter = new ShopIndexAdpter(this, shopId, mServerLogic,
				datas, "shop_detail");
		swtichTab(0, getTargetPostion());
	}

	/**
	 * The video item must carry its JavaServer as its tag; the more menu opens only after base
	 * info has arrived.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:// 返回按钮
			this.finish();
			break;
		case R.id.server_video_url: // 视频播放
			goPlayVideo((JavaServer) v.getTag());
			break;
		case R.id.service_shop_search_text_view: // 搜索
			PageRouter.getInstance().goPage(this, "search");
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("search", null));
			break;
		case R.id.service_shop_more:
			if (shopBaseInfo != null) {
				showMorePopwindow();
			}
			break;
		case R.id.shop_head_top_ad_close_image_view: // 顶部广告关闭按钮
			mServiceShopListView.getPullRootView().removeHeaderView(mHeadTopAdView);
			break;
		default:
			break;
		}

	}

	private void goPlayVideo(JavaServer javaServer) {
		Bundle b = new Bundle();
		b.putString("video_url", javaServer.getVideourl());
		PageRouter.getInstance().goPage(this, "video", b);
	}

	/**
	 * The favorite state uses the int form of the id; on success the login flag is cleared and the
	 * bottom bar shows followed or not, and a bad id shows a tip instead of a request.
	 */
	private void favoriteIsShop(String openid) {
		try {
			int userId = Integer.parseInt(openid);
			mServerLogic.doFavoriteIsShop(userId, 0,
					new ZbjDataCallBack<FavoriteIsShopResponse>() {

						@Override
						public void onComplete(int code,
								FavoriteIsShopResponse response, String msg) {
							if (code == 0
									&& response != null
									&& response.getData() != null) {
								mBottomView.isFavLogin = false;
								if (response.getData().isFollow()) {
									mBottomView.setFavoriteState(true);
								} else {
									mBottomView.setFavoriteState(false);
								}
							}
						}
					}, false);

		} catch (NumberFormatException e) {
			showTip(Settings.resources.getString(R.string.store_number_is_empty));
		}

	}

	/**
	 * Built once at 130 dp wide; share, search and home open their pages, and snapshot and message
	 * do nothing.
	 */
	public void showMorePopwindow() { // 显示更多窗口
		ZbjClickManager.getInstance().insertNormalLog(
				new ClickElement("more", Settings.resources.getString(R.string.home_or_share)));
		if (mBoxPopup == null) {
			View converView = LayoutInflater.from(this).inflate(
					R.layout.service_box_popwindow, null);
			int width = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 130, getResources()
							.getDisplayMetrics());
			mBoxPopup = new BoxPopupWindow(converView, width);
			mBoxPopup.addShow(3).addShow(2).addShow(4)
					.setOnSeletedListener(new BoxPopupWindow.OnSeletedListener() {

						@Override
						public void onSnapshoot() {
						}

						@Override
						public void onShare() {
							showShare();
						}

						@Override
						public void onSearch() {
							PageRouter.getInstance().goPage(ServiceShopForNewActivity.this, "search");
						}

						@Override
						public void onMessage() {
						}

						@Override
						public void onIndex() {
							PageRouter.getInstance().goPage(ServiceShopForNewActivity.this, "main");
						}
					});
			mBoxPopup.show(mMoreBtn);
		} else {
			mBoxPopup.show(mMoreBtn);
		}
	}

	/**
	 * Shares with the face bitmap from the detail header and the current participation flag.
	 */
	protected void showShare() {
		Bitmap icon = shopHeadDetailInfoView.getFace();
		ZBJShareUtils.doShopShare(this, shopId, shopBaseInfo, icon, isJoin88);
	}

	/**
	 * Logs each platform the share goes to; a logged-in user's share is also reported with type
	 * "7", the platform name and the shop id.
	 */
	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("platform", platform.getName());
		TCAgent.onEvent(
				ServiceShopForNewActivity.this,
				Settings.resources.getString(R.string.shop_share),
				Settings.resources.getString(R.string.shop_share), map);
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(), null));
		if (UserCache.getInstance().getUser() != null) {
			ShareRequest mShareRequest = new ShareRequest();
			mShareRequest.setType("7");
			mShareRequest.setPlatfrom(platform.getName());
			mShareRequest.setValue(this.shopId);
			if (UserCache.getInstance().getUser() != null) {
				mShareRequest.setUser_id(UserCache.getInstance().getUserId());
				mShareRequest.setUser_name(UserCache.getInstance().getUser()
						.getUsername());
			} 
			mUserLogic.doShare(mShareRequest, null, false);
		}
	}

	/**
	 * Asks for a screen ad only when at most 2 rows match today's date and none match the stamp
	 * query with a limit of now minus 600000 ms, ten minutes. The database is closed after the
	 * checks.
	 */
	private void isRequestScreenAdvert(String shopId) { // 是否再次请求开屏广告
		ShopScreenDBHelper helper = new ShopScreenDBHelper(this);
		SQLiteDatabase db = helper.getWritableDatabase();
		List<ShopSreenAdvert> list_date = helper.query(db, "date", getCurrentDate(), false); // 显示次数
		long limitTime = System.currentTimeMillis() - 600000L; // 时间间隔
		List<ShopSreenAdvert> list_stamp = helper.query(db, "stamp",
				limitTime + "", true); // 时间戳判断
		if (list_date.size() <= 2 && list_stamp.size() <= 0) {
			getShopInScreen(shopId);
		}
		if (db.isOpen()) {
			db.close();
		}
		helper.close();
	}

	/**
	 * Pops up and records only an ad whose design id is not yet stored, so each design shows once;
	 * the new row then counts toward the date and stamp limits.
	 */
	private void isDisplayScreenAdvert(ShopSreenAdvert data) { // 是否显示广告
		if (data != null) {
			ShopScreenDBHelper helper = new ShopScreenDBHelper(this);
			SQLiteDatabase db = helper.getWritableDatabase();
			List<ShopSreenAdvert> list_designid = helper.query(db,
					"designId", data.getDesignId(), false); // 设计id判断
			if (list_designid.size()<=0) {
				popupAdWindow(data);
				saveShopSreenAdvert2DB(helper, data);
			}
			if (db.isOpen()) {
				db.close();
			}
			helper.close();
		}
	}
	
	private void screenAdvert(ShopSreenAdvert data) { // 开屏广告
		if (data != null) {
			ShopScreenDBHelper helper = new ShopScreenDBHelper(this);
			SQLiteDatabase db = helper.getWritableDatabase();
			List<ShopSreenAdvert> list_date = helper.query(db, "date",
					getCurrentDate(), false); // 显示次数
			long limitTime = System.currentTimeMillis()
					- 600000L; // 时间间隔
			List<ShopSreenAdvert> list_stamp = helper.query(db, "stamp",
					limitTime + "", true); // 时间戳判断
			List<ShopSreenAdvert> list_designid = helper.query(db,
					"designId", data.getDesignId(), false); // 设计id判断
			if (list_date.size() <= 2
					&& list_stamp.size() <= 0
					&& list_designid.size() <= 0) {
				popupAdWindow(data);
				saveShopSreenAdvert2DB(helper, data);
				if (db.isOpen()) {
					db.close();
				}
			}
		}
	}

	/**
	 * Stamps the ad with the date and time before inserting it, then closes the helper.
	 */
	private void saveShopSreenAdvert2DB(ShopScreenDBHelper helper,
			ShopSreenAdvert data) {
		data.setDate();
		data.setStamp();
		helper.insert(data);
		helper.close();
	}

	/** 获取现在时间 */
	@SuppressLint("SimpleDateFormat")
	private String getCurrentDate() {
		String dateString = "yyyy-MM-dd";
		return new SimpleDateFormat(dateString).format(new Date(System
				.currentTimeMillis()));

	}

	/**
	 * Click routing ignores case: "service" and "88" open the service page for the url, "diy"
	 * opens the shop custom page with the url as diyId; every click dismisses. Outside taps do not
	 * close it, and it is not shown once the page is finishing.
	 */
	private void popupAdWindow(final ShopSreenAdvert data) { // 弹出广告
		mShopPopupAdDialog = null;
		mShopPopupAdDialog = new ShopPopupAdDialog(this, R.style.CustomDialogStyle, data,
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) { // 点击事件处理
						String urltype = data.getUrltype();
						String url = data.getUrl();
						if ("service".equalsIgnoreCase(urltype)) {
							ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_curtain", Settings.resources.getString(R.string.service_details)));
							mCommonProxy.goServerInfo(url);
						} else if ("diy".equalsIgnoreCase(urltype)) {
							ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_curtain",Settings.resources.getString(R.string.custom_page)));
							Bundle b = new Bundle();
							b.putString("diyId", url);
							b.putString("shopId", shopId);
							PageRouter.getInstance().goPage(ServiceShopForNewActivity.this,"shop_custom", b);
						} else if ("88".equalsIgnoreCase(urltype)) {
							mCommonProxy.goServerInfo(url);
						}
						mShopPopupAdDialog.dismiss();
					}
				});
		mShopPopupAdDialog.setCanceledOnTouchOutside(false);
		setDialog(mShopPopupAdDialog);
		if(!isFinishing()){
		mShopPopupAdDialog.show();
		}
	}

	/**
	 * Sets the dialog to 76% of the screen width, centered; for example 1080 px gives 820 px after
	 * the cast.
	 */
	public void setDialog(Dialog dialog) { // 屏幕广告框大小与内容适合
		Window dialogWindow = dialog.getWindow();
		Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = (int) (d.getWidth() * 0.76F);
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
	}

	/**
	 * The visible navigation holds the current state; the hidden one may be stale until the scroll
	 * listener copies it across.
	 */
	public int getSellerPositon(){
		if (mListNav.getVisibility() == View.VISIBLE) {
			return mListNav.getSellerPositon();
		} else {
			return mFloatNav.getSellerPositon();
		}
	}
	
	public int getTargetPostion(){
		if (mListNav.getVisibility() == View.VISIBLE) {
			return mListNav.getTargetPostion();
		} else {
			return mFloatNav.getTargetPostion();
		}
	}

}
