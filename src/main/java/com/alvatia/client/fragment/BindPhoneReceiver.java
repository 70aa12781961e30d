package com.alvatia.client.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The "phone bound" broadcast: the user's mobile fields are read again and the user info shown
 * anew.
 */
public class BindPhoneReceiver extends BroadcastReceiver {

	private final UserCenterNewFragment fragment;

	public BindPhoneReceiver(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.userLogic.doMainUserPhone(new MainUserCallback(fragment), false);
	}
}
