package com.alvatia.client.activity.pay;

import com.alvatia.client.model.order.PlayInfoRespone;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the balance payment info of a work: shown for paying; a failure closes the screen.
 */
public class PlayInfoCallback extends ZbjDataCallBack<PlayInfoRespone> {

	private final OrderPlayActivity activity;

	public PlayInfoCallback(OrderPlayActivity activity) {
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
