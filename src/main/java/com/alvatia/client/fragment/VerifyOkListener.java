package com.alvatia.client.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alvatia.config.Settings;
import com.alvatia.utils.StringUtils;

/**
 * The captcha dialog's OK: the saved account signs in again with the captcha typed (a third-party
 * account signs in again with its saved tokens), and the dialog closes.
 */
public class VerifyOkListener implements View.OnClickListener {

	private final MainNewFragment fragment;
	private final EditText numEdit;
	private final AlertDialog dialog;

	public VerifyOkListener(MainNewFragment fragment, EditText numEdit, AlertDialog dialog) {
		this.fragment = fragment;
		this.numEdit = numEdit;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (StringUtils.isEmpty(numEdit.getText().toString())) {
			Toast.makeText(fragment.getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
		} else {
			fragment.captchaKey = numEdit.getText().toString();
			if (!Settings.isThreeLogin()) {
				fragment.login(Settings.getUserName(), Settings.getMyPwd(), fragment.captchaId, fragment.captchaKey);
			} else {
				fragment.login(Settings.getOauth_token(), Settings.getOauth_type(), Settings.getOpenid(), null, null);
			}
			dialog.dismiss();
		}
	}
}
