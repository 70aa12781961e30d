/*
 * Shows the order-publishing help page in a WebView with JavaScript, zoom and a wide viewport
 * enabled. The back button closes the screen, and the contact button calls doFuFu and then closes
 * it. Both log a click event after calling finish().
 */
package com.alvatia.client.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;

public class DemandHelpActivity extends BaseActivity implements View.OnClickListener {

	private WebView webView;
	
	private ImageView backButton;
	
	private Button contactButton;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demand_help);
		webView = (WebView)findViewById(R.id.web_content);
		backButton = (ImageView)findViewById(R.id.web_back);
		contactButton = (Button)findViewById(R.id.web_contact);
		backButton.setOnClickListener(this);
		contactButton.setOnClickListener(this);
		// JavaScript may open windows automatically, and built-in zoom controls with a wide
		// viewport let the page be scaled.
		WebSettings webSettings = this.webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webView.requestFocus();
		webSettings.setSupportZoom(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setBuiltInZoomControls(true);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.loadUrl("http://app.taskmarket.example/help/need_help.html");
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// _content is cleared before doFuFu is called with a fixed id and label. finish() only
		// schedules the close, so the click log after it still runs.
		case R.id.web_contact:
			_content = "";
			doFuFu("1234567", "示例平台无线客服");
			finish();
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request_help", null), new ClickElement("button", contactButton.getText().toString()));
			break;
		case R.id.web_back:
			finish();
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request_help", null), new ClickElement("button", "「返回」"));
			break;
		default:
			break;
		}
	}
}
