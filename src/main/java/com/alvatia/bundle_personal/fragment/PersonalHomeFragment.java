/*
 * Hosts a web page in a ProgressWebView driven by WebProxy, and turns JSON commands sent from that
 * page into native screens, shares, clipboard copies, event-bus posts and JavaScript calls back
 * into the page. onCreateView builds the views through initView, registers on the HermesEventBus
 * and starts location lookup. handleWeb dispatches on the command name and hands most commands to
 * go* helpers, which pack a Bundle and open a container bundle by key. Share details kept in
 * fields by handleWeb are read later in onComplete, once the share platform reports success.
 * Coordinates arrive asynchronously through the location listener and are cached in UserCache,
 * where getLocationParam reads them on later calls.
 */
package com.alvatia.bundle_personal.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.photoselector.model.PhotoModel;
import com.telnoren.adver_bundle.click_cache.AdClickCacheMgr;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.af.ZbjPlatformManager;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.CommunityRsEventModel;
import com.telnoren.platform.event.CommunitySModel;
import com.alvatia.event.LogoutEvent;
import com.telnoren.platform.event.PersonalTabMsgEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.MapLocationUtil;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.platform.utils.VerifyNetWorkStatus;
import com.telnoren.platform.web.WebProxy;
import com.alvatia.bundle_basic.web.BuyerWebJumpProxy;
import com.telnoren.platform.widget.ProgressWebView;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.config.PersonalConfig;
import com.alvatia.bundle_share.ZbjBaseShareUtils;
import com.alvatia.bundle_share.logic.ShareLogic;
import com.alvatia.bundle_basic.web.model.ShareCallBackResponse;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.log.Log;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * One instance serves as click handler, share-result listener, URL interceptor and page listener,
 * so WebProxy and the share platform call back into the same webView and share fields.
 */
public class PersonalHomeFragment extends Fragment implements View.OnClickListener,
		PlatformActionListener, WebProxy.IZBJWebInterceptListener,
		WebProxy.IZBJWebListener {
	private static final String TAG = "Bridge";

	/**
	 * Request code for the login screen opened by showLogin. onActivityResult has no branch for
	 * it, so that result reaches the final branch and hands null to the proxy.
	 */
	public static final int WEB_LOGIN_BREAK = 20001;
	private AdClickCacheMgr adClickCacheMgr;

	private WebProxy mWebProxy;
	// 添加绑定
	private Map<String, Handler.Callback> callbacks = new HashMap<String, Handler.Callback>();
	private ShareLogic mShareLogic;
	private RelativeLayout rlTopBar;
	private ProgressWebView webView;
	private ImageView ivBack;
	private RelativeLayout rlSearch;
	/**
	 * Set by the "life_home" command and loaded only when the search bar is tapped; while it is
	 * null or empty, tapping the bar does nothing.
	 */
	private String searchUrl;
	private MapLocationUtil mapLocationUtil;
	/**
	 * Both stay 0 until cached values or a location fix fill them; getLocationParam reports code 0
	 * if either is exactly zero.
	 */
	private double latitude;
	private double longitude;

	/**
	 * Filled by the share commands and read in onComplete; values remain from the last share until
	 * a later command overwrites them.
	 */
	private String shareTitle, shareUrl, shareContent, shareImg, shareSuccessFunction;
	private String value;
	/**
	 * Starts at "10", but a share command replaces it with the decoded page value, which is ""
	 * when the key is missing; onComplete falls back to "10" in that case.
	 */
	private String shareType = "10";

	/**
	 * Results whose location type is in the listed codes are dropped without changing any state.
	 * Any other code counts as a usable fix: it is stored in the fields and in UserCache, and
	 * updates are stopped.
	 */
	private BDLocationListener listener = new BDLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation result) {
			switch (result.getLocType()) {
			case 0:
			case 62:
			case 63:
			case 67:
			case 68:
			case 162:
			case 167:
			case 505:
				break;
			default:
				longitude = result.getLongitude();
				latitude = result.getLatitude();
				// Stored as text, e.g. 29.5 becomes "29.5"; getLocationParam turns it back into a
				// double with Double.parseDouble.
				UserCache.getInstance().setLatitude(latitude + "");
				UserCache.getInstance().setLongitude(longitude + "");
				// Stopping after the first accepted fix keeps later updates from overwriting the
				// cached coordinates.
				if (mapLocationUtil != null)
					mapLocationUtil.stopLocation();
				break;
			}
		}
	};

	public static PersonalHomeFragment newInstance() {
		return new PersonalHomeFragment();
	}
	

	/**
	 * If the fragment instance outlives its view, a WebProxy from the previous view still exists.
	 * It is unregistered and destroyed before initView builds a new one, so the bus does not
	 * register this object twice and the old proxy is released.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_personal, container, false);
		if (mWebProxy != null) {
			HermesEventBus.getDefault().unregister(this);
			mWebProxy.destroty();
		}
		initView(view);
		// Registration comes after initView, so a logout event handled later finds webView already
		// assigned.
		HermesEventBus.getDefault().register(this);
		// Called for its side effects: it creates the location helper and either loads cached
		// coordinates or asks for permission and starts locating. The returned string is discarded
		// here.
		getLocationParam();
		// The cast fails with an exception when the host activity does not implement
		// ZbjRequestCallBack; the manager is then built with a null callback.
		try {
			adClickCacheMgr = new AdClickCacheMgr((ZbjRequestCallBack) getActivity());
		} catch (Exception e) {
			adClickCacheMgr = new AdClickCacheMgr(null);
		}
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Undoes the pauseTimers call made in onDetach; WebView timers are shared by every WebView
		// in the process.
		if (webView != null) {
			webView.resumeTimers();
		}
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		if (mapLocationUtil != null)
			mapLocationUtil.stopLocation();
		HermesEventBus.getDefault().unregister(this);
		
		if (webView != null) {
			webView.pauseTimers();
		}
		mWebProxy.destroty();
	}
	
	private void initView(View view) {
		// The host must be a ZbjBaseActivity, otherwise this cast throws; getLocationParam makes
		// the same cast for its permission check.
		mShareLogic = new ShareLogic((ZbjBaseActivity) getActivity());
		// Passing this as both listeners is what routes page messages to handleWeb, intercepted
		// URLs to excuteUrl and page starts to onPageStarted.
		mWebProxy = new WebProxy(getActivity(),
				new BuyerWebJumpProxy(), this);
		mWebProxy.setWebListener(this);
		mWebProxy.setJWebInterceptListener(this);


		this.rlTopBar = (RelativeLayout) view.findViewById(R.id.title_layout);

		this.webView = (ProgressWebView) view.findViewById(R.id.webView1);
		mWebProxy.initWeb(webView);

		this.ivBack = (ImageView) view.findViewById(R.id.back_image_view);
		this.rlSearch = (RelativeLayout) view.findViewById(R.id.rl_search);

		this.ivBack.setOnClickListener(this);
		this.rlSearch.setOnClickListener(this);
		
		String interceptedUrl = PersonalConfig.PERSONAL_CATEGORY_URL;
		ZbjLog.d(TAG, "----->url:" + interceptedUrl);
		// guessUrl normalises the configured address, for example by adding a scheme when none is
		// given, before it is used and logged as a page view.
		String url = URLUtil.guessUrl(interceptedUrl);
		mWebProxy.setUrl(url);
		ZbjClickManager.getInstance().changePageView("webview", url);

		// A signed-in user with a non-empty token takes the proxy's refresh path; anyone else has
		// the start URL sent through interceptUrl. showLogin makes the same check.
		if ((UserCache.getInstance().getUser() != null)
				&& (!TextUtils
						.isEmpty(UserCache.getInstance().getUser().getToken()))) {
			mWebProxy.refresh();
		} else {
			mWebProxy.interceptUrl(webView, url);
		}

		// On the category home page with no back history, the back button shows and the top bar
		// appears once the page scrolls past 95 dp (about 285 px at density 3). On any other page
		// both stay hidden.
		this.webView
				.setOnCustomScroolChangeListener(new ProgressWebView.ScrollInterface() {
					public void onSChanged(int l, int t, int oldl, int oldt) {
						if (PersonalHomeFragment.this.webView.getUrl().contains(
								PersonalConfig.PERSONAL_CATEGORY_URL)
								&& (!PersonalHomeFragment.this.webView
										.canGoBack())) {
							PersonalHomeFragment.this.ivBack
									.setVisibility(View.VISIBLE);

							if (t >= DensityUtils.dip2px(getActivity(), 95.0f)) {
								PersonalHomeFragment.this.rlTopBar
										.setVisibility(View.VISIBLE);
							} else {
								PersonalHomeFragment.this.rlTopBar
										.setVisibility(View.GONE);
							}

						} else {
							PersonalHomeFragment.this.ivBack
									.setVisibility(View.GONE);
							PersonalHomeFragment.this.rlTopBar
									.setVisibility(View.GONE);
						}
					}
				});

		// Starting offline leaves the top bar visible; otherwise it stays hidden until the scroll
		// listener shows it.
		if (!VerifyNetWorkStatus.isNetworkConnected(getActivity()))
			this.rlTopBar.setVisibility(View.VISIBLE);
		else
			this.rlTopBar.setVisibility(View.GONE);
	}

	/**
	 * Returns true when the press was used to step back in web history, after which the page's
	 * nativeCallWebForGoBack script runs. false leaves the back press to the caller.
	 */
	public boolean onKeyDown() {
		boolean flag = false;

		if ((this.webView != null) && (this.webView.canGoBack())) {
			webView.goBack();
			webView.loadUrl("javascript:nativeCallWebForGoBack()");
			flag = true;
		}

		return flag;

	}

	/**
	 * The cache manager builds the click handler for this ad; when it gives no listener, nothing
	 * happens. The listener is fired with a null view.
	 */
	private void handleAdClick(ValueAddedAdv valueAddedAdv) {
		// 执行传过来的广告信息
		AdClickCacheMgr.AdClickExtObject object = adClickCacheMgr.getExtObject(getContext(), valueAddedAdv);
		if (object.getListener() != null) {
			object.getListener().onClick(null);
		}
	}
	
	/**
	 * Messages are JSON with "name" (the command), "token" and "param". With no name, the "ret"
	 * string goes in a Bundle to the callback stored under token, and any error there, including a
	 * missing entry, is swallowed. With a name, "param" is read through getJSONObject, so a
	 * command without it throws a JSONException, which is logged, and nothing runs. Commands up to
	 * "exit" match case-sensitively; later ones ignore case. Unknown names are ignored.
	 */
	@Override
	public void handleWeb(String response) {
		Log.i(TAG, "handleWeb input: " + response);
		try {
			JSONObject jo = new JSONObject(response);
			String id = jo.optString("token", "");
			String cmd = jo.optString("name", "");
			if ("".equals(cmd)) {// 没有指令名，认为是js回调
				try {
					String ret = jo.optString("ret", "");
					Bundle ob = new Bundle();
					ob.putString("ret", ret);
					Message msg = new Message();
					msg.setData(ob);
					callbacks.get(id).handleMessage(msg);
				} catch (Exception e) {
					// 忽略回调中错误
				}
			} else {
				JSONObject param = jo.getJSONObject("param");
				if ("nav".equals(cmd)) {// 导航
					String astro = param.optString("to");
					if ("login".equals(astro)) {// 登录
						showLogin();
					}
				} else if ("shop".equals(cmd)) {// 店铺
					goShop(param);
				} else if ("service".equals(cmd)) {// 服务商详情
					String serviceId = param.optString("service_id");
					CommonUtils.goServerInfo(getActivity(), serviceId);
				} else if ("category".equals(cmd)) {// 分类
					goSearchByCategory(param);
				} else if ("search".equals(cmd)) {
					// 关键词
					goSearchByKewords(param);
				} else if ("share".equals(cmd)) {// 分享
					JSONObject contentObject = param.optJSONObject("shareContent");
					// Only records the share details, decoded with the platform's default charset.
					// Nothing is shared here; onComplete uses value, shareType and the success
					// function when a later share finishes.
					shareTitle = URLDecoder.decode(contentObject.optString("title"));
					shareUrl = URLDecoder.decode(contentObject.optString("url"));
					shareContent = URLDecoder.decode(contentObject.optString("content"));
					shareImg = URLDecoder.decode(contentObject.optString("img"));
					value = URLDecoder.decode(contentObject.optString("value"));
					shareType = URLDecoder.decode(contentObject.optString("shareType"));
					shareSuccessFunction = contentObject.optString("success");
				} else if("shareOut".equals(cmd)||"life_share".equals(cmd)) {
					// Shares at once, with this as the PlatformActionListener so onComplete or
					// onError get the result. An empty url becomes APP_BASE_URL and an empty title
					// becomes the app name. Title, url, image and content stay local, but value,
					// type and success callback go to the fields.
					JSONObject contentObject = param.optJSONObject("shareContent");
					String title = URLDecoder.decode(contentObject.optString("title"));
					String url = URLDecoder.decode(contentObject.optString("url"));
					String img = URLDecoder.decode(contentObject.optString("img"));
					value = URLDecoder.decode(contentObject.optString("value"));
					shareType = URLDecoder.decode(contentObject.optString("shareType"));
					String content = URLDecoder.decode(contentObject.optString("content"));
					shareSuccessFunction = contentObject.optString("success");
					url =  TextUtils.isEmpty(url) ? PersonalConfig.APP_BASE_URL : url;
					title = TextUtils.isEmpty(title) ? getString(R.string.app_name) : title;
					ZbjBaseShareUtils.doSimpleShare(getActivity(), title, content, img, url, this);
				} else if ("channel".equals(cmd)) {
					goChannelPage(param);
				} else if ("enterShop".equals(cmd)) {
					goShop(param);
				} else if ("qq".equals(cmd)) {
					// The text copied comes from the top-level "value" key, not from param. The
					// older text.ClipboardManager is used below API 11.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						ClipboardManager cmb = (ClipboardManager) getActivity()
								.getSystemService(Context.CLIPBOARD_SERVICE);
						cmb.setText(jo.optString("value"));
					} else {
						android.text.ClipboardManager cmb = (android.text.ClipboardManager) getActivity()
								.getSystemService(Context.CLIPBOARD_SERVICE);
						cmb.setText(jo.optString("value"));
					}
					ZbjToast.show(getActivity(), getString(R.string.copy_qq_number_to_clipboard));
				} else if ("toPay".equals(cmd)) {
					Bundle bundle = new Bundle();
					bundle.putString("task_id", param.optString("task_id"));
					bundle.putString("money", param.optString("amount"));
					// Joins the category guide with commas, e.g. ["a","b","c"] gives "a,b,c"; a
					// missing array gives "". The host activity is finished after the order screen
					// opens.
					JSONArray categoryGuideArray = param.optJSONArray("categoryGuide");
					int length = categoryGuideArray == null ? 0 : categoryGuideArray.length();
					StringBuilder cName = new StringBuilder();
					for (int i = 0; i < length; i++) {
						String category = categoryGuideArray.optString(i);
						if (i == length - 1) {
							cName.append(category);
						} else {
							cName.append(category).append(",");
						}
					}
					bundle.putString("name", cName.toString());
					ZbjContainer.getInstance().goBundle(getActivity(), "order_confirm", bundle);
					getActivity().finish();
				} else if ("exit".equals(cmd)) {
					getActivity().finish();
				} else if ("webview".equalsIgnoreCase(cmd)) {
					goWebPage(param);
				} else if ("serviceBuy".equalsIgnoreCase(cmd)) {
					// Reads the same "param" object again; freeCode is taken from the "mdcode"
					// key.
					JSONObject paramObj = jo.optJSONObject("param");
					String serviceId = paramObj.optString("serviceId");
					String freeCode = paramObj.optString("mdcode");
					Bundle sBundle = new Bundle();
					sBundle.putString("serverId", serviceId);
					sBundle.putString("freeCode", freeCode);
					ZbjContainer.getInstance().goBundle(getActivity(), "buy_service", sBundle);
				} else if ("skuServiceToShop".equalsIgnoreCase(cmd)) {
					goSkuShop(param);
				} else if ("specialExperienceServiceToShop".equalsIgnoreCase(cmd)) {
					goHtyServiceShop(param);
				} else if ("brandStreetCaseList".equalsIgnoreCase(cmd)){
					goShopSwitchThird(param);
				} else if ("managerService".equalsIgnoreCase(cmd)) {
					JSONObject paramObjcect = jo.optJSONObject("param");
					String serviceId = paramObjcect.optString("service_id");
					// Type 1 carries a service id and type 2 a shop id. The selection event is
					// posted before the "finish" event, and then the host activity is finished.
					CommunityRsEventModel model = new CommunityRsEventModel();
					model.setType(1);
					model.setIdVal(serviceId);
					HermesEventBus.getDefault().post(model);
					CommunitySModel closeModel = new CommunitySModel();
					closeModel.setName("finish");
					HermesEventBus.getDefault().post(closeModel);
					getActivity().finish();
				} else if ("managerShop".equalsIgnoreCase(cmd)) {
					JSONObject paramObjcect = jo.optJSONObject("param");
					String shopId = paramObjcect.optString("shop_id");
					CommunityRsEventModel model = new CommunityRsEventModel();
					model.setType(2);
					model.setIdVal(shopId);
					HermesEventBus.getDefault().post(model);
					CommunitySModel closeModel = new CommunitySModel();
					closeModel.setName("finish");
					HermesEventBus.getDefault().post(closeModel);
					getActivity().finish();
				} else if ("life_home".equalsIgnoreCase(cmd)) {
					JSONObject paramObject = jo.optJSONObject("param");
					String loadUrl = paramObject.optString("url");

					// A non-empty url is only stored for the search bar, with WAP_URL put in front
					// when it does not start with "http" ("https" also passes). An empty url
					// reloads the category page right away.
					if (!TextUtils.isEmpty(loadUrl)) {
						if (!loadUrl.startsWith("http")) {
							this.searchUrl = PersonalConfig.WAP_URL + paramObject.optString("url");
						} else {
							this.searchUrl = loadUrl;
						}
					} else {
						webView.loadUrl(PersonalConfig.PERSONAL_CATEGORY_URL);
					}
				} else if ("life_search".equalsIgnoreCase(cmd)) {
					JSONObject paramObject = jo.optJSONObject("param");
					String loadUrl = paramObject.optString("url");
					// Unlike life_home, this loads the resolved URL at once; an empty url opens
					// the search page.
					if (!TextUtils.isEmpty(loadUrl)) {
						if (!loadUrl.startsWith("http"))
							loadUrl = PersonalConfig.WAP_URL + paramObject.optString("url");
						if (!TextUtils.isEmpty(loadUrl))
							webView.loadUrl(loadUrl);
					} else {
						webView.loadUrl(PersonalConfig.PERSONAL_SEARCH_URL);
					}
				} else if ("life_message".equalsIgnoreCase(cmd)) {
					PersonalTabMsgEvent personalTabMsgEvent = new PersonalTabMsgEvent();
					HermesEventBus.getDefault().post(personalTabMsgEvent);
				} else if ("life_order".equalsIgnoreCase(cmd)) {
					ZbjContainer.getInstance().goBundle(getActivity(), "my_order_list");

				} else if ("life_service".equalsIgnoreCase(cmd)) {
					JSONObject paramObjcect = jo.optJSONObject("param");
					String serviceId = paramObjcect.optString("service_id");
					Bundle vBundle = new Bundle();
					vBundle.putString("serviceId", serviceId);
					ZbjContainer.getInstance().goBundle(getActivity(), "personal_service", vBundle);

				} else if ("life_nearby".equalsIgnoreCase(cmd)) {
					// The page gets the object literal built by getLocationParam as the argument
					// to its function. A fix requested here arrives later through the listener, so
					// this call may send code 0.
					String locationParam = getLocationParam();
					webView.loadUrl("javascript:getLocationByNative(" + locationParam + ")");

				} else if ("life_location".equalsIgnoreCase(cmd)) {
					String locationParam = getLocationParam();
					webView.loadUrl("javascript:getLocationPermissionsByUser(" + locationParam + ")");
				}else if ("targetForNative".equals(cmd)) {// 导航
					String buttonTargetType = URLDecoder.decode(param.optString("targetType", ""));
					String pageTitle = URLDecoder.decode(param.optString("pageTitle", ""));
					String buttonTargetValue = URLDecoder.decode(param.optString("targetValue", ""));
					String extraTargetValue = URLDecoder.decode(param.optString("extraValue", ""));
					String defaultUrl = URLDecoder.decode(param.optString("defaultUrl", ""));
					// Decoded targeting fields fill a NewAdItem, and the listener built by the ad
					// config's manager is fired at once, with the webView as the clicked view.
					NewAdItem newAdItem = new NewAdItem();
					newAdItem.buttonTargetType = buttonTargetType;
					newAdItem.buttonTargetValue = buttonTargetValue;
					newAdItem.extraTargetValue = extraTargetValue;
					newAdItem.pageTitle = pageTitle;
					newAdItem.defaultUrl = defaultUrl;

					AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(getActivity(), null, newAdItem, 0).onClick(webView);
				}else if("advClickInfo".equals(cmd)){
					// 广告打点信息
					ValueAddedAdv valueAddedAdv = new ValueAddedAdv();
					// Ad id, app type and the "key" value are passed to handleAdClick.
					valueAddedAdv.adId = param.optString("adv_id");
					valueAddedAdv.appType = param.optString("app_type");
					valueAddedAdv.data = param.optString("key");
					handleAdClick(valueAddedAdv);
				}
			}
		} catch (JSONException e) {
			// NumberFormatException can come from the Integer.parseInt calls in goSearchByCategory
			// and goChannelPage; both kinds of exception are only logged.
			Log.e(TAG, e.toString());
		} catch (NumberFormatException e) {
			Log.e(TAG, e.toString());
		}
	}

	private void getLocationUtil() {
		// The helper is built once and reused. The shared listener receives fixes, in the bd09ll
		// coordinate type and mixed mode, with GPS and address lookup turned on.
		if (mapLocationUtil == null) {
			mapLocationUtil = new MapLocationUtil.Builder(getActivity())
					.setScanSpan(1).setListener(listener).setTimeOut(10000)
					.setNeedAddress(true).setOpenGps(true)
					.setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
					.setLocationMode(MapLocationUtil.LocationMode.Mode_Mix)
					.create();
		}
	}

	/**
	 * 获取经纬度参数
	 */
	private String getLocationParam() {
		// The helper must exist before the permission callback below calls startLocation on it.
		getLocationUtil();
		// Cached coordinates are used first. Without them, permission is checked and onGrant
		// starts locating, so this call returns whatever the fields hold at that moment.
		if (!TextUtils.isEmpty(UserCache.getInstance().getLatitude())
                && !TextUtils.isEmpty(UserCache.getInstance().getLongitude())) {
			latitude = Double.parseDouble(UserCache.getInstance().getLatitude());
			longitude = Double.parseDouble(UserCache.getInstance().getLongitude());
		} else {
			((ZbjBaseActivity) getActivity()).checkLocationPermission(
					Manifest.permission.ACCESS_FINE_LOCATION,
					new ZbjBaseActivity.OnPermissionCheckCallback() {
						@Override
						public void onGrant() {
							mapLocationUtil.startLocation();
						}

						@Override
						public void onCancel() {

						}
					});
		}
		// With nothing cached and no earlier fix, the result is {'code':0,'lat':0.0,'lon':0.0}.
		int code = (latitude == 0 || longitude == 0)?0:1;
		// Uses single quotes, which works because the string is pasted into a javascript: call as
		// an object literal rather than parsed as strict JSON.
		StringBuilder param = new StringBuilder("{'code':")
				.append(code)
				.append(",'lat':").append(latitude)
				.append(",'lon':").append(longitude).append("}");
		return param.toString();
	}

	private void goSearchByKewords(JSONObject param) {
		// Decodes each keyword and joins them with spaces, e.g. ["logo","design"] gives "logo
		// design". "shop" and "service" send it under TAG with TITLE, "all" sends it under word
		// with name, and any other type opens nothing.
		StringBuffer stringBuffer = new StringBuffer();
		JSONArray array = param.optJSONArray("keywords");
		String title = URLDecoder.decode(param.optString("title"));
		String searchType = URLDecoder.decode(param.optString("type"));
		int length = array == null ? 0 : array.length();
		for (int i = 0; i < length; i++) {
			stringBuffer.append(URLDecoder.decode(array.optString(i)));
			if (i != length -1) {
				stringBuffer.append(" ");
			}
		}
		if ("shop".equalsIgnoreCase(searchType)) {
			Bundle bundle = new Bundle();
			bundle.putString("TAG", stringBuffer.toString());
			bundle.putString("TITLE", title);
			ZbjContainer.getInstance().goBundle(getActivity(),
					"shop_list", bundle);
		} else if ("service".equalsIgnoreCase(searchType)) {
			Bundle bundle = new Bundle();
			bundle.putString("TITLE", title);
			bundle.putString("TAG", stringBuffer.toString());
			ZbjContainer.getInstance().goBundle(getActivity(),
					"service_list", bundle);
		}else if ("all".equalsIgnoreCase(searchType)) {
			Bundle bundle = new Bundle();
			bundle.putString("word", stringBuffer.toString());
			bundle.putString("name", title);
			ZbjContainer.getInstance().goBundle(getActivity(),
					"search_tab", bundle);
		}
	}

	private void goSearchByCategory(JSONObject param) {
		// The types exclude each other, so at most one screen opens. For "all", category_id must
		// be numeric; a missing id becomes "" and throws NumberFormatException, which handleWeb
		// catches. The title is used for both name and word.
		String category_id = param.optString("category_id");
		String title = URLDecoder.decode(param.optString("title"));
		String searchType = URLDecoder.decode(param.optString("type"));
		if ("shop".equalsIgnoreCase(searchType)) {
			Bundle bundle = new Bundle();
			bundle.putString("CATEGORY", category_id);
			bundle.putString("TITLE", title);
			ZbjContainer.getInstance().goBundle(getActivity(),
					"shop_list", bundle);
		}
		if ("service".equalsIgnoreCase(searchType)) {
			Bundle bundle = new Bundle();
			bundle.putString("CATEGORY", category_id);
			bundle.putString("TITLE", title);
			ZbjContainer.getInstance().goBundle(getActivity(),
					"service_list", bundle);
		}
		if ("all".equalsIgnoreCase(searchType)) {
			Bundle b = new Bundle();
			b.putInt("categoryId", Integer.parseInt(category_id));
			b.putString("name", title);
			b.putString("word",title);
			ZbjContainer.getInstance().goBundle(getActivity(),
					"search_tab", b);
		}
	}

	private void goShop(JSONObject param) {
		// The shop id is passed under the "user_id" key of the shop detail screen.
		String shop_id = param.optString("shop_id");
		String service_id = param.optString("service_id");// 可能不存在
		Bundle bundle = new Bundle();
		bundle.putString("user_id", shop_id);
		if (service_id != null) {
			bundle.putString("serviceId", service_id);
		}
		ZbjContainer.getInstance().goBundle(getActivity(),
				"shop_detail", bundle);
	}

	private void goSkuShop(JSONObject param) {
		// Same as goShop but reads the camel-case keys shopId and serviceId.
		String shop_id = param.optString("shopId");
		String service_id = param.optString("serviceId");
		Bundle bundle = new Bundle();
		bundle.putString("user_id", shop_id);
		if (service_id != null) {
			bundle.putString("serviceId", service_id);
		}
		ZbjContainer.getInstance().goBundle(getActivity(),
				"shop_detail", bundle);
	}
	
	private void goHtyServiceShop(JSONObject param) {
		// Opens the shop detail screen with switch_tab_key set to 2.
		String shop_id = param.optString("shopId");
		String service_id = param.optString("serviceId");
		Bundle bundle = new Bundle();
		bundle.putString("user_id", shop_id);
		bundle.putString("serviceId", service_id);
		bundle.putInt("switch_tab_key", 2);
		ZbjContainer.getInstance().goBundle(getActivity(),
				"shop_detail", bundle);
	}
	
	private void goShopSwitchThird(JSONObject param) {
		// Opens the shop detail screen with switch_tab_key set to 3; no service id is passed.
		String shop_id = param.optString("shopId");
		Bundle bundle = new Bundle();
		bundle.putString("user_id", shop_id);
		bundle.putInt("switch_tab_key", 3);
		ZbjContainer.getInstance().goBundle(getActivity(),
				"shop_detail", bundle);
	}

	private void goChannelPage(JSONObject param) {
		// A missing channel_id defaults to "-1" and shows an error toast. Any other value is
		// parsed as an int, so text that is not a number throws NumberFormatException, which
		// handleWeb catches.
		String channelId = param.optString("channel_id", "-1");
		if ("-1".equals(channelId)) {
			ZbjToast.show(getActivity(), getString(R.string.channel_error));
		} else {
			Bundle bundle = new Bundle();
			bundle.putInt("columnId",Integer.parseInt(channelId));
			ZbjContainer.getInstance().goBundle(getActivity(),
					"happy",bundle);
		}
	}
	
	private void goWebPage(JSONObject param) {
		// For type "all", URLs ending in ".apk" go to the download screen and others open the web
		// screen with isbreak false. Type "login" opens the web screen with isbreak true. A title
		// is added only when it is non-empty, and other types open nothing.
		String title = URLDecoder.decode(param.optString("title"));
		String type = URLDecoder.decode(param.optString("type"));
		String url = URLDecoder.decode(param.optString("url"));
		Bundle b = new Bundle();
		if ("all".equalsIgnoreCase(type)) {
			if (url.endsWith(".apk")) {
				b.putString("url", url);
				ZbjContainer.getInstance().goBundle(getActivity(),
						"down_app", b);
			} else {
				b.putString("url", url);
				if (!TextUtils.isEmpty(title))
					b.putString("title", title);
				b.putBoolean("isbreak", false);
				ZbjContainer.getInstance().goBundle(getActivity(),
						"web", b);
			}
		}
		if ("login".equalsIgnoreCase(type)) {
			b.putString("url", url);
			if (!TextUtils.isEmpty(title))
				b.putString("title", title);
			b.putBoolean("isbreak", true);
			ZbjContainer.getInstance().goBundle(getActivity(),
					"web", b);

		}
	}

	/**
	 * H5跳转Native页面使用startActivityForResult
	 * 91:H5调用拍照
	 * 92：H5调用用户头像选择
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// For 92, the loop hands only the first selected photo's file URI to the proxy, then
		// breaks. For 91, the camera path kept by the proxy is used, with a toast and null when it
		// is empty. Other codes pass null.
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == 92) {
			if (intent != null && intent.getExtras() != null) {
				List<PhotoModel> photoModels = (List<PhotoModel>) intent
						.getExtras().getSerializable("photos");
				for (PhotoModel photoModel : photoModels) {
					File file = new File(photoModel.getOriginalPath());
					mWebProxy.onReceiveValue(Uri.fromFile(file));
					break;
				}
			} else {
				mWebProxy.onReceiveValue(null);
			}
		} else if (requestCode == 91) {
			String mFilePath = mWebProxy.getImgPath();
			String temp = mFilePath;
			if (!TextUtils.isEmpty(temp)) {
				Uri result = Uri.fromFile(new File(temp));
				mWebProxy.onReceiveValue(result);
			} else {
				ZbjToast.show(getActivity(), getString(R.string.data_exception_please_try_again_later));
				mWebProxy.onReceiveValue(null);
			}
		} else {
			mWebProxy.onReceiveValue(null);
		}
	}

	/**
	 * A signed-in user reloads through the proxy. Otherwise the login screen opens with from=1 for
	 * a result under WEB_LOGIN_BREAK.
	 */
	private void showLogin() {
		if ((UserCache.getInstance().getUser() != null)
				&& (!TextUtils
						.isEmpty(UserCache.getInstance().getUser().getToken()))) {
			mWebProxy.refresh();
		} else {
			Bundle b = new Bundle();
			b.putInt("from", 1);
			ZbjContainer.getInstance().goBundle(getActivity(),
					"login", b, WEB_LOGIN_BREAK);
		}
	}

	/**
	 * Sizes the dialog to 90% of the display width and centres it, e.g. 1080 px wide gives 972.
	 */
	public void setDialog(Dialog dialog) {
		android.view.Window window = dialog.getWindow();
		Display d = getActivity().getWindowManager().getDefaultDisplay();
		android.view.WindowManager.LayoutParams p = window.getAttributes();
		p.width = (int) (d.getWidth() * 0.9);
		p.gravity = Gravity.CENTER;
		window.setAttributes(p);
	}
	
	/**
	 * Back steps back in web history and notifies the page, or finishes the activity when there is
	 * no history; a click log is written in both cases. The search bar loads searchUrl only if
	 * life_home has set it.
	 */
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.back_image_view) {
			if (webView.canGoBack()) {
				webView.goBack();
				webView.loadUrl("javascript:nativeCallWebForGoBack()");
			}else
				getActivity().finish();
			
			ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("backbtn",
					null));
		} else if (viewId == R.id.rl_search) {
			if (!TextUtils.isEmpty(this.searchUrl)) {
				this.webView.loadUrl(this.searchUrl);// 加载地址
			}
		}

	}

	public void onCancel(Platform platform, int action) {
	}

	/**
	 * Shows a toast, then builds the share report: type (falling back to "10"), value, platform
	 * name, and user name when signed in. If the page gave a success function, e.g. "onShared", it
	 * runs as javascript:onShared(). The report is then sent, and a status-0 reply whose data has
	 * state 1 and content shows that content.
	 */
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		ZbjToast.show(getActivity(), getString(R.string.share_success));
		ShareRequest sharedata = new ShareRequest();
		// type区分来源
		if(!TextUtils.isEmpty(shareType)){
			sharedata.setType(shareType);
		} else {
			sharedata.setType("10");
		}
		sharedata.setValue(value);
		sharedata.setPlatfrom(platform.getName());
		if (UserCache.getInstance().getUser() != null) {
			sharedata.setUser_name(UserCache.getInstance().getUser()
					.getUsername());
		}
		if (!TextUtils.isEmpty(shareSuccessFunction)) {
			webView.loadUrl("javascript:" + shareSuccessFunction + "()");// 加载地址
		}
		mShareLogic.doShare(sharedata,
				new ZbjDataCallBack<ShareCallBackResponse>() {
					@Override
					public void onComplete(int status,
							ShareCallBackResponse model, String msg) {
						if (status == 0) {
							if (model.getData() != null) {
								ShareCallBackResponse.Data data = model
										.getData();
								if (data.getState() == 1
										&& !TextUtils.isEmpty(data
												.getContent())) {
									ZbjToast.show(getActivity(),
											data.getContent());
								}
							}
						}
					}
				}, false);
	}

	public void onError(Platform platform, int action, Throwable e) {
		// Error details reach the user only in debug builds; otherwise a failed share gives no
		// feedback.
		if(ZbjPlatformManager.getInstance().isDebug()){
			ZbjToast.show(getActivity(), e.getMessage());
		}
	}

	public void getTitle(String title) {
		
	}

	/**
	 * Shows back on the category page; elsewhere it hides both back and top bar. The scroll
	 * listener refines the top bar while on the category page.
	 */
	public void onPageStarted(String url) {
		if (url.contains(PersonalConfig.PERSONAL_CATEGORY_URL)) {
			this.ivBack.setVisibility(View.VISIBLE);
		} else {
			this.ivBack.setVisibility(View.GONE);
			this.rlTopBar.setVisibility(View.GONE);
		}

	}

	public void onPageFinished() {
	}

	public void onPageLoadError() {
	}

	public void onTitleBarVisible(boolean visible) {
	}

	public void onLoadErorr501(String url) {

	}

	/**
	 * 退出登录 重新加载web页面
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void logout(LogoutEvent logoutEvent) {
		// Runs on the main thread and reloads the page 1000 ms after the logout event, through a
		// Handler on that thread's looper.
		if (webView != null) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					webView.reload();
				}
			}, 1000);
		}
	}

	/**
	 * 针对拦截Url的处理方法
	 *
	 * @param url
	 *            待拦截的Url
	 * @return 是否已处理
	 */
	@Override
	public boolean excuteUrl(String url) {
		// Personal-shop URLs open in a separate web screen and are reported as handled. false
		// leaves every other URL to the proxy.
		boolean excuted = false;
		if (QrRule.isPersonalShopUrl(url)) {
			Bundle b = new Bundle();
			b.putString("url", url);
			b.putBoolean("isbreak", false);
			ZbjContainer.getInstance().goBundle(getActivity(), "web", b);
			excuted = true;
		}
		return excuted;
	}
}
