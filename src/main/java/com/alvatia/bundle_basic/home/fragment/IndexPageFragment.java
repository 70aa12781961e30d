/*
 * Builds the home page: a pull-to-refresh scroll view holding an ad area above a three-page tabbed
 * pager, with a top bar that fades in as the user scrolls. After the view is created it reads the
 * saved city, starts a refresh and starts location. Each refresh requests ads for the current
 * cityId and rebuilds the pager. A location fix is cached and sent to the server to resolve a
 * city, whose id later ad requests use. Event-bus subscriptions, registered in onCreate and
 * removed in onDestroy, create the child fragments early and show or hide a bubble over the
 * publish button.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;
import com.handmark.pulltorefresh.library.internal.IndexLoadingLayout;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.listener.AdOnClickListener;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.IndexNewAdResponse;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.adver_bundle.model.NewSpace;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.MapLocationUtil;
import com.telnoren.platform.utils.UserCity;
import com.dortarel.sticky.view.TabViewPager;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.event.HeadPubPopupEvent;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.fragment.adpter.IndexFavPagerAdapter;
import com.alvatia.bundle_basic.home.fragment.adpter.IndexViewPagerAdapter;
import com.alvatia.bundle_basic.home.fragment.logic.IndexLogic;
import com.alvatia.bundle_basic.home.fragment.model.InitIndexGuessLikeFragmentEvent;
import com.alvatia.bundle_basic.home.fragment.model.InitIndexServerLikeFragmentEvent;
import com.alvatia.bundle_basic.home.fragment.model.InitIndexShopLikeFragmentEvent;
import com.alvatia.bundle_basic.version.cache.SkinCache;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Handles clicks on the four header buttons itself and receives the location callbacks onComplete
 * and onError.
 */
public class IndexPageFragment extends Fragment implements View.OnClickListener, MapLocationUtil.OnLocationListener {
	private static final String TAG = IndexPageFragment.class.getSimpleName();

	//渲染广告位
	LinearLayout adLayout;
	//动态ImageView
	ImageView mXizoZhu;
	//顶部悬浮view
	LinearLayout actionBar;
	//viewpager下面的tablayout
	TabLayout tabLayout;
	//数据请求逻辑管理
	UserLogic userLogic;
	/**
	 * Used by requestIndexAd and also handed to the guess-like page in bindViewPager.
	 */
	AdLogic adLogic;
	//首页网络请求管理
	IndexLogic indexLogic;
	//广告位管理
	private AdverViewManager adverViewManager;
	//viewpager
	TabViewPager mGuessPager;
	/**
	 * Each child fragment is created only when null or detached, so later refreshes reuse the same
	 * instance.
	 */
	private IndexGuessLikeFragment indexGuessLikeFragment;
	private IndexShopLikeFragment indexShopLikeFragment;
	private IndexServerLikeFragment indexServerLikeFragment;
	IndexFavPagerAdapter mAdapter;
	/**
	 * Kept so that a rebind can remove the previous listener before adding a new one; otherwise
	 * every refresh would stack another listener bound to an older adapter.
	 */
	private ViewPager.OnPageChangeListener mPageChangeListener;
	//下拉刷新scrollview
	PullToRefreshMyScrollView mScrollView;
	//发布入口浮窗
	PopupWindow headPubPopupWindow;
	//全局布局
	View layoutView;


	boolean isFirstDoApp;


	//头部滚动上下拉动
	private boolean flag;
	private boolean hasViewInit;
	/**
	 * Set in renderAd only when the first module is type 29; the scroll listener divides the
	 * scroll offset by it, so the bar reaches full colour after scrolling one banner height.
	 */
	int bannerHeight;
	int overActionbarBackground;
	/**
	 * Last colour applied to the bar; actionBarRamp reads its alpha back to skip work once the bar
	 * is fully coloured.
	 */
	int actionBarCurrentColor;
	/**
	 * Subtracted from the scroll view height in init and checkPagerHeight when sizing the pager.
	 */
	int overActionbarHeight;
	int overHeadLocationToTop;
	private int cityOldId;
	String mOldCityName;

	//地址相关
	private double lat = 0.0;             //保存定位的纬度
	private double lon = 0.0;
	private MapLocationUtil mapLocationUtil;
	/**
	 * Stays 0 until requestLocation resolves a city, so a refresh that runs first requests ads
	 * with city 0.
	 */
	int cityId = 0;                       //存储首页定位的城市id
	private boolean hasOnResumeUpdate = true;
	private boolean bCurFragmentVisible;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HermesEventBus.getDefault().register(this);
		adverViewManager = new AdverViewManager();
		isFirstDoApp = Settings.getHomepageGuide();
		userLogic = new UserLogic((MainFragmentActivity) getContext());
		indexLogic = new IndexLogic((MainFragmentActivity) getContext());
		adLogic = new AdLogic((MainFragmentActivity) getContext());
		overActionbarBackground = getResources().getColor(R.color.orange);
		overActionbarHeight = getActivity().getResources().getDimensionPixelSize(
				R.dimen.action_bar_height);
		overHeadLocationToTop = getActivity().getResources().getDimensionPixelSize(
				R.dimen.view_index_head_location_margin_top);

	}

	/**
	 * Falls back to the whole-country string when no city is saved or its name is empty; cityOldId
	 * keeps its previous value when no city data exists.
	 */
	private void getSavedCityInfo() {
		UserCity.UserCityData userCityData = ZbjCommonUtils.getSelectedCity();
		if (userCityData != null) {
			mOldCityName = userCityData.getCityName();
			cityOldId = userCityData.getCityId();
		}
		if (TextUtils.isEmpty(mOldCityName)) {
			mOldCityName = Settings.resources.getString(R.string.whole_country);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflated with attachToRoot false; the fragment manager attaches the returned view
		// itself.
		layoutView = inflater.inflate(R.layout.fragment_index_page, container, false);
		//初始化控件，设置scrollview样式
		mScrollView = (PullToRefreshMyScrollView) layoutView.findViewById(com.telnoren.platform.R.id.scroll);
		mGuessPager = (TabViewPager) layoutView.findViewById(R.id.view_index_pager);
		adLayout = (LinearLayout) layoutView.findViewById(R.id.layout_index_ad);
		//先添加头部视图
		adLayout.addView((View.inflate(getContext(), R.layout.index_top_view, null)));
		actionBar = (LinearLayout) layoutView.findViewById(com.telnoren.platform.R.id.action_bar);
		tabLayout = (TabLayout) layoutView.findViewById(R.id.index_pager_guess_like_tab_layout);
		mXizoZhu = (ImageView) layoutView.findViewById(R.id.pub);

		((IndexLoadingLayout) mScrollView.getHeaderLayout()).setBgColor(getResources().getColor(R.color.white));
		((IndexLoadingLayout) mScrollView.getHeaderLayout()).setHeadTextColor(getResources().getColor(R.color.orange));
		mScrollView.getLoadingLayoutProxy().setLoadingDrawable(getResources().getDrawable(R.drawable.default_ptr_rotate2));

		// All four header buttons go through onClick below.
		layoutView.findViewById(R.id.view_index_head_category).setOnClickListener(this);
		layoutView.findViewById(R.id.view_index_head_pub).setOnClickListener(this);
		layoutView.findViewById(R.id.view_index_head_search).setOnClickListener(this);
		layoutView.findViewById(R.id.view_index_head_scan).setOnClickListener(this);

		// The listener waits until the scroll view has been laid out so its height is known. It
		// then removes itself, so init runs only once.
		mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {
				// API 16 and below only have the older method name, which is why the NewApi lint
				// warning is suppressed.
				if (Build.VERSION.SDK_INT > 16) {
					mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					mScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
				init();
			}
		});

		// Each pull, and the refresh started in onViewCreated, reloads both the ads and the pager.
		// The check skips this when the fragment is detached or hosted by another activity.
		mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<MyScrollView>() {
			@Override
			public void onRefresh(PullToRefreshBase<MyScrollView> refreshView) {
				FragmentActivity activity = getActivity();
				if (activity == null || !((Object) activity instanceof MainFragmentActivity)) {
					return;
				}
				//请求广告位
				requestIndexAd();
				//加载猜你喜欢内容
				bindViewPager();
			}
		});


		//头部渐变
		headerEffect();
		//头部气泡
		popUpWindowEffect();
		return layoutView;
	}

	/**
	 * Creates the child fragment ahead of bindViewPager, using the same null-or-detached rule, so
	 * an existing page is kept.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(InitIndexGuessLikeFragmentEvent initIndexGuessLikeFragmentEvent) {
		if (null == indexGuessLikeFragment || indexGuessLikeFragment.isDetached()) {
			indexGuessLikeFragment = new IndexGuessLikeFragment();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(InitIndexShopLikeFragmentEvent initIndexShopLikeFragmentEvent) {
		if (null == indexShopLikeFragment || indexShopLikeFragment.isDetached()) {
			indexShopLikeFragment = new IndexShopLikeFragment();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(InitIndexServerLikeFragmentEvent initIndexServerLikeFragmentEvent) {
		if (null == indexServerLikeFragment || indexServerLikeFragment.isDetached()) {
			indexServerLikeFragment = new IndexServerLikeFragment();
		}
	}

	/**
	 * 给viewpager绑定值
	 */
	private void bindViewPager() {
		//ViewPager
		if (null == indexGuessLikeFragment || indexGuessLikeFragment.isDetached()) {
			indexGuessLikeFragment = new IndexGuessLikeFragment();
		}

		if (null == indexShopLikeFragment || indexShopLikeFragment.isDetached()) {
			indexShopLikeFragment = new IndexShopLikeFragment();
		}

		if (null == indexServerLikeFragment || indexServerLikeFragment.isDetached()) {
			indexServerLikeFragment = new IndexServerLikeFragment();
		}
		// Only the guess-like page gets the shared ad manager, ad logic and user logic. Each is
		// set only if still unset, so later refreshes keep the first instances.
		if (null == indexGuessLikeFragment.getAdverViewManager()) {
			indexGuessLikeFragment.setAdverViewManager(adverViewManager);
		}

		if (null == indexGuessLikeFragment.getmAdLogic()) {
			indexGuessLikeFragment.setmAdLogic(adLogic);
		}

		if (null == indexGuessLikeFragment.getUserLogic()) {
			indexGuessLikeFragment.setUserLogic(userLogic);
		}

		// List order fixes page positions: 0 guess-like, 1 shop, 2 server. onPageSelected maps a
		// position back to a fragment through this order.
		List<IndexBaseLikeFragment> fragmentList = new ArrayList<>();
		fragmentList.add(indexGuessLikeFragment);
		fragmentList.add(indexShopLikeFragment);
		fragmentList.add(indexServerLikeFragment);

		String[] titleArray = getResources().getStringArray(R.array.index_page_like_title);
		// A new adapter is built on every refresh, using this fragment's own FragmentManager
		// rather than a child manager.
		final IndexViewPagerAdapter adapter = new IndexViewPagerAdapter(getFragmentManager(), fragmentList, titleArray);
		mGuessPager.setAdapter(adapter);
		// The outer scroll view passes inner scrolling to the current page's controller; page 0 is
		// current right after setAdapter.
		mScrollView.getRefreshableView().setController(adapter.getItem(0).getScrollController());
		if (mPageChangeListener != null) {
			mGuessPager.removeOnPageChangeListener(mPageChangeListener);
		}
		mPageChangeListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Switching pages swaps in that page's controller and scrolls the outer view down
				// by the ad area's height, so the tabs move to the top.
				mScrollView.getRefreshableView().setController(adapter.getItem(position).getScrollController());
				mScrollView.getRefreshableView().smoothScrollTo(0, adLayout.getHeight());
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		};
		mGuessPager.addOnPageChangeListener(mPageChangeListener);
		tabLayout.addTab(tabLayout.newTab().setText("猜你喜欢"));
		tabLayout.addTab(tabLayout.newTab().setText("推荐服务商"));
		tabLayout.addTab(tabLayout.newTab().setText("推荐案例"));
		// setupWithViewPager refills the tabs from the adapter's page titles, so the labels shown
		// are the ones from titleArray.
		tabLayout.setupWithViewPager(mGuessPager, true);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Order matters: the saved city is read before the refresh starts, and location then runs
		// alongside the first ad request.
		super.onViewCreated(view, savedInstanceState);
		getSavedCityInfo();
		// Puts the scroll view into its refreshing state; the ad request callback ends it with
		// onRefreshComplete.
		mScrollView.setRefreshing();
		startLocation();
		hasViewInit = true;
	}


	private void startLocation() {
		// Builds a location client that runs in mixed mode with GPS on, returns bd09ll coordinates
		// with an address, and reports back to this fragment.
		mapLocationUtil = new MapLocationUtil.Builder(getContext()).setScanSpan(1).setListener(this).setTimeOut(10 * 1000).setNeedAddress(true)
				.setOpenGps(true).setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll).setLocationMode(MapLocationUtil.LocationMode.Mode_Mix).create();
		// Guards against create() returning null, in which case no location is requested and
		// cityId stays 0.
		if (mapLocationUtil != null) {
			mapLocationUtil.startLocation();
		}
	}

	@Override
	public void onComplete(BDLocation bdLocation) {
		if (bdLocation != null) {
			lat = bdLocation.getLatitude();
			lon = bdLocation.getLongitude();
			UserCache.getInstance().setLatitude(lat + "");
			UserCache.getInstance().setLongitude(lon + "");
			if (mapLocationUtil != null) {
				mapLocationUtil.stopLocation();
			}
			requestLocation(lat, lon);
		}else{
			mScrollView.setRefreshing();
		}
	}

	@Override
	public void onError() {
		// Caches "0.0" for both coordinates and stops updates; no city request follows, so cityId
		// keeps its current value.
		lat = 0.0;
		lon = 0.0;
		UserCache.getInstance().setLatitude(lat + "");
		UserCache.getInstance().setLongitude(lon + "");
		if (mapLocationUtil != null) {
			mapLocationUtil.stopLocation();
		}
	}

	@Override
	public void onDestroy() {
		// Pairs with the register call in onCreate.
		HermesEventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * 首页气泡
	 */
	private void popUpWindowEffect() {

	}

	/**
	 * 滚动渐变与下拉处理
	 */
	private void headerEffect() {
		// rate is t divided by the banner height; for example, a 400 px banner scrolled by 200
		// gives 0.5. The pager may scroll only when the outer view is exactly at its bottom. It is
		// locked again, and the bubble dismissed, once the view is more than 30 px above the
		// bottom. Inside that 30 px band the previous state stays.
		mScrollView.getRefreshableView().setonScrollViewListener(new MyScrollView.OnScrollViewListener() {
			@Override
			public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {

				actionBarRamp((float) t / Math.abs(bannerHeight));

				//调用viewpager的右滑操作
				if (mScrollView.getRefreshableView().getScrollY() + mScrollView.getRefreshableView().getHeight() == mScrollView.getRefreshableView().getChildAt(0).getMeasuredHeight()) {
					mGuessPager.setScanScroll(true);
					return;
				}
				if (mScrollView.getRefreshableView().getScrollY() + mScrollView.getRefreshableView().getHeight() < mScrollView.getRefreshableView().getChildAt(0).getMeasuredHeight() - 30) {
					mGuessPager.setScanScroll(false);
					if (headPubPopupWindow != null && headPubPopupWindow.isShowing()) {
						headPubPopupWindow.dismiss();
					}
				}
			}
		});
		// flag records whether the bar is hidden. A negative pull value fades the bar out once,
		// and a return to 0 fades it back in once. Animation errors are swallowed, and the
		// visibility still changes.
		mScrollView.setOnPullDownListener(new PullToRefreshBase.OnPullDownListener() {
			@Override
			public void onPullDown(int scrollValue) {
				if (!flag && scrollValue < 0) {
					flag = true;
					try {
						Animation alpha_out = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_out);
						actionBar.startAnimation(alpha_out);
					} catch (Exception e) {

					}
					actionBar.setVisibility(View.INVISIBLE);
				} else if (flag && scrollValue == 0) {
					flag = false;
					actionBar.setVisibility(View.VISIBLE);
					try {
						Animation alpha_in = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_in);
						actionBar.startAnimation(alpha_in);
					} catch (Exception e) {

					}
				}
			}
		});
	}

	/**
	 * 初始化操作，为viewpager控件赋默认高度
	 */
	private void init() {
		// Runs 50 ms after the first layout. The pager height is the scroll height minus the tab
		// height and the bar height, so the tabs plus the pager fill the area under the floating
		// bar. For example, 1600 − 120 − 150 = 1330 px.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (mGuessPager != null) {
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mGuessPager.getLayoutParams();
					params.height = mScrollView.getHeight() - tabLayout.getHeight() - overActionbarHeight;
					mGuessPager.setLayoutParams(params);
				}

			}
		}, 50);
	}

	/**
	 * 检测pager控件高度，不一致时重新设置
	 */
	private void checkPagerHeight() {
		// Uses the same height formula as init. It is run after ads render, because the new ad
		// views change the layout, and it resets the height only when it differs.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mGuessPager.getLayoutParams();
				if (params.height != mScrollView.getHeight() - tabLayout.getHeight() - overActionbarHeight) {
					params.height = mScrollView.getHeight() - tabLayout.getHeight() - overActionbarHeight;
					mGuessPager.setLayoutParams(params);
				}
			}
		}, 50);
	}

	/**
	 * 设置头部titlebar渐变
	 *
	 * @param rate 滚动距离比
	 */
	private void actionBarRamp(float rate) {
		// Negative rates are ignored, and nothing is done once the rate reaches 1 and the bar is
		// already at alpha 242.
		if ((rate >= 1 && Color.alpha(actionBarCurrentColor) >= 242) || rate < 0) {
			return;
		}
		rate = rate > 1 ? 1 : rate;
		// Alpha is 242 × rate on the orange RGB. A rate of 0.5 gives alpha 121; a rate of 1.3 is
		// first clamped to 1 and gives 242.
		actionBarCurrentColor = Color.argb((int) (242 * rate), Color.red(overActionbarBackground), Color.green(overActionbarBackground), Color.blue(overActionbarBackground));
		actionBar.setBackgroundColor(actionBarCurrentColor);
	}

	/**
	 * 添加小猪悬浮框
	 */
	protected void addXiaoZhuView(@NonNull NewAdver adver) {
		// Only the first ad item of the module is used. On a 1080 px wide screen the image is 172
		// px square (16%) with a 291 px bottom margin (27%).
		if (null == adver.ads || adver.ads.isEmpty()) {
			return;
		}
		NewAdItem dynamicAd = adver.ads.get(0);
		if (dynamicAd != null) {
			int imageSize = (int) (BaseApplication.WIDTH * 0.16);
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mXizoZhu.getLayoutParams();
			params.height = imageSize;
			params.width = imageSize;
			params.setMargins(0, 0, 0, (int) (BaseApplication.WIDTH * 0.27));
			mXizoZhu.setLayoutParams(params);
			mXizoZhu.setVisibility(View.VISIBLE);
			ZbjImageCache.getInstance().downloadImage(mXizoZhu, dynamicAd.imgUrl, R.drawable.suspension_widget);
		} else {
			mXizoZhu.setVisibility(View.GONE);
		}
		mXizoZhu.setOnClickListener(new AdOnClickListener(getActivity(), adver, dynamicAd, 1));
	}

	/**
	 * 根据事件显示或隐藏发布气泡
	 *
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(HeadPubPopupEvent event) {
		// A null event is ignored. The bubble is shown only when it is not already showing, and
		// dismissed only when it is showing.
		if (event != null && event.isShow() && (headPubPopupWindow == null || !headPubPopupWindow.isShowing())) {
			String requireCount = "1000"; //测试数字
			showHeadPubPopupwindow(requireCount);
		} else if (event != null && !event.isShow() && headPubPopupWindow != null && headPubPopupWindow.isShowing()) {
			headPubPopupWindow.dismiss();
		}
	}

	/**
	 * Does nothing before onCreateView has run. It applies the cached skin colour to the refresh
	 * header when one exists; Color.parseColor throws on a malformed string, and that exception is
	 * swallowed, leaving the current colour.
	 */
	public void updateTop() {
		if (mScrollView != null) {
			String topBannerBgColor = SkinCache.getInstance().getTopBannerBgColor();
			if (!TextUtils.isEmpty(topBannerBgColor)) {
				try {
					((IndexLoadingLayout) mScrollView.getHeaderLayout()).setBgColor(Color.parseColor(topBannerBgColor));
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 渲染广告位
	 *
	 * @param newAdvers
	 */
	private void renderAd(List<NewAdver> newAdvers) {
		// Callers pass a non-empty list. Clearing removes the previous ads, and the floating image
		// stays hidden unless a type 10 module shows it again.
		adLayout.removeAllViews();
		//控制小猪可见性
		mXizoZhu.setVisibility(View.GONE);
		//声明上下文对象
		final FragmentActivity activity = getActivity();

		/*第一个广告位撑成主题图尺寸*/
		NewAdver headAd = newAdvers.get(0);
		// Integer.parseInt throws NumberFormatException for a non-numeric moduleType. For type 29
		// the banner height is scaled to screen width; for example, with integer sizes, 1080 × 400
		// / 750 = 576.
		if (Integer.parseInt(headAd.moduleType) != 29) {
		} else {
			if (adverViewManager.getAdverView(activity, headAd) != null) {
				bannerHeight = (int) (BaseApplication.WIDTH * headAd.imgHeight / headAd.imgWidth);
			}
		}

		// Module views are appended in list order and null views are skipped. Each type 10 module
		// also sets up the floating image, so the last such module decides what it shows.
		for (NewAdver item : newAdvers) {
			View v = adverViewManager.getAdverView(activity, item);
			if (null != v) {
				adLayout.addView(v);
			}
			int type = ZbjStringUtils.parseInt(item.moduleType);
			if (type == 10) {
				addXiaoZhuView(item);//动态广告位
			}
		}
		checkPagerHeight();


	}

	/**
	 * 按钮监听
	 *
	 * @param v
	 */

	@Override
	public void onClick(View v) {
		// Each case opens a route by name through ZbjContainer and records a click log; three of
		// the cases also send an analytics event.
		switch (v.getId()) {
			case R.id.view_index_head_category://分类
				ZbjContainer.getInstance().goBundle(getActivity(), "all_category");
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category", null));
				TCAgent.onEvent(getActivity(), Settings.resources.getString(R.string.home_point_classification));
				break;
			case R.id.view_index_head_search://搜索
				// Before search opens, a fresh city selection with switch type false is stored and
				// posted on the event bus.
				UserCity.UserCityData userCityData = new UserCity.UserCityData();
				userCityData.setSwitchType(false);
				ZbjCommonUtils.setSelectData(userCityData);
				HermesEventBus.getDefault().post(userCityData);
				ZbjContainer.getInstance().goBundle(getActivity(), "search");
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("search", Settings.resources.getString(R.string.search)));
				TCAgent.onEvent(getActivity(), Settings.resources.getString(R.string.home_point_search));
				break;
			case R.id.view_index_head_scan:
				//二维码扫描  检查拍照权限
				ZbjBaseActivity activity = (ZbjBaseActivity) (Object) getActivity();
				activity.checkPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {

					@Override
					public void onGrant() {
						ZbjContainer.getInstance().goBundle((getActivity()), "capture");
					}

					@Override
					public void onCancel() {

					}
				});

				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("scan", Settings.resources.getString(R.string.scan)));
				break;
			case R.id.view_index_head_pub:
				ZbjContainer.getInstance().goBundle(getActivity(), "pub_bid_demand_index");
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pub", null));
				TCAgent.onEvent(getActivity(), Settings.resources.getString(R.string.home_point_of_demand));
				break;
		}
	}

	/**
	 * 将经纬度上传
	 *
	 * @param mlat
	 * @param mlon
	 */
	private void requestLocation(double mlat, double mlon) {
		// Longitude is passed before latitude. On status 0 with data, the switch type and cityId
		// are stored; failure leaves cityId unchanged. The ad request already made is not repeated
		// here.
		indexLogic.doGetUserIsCitySite(mlon, mlat, new ZbjDataCallBack<UserCity>() {

			@Override
			public void onComplete(int status, UserCity data, String msg) {
				//请求当前定位的城市信息成功，则赋值，否则就用默认的
				if (status == 0 && data != null && data.getData() != null) {
					UserCity.UserCityData userCityDetail = data.getData();
					Settings.setSwitchType(userCityDetail.isSwitchType());
					cityId = userCityDetail.getCityId();
					if (!Settings.getHomepageGuide()) {
						ZbjCommonUtils.setLocalData(data.getData());
					}
					saveMyCityDetail(data);
				}
			}
		}, false);
	}

	/**
	 * 将返回的参数存储到全局参数中
	 *
	 * @param userCity
	 */
	private void saveMyCityDetail(UserCity userCity) {
		// Holds the last city the server resolved; it is written to the selected city only in
		// saveMyFirstLocation.
		cityGlobalVoBean = userCity.getData();

		saveMyFirstLocation();
	}

	UserCity.UserCityData cityGlobalVoBean;

	/**
	 * 未完成首页引导时，将定位城市赋值给选择城市
	 */
	private void saveMyFirstLocation() {
		// The located city becomes the selected city only while the home-page guide is not yet
		// done.
		if (!Settings.getHomepageGuide()) {
			if (cityGlobalVoBean != null) {
				ZbjCommonUtils.setSelectData(cityGlobalVoBean);
			}
		}

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * 请求广告位信息
	 */
	private void requestIndexAd() {
		// Takes a copy of cityId at request time and asks for one ad space, key 82.
		int cityId = this.cityId;
		List<NewSpace> spaces = new ArrayList<>();

		NewSpace ad1 = new NewSpace();
		ad1.spaceKey = 82;
		spaces.add(ad1);

		adLogic.doGetNewIndexAd(cityId, spaces, new ZbjDataCallBack<IndexNewAdResponse>() {

			@Override
			public void onComplete(int status, IndexNewAdResponse data, String msg) {
				/*只要获取到广告位，就说明请求完毕*/
				mScrollView.onRefreshComplete();
				// Renders only when data.data[0].data.moduleList exists and is non-empty;
				// otherwise the previous ads stay on screen.
				if (0 == status && data != null && null != data.data && data.data.size() > 0
						&& null != data.data.get(0) && null != data.data.get(0).data
						&& null != data.data.get(0).data.moduleList && data.data.get(0).data.moduleList.size() > 0
						){
					final List<NewAdver> newAdvers = data.data.get(0).data.moduleList;
					renderAd(newAdvers);
				}
			}
		}, false);

	}


	/**
	 * 首页气泡
	 */
	private void showHeadPubPopupwindow(String requireCount) {
		// Works only while the publish button is visible. The text is HTML: the left string, then
		// the count in a coloured font tag, then the right string.
		if (layoutView.findViewById(R.id.view_index_head_pub).getVisibility() == View.VISIBLE) {
			final TextView view = (TextView) layoutView.findViewById(R.id.view_index_head_pub);
			final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.head_pub_popupwindow, null);
			((TextView) contentView.findViewById(R.id.text_view)).setText(Html.fromHtml(getResources().getString(R.string.guess_like_head_up_left) + "<font color=" + "\"" + "#ff7e00" + "\"" + ">" + requireCount + "</font>" + getResources().getString(R.string.guess_like_head_up_right)));
			// The first call creates the window, shows it under the button and dismisses it after
			// 5000 ms. Later calls reuse the window and set a new 5-second dismissal.
			if (headPubPopupWindow == null) {
				headPubPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
				// A ColorDrawable of 0 is a fully transparent background.
				headPubPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
				headPubPopupWindow.setOutsideTouchable(false);
				headPubPopupWindow.setFocusable(false);
				headPubPopupWindow.showAsDropDown(view);
				// Replaces the listener set in onCreateView. From now on a tap dismisses the
				// bubble and then opens publishing, with the same logging as the pub case in
				// onClick.
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						headPubPopupWindow.dismiss();
						ZbjContainer.getInstance().goBundle(getActivity(), "pub_bid_demand_index");
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pub", null));
						TCAgent.onEvent(getActivity(), Settings.resources.getString(R.string.home_point_of_demand));
					}
				});

				contentView.postDelayed(new Runnable() {

					@Override
					public void run() {
						if (headPubPopupWindow != null && headPubPopupWindow.isShowing()) {
							headPubPopupWindow.dismiss();
						}
					}
				}, 5000);
			} else {
				headPubPopupWindow.showAsDropDown(view);
				headPubPopupWindow.getContentView().postDelayed(new Runnable() {

					@Override
					public void run() {
						if (headPubPopupWindow != null && headPubPopupWindow.isShowing()) {
							headPubPopupWindow.dismiss();
						}
					}
				}, 5000);
			}
		}

	}
}
