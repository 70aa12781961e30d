/*
 * Shows the registration agreement from a bundled HTML asset in a WebView. The agree button
 * finishes with result code AGREE, and the back button finishes without setting a result.
 */
package com.alvatia.client.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;

/**
 * 注册用户的协议界面
 *
 */
public class AgreementActivity extends BaseActivity {
	/**
	 * 用户同意页面
	 */
	public static final int AGREE = 1001;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_register_agreement_layout);
		//注册确认按钮
		findViewById(R.id.register_agree_btn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// AGREE (1001) is set only here, so the caller can tell acceptance apart from
				// leaving by the back button.
				setResult(AGREE);
				finish();
			}
		});
		
		findViewById(R.id.register_agreement_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		WebView v = (WebView)this.findViewById(R.id.register_agreement_content_web);
		v.loadUrl("file:///android_asset/agreement_cn.html");
		
	}
	
	
}
