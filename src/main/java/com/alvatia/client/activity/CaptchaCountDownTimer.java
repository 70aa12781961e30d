package com.alvatia.client.activity;

import android.os.CountDownTimer;

/**
 * Resend countdown of the captcha button: while it runs the button is disabled and shows the
 * seconds left; when it ends the button can ask for a new captcha again.
 */
public class CaptchaCountDownTimer extends CountDownTimer {

	private final ThreeRegisterActivity activity;

	public CaptchaCountDownTimer(ThreeRegisterActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if (activity.getCaptchaButton != null) {
			activity.getCaptchaButton.setEnabled(false);
			activity.getCaptchaButton.setText((millisUntilFinished / 1000) + "秒后重发");
		}
	}

	@Override
	public void onFinish() {
		if (activity.getCaptchaButton != null) {
			activity.getCaptchaButton.setEnabled(true);
			activity.getCaptchaButton.setText("获取验证码");
		}
	}
}
