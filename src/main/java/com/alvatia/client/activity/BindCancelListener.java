package com.alvatia.client.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Keeps the share account bound: only closes the unbind dialog.
 */
public class BindCancelListener implements View.OnClickListener {

	private final SettingShareActivity activity;
	private final Dialog dialog;

	public BindCancelListener(SettingShareActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
