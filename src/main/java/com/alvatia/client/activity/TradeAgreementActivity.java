/*
 * Shows a task's trade agreement in a ProgressWebView. onCreate builds the agreement URL from the
 * task_id extra and configures the WebView, and loadAgreement wraps that URL in a signed jump URL
 * when a user is cached, or otherwise clears cookies and loads it directly. When the option extra
 * is true, an agree button calls TaskLogic.agree and returns RESULT_OK with the agreement id.
 * Scrolling near the bottom reveals the option layout, a thin progress bar inside the WebView
 * tracks loading, and downloads are handed to an ACTION_VIEW intent.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.net.task.AgreeRequest;
import com.alvatia.client.widgets.ProgressWebView;
import com.alvatia.client.widgets.ProgressWebView.ScrollListener;
import com.alvatia.config.BuyerDeviceKey;
import com.alvatia.config.Config;
import com.alvatia.config.Constants;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.utils.MD5;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.Callback;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.model.user.UserInfo;
import com.alvatia.secure.ZbjSecureUtils;
import com.alvatia.utils.Base64;
import com.alvatia.utils.ShowMessage;

@SuppressLint("SetJavaScriptEnabled")
public class TradeAgreementActivity extends BaseActivity {

	private View backView;
	ProgressWebView webView;
	ProgressBar progressBar;
	private String baseUrl, url;
	RelativeLayout optionLayout;
	TaskLogic taskLogic;
	TradeAgreementActivity self = null;
	
	
	
	/**
	 * The timestamp is Config.systime plus the time elapsed since Config.localtime; for example,
	 * systime "1000000", localtime 900000 and now 950000 give 1050000. The string token + "1" +
	 * times goes through jmqqold, is Base64-encoded and then MD5-hashed. The user id, type, time,
	 * Base64 of url, digest and IMEI are then joined with commas, Base64-encoded and appended
	 * after "jump=". Any exception shows a toast and loads nothing.
	 */
	private void loadAgreement() {
		
		UserInfo userInfo = UserCache.getInstance().getUser();
		if(userInfo!=null){
			try {
				String loginToken = userInfo.getToken();
				String pactionType = "1";
				// The cast requires getDk to return a BuyerDeviceKey; any other type throws, and
				// the catch below handles it.
				BuyerDeviceKey key = (BuyerDeviceKey) ZbjConfigManager.getInstance().getDk();
				String imei = key.getImei();
				long times;
				if (Config.systime != null) {
					times = Long.parseLong(Config.systime)+ System.currentTimeMillis()
							- Config.localtime;
				} else {
					times = System.currentTimeMillis();
				}
				String user_id = userInfo.getUser_id();
				String temp2 = loginToken + pactionType + times;
				byte[] asb = ZbjSecureUtils.getInstance().jmqqold(
						temp2.getBytes("utf-8"));
				String base64String2 = new String(Base64.encodeBytes(asb));
				String strMD52 = MD5.Md5(base64String2);
				StringBuffer sb = new StringBuffer();
				sb.append(baseUrl);
				String temp = user_id+","+pactionType+","+times+","+Base64.encodeBytes(url.getBytes("utf-8"))+","+strMD52+","+imei;
				sb.append(Base64.encodeBytes(temp.getBytes("utf-8")));
				webView.loadUrl(sb.toString());
			} catch (Exception e) {
				e.printStackTrace();
				ShowMessage.showToast(TradeAgreementActivity.this, "加载协议失败");
			}
		}else{
			// Without a cached user, all cookies are removed and synced before the plain agreement
			// URL is loaded.
			CookieSyncManager.createInstance(this);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			cookieManager.removeAllCookie();
			CookieSyncManager.getInstance().sync();
			webView.loadUrl(url);
		}
	}

	private void initBackButton() {
		backView = findViewById(R.id.back);
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TradeAgreementActivity.this.finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		self = TradeAgreementActivity.this;
		setContentView(R.layout.activity_trade_agreement);
		taskLogic = new TaskLogic(this);
		initBackButton();
		// The URL ends in "jump=", so the Base64 payload built in loadAgreement becomes that
		// parameter's value.
		baseUrl = Config.PHP_API_URL + "/main/ClientToWebv1?jump=";
		webView = (ProgressWebView) findViewById(R.id.webview_main);
		optionLayout = (RelativeLayout) findViewById(R.id.option);
		progressBar = new ProgressBar(TradeAgreementActivity.this, null,
				android.R.attr.progressBarStyleHorizontal);

		// The bar is 6 pixels tall and placed at 0,0 inside the WebView, which hosts it as a child
		// view.
		AbsoluteLayout.LayoutParams progressLayoutParams = new AbsoluteLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 6, 0, 0);
		progressBar.setLayoutParams(progressLayoutParams);

		webView.addView(progressBar);
		// Reveals optionLayout once scrollY plus the view's bottom reaches within 50 px of the
		// scaled content height. For example, 1200 + 800 = 2000 is at least 1000 * 2.0 - 50 =
		// 1950, so the layout is shown. The listener never hides it again.
		webView.setScrollListener(new ScrollListener() {
			@SuppressLint("NewApi")
			@Override
			public void onScrolled(int l, int t, int oldl, int oldt) {
				int nowScrollY = webView.getScrollY();
				int nowScrollHeigh = webView.getBottom();
				int contentHeigh = (int) (webView.getContentHeight() * webView
						.getScale());
				if ((nowScrollY + nowScrollHeigh) >= (contentHeigh - 50)) {
					optionLayout.setVisibility(View.VISIBLE);
				}
			}
		});

		// The extras must be present, because they are read without a null check.
		Bundle bundle = getIntent().getExtras();
		
		final String agree_id = bundle.getString("agree_id");
		String task_id = bundle.getString("task_id");
		boolean option = bundle.getBoolean("option");
		
		// The option layout is hidden by default; option true shows it at once and wires up the
		// agree button.
		optionLayout.setVisibility(View.GONE);
		if(option){
			optionLayout.setVisibility(View.VISIBLE);
			optionLayout.findViewById(R.id.trade_agree).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AgreeRequest req = new AgreeRequest();
					req.setAgreement_id(agree_id);
					// Success returns agree_id under AREEMENT_ID with RESULT_OK and finishes;
					// failure shows a toast and keeps the page open.
					taskLogic.agree(req, new Callback(){
						
						@Override
						public void callback(Object object) {
							Intent intent = new Intent();
							intent.putExtra(Constants.AREEMENT_ID, agree_id);
							setResult(Activity.RESULT_OK, intent);
							finish();
						}
						
						@Override
						public void errorCallback(int flag, Object object) {
							ShowMessage.showToast(TradeAgreementActivity.this, "同意协议失败");
						}
					}, true);
				}
			});
		}
		
		

		// The current time in milliseconds goes in the "_" parameter, so every load uses a
		// distinct URL.
		url = Config.TASK_URL + "api/agreement/do-14-tid-" + task_id + ".html?tab=1&_="+System.currentTimeMillis()+"&from=app";
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.requestFocus();
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setBuiltInZoomControls(true);
		
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); 
		
		webView.setWebViewClient(new SslWebViewClient());
		webView.setWebChromeClient(new ProgressChromeClient());

		webView.setDownloadListener(new DownloadStarter());
		loadAgreement();
	}

	/**
	 * An SSL error cancels the load, and every link followed is loaded inside this same WebView.
	 */
	private class SslWebViewClient extends WebViewClient {

		@Override
		public void onReceivedSslError(WebView view,
				SslErrorHandler handler, SslError error) {
			handler.cancel();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

	}

	/**
	 * The bar hides at 100 and otherwise reappears if hidden and shows the current percentage.
	 */
	class ProgressChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int progress) {

			if (progress == 100) {
				progressBar.setVisibility(View.GONE);
			} else {
				if (progressBar.getVisibility() == View.GONE)
					progressBar.setVisibility(View.VISIBLE);
				progressBar.setProgress(progress);
			}
			super.onProgressChanged(view, progress);
		}
	}

	/**
	 * Each download URL is passed to an ACTION_VIEW intent for another activity to handle.
	 */
	private class DownloadStarter implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
