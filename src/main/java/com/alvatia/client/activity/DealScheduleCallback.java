package com.alvatia.client.activity;

import com.alvatia.client.model.order.ScheduleShaftInfo;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the deal schedule (payment nodes) of an order: the page's mode views, agreement toast
 * and service status follow the current node.
 */
public class DealScheduleCallback extends ZbjDataCallBack<ScheduleShaftInfo> {

	private final OrderDetailInfoActivity activity;

	public DealScheduleCallback(OrderDetailInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, ScheduleShaftInfo data, String msg) {
		if (status != 0 || data == null) {
			return;
		}
		activity.scheduleInfo = data;
		activity.updateTaskModeViews();
		activity.hideLoadingForModes();
		activity.showAgreementToast();
		activity.queryServiceStatus();
	}
}
