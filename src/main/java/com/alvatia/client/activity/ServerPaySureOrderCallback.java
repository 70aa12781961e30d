package com.alvatia.client.activity;

import com.alvatia.client.net.pay.PayOrderResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the pay-order request of the pay confirmation: keeps the order id that the pay button
 * hands to the payment. A failed request leaves the screen without an order.
 */
public class ServerPaySureOrderCallback extends ZbjDataCallBack<PayOrderResponse> {

	private final ServerPaySureActivity activity;

	public ServerPaySureOrderCallback(ServerPaySureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, PayOrderResponse data, String msg) {
		if (status == 0 && data != null) {
			activity.orderId = data.getOrder_id();
		}
	}
}
