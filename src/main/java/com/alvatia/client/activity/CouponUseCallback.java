package com.alvatia.client.activity;

import android.widget.Toast;

import com.alvatia.client.net.coupon.CouponUseResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to using the chosen coupon: once it is taken, the service is bought at the reduced
 * amount; a failure shows the server's message.
 */
public class CouponUseCallback extends ZbjDataCallBack<CouponUseResponse> {

	private final BuyServiceActivity activity;

	public CouponUseCallback(BuyServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, CouponUseResponse data, String msg) {
		if (status != 0) {
			Toast.makeText(activity, msg == null || msg.length() == 0 ? "优惠券使用失败" : msg, Toast.LENGTH_SHORT).show();
			return;
		}
		activity.submitBuyService();
	}
}
