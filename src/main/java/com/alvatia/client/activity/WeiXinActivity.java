package com.alvatia.client.activity;

import android.os.Bundle;
import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;

/**
 * The user centre's WeChat item: shows the official WeChat account to follow, with a back button.
 */
public class WeiXinActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weixin);
		findViewById(R.id.weixin_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
