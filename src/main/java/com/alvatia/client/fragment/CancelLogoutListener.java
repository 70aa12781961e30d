/*
 * Tapping the logout dialog's cancel button only dismisses that dialog, leaving the user signed
 * in.
 */
package com.alvatia.client.fragment;

import android.content.DialogInterface;

/**
 * The logout dialog's cancel button: the dialog closes.
 */
public class CancelLogoutListener implements DialogInterface.OnClickListener {

	private final UserCenterNewFragment fragment;

	public CancelLogoutListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The fragment reference is kept, but this handler works on the dialog alone.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
