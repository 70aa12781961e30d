package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

import com.alvatia.client.activity.LoginActivity;
import com.alvatia.client.activity.MyCouponActivity;
import com.alvatia.model.cache.UserCache;

/**
 * The my-coupons row: a signed-out user goes to the login screen, otherwise the coupon list opens.
 */
public class CouponListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public CouponListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		if (UserCache.getInstance().getUser() == null) {
			intent.setClass(fragment.activity, LoginActivity.class);
		} else {
			intent.setClass(fragment.activity, MyCouponActivity.class);
		}
		fragment.startActivity(intent);
	}
}
