/*
 * Drives the app's home screen: a pull-to-refresh list whose header holds banner, bottom-ad,
 * selected-service and search-history sections, with a placeholder row until a service or shop
 * page arrives. onCreate captures the host activity as context, then onCreateView builds the
 * request helpers, wires the views, runs initData and registers the login receiver. initData
 * restores a stored session once, then requests the version check and the index ads;
 * renderAdModules lays out ad modules by space key. headerAdPending and bottomAdView are shared by
 * showServers and showShops, so a held-back bottom ad is attached only when the first non-empty
 * page arrives, and resetAdState re-arms both.
 */
package com.alvatia.client.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.activity.ServiceAndShopListActivity;
import com.alvatia.client.activity.ServiceShopActivity;
import com.alvatia.client.activity.SystemVersionActivity;
import com.alvatia.client.activity.VideoPlayerActivity;
import com.alvatia.client.adapters.ServiceListAdapter;
import com.alvatia.client.adapters.ShopListAdapter;
import com.alvatia.client.model.ad.Adver;
import com.alvatia.client.model.ad.NewAdItem;
import com.alvatia.client.model.ad.NewAdver;
import com.alvatia.client.model.ad.NewAdverModule;
import com.alvatia.client.model.release.Category;
import com.alvatia.client.model.server.JavaServer;
import com.alvatia.client.model.shop.JavaShop;
import com.alvatia.bundle_basic.user.model.LoginJavaResponse;
import com.alvatia.client.net.version.SystemVersionResponse;
import com.alvatia.client.qr.result.CaptureActivity;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.client.widgets.AdvertisementView;
import com.alvatia.client.widgets.NewBannerLayout;
import com.alvatia.config.BuyerDeviceKey;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Settings;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.data.IndexRecord;
import com.alvatia.im.utils.IMUtils;
import com.alvatia.model.cache.UserCache;
import com.alvatia.bundle_ad.logic.AdLogic;
import com.alvatia.model.logic.SystemVersionLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.UserInfo;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.alvatia.client.utils.AdManager;
import com.lanvevio.bobowitkey.NetWorkUtils;
import com.alvatia.client.utils.ServerListCallback;
import com.alvatia.client.utils.ServerListLoader;

/**
 * Implements ServerListCallback so adLoader can hand back service and shop pages, and both click
 * interfaces so one onClick and one onItemClick serve the header views, the loading view and the
 * list rows.
 */
public class MainNewFragment extends Fragment implements ServerListCallback, View.OnClickListener, AdapterView.OnItemClickListener {
	private SystemVersionLogic versionLogic;
	/**
	 * Gets topView as a header, then a placeholder CategoryAdapter, which showServers or showShops
	 * later replaces.
	 */
	PullToRefreshListView listView;
	private View topView;
	private LinearLayout selectedServiceLayout;
	private LayoutInflater inflater;
	ListLoadingView loadingView;
	private LinearLayout titleBar;
	private LinearLayout bannerLayout;
	private ImageView searchButton;
	private TextView noResultText;
	private LinearLayout recordResultLayout;
	private TextView record1Text;
	private TextView record2Text;
	private ImageView publishButton;
	private LinearLayout bottomAdLayout;
	private View bottomAdView;
	private ServiceListAdapter serviceAdapter;
	private ShopListAdapter shopAdapter;
	/**
	 * Created in onCreateView; while it is null, showServers and showShops only stop the refresh
	 * spinner.
	 */
	ServerListLoader adLoader;
	
	private UserLogic userLogic;
	/**
	 * Set to the host activity in onCreate and used for intents, the inflater and receiver
	 * registration.
	 */
	Context context = null;
	String keyword = "";
	/**
	 * Makes the stored-session restore in initData run at most once per fragment instance, even
	 * when initData is rerun from the network retry button.
	 */
	private boolean firstLoad = true;

	/**
	 * Every NewBannerLayout that is added to a layout is collected here so that onDestroy can
	 * cancel its timer.
	 */
	private List<NewBannerLayout> bannerLayouts = new ArrayList<NewBannerLayout>();
	/**
	 * True until the first list result is handled; while true, a held bottomAdView is attached on
	 * the first non-empty page.
	 */
	private boolean headerAdPending = true;

	Bitmap bitmap = null;
	
	private View.OnClickListener searchClickListener = new SearchClickListener(this);

	private AdLogic adLogic;

	/**
	 * Needs context already set by onCreate, since the inflater comes from it.
	 */
	private void initView(View view) {

		titleBar = (LinearLayout) view.findViewById(R.id.title_bar);
		titleBar.setOnClickListener(this);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		topView = inflater.inflate(R.layout.activity_main_top, null);
		selectedServiceLayout = (LinearLayout) topView
				.findViewById(R.id.main_ad_selected_service);
		
		listView = (PullToRefreshListView) view.findViewById(R.id.list);
		ListView lv = listView.getRefreshableView();
		// The header is added before any adapter is set, which older ListView releases require.
		lv.addHeaderView(topView);
		// A single empty Category gives the list one row, so the header shows before real data
		// arrives.
		List<Category> list = new ArrayList<Category>();
		list.add(new Category());
		listView.setAdapter(new CategoryAdapter(this, getActivity(), list));
		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(new RefreshListener(this));
		listView.setOnLastItemVisibleListener(new LoadMoreListener(this));

		bannerLayout = (LinearLayout) topView.findViewById(R.id.banner_ly);
		bottomAdLayout = (LinearLayout) topView.findViewById(R.id.main_ad_buttom);

		searchButton = (ImageView) view.findViewById(R.id.search_main);
		searchButton.setOnClickListener(searchClickListener);

		noResultText = (TextView) topView.findViewById(R.id.record_noresult);
		recordResultLayout = (LinearLayout) topView.findViewById(R.id.record_result);
		record1Text = (TextView) topView.findViewById(R.id.record_1);
		record2Text = (TextView) topView.findViewById(R.id.record_2);
		record1Text.setOnClickListener(this);
		record2Text.setOnClickListener(this);

		// Runs after the record views are looked up, since it writes into them.
		showSearchRecords();

		publishButton = (ImageView) view.findViewById(R.id.pub);
		loadingView = (ListLoadingView) view.findViewById(R.id.show_loading_main);
		// The loading view gets this as its listener; onClick handles the network_res and
		// network_set ids.
		loadingView.setNetWorkListener(this);
	}

	/**
	 * A null item leaves the view untouched; otherwise the view is made visible and the image is
	 * fetched with suspension_widget as the default drawable.
	 */
	private void loadAdImage(NewAdItem xhtmlAdver, ImageView view) {
		if (xhtmlAdver != null) {
			view.setVisibility(View.VISIBLE);
			ZBJImageCache.getInstance().downloadImage(view, xhtmlAdver.getImgUrl(), false, R.drawable.suspension_widget);
		}
	}

	/**
	 * The server must be non-null; its video URL travels under the "video_url" key.
	 */
	private void openVideo(JavaServer server) {
		Intent intent = new Intent();
		intent.setClass(this.context, VideoPlayerActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("video_url", server.getVideourl());
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Only a verification value of "1" reacts; the dialog is built first, which assigns
	 * captchaImage, and then the captcha is requested.
	 */
	void handleLoginResponse(LoginJavaResponse response) {
		if (response.getVerification() != null
				&& response.getVerification().equals("1")) {
			showVerifyDialog();
			loadCaptcha();
		}
	}

	/**
	 * A null status or "0" does nothing; "1" is rate-limited per day, "5" sends only status,
	 * message and prompt, and any other status opens the version screen on every call.
	 */
	@SuppressLint("NewApi")
	void handleVersionResponse(
			SystemVersionResponse dataResponse) {
		if (dataResponse != null && dataResponse.getStatus() != null
				&& !"0".equals(dataResponse.getStatus())) {
			if ("1".equals(dataResponse.getStatus())) {
				long time = Settings.getLastUpgradeTime();
				Calendar today = Calendar.getInstance();
				if (-1 != time) {
					// prompt at most once per day: only after midnight following the last prompt
					Calendar time_c = Calendar.getInstance();
					time_c.setTimeInMillis(time);
					// Example: with the last prompt at 23:50, time_c becomes the following
					// midnight, so a check at 00:01 passes and one at 22:00 the same day does not.
					time_c.set(time_c.get(Calendar.YEAR),
							time_c.get(Calendar.MONTH),
							time_c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
					time_c.add(Calendar.DAY_OF_MONTH, 1);
					if (today.after(time_c)) {
						Intent intent = new Intent();
						intent.setClass(this.context, SystemVersionActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						Bundle bundle = new Bundle();
						bundle.putString("status", dataResponse.getStatus());
						bundle.putString("version", dataResponse.getVersion());
						bundle.putString("message", dataResponse.getIntro());
						bundle.putString("prompt", dataResponse.getPrompt());
						bundle.putString("url", dataResponse.getUrl());
						bundle.putBoolean("is_show", false);
						intent.putExtras(bundle);
						startActivity(intent);
						// The timestamp is saved only when a prompt is actually shown, so skipped
						// checks don't push the next prompt back.
						Settings
								.setLastUpgradeTime(today.getTimeInMillis());
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(this.context, SystemVersionActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					Bundle bundle = new Bundle();
					bundle.putString("status", dataResponse.getStatus());
					bundle.putString("version", dataResponse.getVersion());
					bundle.putString("message", dataResponse.getIntro());
					bundle.putString("prompt", dataResponse.getPrompt());
					bundle.putString("url", dataResponse.getUrl());
					bundle.putBoolean("is_show", false);
					intent.putExtras(bundle);
					startActivity(intent);
					Settings
							.setLastUpgradeTime(today.getTimeInMillis());
				}
			} else if ("5".equals(dataResponse.getStatus())) {
				Intent intent = new Intent();
				intent.setClass(this.context, SystemVersionActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				Bundle bundle = new Bundle();
				bundle.putString("status", dataResponse.getStatus());
				bundle.putString("message", dataResponse.getIntro());
				bundle.putString("prompt", dataResponse.getPrompt());
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(this.context, SystemVersionActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				Bundle bundle = new Bundle();
				bundle.putString("status", dataResponse.getStatus());
				bundle.putString("version", dataResponse.getVersion());
				bundle.putString("message", dataResponse.getIntro());
				bundle.putString("prompt", dataResponse.getPrompt());
				bundle.putString("url", dataResponse.getUrl());
				bundle.putBoolean("is_show", false);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		}
	}

	/**
	 * Sends the device info through userLogic with no callback.
	 */
	private void uploadDeviceInfo(String token) {
		userLogic.doDeviceInfo(null, false);
	}

	/**
	 * Example: tag "ssr" opens a free-text search for the keyword, while tag "12" opens category
	 * 12; an empty keyword or type opens nothing.
	 */
	private void openSearchResult(String keyword, String type) {
		if (keyword == null || keyword.equals("") || type == null
				|| type.equals("")) {
			return;
		} else if (type.equals("ssr")) {
			Intent intent = new Intent();
			intent.putExtra("word", keyword);
			intent.putExtra("name", keyword);
			intent.setClass(this.context, ServiceAndShopListActivity.class);
			startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.putExtra("categoryId", StringUtils.parseInt(type));
			intent.putExtra("name", keyword);
			intent.setClass(this.context, ServiceAndShopListActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Passes null for both verifycode and openid, so the request goes through
	 * LoginWithCaptchaCallback; initData passes the OAuth token, OAuth type and openid here by
	 * position.
	 */
	private void login(String name, String pwd, String smsCode) {
		login(name, pwd, smsCode, null, null);
	}

	/**
	 * Used by initData for a password login with a null verifycode, and it reports through
	 * LoginCallback.
	 */
	final void login(String name, String pwd, String smsCode, String verifycode) {
		userLogic.doLogin(name, pwd, smsCode, verifycode, new LoginCallback(this), true);
	}

	final void login(String name, String pwd, String smsCode, String verifycode, String openid) {
		userLogic.doLogin(name, pwd, smsCode, verifycode, openid, new LoginWithCaptchaCallback(this), true);
	}

	/**
	 * The shop id is passed to the shop screen under "user_id".
	 */
	private void openShop(String shopId) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("user_id", shopId);
		intent.setClass(this.context, ServiceShopActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Each module is routed by its parsed space key: 1 for banners, 2 for the bottom ads and 6 for
	 * the publish button plus the selected services; any other key is ignored. Each container is
	 * cleared before it is refilled, so a second render replaces the first.
	 */
	final void renderAdModules(List<NewAdverModule> spaceList) {
		List<NewAdver> adList;
		for (NewAdverModule module : spaceList) {
			adList = module.getModules();
			int key = StringUtils.parseInt(module.getSpaceKey());
			switch (key) {
			case 1:
				if (adList != null && !adList.isEmpty()) {
					bannerLayout.setVisibility(View.VISIBLE);
					bannerLayout.removeAllViews();
					int i = 0;
					for (NewAdver ad : adList) {
						boolean isBanner = false;
						View adView = new AdvertisementView(context, new ClickPage("index", null))
								.buildAdView(ad, adLoader);
						if (adView != null) {
							if (adView instanceof NewBannerLayout) {
								bannerLayouts.add((NewBannerLayout) adView);
								isBanner = true;
							}
							// i counts every ad, including ones that produced no view. For
							// example, [banner, banner] gives banner, divider, banner, and [null
							// view, banner] also puts a divider before that banner.
							if (i > 0 && isBanner) {
								View view = new View(getActivity());
								view.setBackgroundColor(getResources().getColor(R.color.gray_bg));
								view.setLayoutParams(new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.FILL_PARENT,
										ConvertUtils.dip2px(getActivity(), 8)));
								bannerLayout.addView(view);
							}
							bannerLayout.addView(adView);
						}
						i++;
					}
				}
				break;
			case 2:
				if (adList != null && !adList.isEmpty()) {
					bottomAdLayout.setVisibility(View.VISIBLE);
					bottomAdLayout.removeAllViews();
					int i = 0;
					for (NewAdver ad : adList) {
						View adView = new AdvertisementView(context, new ClickPage("index", null))
								.buildAdView(ad, adLoader);
						// Views with a null or "true" tag are shown now; any other tagged view is
						// held in bottomAdView for the list callbacks, and a later one replaces an
						// earlier one.
						if (adView != null && (adView.getTag() == null || adView.getTag().equals("true"))) {
							if (adView instanceof NewBannerLayout) {
								bannerLayouts.add((NewBannerLayout) adView);
							}
							bottomAdLayout.addView(adView);
							i++;
						} else if (adView != null) {
							bottomAdView = adView;
						}
					}
					// i counts only added views, so if every ad was held back or failed to build,
					// the section is hidden.
					if (i == 0) {
						bottomAdLayout.setVisibility(View.GONE);
					}
				}
				break;
			case 6:
				// the first module of type 10 drives the publish button
				if (adList != null) for (NewAdver ad : adList) {
					int type = StringUtils.parseInt(ad.getModuleType());
					if (type != 10) {
						continue;
					}
					// Only the first item of the type-10 module is used for the button image and
					// its click target.
					NewAdItem xhtmlAdver = ad.getAds().get(0);
					loadAdImage(xhtmlAdver, publishButton);
					ZbjClickManager.getInstance()
							.insertNormalLog(
									new ClickPage("index", null),
									new ClickElement("button", "发需求找小猪"));
					AdvertisementView adView = new AdvertisementView(context,
							new ClickPage("index", null));
					publishButton.setOnClickListener(adView.createClickListener(
							xhtmlAdver, 1, Integer
									.valueOf(ad.getModuleType()),
							context));
					// This break leaves only the inner loop; the selected-services pass below
					// still runs over every ad, the type-10 one included.
					break;
				}

				if (adList != null && !adList.isEmpty()) {
					selectedServiceLayout.setVisibility(View.VISIBLE);
					selectedServiceLayout.removeAllViews();
					for (NewAdver ad : adList) {
						View adView = new AdvertisementView(context, new ClickPage("index", null))
								.buildAdView(ad, adLoader);
						View v = adView;
						if (v instanceof NewBannerLayout) {
							bannerLayouts.add((NewBannerLayout) v);
						}
						if (adView != null) {
							selectedServiceLayout.addView(adView);
						}
					}
				}
				break;
			}
		}
	}

	/**
	 * Starts the sys-time and share-content requests on every call, and initData is called from
	 * onCreateView and from the network retry. Every path ends with the version check and the
	 * index-ad request.
	 */
	final void initData() {
		UserInfo user;
		userLogic.doSysTime(null, false);
		userLogic.doShareContent(null, false);
		user = Settings.loadUserInfo();
		if (UserCache.getInstance().getUser() == null && user != null
				&& firstLoad) {
			// Cleared before any request goes out, so a rerun from the retry button doesn't
			// restore the session again.
			firstLoad = false;
			// An empty saved password drops the stored user, but the login branch below still runs
			// on the saved name and OAuth fields.
			if (StringUtils.isEmpty(Settings.getMyPwd())) {
				Settings.saveUserInfo(null);
				UserCache.getInstance().clear();
			} else {
				UserCache.getInstance().setUser(user);
			}
			// A password login needs both name and password, and an OAuth login needs token, type
			// and openid; if any is missing, the host only reloads its jump intent.
			if (!Settings.isThreeLogin()) {
				String userName = Settings.getUserName();
				String myPwd = Settings.getMyPwd();
				if (!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(myPwd)) {
					login(userName, myPwd, null, null);
				} else {
					((MainFragmentActivity) getActivity()).reloadJumpIntent();
				}
			} else {
				String oauthToken = Settings.getOauth_token();
				String oauthType = Settings.getOauth_type();
				String openid = Settings.getOpenid();
				if (StringUtils.isEmpty(oauthToken)
						|| StringUtils.isEmpty(oauthType) || StringUtils.isEmpty(openid)) {
					((MainFragmentActivity) getActivity()).reloadJumpIntent();
				} else {
					login(oauthToken, oauthType, openid);
				}
			}
		} else {
			((MainFragmentActivity) getActivity()).reloadJumpIntent();
			// This covers a cached user, no stored user, or a later call; device info is uploaded
			// only when a Baidu user id is configured.
			if (!StringUtils
					.isEmpty(((BuyerDeviceKey) ZbjConfigManager.getInstance()
							.getDk()).getBaidu_userid())) {
				uploadDeviceInfo("");
			}
		}
		versionLogic.doVersion(new VersionCallback(this), false);
		loadIndexAdver();
	}

	/**
	 * The pull-to-refresh spinner is stopped first so it ends even when adLoader is null or the
	 * page is empty.
	 */
	private void showServers(List<JavaServer> serverList) {
		listView.onRefreshComplete();
		if (adLoader != null) {
			// With an empty page and no rows yet, the pending flag is cleared without attaching
			// the held ad.
			if ((serverList == null || serverList.size() <= 0)
					&& (serviceAdapter == null || serviceAdapter.getCount() <= 0)) {
				headerAdPending = false;
				return;
			}
			if (headerAdPending && bottomAdView != null) {
				if (bottomAdView instanceof NewBannerLayout) {
					bannerLayouts.add((NewBannerLayout) bottomAdView);
				}
				bottomAdLayout.addView(bottomAdView);
			}
			headerAdPending = false;
			// The first page replaces the placeholder with a new adapter; later pages append, so
			// 10 items followed by 10 more give 20 rows.
			if (serviceAdapter == null) {
				serviceAdapter = new ServiceListAdapter(this.context,
						serverList, this);
				listView.setAdapter(serviceAdapter);
			} else {
				serviceAdapter.addItems(serverList);
			}
		}
	}

	/**
	 * Does nothing without a cached user. A null or "0" verification completes the login and
	 * reloads the jump intent, "1" opens the captcha dialog, and any other value does nothing.
	 */
	final void checkVerification() {
		if (UserCache.getInstance().getUser() != null) {
			if (UserCache.getInstance().getUser().getVerification() == null
					|| UserCache.getInstance().getUser().getVerification().equals("0")) {
				loadMainUser();
				onLoginSuccess();
				((MainFragmentActivity) getActivity()).reloadJumpIntent();
			} else if (UserCache.getInstance().getUser().getVerification().equals("1")) {
				showVerifyDialog();
				loadCaptcha();
			}
		}
	}

	/**
	 * Works like showServers, but for shops; since both share headerAdPending, whichever list
	 * fills first attaches the held ad.
	 */
	private void showShops(List<JavaShop> shopList) {
		listView.onRefreshComplete();
		if (adLoader != null) {
			if ((shopList == null || shopList.size() <= 0)
					&& (shopAdapter == null || shopAdapter.getCount() <= 0)) {
				headerAdPending = false;
				return;
			}
			if (headerAdPending && bottomAdView != null) {
				if (bottomAdView instanceof NewBannerLayout) {
					bannerLayouts.add((NewBannerLayout) bottomAdView);
				}
				bottomAdLayout.addView(bottomAdView);
			}
			headerAdPending = false;
			if (shopAdapter == null) {
				shopAdapter = new ShopListAdapter(this.context, shopList, this);
				listView.setAdapter(shopAdapter);
			} else {
				shopAdapter.addItems(shopList);
			}
		}
	}

	private void loadMainUser() {
		userLogic.doMainUser(null, false);
	}

	/**
	 * Empties the adapters but keeps them installed, drops the held bottom ad and re-arms the flag
	 * before asking for the ads again.
	 */
	final void resetAdState() {
		bottomAdView = null;
		headerAdPending = true;
		if (serviceAdapter != null) {
			serviceAdapter.clearItems();
		}
		if (shopAdapter != null) {
			shopAdapter.clearItems();
		}
		loadIndexAdver();
	}

	private void loadIndexAdver() {
		adLogic.doGetIndexAdver(new IndexAdverCallback(this), false);
	}
	
	/**
	 * Registered in onCreateView for the custom no-login action.
	 */
	private BroadcastReceiver loginReceiver = new LoginReceiver(this);
	
	private void registerLoginReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.intent.action.nologinreceiver");
		this.context.registerReceiver(loginReceiver, intentFilter);
	}

	/**
	 * A failing unregister, such as for a receiver that was never registered, is only logged so
	 * that onDestroy carries on.
	 */
	private void unregisterLoginReceiver() {
		try {
			this.context.unregisterReceiver(loginReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saves the cached user before uploading device info and refreshing ads, so the stored session
	 * matches the cache.
	 */
	private void onLoginSuccess() {
		Settings.saveUserInfo(UserCache.getInstance().getUser());
		uploadDeviceInfo(UserCache.getInstance().getToken());
		IMUtils.setModel(3);
		AdManager.refreshAfterLogin();
		AdManager.syncAfterLogin();
	}


	/**
	 * The dialog can't be cancelled by the back key or an outside touch; closing it is left to the
	 * button listeners, which get the dialog.
	 */
	private void showVerifyDialog() {
		final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		View view = View.inflate(getActivity(), R.layout.activity_release_verify, null);
		View okBt = view.findViewById(R.id.ok_bt);
		View cancelBt = view.findViewById(R.id.cancel_bt);
		captchaImage = (ImageView) view.findViewById(R.id.enter_captcha_image);
		captchaImage.setOnClickListener(captchaClickListener);
		EditText numEdit = (EditText) view.findViewById(R.id.num_edit);
		dialog.setView(view, 0, 0, 0, 0);
		okBt.setOnClickListener(new VerifyOkListener(this, numEdit, dialog));
		cancelBt.setOnClickListener(new VerifyCancelListener(this, dialog));
		dialog.show();
		Window window = dialog.getWindow();
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	Adver adver = null;
	/**
	 * A fresh id from each loadCaptcha call, paired with the captcha request.
	 */
	String captchaId = null;
	String captchaKey = null;
	ImageView captchaImage = null;

	final void loadCaptcha() {
		// Thread CPU time in milliseconds rather than wall-clock time, written as a decimal string
		// such as "1534".
		captchaId = "" + SystemClock.currentThreadTimeMillis();
		userLogic.doGetCaptcha(captchaId, new CaptchaCallback(this), false);
	}

	private View.OnClickListener captchaClickListener = new CaptchaClickListener(this);

	@Override
	public void onLoadStart() {

	}

	/**
	 * A connected device hides the loading view; otherwise the view switches from its spinner to
	 * its network-error state.
	 */
	public void updateNetworkState(ZbjRequestHolder requestId) {
		if (NetWorkUtils.isNetworkConnected(this.getActivity())) {
			loadingView.setVisibility(View.GONE);
		} else {
			loadingView.setVisibility(View.VISIBLE);
			loadingView.setLoadingGone();
			loadingView.setNetWorkVisible();
		}
	}

	@Override
	public void onServersLoaded(List<JavaServer> serverList) {
		this.showServers(serverList);
	}

	@Override
	public void onLoadFinished() {

	}

	@Override
	public void onShopsLoaded(List<JavaShop> shopList) {
		this.showShops(shopList);
	}

	/**
	 * A null record shows the no-result text. A missing slot gets blank text and an empty tag, so
	 * openSearchResult ignores a click on it.
	 */
	public void showSearchRecords() {
		IndexRecord indexRecord = Settings.getIndexRecord();
		if (indexRecord == null) {
			recordResultLayout.setVisibility(View.GONE);
			noResultText.setVisibility(View.VISIBLE);
		} else {
			recordResultLayout.setVisibility(View.VISIBLE);
			noResultText.setVisibility(View.GONE);
			if (indexRecord.getRecord1() != null) {
				record1Text.setText(indexRecord.getRecord1());
				record1Text.setTag(indexRecord.getType1());
			} else {
				record1Text.setText("");
				record1Text.setTag("");
			}
			if (indexRecord.getRecord2() != null) {
				record2Text.setText(indexRecord.getRecord2());
				record2Text.setTag(indexRecord.getType2());
			} else {
				record2Text.setText("");
				record2Text.setTag("");
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.title_bar) {
			// Scrolls back to the top, where the header sits at position 0.
			if (null != listView) {
				ListView lv = listView.getRefreshableView();
				lv.setSelection(0);
			}
		} else if (v.getId() == R.id.qr_iv) {
			startActivity(new Intent(getActivity(), CaptureActivity.class));
			ZbjClickManager.getInstance()
					.insertNormalLog(
							new ClickPage("index", null),
							new ClickElement("button", "扫描二维码"));
		} else if (v.getId() == R.id.network_res) {
			loadingView.setLoadingVisible();
			loadingView.setNetWorkGone();
			initData();
		} else if (v.getId() == R.id.network_set) {
			startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
		} else if (v.getId() == R.id.record_1 || v.getId() == R.id.record_2) {
			String skeyword = ((TextView) v).getText().toString();
			// The tag holds the search type that showSearchRecords stored for this slot.
			openSearchResult(skeyword, v.getTag().toString());
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("index", null),
					new ClickElement("history", skeyword));
		} else if (R.id.server_video_url == v.getId()) {
			// Expects the clicked view's tag to hold the JavaServer whose video should play.
			JavaServer server = (JavaServer) v.getTag();
			openVideo(server);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Captured here because initView, initData and the intents all read context.
		context = this.getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The helpers are built before initView and initData, which use them; the host must be a
		// MainFragmentActivity.
		adLoader = new ServerListLoader((MainFragmentActivity) getActivity());
		adLoader.setCallback(this);
		adLogic = new AdLogic((MainFragmentActivity) getActivity());
		userLogic = new UserLogic((MainFragmentActivity) getActivity());
		versionLogic = new SystemVersionLogic((MainFragmentActivity) getActivity());
		View view = inflater.inflate(R.layout.activity_main_new, container, false);
		ImageView qrImageView = (ImageView) view.findViewById(R.id.qr_iv);
		qrImageView.setOnClickListener(this);

		initView(view);
	
		initData();
		registerLoginReceiver();

		return view;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterLoginReceiver();
		// Stops the rotation timers of every banner collected by renderAdModules and the list
		// callbacks.
		if (bannerLayouts != null && !bannerLayouts.isEmpty()) {
			for (NewBannerLayout banner : bannerLayouts) {
				banner.cancelTimer();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Going through the parent keeps positions right despite the header row, whose item is
		// neither a JavaServer nor a JavaShop.
		Object o = parent.getItemAtPosition(position);
		if (o instanceof JavaServer) {
			JavaServer serviceItem = (JavaServer) o;
			// Rows without a service id are ignored.
			if (context != null && serviceItem != null
					&& serviceItem.getServiceId() != null) {
				((MainFragmentActivity) getActivity()).goServerInfo(serviceItem.getServiceId());
			}
		} else if (o instanceof JavaShop) {
			JavaShop shopItem = (JavaShop) o;
			openShop(shopItem.getUserId());
		}
	}

	/**
	 * Adds nothing beyond the default pause handling.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

	
}
