package com.alvatia.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;

/**
 * 发布秘籍: the settings page on how to publish a demand; back closes it.
 */
public class SettingReleaseActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_release);
		((TextView) findViewById(R.id.title)).setText("发布秘籍");
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
