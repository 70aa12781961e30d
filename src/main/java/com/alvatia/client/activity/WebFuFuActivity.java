/*
 * Opens a web chat page in a WebView for a peer user given in the intent, identifying the
 * logged-in user through cookies. onCreate leaves at once with a toast when nobody is logged in;
 * otherwise it copies the user's id, name and web token, sets the title, and loads the page. Three
 * cookies are written for the page URL and synced before the load, and the reload button reloads
 * the same view.
 */
package com.alvatia.client.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.controller.UserController;

public class WebFuFuActivity extends BaseActivity implements BaseActivity.OnResultListener {

	View mBack = null;
	Button mReloadBtn;
	WebView webView = null;

	/**
	 * 当前指针
	 */
	WebFuFuActivity self = null;

	/**
	 * 服务用户名字
	 */
	TextView mCallName = null;

	/**
	 * These defaults apply only when the intent has no extras at all. When extras exist but lack a
	 * key, Bundle.getString yields null for that field.
	 */
	private String sCallUserId = "7921849";
	private String sCallUserName = "android";

	private String sMyUserId = null;
	private String sMyNickName = null;
	private String sWebToken = null;

	/**
	 * 初始化事件
	 * 
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		Bundle bundle = this.getIntent().getExtras();
		if (null != bundle) {
			sCallUserId = bundle.getString("user_id");
			sCallUserName = bundle.getString("user_name");
		}
		

		// Finishes and returns before setContentView, so no views or WebView are created for a
		// guest.
		if (null == UserController.getUser()) {
			Toast.makeText(getApplicationContext(), "亲，请先登录", Toast.LENGTH_LONG).show();
			finish();
			return;
		}else{
			sMyUserId = UserController.getUser().getUser_id();
			sMyNickName = UserController.getUser().getUsername();
			sWebToken = UserController.getUser().getWebtoken();
		}

		setContentView(R.layout.webview_layout1);
		mCallName = (TextView) findViewById(R.id.call_user_name);
		initTopBar();

		initView();
	}

	/**
	 * 为webview设置加载的路径
	 */
	private void initView() {

		// The peer id is URL-encoded before being appended as the peerid query parameter.
		String url = "https://fast.api.market.example/c/product/webim/mobile/mobile_webim_android.html?peerid="+Uri.encode(sCallUserId);  
		
		webView = (WebView) findViewById(R.id.webview);
		// 允许webview调用JavaScript
		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		// 获取焦点
		webView.requestFocus();

		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		// -----------设置cookie---------start----------
		CookieSyncManager.createInstance(this.getApplicationContext());
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		// The id, nickname and token cookies are set for the page URL and synced before loadUrl,
		// so the first page request can carry them.
		cookieManager.setCookie(url, "userid=" + sMyUserId + ";path=/;domain=.market.example");
		cookieManager.setCookie(url, "nickname=" + sMyNickName + ";path=/;domain=.market.example");
		cookieManager.setCookie(url, "userkey=" + sWebToken + ";path=/;domain=.market.example");

		CookieSyncManager.getInstance().sync();
		// -----------设置cookie---------end-----------

		webView.loadUrl(url);

		mReloadBtn = (Button) findViewById(R.id.call_reload);
		mReloadBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				webView.reload();
			}
		});

	}

	private void initTopBar() {

		// The title is built from a string resource formatted with the peer's name.
		mCallName.setText(getString(R.string.fufu_titile, sCallUserName));

		mBack = findViewById(R.id.back);

		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				finish();
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// webView stays null when onCreate returned early for a guest, so it is destroyed only
		// when it exists.
		if (webView != null) {
			webView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 请求成功时候
	 */
	@Override
	public void onSuccess(int requestID) {

	}

	/**
	 * 请求失败时候
	 */
	@Override
	public void onFailed(int requestID) {

	}
}
