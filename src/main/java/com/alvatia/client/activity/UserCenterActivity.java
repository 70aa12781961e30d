/*
 * Small user-centre screen with two entries, one opening MessageActivity and the other
 * MyReleaseListActivity, each launched with an empty extras bundle; the back view finishes the
 * screen.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.MessageActivity;
import com.alvatia.client.R;

public class UserCenterActivity extends BaseActivity {

	private View mBack;
	private UserCenterActivity self = null;
	private LinearLayout mfufuLayout;
	private LinearLayout mNeedLayout;

	/**
	 * 1.初始化变量
	 */
	private void initViews() {
		mfufuLayout = (LinearLayout) findViewById(R.id.center_myfufu);
		mNeedLayout = (LinearLayout) findViewById(R.id.center_myneed);

	}

	/**
	 * 2.初始化顶部titleManager
	 */
	private void initTopBar() {

		mBack = findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	/**
	 * 3.设置监听方法
	 */
	private void setListener() {

		mfufuLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClass(self, MessageActivity.class);
				i.putExtras(new Bundle());
				startActivity(i);
			}
		});

		mNeedLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClass(self, MyReleaseListActivity.class);
				i.putExtras(new Bundle());
				startActivity(i);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews and initTopBar look up views. initViews must run
		// before setListener, which attaches handlers to the two layouts it finds.
		this.setContentView(R.layout.activity_user_center);
		initViews();
		initTopBar();
		setListener();
	}
}
