/*
 * Help screen: a WebView with JavaScript and zoom enabled loads a fixed help page, with the bottom
 * bar hidden. The back button closes the screen. The contact button clears _content, calls doFuFu
 * with fixed arguments and closes the screen. Each press of either button is logged against the
 * request_help page.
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

/*"需求帮助"页面*/
public class UserPersonHelpActivity extends BaseActivity implements View.OnClickListener{

	private WebView webView;
	private ImageView backButton;
	private Button contactButton;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demand_help);
		
		webView = (WebView) this.findViewById(R.id.web_content);
		backButton = (ImageView) findViewById(R.id.web_back);
		contactButton = (Button) findViewById(R.id.web_contact);
		
		// The bottom bar is hidden at start, and nothing in this class shows it again.
		findViewById(R.id.web_bottom).setVisibility(View.GONE);
		
		backButton.setOnClickListener(this);
		contactButton.setOnClickListener(this);
        
        WebSettings webSettings = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        // JavaScript may open windows on its own, and wide viewport plus built-in zoom let the
        // page be scaled.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.requestFocus();
        webView.getSettings().setSupportZoom(true); 
        webView.getSettings().setUseWideViewPort(true); 
        webView.getSettings().setBuiltInZoomControls(true); 
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.loadUrl("http://www.iapps.im/api/ShowManual/id/27468");
		
	}



	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.web_back:
			finish();
			
			// finish only schedules closing, so this click log still runs.
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request_help", null),new ClickElement("button", "「返回」"));
			
			break;
		case R.id.web_contact:
			// _content is cleared before doFuFu is called.
			this._content = "";
			this.doFuFu("1234567", "示例在线客服");
			finish();
			
			// Logs the button's current label as the element name.
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request_help", null),new ClickElement("button",this.contactButton.getText().toString()));
			break;
		}
	}

	
}
