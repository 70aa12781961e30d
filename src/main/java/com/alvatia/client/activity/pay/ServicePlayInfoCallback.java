package com.alvatia.client.activity.pay;

import com.alvatia.client.model.order.PlayInfoRespone;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the payment info of a hosted task (modes 2 and 3): shown for paying; a failure closes
 * the screen.
 */
public class ServicePlayInfoCallback extends ZbjDataCallBack<PlayInfoRespone> {

	private final OrderPlayActivity activity;

	public ServicePlayInfoCallback(OrderPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, PlayInfoRespone data, String msg) {
		if (status == 0) {
			if (data != null) {
				activity.showPaymentInfo(data);
			}
		} else {
			activity.finish();
		}
	}
}
