package com.alvatia.client.fragment;

import android.content.DialogInterface;

/**
 * The logout dialog's confirm button: the user is logged out.
 */
public class ConfirmLogoutListener implements DialogInterface.OnClickListener {

	private final UserCenterNewFragment fragment;

	public ConfirmLogoutListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.logout();
	}
}
