/*
 * A successful captcha request puts the returned bitmap into the home tab's sign-in dialog.
 */
package com.alvatia.client.fragment;

import com.alvatia.net.ZbjDataCallBack;
import com.telnoren.platform.af.ImageResponse;

/**
 * The captcha image of the home tab's sign-in dialog.
 */
public class CaptchaCallback extends ZbjDataCallBack<ImageResponse> {

	private final MainNewFragment fragment;

	public CaptchaCallback(MainNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(int status, ImageResponse data, String msg) {
		// On any non-zero status, the captcha view keeps whatever image it already shows.
		if (status == 0) {
			// The bitmap is also kept on the fragment, not only set on the view.
			fragment.bitmap = data.getBitmap();
			fragment.captchaImage.setImageBitmap(fragment.bitmap);
		}
	}
}
