package com.alvatia.client.activity;

import android.view.View;

/**
 * The Weibo row of the share accounts screen: a bound account asks whether to unbind it, an unbound
 * one starts the sign-in, whose result the screen receives as the platform's action listener.
 */
public class SinaClickListener implements View.OnClickListener {

	private final SettingShareActivity activity;

	public SinaClickListener(SettingShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.sina == null) {
			return;
		}
		if (activity.sina.isValid()) {
			activity.shareDialog(activity.sina, activity.mSinaTv);
		} else {
			activity.sina.setPlatformActionListener(activity);
			activity.sina.authorize();
		}
	}
}
