package com.alvatia.client.activity;

import com.alvatia.bundle_basic.order.model.BidsResponse;
import com.alvatia.net.ZbjDataCallBack;

/** Answer to the bids of an order: they are kept and the deposit note follows them. */
public class BidsCallback extends ZbjDataCallBack<BidsResponse> {

	private final OrderDetailInfoActivity activity;

	public BidsCallback(OrderDetailInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, BidsResponse data, String msg) {
		activity.refreshing = false;
		if (status != 0 || data == null) {
			return;
		}
		activity.bids = data.getList();
		activity.updateDepositNote();
	}
}
