package com.alvatia.client.fragment;

import android.view.View;

/**
 * A tap on the captcha image asks for a new one.
 */
public class CaptchaClickListener implements View.OnClickListener {

	private final MainNewFragment fragment;

	public CaptchaClickListener(MainNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.loadCaptcha();
	}
}
