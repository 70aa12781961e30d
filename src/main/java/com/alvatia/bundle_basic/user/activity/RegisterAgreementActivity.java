/*
 * Shows the user agreement page in a WebView under a title bar whose back button closes the
 * activity. onCreate tags the WebView's user agent with the app version and channel, turns on
 * JavaScript, removes three named script interfaces, turns off password saving and then loads the
 * agreement page from the configured base URL.
 */
package com.alvatia.bundle_basic.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjPackageUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

public class RegisterAgreementActivity extends BaseActivity implements
		View.OnClickListener {

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_agreement);

		findViewById(R.id.brige_back).setOnClickListener(this);
		((TextView) findViewById(R.id.brige_title)).setText(Settings.resources
				.getString(R.string.user_agreement));

		WebView webView = (WebView) findViewById(R.id.register_agreement_webview);

		// Appends a suffix of the form /zbj_android_<version name>_<channel>_buyer to the
		// WebView's default agent string, built from the package version name and the channel.
		String userAgent = webView.getSettings().getUserAgentString() + "/zbj_android_"
				+ ZbjPackageUtils.getVersionName(RegisterAgreementActivity.this)+"_"+ZbjCommonUtils.getChannel(RegisterAgreementActivity.this) + "_buyer";
		webView.getSettings().setUserAgentString(userAgent);

		webView.getSettings().setJavaScriptEnabled(true);

		webView.removeJavascriptInterface("searchBoxJavaBridge_");
		webView.removeJavascriptInterface("accessibility");
		webView.removeJavascriptInterface("accessibilityTraversal");
		webView.getSettings().setSavePassword(false);
		webView.setWebViewClient(new HelloWebViewClient());
		webView.loadUrl(Config.APP_BASE_URL
				+ "maijiaban/4.0.0/service-agreement.html");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.brige_back:
			finish();
			break;
		}
	}

	/**
	 * Loading the URL in the same view and returning true keeps every followed link inside this
	 * WebView instead of handing it to the system.
	 */
	static class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
}
