package com.alvatia.client.activity;

import com.alvatia.client.net.order.GetEvaluteResponse;
import com.alvatia.net.ZbjDataCallBack;

/** Answer to the evaluations of an order: the footer shows them in a gallery. */
public class EvaluteListCallback extends ZbjDataCallBack<GetEvaluteResponse> {

	private final OrderDetailInfoActivity activity;

	public EvaluteListCallback(OrderDetailInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, GetEvaluteResponse data, String msg) {
		if (status != 0 || data == null) {
			return;
		}
		activity.evaluates = data.getDetails();
		// Each answer replaces the evaluations shown before (the page reloads on every resume).
		activity.footEvaluteLayout.removeAllViews();
		activity.fillEvaluates(activity.evaluates);
	}
}
