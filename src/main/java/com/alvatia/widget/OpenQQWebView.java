package com.alvatia.widget;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view that opens a QQ chat: it loads the chat link, and when the page hands over to the QQ
 * app (a link other than http/https, e.g. mqqwpa://), starts the app with it.
 */
public class OpenQQWebView extends WebView {

	public OpenQQWebView(Context context) {
		super(context);
		init();
	}

	public OpenQQWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public OpenQQWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
					return false;
				}
				// Nothing opens the link when QQ is not installed.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					getContext().startActivity(intent);
				} catch (ActivityNotFoundException ignore) {
				}
				return true;
			}
		});
	}
}
