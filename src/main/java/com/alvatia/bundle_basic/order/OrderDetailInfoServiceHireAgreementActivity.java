/*
 * Shows an agreement page for one task in an embedded web view with a progress bar, a title bar
 * and a JavaScript prompt bridge. onCreate configures the view and reads the title, url, isbreak
 * flag and taskInfo extras. Without isbreak the given url loads directly; otherwise refresh loads
 * the agreement address with device key, token and task id, after a system time request when a
 * user is cached. Pages whose host passes isBridgeUrl talk to the app through prompt(), and
 * handleWeb turns each message into a callback reply, a login screen, a close, or another web
 * page.
 */
package com.alvatia.bundle_basic.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.telnoren.toolkit.Base64;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.SystemTimeResponse;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.client.R;
import com.alvatia.config.BuyerDeviceKey;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.LogUtils;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.telnoren.platform.widget.ProgressWebView;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class OrderDetailInfoServiceHireAgreementActivity extends BaseActivity {
	private ProgressWebView webView;
	private LinearLayout webViewLayout;

	private TextView tv_title;
	private ImageView iv_back;
	private ProgressBar progressbar;
	private static final String TAG = "Bridge";
	public static final String KEY_TITLE = "title";
	public static final String KEY_URL = "url";
	/**
	 * When this extra is true, refresh builds the page from breakUrl with the user's token instead
	 * of loading url as given.
	 */
	public static final String KEY_IS_BREAK = "isbreak";
	public static final int TYPE_MALL = 1;
	public static final int TYPE_ABILITY = 2;
	public static final int TYPE_LEVEL = 3;

	private UserLogic userLogic;
	private boolean isbreak;
	private BaseTaskInfo mTaskInfo;
	private String taskId;
	private String breakUrl;
	private String url;
	/**
	 * Title from the extras; when it is set, it takes precedence over any title the page reports.
	 */
	private String mTitle;
	public TaskLogic taskLogic;

	/**
	 * Reply handlers keyed by token; handleWeb hands each message that has no name to the handler
	 * stored under its token.
	 */
	private Map<String, Handler.Callback> callbacks = new HashMap<String, Handler.Callback>();

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userLogic = new UserLogic(this);
		taskLogic = new TaskLogic(this);
		setContentView(R.layout.layout_service_hire_agreement_bridge);

		webViewLayout = (LinearLayout) findViewById(R.id.webViewLayout);
		webView = (ProgressWebView) findViewById(R.id.webView1);

		tv_title = (TextView) findViewById(R.id.brige_title);
		iv_back = (ImageView) findViewById(R.id.brige_back);

		// Horizontal bar 6 pixels high at position (0, 0), added as a child of the web view so it
		// can be placed with absolute coordinates.
		progressbar = new ProgressBar(OrderDetailInfoServiceHireAgreementActivity.this, null, android.R.attr.progressBarStyleHorizontal);
		progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 6, 0, 0));

		webView.addView(progressbar);
		// Moves the bar to the current scroll offset so it stays at the top of the visible area;
		// after a scroll to (0, 300) the bar sits at y = 300.
		webView.setOnCustomScroolChangeListener(new ProgressWebView.ScrollInterface() {
			@Override
			public void onSChanged(int l, int t, int oldl, int oldt) {
				AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
				lp.x = l;
				lp.y = t;
				progressbar.setLayoutParams(lp);
			}
		});

		// 默认允许使用JavaScript
		webView.getSettings().setJavaScriptEnabled(true);
		// 设置允许JS弹窗
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		String webSettingAgent = webView.getSettings().getUserAgentString();
		String versionName = ZbjPackageUtils.getVersionName(OrderDetailInfoServiceHireAgreementActivity.this);
		String channel = ZbjCommonUtils.getChannel(OrderDetailInfoServiceHireAgreementActivity.this);
		// With version name 1.2 and channel abc, the agent gains the suffix /zbj_android_1.2_abc.
		webSettingAgent += "/" + "zbj_android" + "_" + versionName + "_" + channel;
		webView.getSettings().setUserAgentString(webSettingAgent);
		webView.requestFocus();

		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setBuiltInZoomControls(false);// 隐藏控制器
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setSavePassword(false);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		// 设置Web视图客户端
		webView.setWebViewClient(new HelloWebViewClient());
		webView.setWebChromeClient(new MyChromeClient());
		webView.setDownloadListener(new MyWebViewDownLoadListener());
		// 解决js注入漏洞
		webView.removeJavascriptInterface("searchBoxJavaBridge_");
		webView.removeJavascriptInterface("accessibility");
		webView.removeJavascriptInterface("accessibilityTraversal");

		// 调试版本开启WebView调试
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			WebView.setWebContentsDebuggingEnabled(true);
		}

		// Back steps through the web history first and closes the screen only when there is no
		// history left.
		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					finish();
				}
			}
		});

		// Without extras there is nothing to show, so the screen closes; the else branch keeps the
		// rest of onCreate from reading a null bundle.
		Bundle b = getIntent().getExtras();
		if (b == null) {
			this.finish();
		} else {
			mTitle = b.getString(KEY_TITLE);
			url = b.getString(KEY_URL);
			isbreak = b.getBoolean(KEY_IS_BREAK, false);
			mTaskInfo = (BaseTaskInfo) b.getSerializable("taskInfo");
			// The taskInfo extra and its task must be present, or this line throws a
			// NullPointerException; the id goes into the taskid query parameter.
			taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
			if (!ZbjStringUtils.isBlank(mTitle)) {
				tv_title.setText(mTitle);
			}
			// Ends with ? so refresh can append its parameters directly.
			breakUrl = Config.APP_BASE_URL + "maijiaban/4.0.0/agreement.html?";
			if (!isbreak) {
				webView.loadUrl(url);
			} else {
				// With a cached user, the system time is requested first and refresh runs in its
				// callback; without one, refresh runs at once and takes its cookie-clearing path.
				UserInfo user = UserCache.getInstance().getUser();
				if (user != null) {
					userLogic.doSysTime(timeBack, false);
				} else {
					refresh();
				}
			}
		}
	}

	/**
	 * Ignores the state and the response, so refresh runs whether or not the time request
	 * succeeded.
	 */
	private ZbjDataCallBack<SystemTimeResponse> timeBack = new ZbjDataCallBack<SystemTimeResponse>() {

		@Override
		public void onComplete(int state, SystemTimeResponse response, String message) {
			// 刷新界面
			refresh();
		}
	};

	/**
	 * 来自JS的处理参数
	 * 
	 * @param msg
	 */
	private void handleWeb(String msg) {
		// A message without a name is a reply: its ret value is put in a Message and passed to the
		// handler under its token, and an unknown token is dropped. A named message must carry a
		// param object. nav with to equal to login opens login, exit closes the screen, and
		// webview, matched ignoring case, opens a page through goWebPage. Other names are ignored,
		// and bad JSON or a missing ret or param is only logged.
		LogUtils.d(TAG, "handleWeb input: " + msg);
		try {
			JSONObject json = new JSONObject(msg);
			String token = json.optString("token", "");
			String name = json.optString("name", "");
			if (name.equals("")) {
				String ret = json.getString("ret");
				Bundle bundle = new Bundle();
				bundle.putString("ret", ret);
				Message message = new Message();
				message.setData(bundle);
				Handler.Callback callback = callbacks.get(token);
				if (callback != null) {
					callback.handleMessage(message);
				}
			} else {
				JSONObject params = json.getJSONObject("param");
				if (name.equals("nav")) {
					String path = params.optString("to");
					if (path.equals("login")) {
						showLogin();
					}
				} else if (name.equals("exit")) {
					finish();
				} else if ("webview".equalsIgnoreCase(name)) {
					goWebPage(params);
				}
			}
		} catch (JSONException e) {
			LogUtils.e(TAG, e.toString());
		}
	}

	/**
	 * 仅接受来自应用站点或本页面入口地址所在主机的桥接调用
	 */
	private boolean isBridgeUrl(String pageUrl) {
		// Compares hosts ignoring case: a page is accepted when its host equals the host of
		// Config.APP_BASE_URL or of the url extra; a null page url, or one without a host, is
		// refused.
		String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
		if (host == null) {
			return false;
		}
		if (host.equalsIgnoreCase(Uri.parse(Config.APP_BASE_URL).getHost())) {
			return true;
		}
		// url is null when the extra was missing, so in that case only the base host can match.
		return url != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
	}

	/**
	 * 对话框登陆
	 */
	private void showLogin() {
		Bundle bundle = new Bundle();
		// Code 10 is set both in the bundle and in BaseApplication.loginFrom, and the page opens
		// with request code 0.
		bundle.putInt("from", 10); // 桥接_登陆
		BaseApplication.loginFrom = 10;
		PageRouter.getInstance().open(OrderDetailInfoServiceHireAgreementActivity.this, "login", bundle, 0);
	}

	/**
	 * 打开一个h5 webview
	 * 
	 * @param json
	 */
	private void goWebPage(JSONObject json) {
		// optString returns an empty string for a missing key, so absent values decode to empty
		// strings rather than null.
		String pagetitle = URLDecoder.decode(json.optString("title"));
		String pageStatus = URLDecoder.decode(json.optString("type"));
		String pageUrl = URLDecoder.decode(json.optString("url"));

		// Type all opens without login: links ending in .apk go to the down_app page, and others
		// go to a web page with isbreak false. Type login opens a web page with isbreak true. Any
		// other type opens nothing.
		Bundle bundle = new Bundle();
		/** 支持不用登录状态下访问 */
		if ("all".equalsIgnoreCase(pageStatus)) {
			if (pageUrl.endsWith(".apk")) {
				bundle.putString("url", pageUrl);
				PageRouter.getInstance().open(OrderDetailInfoServiceHireAgreementActivity.this, "down_app", bundle);
			} else {
				bundle.putString("url", pageUrl);
				if (!TextUtils.isEmpty(pagetitle)) {
					bundle.putString("title", pagetitle);
				}
				bundle.putBoolean("isbreak", false);
				PageRouter.getInstance().open(OrderDetailInfoServiceHireAgreementActivity.this, "web", bundle);
			}
		}

		/** 支持登录状态下访问 */
		if ("login".equalsIgnoreCase(pageStatus)) {
			bundle.putString("url", pageUrl);
			if (!TextUtils.isEmpty(pagetitle)) {
				bundle.putString("title", pagetitle);
			}
			bundle.putBoolean("isbreak", true);
			PageRouter.getInstance().open(OrderDetailInfoServiceHireAgreementActivity.this, "web", bundle);
		}

	}

	/**
	 * Returns true after loading each link itself, so every navigation stays in this view instead
	 * of passing to another app.
	 */
	static class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// 所有链接都在当前WebView中打开
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onReceivedSslError(WebView arg0, SslErrorHandler arg1, SslError arg2) {
			super.onReceivedSslError(arg0, arg1, arg2);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			LogUtils.i("insert", " MyWebViewClient onPageFinished");
		}

	}

	// 显示Web视图
	private class MyChromeClient extends WebChromeClient {
		/**
		 * Alerts are shown as an in-app tip and then cancelled, so the page never gets a native
		 * dialog.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			showTip(message);
			result.cancel();
			return true;
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
			// Prompts from other hosts get the default handling. Bridge prompts go to handleWeb
			// and are confirmed with an empty string, so the page's prompt() call returns.
			if (!isBridgeUrl(url)) {
				return super.onJsPrompt(view, url, message, defaultValue, result);
			}
			handleWeb(message);
			result.confirm("");
			return true;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// At 100 the bar hides; any lower value shows it again if it was hidden and sets its
			// progress, so a new load brings the bar back.
			if (newProgress == 100) {
				progressbar.setVisibility(View.GONE);// 加载完网页进度条消失
			} else {
				if (progressbar.getVisibility() == View.GONE) {
					progressbar.setVisibility(View.VISIBLE);
				}
				progressbar.setProgress(newProgress);// 设置进度值
			}
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			boolean blankTitle = ZbjStringUtils.isBlank(title);
			// The page's own title is used only when no title extra was given, that is when mTitle
			// is null or empty.
			if (!blankTitle && (mTitle == null || "".equals(mTitle))) {
				tv_title.setText(title);
			}
		}
	}

	private class MyWebViewDownLoadListener implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
			// The download URL is handed to whatever app handles ACTION_VIEW for it, and this
			// screen then closes.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
			OrderDetailInfoServiceHireAgreementActivity.this.finish();
		}
	}

	/**
	 * 刷新web
	 */
	private void refresh() {
		// With a cached user, the address is breakUrl followed by dk, token and taskid; dk is the
		// device key turned into JSON and then into Base64, and for task id 42 the address ends
		// with &taskid=42.
		UserInfo user = UserCache.getInstance().getUser();
		if (user != null) {
			try {
				BuyerDeviceKey buyerDeviceKey = BuyerDeviceKey.getInstance();
				// 获取保存的令牌
				String key = user.getToken();
				String dk = Base64.encodeBytes(JsonHelper.toJson(buyerDeviceKey).getBytes());
				String loadUrl = breakUrl + "dk=" + dk + "&token=" + key + "&taskid=" + taskId;
				LogUtils.d(TAG, "-------->" + breakUrl);
				webView.loadUrl(loadUrl);
			} catch (Exception e) {

			}
		} else {
			// Without a user, cookies are enabled but every stored cookie is removed and synced
			// before url loads, so the page starts with no cookies.
			CookieSyncManager.createInstance(this);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			cookieManager.removeAllCookie();
			CookieSyncManager.getInstance().sync();
			webView.loadUrl(url);
		}
	}

	@Override
	protected void onDestroy() {
		// Opens the main route whenever Settings.isMainOpen reports false.
		if (!Settings.isMainOpen()) {
			PageRouter.getInstance().open(this, "main");
		}
		// The web view is detached from its layout, emptied and destroyed before super.onDestroy,
		// and the field is cleared so the view is not used again.
		webViewLayout.removeView(webView);
		webView.removeAllViews();
		webView.destroy();
		webView = null;
		super.onDestroy();
	}
}
