package com.alvatia.client.utils.alipay;

import android.content.Context;

/**
 * Checks the Alipay secure-pay environment before a payment starts.
 */
public class MobileSecurePayHelper {

	private final Context mContext;

	public MobileSecurePayHelper(Context context) {
		this.mContext = context;
	}

	/** The Alipay SDK is bundled with the app (com.alipay.sdk.app.PayTask), so no separate service has to be installed. */
	public boolean detectMobile_sp() {
		return mContext != null;
	}
}
