package com.alvatia.client.fragment;

import android.view.View;

/**
 * The avatar menu's cancel button: the menu closes.
 */
public class CancelPhotoListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public CancelPhotoListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.photoMenu.dismiss();
	}
}
