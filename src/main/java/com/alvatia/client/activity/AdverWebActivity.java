/*
 * Shows a campaign page in a WebView; for a logged-in user, the page is first routed through an
 * API address carrying a signed Base64 token. When a user exists, the server time is fetched first
 * and stored with the local time of receipt, and loadAdPage uses that pair to build the signature.
 * Without a user, the cookies are cleared and the page loads directly. The page talks back through
 * JavaScript alerts: "login", "back", or, after the share button has called yc_share, the text to
 * share.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.bundle_basic.user.model.SystemTimeResponse;
import com.alvatia.client.onekeyshare.OnekeyShare;
import com.alvatia.client.onekeyshare.ShareClass;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.client.widgets.ProgressWebView;
import com.alvatia.config.BuyerDeviceKey;
import com.alvatia.config.Config;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.utils.MD5;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.UserInfo;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.secure.ZbjSecureUtils;
import com.alvatia.utils.Base64;
import com.alvatia.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class AdverWebActivity extends BaseActivity implements ShareContentCustomizeCallback {
	
	ProgressWebView webView;
	ProgressBar progressBar;
	/**
	 * Set by the share button and cleared by the next alert, which is then read as share text.
	 */
	boolean shareRequested;
	private String apiUrl;
	private String adUrl;
	private String title;
	private ImageButton shareButton;
	AdverWebActivity activity = null;
	
	private View backView;
	private TextView titleView;
	
	private String shareContent = "";
	
	private UserLogic userLogic;

	/**
	 * Uses request code 0. onActivityResult reacts only to result code 0x1234 with a user present,
	 * refetching the server time so the page reloads through the signed address.
	 */
	private void startLogin() {
		Intent intent = new Intent();
		intent.setClass(this, LoginActivity.class);
		intent.putExtra("from", 10);
		BaseApplication.loginFrom = 10;
		startActivityForResult(intent, 0);
	}
	
	private void share(boolean silent, String imagePath) {
		ShareClass shareClass = new ShareClass();
		shareClass.setTitle(getString(R.string.app_name));
		shareClass.setSite(getString(R.string.app_name));
		shareClass.setSiteUrl(null);
		shareClass.setComment("分享");

		shareClass.setShareContent(shareContent);
		shareClass.setSilent(silent);

		OnekeyShare oks = new OnekeyShare();
		oks.setShareUrl(shareClass);
		oks.setShareContentCustomizeCallback(this);
		oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
		oks.show(AdverWebActivity.this);
	}
	
	class AdverChromeClient extends WebChromeClient {
		/**
		 * Every alert is consumed: result.cancel() closes it, and returning true stops the WebView
		 * from showing its own dialog. "login" and "back" are checked before shareRequested, so
		 * they still work while a share is pending. The flag is cleared before sharing, so only
		 * one alert is taken as share text, and a failing ShareSDK.initSDK does not stop the
		 * share.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			if (message.equals("login")) {
				startLogin();
				result.cancel();
			} else if (message.equals("back")) {
				finish();
				result.cancel();
			} else if (shareRequested) {
				shareRequested = false;
				shareContent = message;
				try {
					ShareSDK.initSDK(activity);
				} catch (Exception e) {
					e.printStackTrace();
				}
				share(false, null);
				result.cancel();
			} else {
				showToast(message);
				result.cancel();

			}
			return true;
		}

		/**
		 * The bar is hidden at 100 and shown again on the next lower value, so each new load
		 * brings it back.
		 */
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
			} else {
				if (progressBar.getVisibility() == View.GONE) {
					progressBar.setVisibility(View.VISIBLE);
				}
				progressBar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}
	}
	
	private class AdverWebViewClient extends WebViewClient {
		/**
		 * Any certificate error cancels the load instead of proceeding.
		 */
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			handler.cancel();
		}

		/**
		 * Every link, on any host, is loaded in this same WebView.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
	
	/**
	 * With a user, it builds a signed address; any exception while signing, such as a non-numeric
	 * systime, falls back to the plain adUrl. Without a user, it clears all cookies so no earlier
	 * session reaches the page, then loads adUrl as is.
	 */
	final void loadAdPage(){
		UserInfo userInfo = null;
		if((userInfo = UserCache.getInstance().getUser()) != null){
			try {
				String token = userInfo.getToken();
				String appd = ((BuyerDeviceKey)ZbjConfigManager.getInstance().getDk()).getImei();
				long sysTime = System.currentTimeMillis();
				// The timestamp is the server time plus the local time elapsed since it was
				// fetched: systime "1000000", localtime 5000 and a clock of 8000 give 1003000.
				// Without a stored server time, the local clock is used.
				if(Config.systime != null) {
					sysTime = Long.parseLong(Config.systime)  + System.currentTimeMillis()-Config.localtime;
				}
				String hash = MD5.Md5(new String(Base64.encodeBytes(ZbjSecureUtils.getInstance().jmqqold((token + "1" + sysTime).getBytes("utf-8")))));
				String uid = userInfo.getUser_id();

				// The fields, joined by commas, are uid, the literal 1, the timestamp, the Base64
				// of adUrl, the hash and the device IMEI. The whole string is Base64-encoded and
				// appended after jump= in apiUrl.
				String authString = Base64.encodeBytes((uid + ",1," + sysTime + "," + Base64.encodeBytes(adUrl.getBytes("utf-8")) + "," + hash + "," + appd).getBytes("utf-8"));
				StringBuffer sb = new StringBuffer();
				sb.append(apiUrl);
				sb.append(authString);

				webView.loadUrl(sb.toString());
			} catch (Exception e) {
				e.printStackTrace();
				webView.loadUrl(adUrl);
			}
		} else {
			CookieSyncManager.createInstance(this);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			cookieManager.removeAllCookie();
			CookieSyncManager.getInstance().sync();
			webView.loadUrl(adUrl);
		}
	}
	
    /**
     * Downloads are not handled in the WebView; the URL is passed to whatever app handles
     * ACTION_VIEW.
     */
    private class AdverDownloadListener implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}
    
    /**
     * Stores the server time together with the local time it arrived, which is the pair loadAdPage
     * uses. A null response keeps the previous pair, and the page is loaded in both cases.
     */
    private ZbjDataCallBack<SystemTimeResponse> sysTimeCallback = new ZbjDataCallBack<SystemTimeResponse>() {
		@Override
		public void onComplete(int status, SystemTimeResponse object, String msg) {
			processData(object, msg);
		}

		public void processData(SystemTimeResponse object, String strJson) {
			if (object != null) {
				Config.systime = object.getTime();
				Config.localtime = System.currentTimeMillis();
			}
			loadAdPage();
		}
    	
    };
    
	/**
	 * initViews must run before the extras are read, because shareButton is hidden here when
	 * "share" is false. The 6-pixel progress bar is added as a child of the web view, at its top.
	 * Nothing loads when adUrl is empty. Otherwise "isweb" loads it without signing, a logged-in
	 * user fetches server time first, and in the remaining case loadAdPage takes its
	 * cookie-clearing branch.
	 */
	@Override
	@SuppressLint({ "SetJavaScriptEnabled", "InlinedApi" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.webview_main_layout);
		this.userLogic = new UserLogic(this);
		initViews();
		apiUrl = Config.PHP_API_URL + "/main/ClientToWebv1?jump=";
		
		webView = (ProgressWebView) findViewById(R.id.webview_main);
		titleView = (TextView) findViewById(R.id.title);
		progressBar = new ProgressBar(this, null,
				android.R.attr.progressBarStyleHorizontal);
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.FILL_PARENT,
				6, 0, 0));
		// 把progressBar设置为WebView的子View
		webView.addView(progressBar);
		webView.setScrollListener(new ScrollListener(this));

		Bundle bundle = getIntent().getExtras();
		adUrl = bundle.getString("adurl");
		title = bundle.getString("title");
		boolean isShare = bundle.getBoolean("share");
		if (title != null && !title.equals("")) {
			titleView.setText(title);
		}
		if (!isShare) {
			shareButton.setVisibility(View.GONE);
		}
		boolean isweb = bundle.getBoolean("isweb");
		if (!StringUtils.isEmpty(adUrl)) {
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webView.requestFocus();
			webView.getSettings().setSupportZoom(true); 
			webView.getSettings().setUseWideViewPort(true); 
			webView.getSettings().setBuiltInZoomControls(true); 
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setWebViewClient(new AdverWebViewClient());
			webView.setWebChromeClient(new AdverChromeClient());
			webView.setDownloadListener(new AdverDownloadListener());

			if (isweb) {
				webView.loadUrl(adUrl);
			} else if (UserCache.getInstance().getUser() != null) {
				this.userLogic.doSysTime(sysTimeCallback, false);
			} else {
				this.loadAdPage();
			}
		}
	}
	
	/**
	 * The share button gets BackClickListener, which starts a share, and the back view gets
	 * ItemClickListener, which closes the screen.
	 */
	private void initViews() {
		backView = findViewById(R.id.back);
		shareButton = (ImageButton) findViewById(R.id.call_share);
		shareButton.setOnClickListener(new BackClickListener(this));
		backView.setOnClickListener(new ItemClickListener(this));
	}

	private class ItemClickListener implements View.OnClickListener {
		
		private BaseActivity activity;
		
		public ItemClickListener(BaseActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			finish();
		}
	}
	
	private class BackClickListener implements View.OnClickListener {
		
		private BaseActivity activity;
		
		public BackClickListener(BaseActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			// The flag must be set before yc_share is called, because the page answers with an
			// alert that onJsAlert reads as share text only while the flag is true.
			shareRequested = true;
			webView.loadUrl("javascript:yc_share()");
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 0x1234 && UserCache.getInstance().getUser() != null) {
			this.userLogic.doSysTime(this.sysTimeCallback, false);
		}
	}
	
	@Override
	protected void onDestroy() {
		// The web view is destroyed before super.onDestroy and the field is nulled, so no code may
		// touch webView after this.
		webView.destroy();
		webView = null;
		super.onDestroy();
	}
	
	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		Map map = new HashMap();
		map.put("platform", platform.getName());
		TCAgent.onEvent(this, "活动分享", "活动分享", map);
	}
	
}
