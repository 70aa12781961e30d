package com.alvatia.client.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.notice.cache.NoticeCache;
import com.alvatia.config.Settings;
import com.alvatia.model.cache.UserCache;

/**
 * The captcha dialog's cancel abandons the sign-in: the saved user and the user and notice caches
 * are cleared, the dialog closes and the launch intent is dispatched.
 */
public class VerifyCancelListener implements View.OnClickListener {

	private final MainNewFragment fragment;
	private final AlertDialog dialog;

	public VerifyCancelListener(MainNewFragment fragment, AlertDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Settings.saveUserInfo(null);
		UserCache.getInstance().setUser(null);
		NoticeCache.getInstance().setNotice(null);
		dialog.dismiss();
		((MainFragmentActivity) fragment.getActivity()).reloadJumpIntent();
	}
}
