package com.alvatia.client.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The "no login" broadcast: the home tab loads its data again (and signs in with the saved account).
 */
public class LoginReceiver extends BroadcastReceiver {

	private final MainNewFragment fragment;

	public LoginReceiver(MainNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.initData();
	}
}
