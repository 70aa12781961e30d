/*
 * Shows one user's card page inside a WebView. onCreate reads the user id from the launch extras.
 * When the id is missing or empty it shows a toast and closes at once; otherwise it loads a card
 * URL built from that id, with JavaScript enabled. The back view only finishes the activity.
 */
package com.alvatia.client.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.utils.StringUtils;

/***
 * 用户名片页面
 */
public class BusinessCardActivity extends BaseActivity {

	private String sUserId = null;
	private View mBack;
	public static final String INTENT_USER_ID = "user_id";
	
	private void initTopView () {
		mBack = findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				BusinessCardActivity.this.finish();

			}
		});
	}

	WebView mWebView = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		String url = null;
		Bundle bundle = getIntent().getExtras(); // get user id
		if ( null != bundle ) {
			sUserId = bundle.getString(INTENT_USER_ID);
		}
		
		// super.onCreate still runs on the early-exit path before finish, because an activity has
		// to complete it. The id is URI-encoded below, so characters such as & or spaces cannot
		// change the query.
		if ( StringUtils.isEmpty(sUserId)) {
			Toast.makeText(getBaseContext(), "非法的名片访问", Toast.LENGTH_SHORT).show();
			super.onCreate(savedInstanceState);
			finish();
			return;
		} else {
			super.onCreate(savedInstanceState);
		}
		setContentView(R.layout.webview_layout);
		initTopView();
		url = "https://cards.example/html/usercard?user_id="+Uri.encode(sUserId);
		mWebView = (WebView)findViewById(R.id.webview);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		mWebView.requestFocus();
		mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		mWebView.loadUrl(url);
	}

	public static final int BUSINESS_CARD = 0x7c;
	
}
