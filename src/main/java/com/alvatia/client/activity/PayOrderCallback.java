package com.alvatia.client.activity;

import android.widget.Toast;

import com.alvatia.client.net.pay.PayOrderResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to creating the pay order of a task. Buying a service: the pay screen opens for it.
 * Showing an order: its pay order and pay channel are kept for paying later.
 */
public class PayOrderCallback extends ZbjDataCallBack<PayOrderResponse> {

	private final BuyServiceActivity buyActivity;
	private final BaseOrderDetailBidsActivity orderActivity;
	private final MyOrderManagerActivity managerActivity;

	public PayOrderCallback(BuyServiceActivity activity) {
		this.buyActivity = activity;
		this.orderActivity = null;
		this.managerActivity = null;
	}

	public PayOrderCallback(OrderDetailInfoActivity activity) {
		this.buyActivity = null;
		this.orderActivity = activity;
		this.managerActivity = null;
	}

	/** The order manager's pay button: the pay screen opens for the created pay order. */
	public PayOrderCallback(MyOrderManagerActivity activity) {
		this.buyActivity = null;
		this.orderActivity = null;
		this.managerActivity = activity;
	}

	@Override
	public void onComplete(int status, PayOrderResponse data, String msg) {
		if (status != 0 || data == null) {
			if (buyActivity != null && msg != null && msg.length() > 0) {
				Toast.makeText(buyActivity, msg, Toast.LENGTH_SHORT).show();
			}
			return;
		}
		if (buyActivity != null) {
			buyActivity.goToPay(data.getOrder_id(), data.getZbjpay());
		} else if (managerActivity != null) {
			managerActivity.orderId = data.getOrder_id();
			managerActivity.zbjPayParam = data.getZbjpay();
			managerActivity.startPay();
		} else {
			orderActivity.orderId = data.getOrder_id();
			orderActivity.zbjPayId = data.getZbjpay();
		}
	}
}
