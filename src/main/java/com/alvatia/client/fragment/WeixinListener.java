/*
 * Click handler that opens another screen, using the owning fragment's activity field as the
 * intent's Context.
 */
package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

import com.alvatia.client.activity.WeiXinActivity;

/**
 * The WeChat row: the WeChat account page opens.
 */
public class WeixinListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public WeixinListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(fragment.activity, WeiXinActivity.class);
		// Started through the fragment, so the fragment has to be attached when the click arrives.
		fragment.startActivity(intent);
	}
}
