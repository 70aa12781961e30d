/*
 * Shows one service provider's shop page as a single PullToRefresh list whose fixed header views
 * (shop header, a tab strip, and lazily built points and self-info panels) are switched by tabs,
 * plus a bottom bar for favoriting, contacting and hiring. onCreate builds the three logic
 * objects, then initViews wires every view, and then initData reads the shop user id from the
 * intent and starts loadShopInfo. The success callback of loadShopInfo stores shopInfo and
 * sellerUser, fills the header and only then requests the shop's service users. The chosen tabs
 * are held in selectedMainTab and selectedAssetsTab, each tab's adapter is created on its first
 * result and reattached later, and loaded flags keep a tab from sending its request twice.
 * onOnLineSuccess switches the contact button's online icon when a status arrives for this shop's
 * user.
 */
package com.alvatia.client.activity;

import com.alvatia.bundle_basic.home.MainFragmentActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.adapters.AssessStreamAdapter;
import com.alvatia.client.adapters.ServiceAreaAdapter;
import com.alvatia.client.adapters.ServiceUserAdapter;
import com.alvatia.client.model.ad.Adver;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.bundle_server.model.ServiceUser;
import com.alvatia.client.model.shop.ShopInfo;
import com.alvatia.client.model.user.AssessStream;
import com.alvatia.client.net.user.AssessRequest;
import com.alvatia.client.onekeyshare.OnekeyShare;
import com.alvatia.client.onekeyshare.ShareClass;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.client.view.BottonDialogView;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.client.widgets.GrapeGridview;
import com.alvatia.client.widgets.NewBannerLayout;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.im.im_jsonarray.IMOnLine;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;
import com.alvatia.im.utils.ChatData;
import com.alvatia.im.utils.IMSocketListener;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.AssessLogic;
import com.alvatia.model.logic.AssessLogicListener;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.UserInfo;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.alvatia.client.utils.AdManager;

public class ServiceShopActivity extends BaseActivity implements View.OnClickListener, ShareContentCustomizeCallback,IMSocketListener {
	private TextView titleText;
	private LinearLayout bottomBar;
	private TextView favoriteButton;
	private TextView contactButton;
	private TextView hireButton;
	private ListLoadingView loadingView;
	private PullToRefreshListView listView;
	private ImageView backButton;
	private ImageButton shareButton;
	private TextView middleLeftTab;
	private View middleLeftLine;
	private TextView middleMiddleTab;
	private View middleMiddleLine;
	private TextView middleRightTab;
	private View middleRightLine;
	/**
	 * Current main tab, 1 to 3, shown by both the top strip and the middle header strip at once;
	 * selectMainTab does nothing when asked for the tab already held here.
	 */
	int selectedMainTab;
	/**
	 * Current tab inside the points panel, 1 to 3; initData starts it at 0 so that the first tap
	 * on any of the three passes the same-tab check in selectAssetsTab.
	 */
	int selectedAssetsTab;

	/**
	 * Inflated on the first showAssetsRightTab call and added to the list as a header once; after
	 * that it is only hidden or shown through its R.id.main child.
	 */
	private View selfInfoView;
	/**
	 * These six views live inside pointView and stay null until showAssetsMiddleTab inflates it,
	 * so selectAssetsTab, which touches all of them, can only run after that.
	 */
	private TextView assetsLeftTab;
	private View assetsLeftLine;
	private TextView assetsMiddleTab;
	private View assetsMiddleLine;
	private TextView assetsRightTab;
	private View assetsRightLine;

	/**
	 * One adapter per assets tab, each created by its show*Streams method on the first result and
	 * reattached when the user returns to that tab.
	 */
	private AssessStreamAdapter assetsLeftAdapter;
	private AssessStreamAdapter assetsMiddleAdapter;
	private AssessStreamAdapter assetsRightAdapter;
	private ServiceUserAdapter serviceUserAdapter;

	/**
	 * Each flag is set before its request is sent, so tapping the same tab again while the reply
	 * is pending does not send a second request.
	 */
	private boolean serviceTabLoaded;
	private boolean middleTabLoaded;
	private boolean assetsTabLoaded;

	/**
	 * Built in onCreate before initViews and initData, which start requests through them.
	 */
	private UserLogic userLogic;
	private ServerLogic serverLogic;
	private AssessLogic assessLogic;

	private ImageView faceImage;
	private ImageView typeImage;
	private TextView levelText;
	private ImageView mallImage;
	private TextView threeMonthText;
	private TextView goodJobText;
	private TextView userPointText;
	private View middleHeaderView;
	private View headerView;

	private View pointView;

	private String shopUserId;

	/**
	 * Built once per tab by the load*Assess methods and then reused, so every later call resends
	 * the same user id and type.
	 */
	AssessRequest serviceAssessRequest;
	AssessRequest middleAssessRequest;
	AssessRequest pointAssessRequest;

	/**
	 * Slot 0 holds the list's first visible position and slot 1 the pixel top of that row; one
	 * pair is shared by all main tabs.
	 */
	private int[] listScrollState = new int[] { 0, 0 };
	View topTabsView;
	private TextView topLeftTab;
	private View topLeftLine;
	private TextView topMiddleTab;
	private View topMiddleLine;
	private TextView topRightTab;
	private View topRightLine;
	NewBannerLayout bannerLayout;

	private RelativeLayout bannerLayout2;

	/** 卖家信息 */
	UserInfo sellerUser;
	/** 服务商信息 */
	ShopInfo shopInfo;
	/**
	 * Passed unchanged to doGetServerUser when the service users are requested.
	 */
	boolean serverFilter;

	private final int defaultPage = 1;
	private final int defaultPageSize = 1;
	private Menu optionsMenu;
	/**
	 * Both are -1 until updateSellerInfo changes item 0 of an existing options menu;
	 * onCreateOptionsMenu then reapplies the recorded visibility whenever the menu is rebuilt.
	 */
	private int contactMenuIndex = -1;
	private int hiddenMenuIndex = -1;

	// 是否是从桌面快捷方式跳入
	private boolean isShortcut = false;
	/**
	 * Read from the "taskInfo" extra and forwarded to EditorHireActivity by hireSeller when not
	 * null.
	 */
	private TaskInfo pendingTask = null;
	// 是否已经收藏
	private boolean favorited = false;

	/**
	 * Set by showAssetsLeftTab and showAssetsRightTab; it makes the next selectAssetsTab call
	 * redraw even for the tab already selected, and that call clears it.
	 */
	private boolean skipScrollRestore;

	/**
	 * The pattern keeps at least one integer digit and exactly two decimals, so 4.5 becomes
	 * "4.50", 12 becomes "12.00" and 0.126 becomes "0.13".
	 */
	private String formatScore(double score){
		DecimalFormat df = new DecimalFormat("##0.00");
		return df.format(score);
	}
	
	/**
	 * Resets all three assets tabs to black with no underline, then highlights the chosen one in
	 * orange and opens its content: 1 the service assessments, 2 the points assessments, 3 the
	 * self-info assessments. An index outside 1 to 3 leaves every tab plain and loads nothing.
	 */
	private void selectAssetsTab(int tabIndex) {
		// A pending skip flag forces the full redraw even for the same index and is consumed here,
		// so only the one following call is affected.
		if (skipScrollRestore) {
			skipScrollRestore = false;
		} else if (selectedAssetsTab == tabIndex) {
			return;
		}
		this.selectedAssetsTab = tabIndex;
		assetsLeftTab
				.setTextColor(getResources().getColor(R.color.black_87));
		assetsLeftLine.setVisibility(View.GONE);
		assetsMiddleTab.setTextColor(getResources().getColor(
				R.color.black_87));
		assetsMiddleLine.setVisibility(View.GONE);
		assetsRightTab.setTextColor(getResources().getColor(
				R.color.black_87));
		assetsRightLine.setVisibility(View.GONE);
		switch (this.selectedAssetsTab) {
		case 1:
			assetsLeftTab.setTextColor(getResources().getColor(
					R.color.orange));
			assetsLeftLine.setVisibility(View.VISIBLE);
			showServiceTab();
			break;
		case 2:
			assetsMiddleTab.setTextColor(getResources().getColor(
					R.color.orange));
			assetsMiddleLine.setVisibility(View.VISIBLE);
			showPointsTab();
			break;
		case 3:
			assetsRightTab.setTextColor(getResources().getColor(
					R.color.orange));
			assetsRightLine.setVisibility(View.VISIBLE);
			showSelfInfoTab();
			break;
		}
	}

	/**
	 * The reply is routed by the tabs selected when it arrives, not when it was sent; if the user
	 * has moved on, the guards in the show*Streams methods drop it. The trailing false is passed
	 * through to doAssess as given.
	 */
	private void requestAssess(AssessRequest request) {
		assessLogic.doAssess(request, new AssessLogicListener() {
			@Override
			public void onCompleted(ArrayList<AssessStream> datas) {
				// On main tab 1 only assets tab 1 is accepted; on main tab 3 the result goes to
				// whichever assets tab is current, and main tab 2 ignores the reply.
				switch (selectedMainTab) {
				case 1:
					if (selectedAssetsTab == 1) {
						serviceTabLoaded = true;
						showAssetsLeftStreams(datas, true);
					}
					break;
				case 3:
					switch (selectedAssetsTab) {
					case 1:
						assetsTabLoaded = true;
						showAssetsLeftStreams(datas, true);
						break;
					case 2:
						assetsTabLoaded = true;
						showAssetsMiddleStreams(datas, true);
						break;
					case 3:
						assetsTabLoaded = true;
						showAssetsRightStreams(datas, true);
						break;
					}
					break;
				}
			}

			@Override
			public void onProgress(boolean complete) {
				// listView is set to null in onDestroy, so a reply that arrives after the activity
				// is gone skips the spinner call.
				if (listView != null) {
					listView.onRefreshComplete();
				}
			}

			@Override
			public void onError(String info) {
				showToast(info);
			}
		}, false);
	}

	/**
	 * Only the exact string "OFFLINE" picks the offline icon; any other text, such as "ONLINE" or
	 * "offline", shows the online icon. The status must not be null, and onOnLineSuccess filters
	 * empty values before calling here.
	 */
	private void updateOnlineStatus(String status) {
		BitmapDrawable bd = null;
		if (status.equals("OFFLINE")) {
			bd = (BitmapDrawable) getResources().getDrawable(
					R.drawable.service_offline);
		} else {
			bd = (BitmapDrawable) getResources().getDrawable(
					R.drawable.service_online);
		}

		// setCompoundDrawables draws a drawable with the bounds it already has, so the 23 by 21 dp
		// bounds must be set first or the icon would not appear at that size.
		int height = ConvertUtils.dip2px(this, 21);
		int width = ConvertUtils.dip2px(this, 23);
		if (bd != null) {
			bd.setBounds(0, 0, width, height);
			this.contactButton.setCompoundDrawables(null, bd, null, null);
		}
	}

	/**
	 * Parses the shop id as an int and asks the server whether this shop is already a favorite; an
	 * is_shop of 1 marks it favorited, any other value marks it not, and a failed reply leaves the
	 * button as it was. A non-numeric id logs, shows a toast and sends nothing.
	 */
	private void checkFavoriteShop(String sid, String cid, String tk) {
		try {
			int shopId = Integer.parseInt(sid);
			serverLogic.doFavoriteIsShop(shopId, 0,
					new GetDataListener<IsShopResponseData>() {
						@Override
						public void onGetData(IsShopResponseData data,
								ErrorCode errorCode) {
							if (errorCode == ErrorCode.SUCCESS) {
								updateFavoriteButton(data.getIs_shop() == 1);
							}
						}
					}, false);
		} catch (NumberFormatException e) {
			Log.e("ServiceShopActvity", "favoriteIsShop--->shopId为空字符串");
			Toast.makeText(this, "shopId为空字符串", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Drops the result unless main tab 1 is showing, the list still exists and the data is not
	 * null; the first result creates and attaches the adapter, later ones only replace its data.
	 */
	private void showServiceUsers(List<ServiceUser> serviceUsers) {
		if (selectedMainTab != 1 || listView == null || serviceUsers == null) {
			return;
		}
		// The loading view is hidden here, on the first usable service-user result, and at no
		// other point in this class.
		loadingView.setVisibility(View.GONE);
		if (serviceUserAdapter == null) {
			serviceUserAdapter = new ServiceUserAdapter(this, serviceUsers, "",
					this);
			listView.setAdapter(serviceUserAdapter);
		} else {
			serviceUserAdapter.setData(serviceUsers);
		}
	}

	/**
	 * Accepts data only while main tab 3 and assets tab 1 are current; the first call attaches a
	 * new adapter, later calls replace its data only when notify is true.
	 */
	private void showAssetsLeftStreams(List<AssessStream> assessStreams,
			boolean notify) {
		if (selectedMainTab != 3 || selectedAssetsTab != 1 || listView == null) {
			return;
		}
		if (assetsLeftAdapter == null) {
			assetsLeftAdapter = new AssessStreamAdapter(this, assessStreams);
			listView.setAdapter(assetsLeftAdapter);
		} else if (notify) {
			assetsLeftAdapter.setData(assessStreams);
		}
	}

	/**
	 * The favorited field set here is what the favorite button's click handler reads to choose
	 * between adding and removing, so the button's look and that choice always change together.
	 */
	private void updateFavoriteButton(boolean favorite) {
		favorited = favorite;
		BitmapDrawable bd = null;
		if (favorite) {
			bd = (BitmapDrawable) getResources().getDrawable(
					R.drawable.shop_collect_selected);
			favoriteButton.setText("已收藏");
		} else {
			bd = (BitmapDrawable) getResources().getDrawable(
					R.drawable.shop_collect_select);
			favoriteButton.setText("收藏");
		}
		int height = ConvertUtils.dip2px(this, 21);
		int width = ConvertUtils.dip2px(this, 23);
		if (bd != null) {
			bd.setBounds(0, 0, width, height);
			favoriteButton.setCompoundDrawables(null, bd, null, null);
		}
	}

	/**
	 * Saves the scroll position, repaints both tab strips so they match, and then opens the tab's
	 * content: 1 shows the service users, 2 the self-info panel via showAssetsRightTab, 3 the
	 * points panel via showAssetsMiddleTab. Asking for the tab already current does nothing at
	 * all.
	 */
	private void selectMainTab(int tabIndex) {
		if (this.selectedMainTab != tabIndex) {
			// Saved before the index changes, so the position belongs to the tab being left; the
			// incoming tab's restoreListPosition then reuses that same offset.
			saveListPosition();
			this.selectedMainTab = tabIndex;

			middleLeftTab.setTextColor(getResources().getColor(
					R.color.black_87));
			middleLeftLine.setVisibility(View.GONE);
			middleMiddleTab.setTextColor(getResources().getColor(
					R.color.black_87));
			middleMiddleLine.setVisibility(View.GONE);
			middleRightTab.setTextColor(getResources().getColor(
					R.color.black_87));
			middleRightLine.setVisibility(View.GONE);

			topLeftTab.setTextColor(getResources().getColor(R.color.black_87));
			topLeftLine.setVisibility(View.GONE);
			topMiddleTab.setTextColor(getResources().getColor(R.color.black_87));
			topMiddleLine.setVisibility(View.GONE);
			topRightTab.setTextColor(getResources().getColor(R.color.black_87));
			topRightLine.setVisibility(View.GONE);
			switch (selectedMainTab) {
			case 1:
				topLeftTab.setTextColor(getResources().getColor(R.color.orange));
				topLeftLine.setVisibility(View.VISIBLE);

				middleLeftTab.setTextColor(getResources().getColor(
						R.color.orange));
				middleLeftLine.setVisibility(View.VISIBLE);
				showAssetsLeftTab();
				break;
			case 2:
				topMiddleTab.setTextColor(getResources()
						.getColor(R.color.orange));
				topMiddleLine.setVisibility(View.VISIBLE);

				middleMiddleTab.setTextColor(getResources().getColor(
						R.color.orange));
				middleMiddleLine.setVisibility(View.VISIBLE);
				showAssetsRightTab();
				break;
			case 3:
				topRightTab.setTextColor(getResources().getColor(R.color.orange));
				topRightLine.setVisibility(View.VISIBLE);

				middleRightTab.setTextColor(getResources().getColor(
						R.color.orange));
				middleRightLine.setVisibility(View.VISIBLE);
				showAssetsMiddleTab();
				break;
			}
		}
	}

	/** 收藏某个服务商 */
	private void addFavoriteShop(String sid, String cid, String tk) {
		// favorite_flag 0 only shows a tip and leaves the button unchanged, 1 marks the shop
		// favorited, and any other flag does nothing; a failed reply shows the network error text.
		// A non-numeric id shows a toast without sending a request.
		try {
			int shopId = Integer.parseInt(sid);
			serverLogic.doFavoriteAddShop(shopId, 0,
					new GetDataListener<FavoriteShopResponseData>() {
						@Override
						public void onGetData(FavoriteShopResponseData data,
								ErrorCode errorCode) {
							if (errorCode == ErrorCode.SUCCESS) {
								if (data.getFavorite_flag() == 0) {
									showToast(getString(R.string.favorite_flag_tip_0));
								} else if (data.getFavorite_flag() == 1) {
									updateFavoriteButton(true);
								}
							} else {
								showToast(getString(R.string.network_error_note));
							}
						}
					}, false);
		} catch (NumberFormatException e) {
			Toast.makeText(this, "shopId为空字符串", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Accepts data only while main tab 3 and assets tab 2 are current; the first call attaches a
	 * new adapter, later calls replace its data only when notify is true.
	 */
	final void showAssetsMiddleStreams(List<AssessStream> assessStreams,
			boolean notify) {
		if (selectedMainTab != 3 || selectedAssetsTab != 2 || listView == null) {
			return;
		}
		if (assetsMiddleAdapter == null) {
			assetsMiddleAdapter = new AssessStreamAdapter(this, assessStreams);
			listView.setAdapter(assetsMiddleAdapter);
		} else if (notify) {
			assetsMiddleAdapter.setData(assessStreams);
		}
	}

	/**
	 * Looks up the activity's views, inflates the shop header and the middle tab strip and adds
	 * both to the list before any adapter is set, then installs a one-row placeholder adapter and
	 * sets the initial online and favorite looks.
	 */
	private void initViews() {
		titleText = (TextView) findViewById(R.id.service_shop_title);
		bottomBar = (LinearLayout) findViewById(R.id.service_shop_bottom);

		favoriteButton = (TextView) findViewById(R.id.favorite_shop);
		contactButton = (TextView) findViewById(R.id.contact);
		hireButton = (TextView) findViewById(R.id.hire);
		loadingView = (ListLoadingView) findViewById(R.id.service_shop_loading);
		listView = (PullToRefreshListView) findViewById(R.id.list_main);
		backButton = (ImageView) findViewById(R.id.back);
		shareButton = (ImageButton) findViewById(R.id.service_shop_share);

		loadingView = (ListLoadingView) findViewById(R.id.service_shop_loading);
		loadingView.setNetWorkListener(this);

		backButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		favoriteButton.setOnClickListener(this);
		contactButton.setOnClickListener(this);
		hireButton.setOnClickListener(this);
		/** top tabs */
		topTabsView = findViewById(R.id.service_shop_middle);
		topLeftTab = (TextView) topTabsView.findViewById(R.id.title_left);
		topLeftLine = (View) topTabsView.findViewById(R.id.title_left_line);
		topMiddleTab = (TextView) topTabsView.findViewById(R.id.title_middle);
		topMiddleLine = (View) topTabsView
				.findViewById(R.id.title_middle_line);
		topRightTab = (TextView) topTabsView.findViewById(R.id.title_right);
		topRightLine = (View) topTabsView.findViewById(R.id.title_right_line);
		topLeftTab.setOnClickListener(this);
		topMiddleTab.setOnClickListener(this);
		topRightTab.setOnClickListener(this);

		headerView = getLayoutInflater().inflate(
				R.layout.activity_service_shop_head, null);

		bannerLayout2 = (RelativeLayout) headerView
				.findViewById(R.id.serviceshop_banner);
		faceImage = (ImageView) headerView.findViewById(R.id.serviceshop_face);
		typeImage = (ImageView) headerView.findViewById(R.id.serviceshop_type);
		levelText = (TextView) headerView.findViewById(R.id.serviceshop_level);
		mallImage = (ImageView) headerView
				.findViewById(R.id.serviceshop_youxuan);
		threeMonthText = (TextView) headerView
				.findViewById(R.id.main_user_three_month);
		goodJobText = (TextView) headerView
				.findViewById(R.id.main_user_goodjob);
		userPointText = (TextView) headerView.findViewById(R.id.main_user_point);
		hireButton.setOnClickListener(this);

		middleHeaderView = getLayoutInflater().inflate(
				R.layout.activity_service_shop_middle, null);
		middleLeftTab = (TextView) middleHeaderView
				.findViewById(R.id.title_left);
		middleLeftLine = (View) middleHeaderView
				.findViewById(R.id.title_left_line);
		middleMiddleTab = (TextView) middleHeaderView
				.findViewById(R.id.title_middle);
		middleMiddleLine = (View) middleHeaderView
				.findViewById(R.id.title_middle_line);
		middleRightTab = (TextView) middleHeaderView
				.findViewById(R.id.title_right);
		middleRightLine = (View) middleHeaderView
				.findViewById(R.id.title_right_line);
		middleLeftTab.setOnClickListener(this);
		middleMiddleTab.setOnClickListener(this);
		middleRightTab.setOnClickListener(this);

		// Both headers are added before the first setAdapter call, and the false flag keeps them
		// from being selectable as list items.
		listView.getRefreshableView().addHeaderView(headerView, null, false);
		listView.getRefreshableView().addHeaderView(middleHeaderView, null, false);

		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
			}
		});
		// Pull-to-refresh is switched off, so the empty refresh listener never fires from a
		// gesture; the onRefreshComplete calls elsewhere only end a refresh state.
		listView.setMode(PullToRefreshBase.Mode.DISABLED);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
		// a single placeholder row so the list shows its headers
		final List<Object> list = new ArrayList<Object>();
		list.add(new Object());
		listView.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return list.size();
			}

			@Override
			public Object getItem(int position) {
				return list.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Each placeholder row is an empty View, reused when one is handed back.
				return convertView != null ? convertView : new View(ServiceShopActivity.this);
			}
		});

		// Under Config.isMeizu the contact and hire buttons are hidden here; those actions are
		// reached through the options menu that onOptionsItemSelected handles.
		if (Config.isMeizu) {
			contactButton.setVisibility(View.GONE);
			hireButton.setVisibility(View.GONE);
		}
		isGestureDetector = false;

		// Sets a starting look before any server data arrives; checkFavoriteShop and
		// onOnLineSuccess may change both later.
		updateOnlineStatus("ONLINE");
		updateFavoriteButton(false);
	}

	/** 取消收藏某个服务商 */
	private void removeFavoriteShop(String sid, String cid, String tk) {
		try {
			int shopId = Integer.parseInt(sid);
			serverLogic.doFavoriteDelShop(shopId, 0,
					new GetDataListener<FavoriteShopResponseData>() {
						@Override
						public void onGetData(FavoriteShopResponseData data,
								ErrorCode errorCode) {
							if (errorCode == ErrorCode.SUCCESS) {
								updateFavoriteButton(false);
							} else {
								showToast(getString(R.string.network_error_note));
							}
						}
					}, false);
		} catch (NumberFormatException e) {
			Log.e("ServiceShopActvity", "favoriteDelShop--->shopId为空字符串");
			Toast.makeText(this, "shopId为空字符串", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Accepts data only while main tab 3 and assets tab 3 are current; the first call attaches a
	 * new adapter, later calls replace its data only when notify is true.
	 */
	final void showAssetsRightStreams(List<AssessStream> assessStreams,
			boolean notify) {
		if (selectedMainTab != 3 || selectedAssetsTab != 3 || listView == null) {
			return;
		}
		if (assetsRightAdapter == null) {
			assetsRightAdapter = new AssessStreamAdapter(this, assessStreams);
			listView.setAdapter(assetsRightAdapter);
		} else if (notify) {
			assetsRightAdapter.setData(assessStreams);
		}
	}

	/**
	 * Chooses the shop from the intent: with a data URI the first path segment is the shop user
	 * id, and a second segment must have at least 10 characters because characters 4 to 9 are cut
	 * out and passed to goServerInfo. Without a URI the id, the shortcut flag and an optional task
	 * come from the extras.
	 */
	private void initData() {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (int i = 0; i < 10; i++) {
			Map<String, String> item = new HashMap<String, String>();
			item.put("Text", "Text" + i);
			list.add(item);
		}

		// Main tab 1 is marked current without calling selectMainTab; the strips keep the look
		// they were inflated with until the user taps a tab.
		selectedMainTab = 1;
		selectedAssetsTab = 0;
		Uri uri = getIntent().getData();
		if (uri != null) {
			List<String> pathSegments = uri.getPathSegments();
			shopUserId = pathSegments.get(0);
			if (pathSegments.size() >= 2) {
				goServerInfo(pathSegments.get(1).substring(4, 10));
			}
		} else {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				shopUserId = bundle.getString("user_id");
				isShortcut = bundle.getBoolean("isShortcut");
				pendingTask = (TaskInfo) bundle.getSerializable("taskInfo");
			}
		}
		// Hides the bottom bar when a logged-in user is viewing their own shop; shopUserId must be
		// set by this point whenever a user is logged in.
		if (UserCache.getInstance().getUser() != null
				&& shopUserId.equals(UserCache.getInstance().getUser()
						.getUser_id())) {
			// 如果是用户自己
			bottomBar.setVisibility(View.GONE);
		}

		ZbjClickManager.getInstance().insertNormalLog(
				new ClickPage("store_detail", shopUserId));

		// The shop request is always sent, but the favorite check runs only for a logged-in user
		// with a known shop id.
		loadShopInfo();
		if (shopUserId != null && UserCache.getInstance().getUser() != null) {
			checkFavoriteShop(shopUserId, UserCache.getInstance().getUser()
					.getUser_id(), UserCache.getInstance().getToken());
		}
	}

	/**
	 * Fills the title and badges from sellerUser once it is loaded: goldstatus picks the member
	 * icon, 0 hides it and 1 to 4 choose one of four icons, and a failed read counts as 0. A mall
	 * seller gets the mall image; any other seller gets a level text colored by ability_num, for
	 * example "12" falls in 9 to 16 and gets zhu_9_16, while a value above 32 keeps its current
	 * background.
	 */
	final void updateSellerInfo() {
		if (sellerUser != null) {
			titleText.setText(sellerUser.getBrandname());

			int golfStatus = 0;
			try {
				// Any exception from the getter is caught and treated as status 0, so the badge is
				// hidden rather than the screen failing.
				golfStatus = sellerUser.getGoldstatus();
			} catch (Exception e) {
				golfStatus = 0;
			}

			if (golfStatus > 0) {
				contactButton.setVisibility(View.VISIBLE);
				if (Config.isMeizu) {
					contactButton.setVisibility(View.GONE);
					// optionsMenu is null until onCreateOptionsMenu has run; the index is recorded
					// only when the menu exists, so a rebuilt menu gets the same visibility again.
					if (optionsMenu != null) {
						optionsMenu.getItem(0).setVisible(true);
						contactMenuIndex = 0;
					}
				}
			} else {
				contactButton.setVisibility(View.VISIBLE);
				contactButton.setText("联系服务商");
				if (Config.isMeizu) {
					if (optionsMenu != null) {
						optionsMenu.getItem(0).setVisible(false);
						hiddenMenuIndex = 0;
					}
				}
			}

			typeImage.setVisibility(View.VISIBLE);
			typeImage.setOnClickListener(this);
			// A status outside 0 to 4 leaves the type image visible with whatever image the layout
			// gave it.
			switch (golfStatus) {
			case 0:
				typeImage.setVisibility(View.GONE);
				break;
			case 1:
				typeImage.setImageResource(R.drawable.ico_member_2);
				break;
			case 2:
				typeImage.setImageResource(R.drawable.ico_member_3);
				break;
			case 3:
				typeImage.setImageResource(R.drawable.ico_member_4);
				break;
			case 4:
				typeImage.setImageResource(R.drawable.ico_member_5);
				break;
			}
			if (sellerUser.is_mall()) {
				levelText.setVisibility(View.GONE);
				mallImage.setVisibility(View.VISIBLE);
				mallImage.setOnClickListener(this);
			} else {
				levelText.setVisibility(View.VISIBLE);
				levelText.setText(sellerUser.getAbilitydesc());
				if (!StringUtils.isEmpty(sellerUser.getAbility_num())) {
					int ability_num_i = StringUtils.parseInt(sellerUser
							.getAbility_num());
					if (ability_num_i <= 8) {
						levelText.setBackgroundColor(getResources().getColor(
								R.color.zhu_1_8));
					} else if (ability_num_i >= 9 && ability_num_i <= 16) {
						levelText.setBackgroundColor(getResources().getColor(
								R.color.zhu_9_16));
					} else if (ability_num_i >= 17 && ability_num_i <= 24) {
						levelText.setBackgroundColor(getResources().getColor(
								R.color.zhu_17_24));
					} else if (ability_num_i >= 25 && ability_num_i <= 32) {
						levelText.setBackgroundColor(getResources().getColor(
								R.color.zhu_25_32));
					}
				}
				// Each of the four padding values is 4 dp converted to pixels for this screen.
				levelText.setPadding(ConvertUtils.dip2px(this, 4),
						ConvertUtils.dip2px(this, 4),
						ConvertUtils.dip2px(this, 4),
						ConvertUtils.dip2px(this, 4));
				levelText.setOnClickListener(this);
			}
		}
	}

	/**
	 * Requests the shop's service users, ends any refresh state first, and then shows the list on
	 * success; local, HTTP and service errors each get their own toast, and any other error code
	 * is silent.
	 */
	final void loadServerUsers() {
		serverLogic.doGetServerUser(shopUserId, serverFilter,
				new GetDataListener<List<ServiceUser>>() {
					@Override
					public void onGetData(List<ServiceUser> serviceUsers,
							ErrorCode errorCode) {
						if (listView != null) {
							listView.onRefreshComplete();
						}
						if (errorCode == ErrorCode.SUCCESS) {
							showServiceUsers(serviceUsers);
						} else if (errorCode == ErrorCode.LOCAL_EXCEPTION) {
							showToast("本地异常");
						} else if (errorCode == ErrorCode.HTTP_EXCEPTION) {
							showToast("网络异常");
						} else if (errorCode == ErrorCode.SERVICE_EXCEPTION) {
							showToast("相关服务商只在总项目为服务时才可见！");
						}
					}
				}, false);
	}

	/**
	 * Builds the type 1 request once with the shop's user id; the limit and offset are set back to
	 * the values a new AssessRequest already holds.
	 */
	private void loadServiceAssess() {
		if (serviceAssessRequest == null) {
			serviceAssessRequest = new AssessRequest();
			serviceAssessRequest.setLimit(serviceAssessRequest.getLimit());
			serviceAssessRequest.setOffset(serviceAssessRequest.getOffset());
			serviceAssessRequest.setUserid(shopUserId);
			serviceAssessRequest.setType(1);
		}
		requestAssess(serviceAssessRequest);
	}

	/**
	 * Same as loadServiceAssess but with type 2, used by the points assessments tab.
	 */
	private void loadMiddleAssess() {
		if (middleAssessRequest == null) {
			middleAssessRequest = new AssessRequest();
			middleAssessRequest.setLimit(middleAssessRequest.getLimit());
			middleAssessRequest.setOffset(middleAssessRequest.getOffset());
			middleAssessRequest.setUserid(shopUserId);
			middleAssessRequest.setType(2);
		}
		requestAssess(middleAssessRequest);
	}

	/**
	 * Same as loadServiceAssess but with type 3, used by the self-info assessments tab.
	 */
	private void loadRightAssess() {
		if (pointAssessRequest == null) {
			pointAssessRequest = new AssessRequest();
			pointAssessRequest.setLimit(pointAssessRequest.getLimit());
			pointAssessRequest.setOffset(pointAssessRequest.getOffset());
			pointAssessRequest.setUserid(shopUserId);
			pointAssessRequest.setType(3);
		}
		requestAssess(pointAssessRequest);
	}

	/**
	 * A logged-in user gets showContast with the shop id, the seller's mobile and nickname, which
	 * needs sellerUser to be loaded or nothing happens. A guest is sent to LoginActivity with from
	 * 4 and request code 6, the same launch used by hireSeller and the favorite button.
	 */
	private void contactSeller() {
		if (UserCache.getInstance().getUser() != null) {
			if (sellerUser != null) {
				String phone, username, userId;
				userId = shopUserId;
				phone = sellerUser.getUsermobile();
				username = sellerUser.getNickname();
				showContast(userId, phone, username);
			}
		} else {
			Intent intent = new Intent();
			intent.setClass(this, LoginActivity.class);
			intent.putExtra("from", 4);
			BaseApplication.loginFrom = 4;
			startActivityForResult(intent, 6);
		}
	}

	/**
	 * The first visit sets the flag and sends the request; later visits reattach the adapter if a
	 * result has already created it, and otherwise leave the list as it is.
	 */
	private void showServiceTab() {
		if (!serviceTabLoaded) {
			serviceTabLoaded = true;
			loadServiceAssess();
		} else {
			if (assetsLeftAdapter != null) {
				listView.setAdapter(assetsLeftAdapter);
			}
		}
	}

	/**
	 * Same pattern as showServiceTab for the points assessments, using middleTabLoaded and
	 * assetsMiddleAdapter.
	 */
	private void showPointsTab() {
		if (!middleTabLoaded) {
			middleTabLoaded = true;
			loadMiddleAssess();
		} else {
			if (assetsMiddleAdapter != null) {
				listView.setAdapter(assetsMiddleAdapter);
			}
		}
	}

	/**
	 * Same pattern as showServiceTab for the self-info assessments; assetsTabLoaded is also set in
	 * requestAssess when any main tab 3 result arrives.
	 */
	private void showSelfInfoTab() {
		if (!assetsTabLoaded) {
			assetsTabLoaded = true;
			loadRightAssess();
		} else {
			if (assetsRightAdapter != null) {
				listView.setAdapter(assetsRightAdapter);
			}
		}
	}

	/**
	 * Hides both panels through their R.id.main children, which stay attached as headers, and
	 * brings back the service-user rows with the saved scroll position when that adapter already
	 * exists.
	 */
	private void showAssetsLeftTab() {
		skipScrollRestore = true;
		if (selfInfoView != null) {
			selfInfoView.findViewById(R.id.main).setVisibility(View.GONE);
		}
		if (pointView != null) {
			pointView.findViewById(R.id.main).setVisibility(View.GONE);
		}
		if (serviceUserAdapter != null) {
			listView.setAdapter(serviceUserAdapter);
			restoreListPosition();
		}
	}

	/**
	 * Runs only while main tab 3 is current. The first call inflates the points panel, fills its
	 * three scores and comparisons from shopInfo and adds it as a header; every call then shows
	 * the panel, clears the rows and restores the scroll position. If shopInfo is still null on
	 * that first call the panel stays empty, because it is never filled again.
	 */
	private void showAssetsMiddleTab() {
		if (this.selectedMainTab == 3) {

			if (selfInfoView != null) {
				selfInfoView.findViewById(R.id.main).setVisibility(View.GONE);
			}
			if (pointView == null) {
				pointView = getLayoutInflater().inflate(R.layout.item_point,
						null);

				TextView tv_point_1 = (TextView) pointView
						.findViewById(R.id.point_1);
				TextView tv_point_2 = (TextView) pointView
						.findViewById(R.id.point_2);
				TextView tv_point_3 = (TextView) pointView
						.findViewById(R.id.point_3);

				
				LinearLayout llBg1 = (LinearLayout) pointView.findViewById(R.id.point_1_bg);
				LinearLayout llBg2 = (LinearLayout) pointView.findViewById(R.id.point_2_bg);
				LinearLayout llBg3 = (LinearLayout) pointView.findViewById(R.id.point_3_bg);

				TextView tv_point_1_num = (TextView) pointView
						.findViewById(R.id.point_1_num);
				TextView tv_point_2_num = (TextView) pointView
						.findViewById(R.id.point_2_num);
				TextView tv_point_3_num = (TextView) pointView
						.findViewById(R.id.point_3_num);

				// The assets tab views are first looked up here, and no assets tab is highlighted
				// until the user taps one, since selectedAssetsTab is still 0.
				assetsLeftTab = (TextView) pointView
						.findViewById(R.id.assets_left);
				assetsLeftLine = (View) pointView
						.findViewById(R.id.assets_left_line);
				assetsMiddleTab = (TextView) pointView
						.findViewById(R.id.assets_middle);
				assetsMiddleLine = (View) pointView
						.findViewById(R.id.assets_middle_line);
				assetsRightTab = (TextView) pointView
						.findViewById(R.id.assets_right);
				assetsRightLine = (View) pointView
						.findViewById(R.id.assets_right_line);
				assetsLeftTab.setOnClickListener(this);
				assetsMiddleTab.setOnClickListener(this);
				assetsRightTab.setOnClickListener(this);

				if (shopInfo != null) {
		
					// The score strings must parse as floats, or Float.parseFloat throws
					// NumberFormatException.
					float point_1 = Float.parseFloat(shopInfo.getQualityScore_All());
					float point_2 = Float.parseFloat(shopInfo.getSpeedScore_All());
					float point_3 = Float.parseFloat(shopInfo.getAttitudeScore_All());
			
					tv_point_1.setText(Html.fromHtml("<font color=\"#FF8040\" >"+formatScore(point_1)+"</font>分"));
					tv_point_2.setText(Html.fromHtml("<font color=\"#FF8040\" >"+formatScore(point_2)+"</font>分"));
					tv_point_3.setText(Html.fromHtml("<font color=\"#FF8040\" >"+formatScore(point_3)+"</font>分"));
					
					
					// For each comparison a positive value shows the high prefix with the value, a
					// negative one switches to the low background and shows the absolute value, so
					// -3.5 reads "低3.50%", and 0 or a missing key leaves the layout's own text.
					JSONObject jsonObj = shopInfo.getScoreper();
					
					if(jsonObj != null){
						if(jsonObj.has("quality")){
							double scoper = jsonObj.optDouble("quality");
							if(scoper > 0){
								tv_point_1_num.setText("高"+formatScore(scoper)+"%");
							}else if(scoper < 0){
								llBg1.setBackgroundResource(R.drawable.lowbgimg);
								tv_point_1_num.setText("低"+formatScore(Math.abs(scoper))+"%");
							}
						}
						
						if(jsonObj.has("speed")){
							double scoper = jsonObj.optDouble("speed");
							if(scoper > 0){
								tv_point_2_num.setText("高"+formatScore(scoper)+"%");
							}else if(scoper < 0){
								llBg2.setBackgroundResource(R.drawable.lowbgimg);
								tv_point_2_num.setText("低"+formatScore(Math.abs(scoper))+"%");
							}
						}
						
						if(jsonObj.has("attitude")){
							double scoper = jsonObj.optDouble("attitude");
							if(scoper > 0){
								tv_point_3_num.setText("高"+formatScore(scoper)+"%");
							}else if(scoper < 0){
								llBg3.setBackgroundResource(R.drawable.lowbgimg);
								tv_point_3_num.setText("低"+formatScore(Math.abs(scoper))+"%");
							}
						}
					}
				}
				pointView.setOnClickListener(null);
				// Any exception from adding this header is swallowed, so the panel may then be
				// missing from the list while the rest of the method still runs.
				try {
					listView.getRefreshableView().addHeaderView(pointView, null,
							false);
				} catch (Exception e) {
					
				}
			}
			pointView.findViewById(R.id.main).setVisibility(View.VISIBLE);
			// A null adapter removes every row, so only the header views remain below the tab
			// strip.
			listView.setAdapter((ListAdapter) null);
			restoreListPosition();
		}
	}

	/**
	 * Runs only while main tab 2 is current. The first call inflates the self-info panel, sizes
	 * its service-area grid, fills the description and trade summaries from shopInfo and adds it
	 * as a header; every call then shows the panel, clears the rows and restores the scroll
	 * position.
	 */
	private void showAssetsRightTab() {
		if (this.selectedMainTab == 2) {
			skipScrollRestore = true;
			if (pointView != null) {
				pointView.findViewById(R.id.main).setVisibility(View.GONE);
			}
			if (selfInfoView == null) {
				selfInfoView = getLayoutInflater().inflate(
						R.layout.item_selfinfo, null);
				TextView tv_service_selfinfo = (TextView) selfInfoView
						.findViewById(R.id.service_selfinfo);
				GrapeGridview shop_service_area = (GrapeGridview) selfInfoView
						.findViewById(R.id.shop_service_area);
				TextView three_month = (TextView) selfInfoView
						.findViewById(R.id.three_month);
				TextView jiaoyi = (TextView) selfInfoView
						.findViewById(R.id.jiaoyi);
				TextView service_good = (TextView) selfInfoView
						.findViewById(R.id.service_good);
				if (shopInfo != null) {
					int size = shopInfo.getServiceArea() == null ? 0
							: shopInfo.getServiceArea().size();
					// Three service areas fit in each grid row, so the row count is rounded up: 7
					// areas give 7 / 3 = 2 plus 1 for the remainder, 3 rows, and a height of 150
					// dp.
					int rows = size / 3;
					if (size % 3 > 0) {
						rows = rows + 1;
					}
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dip2px(
									this, 50) * rows);
					int pads = ConvertUtils.dip2px(this, 10);
					lp.setMargins(pads, pads, pads, pads);
					// The grid gets LinearLayout.LayoutParams, so its parent in item_selfinfo has
					// to be a LinearLayout for these margins and height to apply.
					shop_service_area.setLayoutParams(lp);

					if (!StringUtils.isEmpty(shopInfo.getShopcont())) {
						tv_service_selfinfo.setText(Html.fromHtml(shopInfo
								.getShopcont()));
					}

					ServiceAreaAdapter adapter = new ServiceAreaAdapter(this,
							shopInfo.getServiceArea());
					shop_service_area.setAdapter(adapter);
					adapter.notifyDataSetChanged();

					three_month
							.setText(Html
									.fromHtml("<font color=\"#DE000000\" >近三个月成交：</font><font color=\"#FF8040\" >"
											+ shopInfo.getLaIncome()
											+ "</font>元&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#FF8040\" >"
											+ shopInfo.getLaTradeNum()
											+ "</font>笔"));
					jiaoyi.setText(Html
							.fromHtml("<font color=\"#DE000000\" >进行中的交易：</font><font color=\"#FF8040\" >"
									+ shopInfo.getDoIncome()
									+ "</font>元&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#FF8040\" >"
									+ shopInfo.getDoTradeNum() + "</font>笔"));
					service_good
							.setText(Html
									.fromHtml("<font color=\"#DE000000\" >好评率：</font><font color=\"#FF8040\" >"
											+ shopInfo
													.getGoodCommentRatio_All()
											+ "%</font>&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#DE000000\" >综合评分:</font><font color=\"#FF8040\" >"
											+ shopInfo
													.getComprehensiveScore_All()));
				}
				// setOnClickListener marks the view clickable even with a null listener, so taps
				// on the panel are consumed by it instead of reaching the list.
				selfInfoView.setOnClickListener(null);
				listView.getRefreshableView().addHeaderView(selfInfoView, null,
						false);
			}
			selfInfoView.findViewById(R.id.main).setVisibility(View.VISIBLE);
			listView.setAdapter((ListAdapter) null);
			restoreListPosition();
		}
	}

	/**
	 * A guest is sent to log in, and a user viewing their own shop gets a toast; anyone else is
	 * logged and sent to EditorHireActivity with the shop id, the optional pending task, pubType 1
	 * and, once shopInfo is loaded, the recent trade count and income.
	 */
	private void hireSeller() {
		if (UserCache.getInstance().getUser() == null) {
			Intent intent = new Intent();
			intent.setClass(this, LoginActivity.class);
			intent.putExtra("from", 4);
			BaseApplication.loginFrom = 4;
			startActivityForResult(intent, 6);
			return;
		} else {
			if (UserCache.getInstance().getUser().getUser_id()
					.equals(shopUserId)) {
				showToast("不能雇佣自己");
				return;
			}
		}
		ZbjClickManager.getInstance().insertNormalLog(
				new ClickPage("store_detail", shopUserId),
				new ClickElement("button", shopUserId));
		Intent intent = new Intent();
		Bundle extras = new Bundle();
		intent.setClass(this, EditorHireActivity.class);
		extras.putString("user_id", shopUserId);
		if (pendingTask != null)
			extras.putSerializable("taskInfo", pendingTask);
		extras.putInt("pubType", 1);
		if (shopInfo != null) {
			extras.putString("latelyNum", shopInfo.getLaTradeNum());
			extras.putString("latelyAmount", shopInfo.getLaIncome());
		}
		intent.putExtras(extras);
		startActivity(intent);
	}

	/**
	 * Called from every onResume; it registers this activity with AdManager and passes a one-item
	 * list holding the shop user id to checkOnline, and onStop unregisters it.
	 */
	private void registerShopTracking() {
		if (shopUserId != null) {
			AdManager.register(this);
			ArrayList<String> urlList = new ArrayList<String>(1);
			urlList.add(shopUserId);
			AdManager.checkOnline(urlList);
		}
	}

	/**
	 * Records the first visible position, which counts header views, and the top of the first
	 * child on screen; an empty list gives 0. For example position 2 with top -40 means that row
	 * is scrolled 40 pixels above the list's top edge.
	 */
	private void saveListPosition() {
		View v = listView.getRefreshableView().getChildAt(0);
		int top = (v == null) ? 0 : v.getTop();
		int position = listView.getRefreshableView().getFirstVisiblePosition();
		listScrollState[0] = position;
		listScrollState[1] = top;
	}

	/**
	 * Puts the saved row back at the saved offset; listView must not be null, so this cannot run
	 * after onDestroy.
	 */
	private void restoreListPosition() {
		listView.getRefreshableView().setSelectionFromTop(listScrollState[0],
				listScrollState[1]);
	}

	// 获取基本信息
	public void loadShopInfo() {
		// Only a successful reply is acted on: it stores the shop and seller, fills the seller
		// badges and header, and then requests the service users, so that list always waits for
		// the shop info. A failure leaves shopInfo null, which the share button checks.
		userLogic.doShopInfo(shopUserId, new GetDataListener<ShopInfo>() {
			@Override
			public void onGetData(ShopInfo data, ErrorCode errorCode) {
				if (errorCode == ErrorCode.SUCCESS) {
					shopInfo = data;
					sellerUser = data.getUser();
					updateSellerInfo();
					fillShopHeader();
					loadServerUsers();
				}
			}
		}, true);
	}

	/**
	 * Needs sellerUser, shopInfo and its service-area list to be loaded. The image URL is cut at
	 * the first "?t=", so "a.jpg?t=9" becomes "a.jpg", and the areas are joined with "、", so A, B
	 * and C become "A、B、C".
	 */
	protected void showShareDialog(boolean silent, String platfromName) {
		ZbjClickManager.getInstance().insertNormalLog(
				new ClickPage("store_detail", shopUserId),
				new ClickElement("button", "「分享」"));
		ShareClass shareClass = new ShareClass();
		shareClass.setTitle(getString(R.string.app_name));
		shareClass.setType(4);
		if (!StringUtils.isEmpty(sellerUser.getBigface()))
			shareClass.setImageUrl(sellerUser.getFace().split("[?]t=")[0]);
		shareClass.setComment("分享");
		shareClass.setSeller(sellerUser.getNickname());
		shareClass.setShopurl("http://m.marketplace.example/shop/" + shopUserId);
		List<String> serviceArea = shopInfo.getServiceArea();
		StringBuffer sbArea = new StringBuffer();
		for (int i = 0, size = serviceArea.size(); i < size; i++) {
			sbArea.append(serviceArea.get(i));
			if (i != (size - 1)) {
				sbArea.append("、");
			}
		}
		shareClass.setAbilitytag(sbArea.toString());
		shareClass.setSilent(silent);

		OnekeyShare share = new OnekeyShare();
		share.setShareUrl(shareClass);
		share.setShareContentCustomizeCallback(this);
		share.setNotification(R.drawable.ic_launcher,
				getString(R.string.app_name));
		share.show(this);
	}

	/**
	 * Loads the face image, the three summary figures and a new banner built from the picture
	 * list; a null list gives an empty banner. Each call adds another NewBannerLayout to
	 * bannerLayout2, and only the newest one is kept in bannerLayout for release in onDestroy.
	 */
	public void fillShopHeader() {
		if (shopInfo == null)
			return;
		String faceURL = shopInfo.getFace();
		ZBJImageCache.getInstance().downloadImage(faceImage, faceURL, false, R.drawable.default_face);
		threeMonthText.setText("￥" + shopInfo.getLaIncome());
		goodJobText.setText(shopInfo.getGoodCommentRatio_All() + "%");
		userPointText.setText(shopInfo.getComprehensiveScore_All());

		bannerLayout = new NewBannerLayout(this);
		bannerLayout.setStyle(1);
		bannerLayout2.addView(bannerLayout);
		ArrayList<Adver> advers = new ArrayList<Adver>();
		ArrayList<String> picList = shopInfo.getPicList();
		if (picList != null) {
			for (int i = 0; i < picList.size(); i++) {
				Adver adver = new Adver();
				adver.setPicurl(picList.get(i));
				advers.add(adver);
			}
		}
		bannerLayout.setAdvers(advers, null);

	}

	/**
	 * Dispatches by view id; the top strip and the middle strip share their tab ids, so both
	 * trigger the same selectMainTab calls, and the three assets tabs exist only once the points
	 * panel is built.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("store_detail", shopUserId),
					new ClickElement("button", "「返回」"));
			this.finish();
			// When the page was opened from a desktop shortcut, going back opens
			// MainFragmentActivity with jump 1 and this shop's user id instead of just closing.
			if (isShortcut) {
				Intent intent = new Intent(this, MainFragmentActivity.class);
				Bundle extras = new Bundle();
				extras.putInt("jump", 1);
				extras.putString("user_id", shopUserId);
				intent.putExtras(extras);
				startActivity(intent);
			}
			break;
		case R.id.service_shop_share:
			// The shortcut dialog needs the brand name and the face bitmap, so it waits until the
			// shop info has loaded.
			if (sellerUser == null || shopInfo == null) {
				showToast("店铺信息尚未加载完毕，请稍后点击重试！");
				return;
			}
			// A failed ShareSDK start is only printed, and the dialog is still shown.
			try {
				ShareSDK.initSDK(this);
			} catch (Exception e) {
				e.printStackTrace();
			}			
			
			// The face image's drawable must be a BitmapDrawable here, or the cast throws
			// ClassCastException.
			Bitmap icon = ((BitmapDrawable)faceImage.getDrawable()).getBitmap();
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("shopName", sellerUser.getBrandname());
			params.put("user_id", shopUserId);
			params.put("shortcutBitmap", icon);
			BottonDialogView bottonDialogView = new BottonDialogView(this, messageHandler, 1, params, 1);
			
			bottonDialogView.initView("创建桌面快捷方式");
			bottonDialogView.show();
			
			break;
		case R.id.favorite_shop:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("store_detail", shopUserId),
					new ClickElement("button", favoriteButton
							.getText().toString()));
			if (UserCache.getInstance().getUser() != null) {
				// favorited, kept by updateFavoriteButton, decides whether this tap removes or
				// adds the favorite.
				if (favorited) {
					if (shopUserId != null
							&& UserCache.getInstance().getUser() != null) {
						removeFavoriteShop(shopUserId, UserCache.getInstance()
								.getUser().getUser_id(), UserCache
								.getInstance().getToken());
					}
				} else {
					if (shopUserId != null
							&& UserCache.getInstance().getUser() != null) {
						addFavoriteShop(shopUserId, UserCache.getInstance()
								.getUser().getUser_id(), UserCache
								.getInstance().getToken());
					}
				}
			} else {
				Intent intent = new Intent();
				intent.setClass(this, LoginActivity.class);
				intent.putExtra("from", 4);
				BaseApplication.loginFrom = 4;
				startActivityForResult(intent, 6);
			}
			break;
		case R.id.contact:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("store_detail", shopUserId),
					new ClickElement("button", contactButton.getText()
							.toString()));
			contactSeller();
			break;
		case R.id.hire:
			hireSeller();
			break;
		case R.id.title_left:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("store_detail", shopUserId),
					new ClickElement("select_tab", topLeftTab
							.getText().toString()));
			selectMainTab(1);
			break;
		case R.id.title_middle:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("store_detail", shopUserId),
					new ClickElement("select_tab", topMiddleTab
							.getText().toString()));
			selectMainTab(2);
			break;
		case R.id.title_right:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("store_detail", shopUserId),
					new ClickElement("select_tab", topRightTab
							.getText().toString()));
			selectMainTab(3);
			break;
		case R.id.assets_left:
			selectAssetsTab(1);
			break;
		case R.id.assets_middle:
			selectAssetsTab(2);
			break;
		case R.id.assets_right:
			selectAssetsTab(3);
			break;
		// The three badge taps below each open a help page in BridgeWebActivity with its own title
		// and internal_type, and with both isbreak and share set to false.
		case R.id.serviceshop_type:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("store_detail", shopUserId),
					new ClickElement("icon", "签约服务商介绍"));

			Intent intentContract = new Intent();
			Bundle bundleContract = new Bundle();
			intentContract.setClass(this, BridgeWebActivity.class);
			bundleContract.putString("url",
					"http://app.marketplace.example/help/contract_service.html");
			bundleContract.putString("title", "签约服务商");
			bundleContract.putBoolean("isbreak", false);
			bundleContract.putBoolean("share", false);
			bundleContract.putInt("internal_type", 3);
			intentContract.putExtras(bundleContract);
			startActivity(intentContract);

			break;
		case R.id.serviceshop_youxuan:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("store_detail", shopUserId),
					new ClickElement("icon", "优选商城介绍"));

			Intent intentMall = new Intent();
			Bundle bundle_mall = new Bundle();
			intentMall.setClass(this, BridgeWebActivity.class);
			bundle_mall.putString("url",
					"http://app.marketplace.example/help/optimizing_mall.html");
			bundle_mall.putString("title", "优选商城");
			bundle_mall.putBoolean("isbreak", false);
			bundle_mall.putBoolean("share", false);
			bundle_mall.putInt("internal_type", 1);
			intentMall.putExtras(bundle_mall);
			startActivity(intentMall);

			break;
		case R.id.serviceshop_level:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("store_detail", shopUserId),
					new ClickElement("icon", "云帮手介绍"));

			Intent intentLevel = new Intent();
			Bundle bundle_level = new Bundle();
			intentLevel.setClass(this, BridgeWebActivity.class);
			bundle_level.putString("url",
					"http://app.marketplace.example/help/capability_level.html");
			bundle_level.putString("title", "云帮手能力等级");
			bundle_level.putBoolean("isbreak", false);
			bundle_level.putBoolean("share", false);
			bundle_level.putInt("internal_type", 2);
			intentLevel.putExtras(bundle_level);
			startActivity(intentLevel);

			break;
		}
	}

	/**
	 * The logic objects must exist before initViews and initData, because initData starts
	 * loadShopInfo through userLogic.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_service_shop);
		userLogic = new UserLogic(this);
		serverLogic = new ServerLogic(this);
		assessLogic = new AssessLogic(this);
		initViews();
		initData();
	}

	/**
	 * Returning false outside Config.isMeizu means no options menu is shown; otherwise the menu is
	 * inflated, stored for updateSellerInfo, and any recorded visibility is applied again.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (Config.isMeizu) {
			getMenuInflater().inflate(R.menu.tab_service_shop, menu);
			optionsMenu = menu;
			if (hiddenMenuIndex != -1) {
				optionsMenu.getItem(hiddenMenuIndex).setVisible(false);
			}
			if (contactMenuIndex != -1) {
				optionsMenu.getItem(contactMenuIndex).setVisible(true);
			}
			return super.onCreateOptionsMenu(menu);
		} else {
			return false;
		}
	}
	
	/**  
     * 处理消息
     */
	@SuppressLint("HandlerLeak")
	protected Handler messageHandler = new Handler() {
		// handleMessage only forwards to Handler's default, which does nothing, so messages that
		// BottonDialogView sends to messageHandler have no effect in this class.
		@Override
		public void handleMessage(Message msg){
			super.handleMessage(msg);
		}
	};

	/**
	 * This and the other IM callbacks with empty bodies do nothing here; only onOnLineSuccess acts
	 * on its data.
	 */
	@Override
	public void onCreateState(String arg0) {

	}

	@Override
	public void onDataSuccess(ArrayList<ChatData> data,
			ArrayList<ChatData> groupData) {

	}

	/**
	 * Opens MainFragmentActivity as single top when the main screen is not open, releases the
	 * newest banner, and detaches the list; callbacks check listView for null because it is
	 * cleared here.
	 */
	@Override
	protected void onDestroy() {
		if (!Settings.isMainOpen()) {
			Intent intent = new Intent(this, MainFragmentActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
		}
		if (bannerLayout != null) {
			bannerLayout.release();
		}
		listView.setAdapter((ListAdapter) null);
		listView = null;
		super.onDestroy();
	}
	

	@Override
	public void onError(String arg0, boolean arg1) {

	}

	@Override
	public void onHeadIconSuccess() {

	}

	/**
	 * Only the first pair from the source and status lists is read. For example source ["42", "7"]
	 * with status ["OFFLINE", "ONLINE"] gives user "42" and "OFFLINE", which updates the icon only
	 * if shopUserId is "42".
	 */
	@Override
	public void onOnLineSuccess(IMOnLine online) {
		if (online == null || online.source == null || online.status == null) {
			return;
		}

		Iterator<String> iterator = online.source.iterator();
		Iterator<String> iteratorStatus = online.status.iterator();
		if (iterator.hasNext() && iteratorStatus.hasNext()) {
			String userId = iterator.next();
			String status = iteratorStatus.next();
			if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(status)) {
				return;
			}

			if (!userId.equals(shopUserId)) {
				return;
			}

			updateOnlineStatus(status);
		}
	}

	/**
	 * Outside Config.isMeizu every item is ignored; otherwise the hire and contact items call the
	 * same methods as the bottom-bar buttons.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (!Config.isMeizu) {
			return false;
		}

		switch (item.getItemId()) {
		case R.id.tab_server_shop_hire:
			hireSeller();
			break;
		case R.id.tab_server_shop_contast:
			contactSeller();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPeopleListSuccess(ArrayList<IMPeopleData> peopleData,
			ArrayList<IMPeopleFace> peopleFaceData) {

	}

	/**
	 * Registration happens on each resume and pairs with the unregister call in onStop.
	 */
	@Override
	public void onResume() {
		super.onResume();
		registerShopTracking();
	}

	/**
	 * Records each share twice: a TCAgent event carrying the platform's name, and a click log
	 * carrying the shared text.
	 */
	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("platform", platform.getName());
		TCAgent.onEvent(this, "店铺分享", "店铺分享", params);
		ZbjClickManager.getInstance().insertNormalLog(
				new ClickPage("store_detail", shopUserId),
				new ClickElement("button", paramsToShare.text));
	}

	/**
	 * Undoes the AdManager registration made in onResume, so the activity is registered only while
	 * it is visible.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		AdManager.unregister(this);
	}
}
