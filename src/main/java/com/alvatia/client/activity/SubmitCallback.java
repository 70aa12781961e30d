package com.alvatia.client.activity;

import android.os.Bundle;

import com.alvatia.client.net.category.DemandSummitResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.router.PageRouter;

/**
 * The submitted demand: on success the page moves to the order confirmation with the task, order,
 * amount and publish mode, and closes; otherwise the message is shown and the form stays open.
 */
public class SubmitCallback extends ZbjDataCallBack<DemandSummitResponse> {

	private final EditorDemandForNewActivity activity;
	private final String amount;
	private final int pubMode;

	public SubmitCallback(EditorDemandForNewActivity activity, String amount, int pubMode) {
		this.activity = activity;
		this.amount = amount;
		this.pubMode = pubMode;
	}

	@Override
	public void onComplete(int status, DemandSummitResponse data, String msg) {
		if (status != 0 || data == null) {
			if (msg != null && msg.length() > 0) {
				activity.showToast(msg);
			}
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("task_id", data.getTaskId());
		bundle.putString("orderId", data.getOrderId());
		bundle.putString("money", amount);
		bundle.putInt("pubMode", pubMode);
		bundle.putString("guides", activity.joinCategoryGuides(data));
		if (activity.example != null) {
			bundle.putString("categoryId", activity.buildCategoryId(activity.example));
		} else if (activity.category != null) {
			bundle.putString("categoryId", activity.category.getCndir());
		}
		PageRouter.getInstance().navigate(activity, "order_confirm", bundle);
		activity.finish();
	}
}
