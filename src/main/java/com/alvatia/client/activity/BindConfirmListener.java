package com.alvatia.client.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

/**
 * Confirms unbinding a share account: the platform forgets the account, its row reads "not bound"
 * and the dialog closes.
 */
public class BindConfirmListener implements View.OnClickListener {

	private final SettingShareActivity activity;
	private final Platform platform;
	private final TextView label;
	private final Dialog dialog;

	public BindConfirmListener(SettingShareActivity activity, Platform platform, TextView label, Dialog dialog) {
		this.activity = activity;
		this.platform = platform;
		this.label = label;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (platform != null) {
			platform.removeAccount(true);
		}
		if (label != null) {
			label.setText("未绑定");
		}
		dialog.dismiss();
	}
}
