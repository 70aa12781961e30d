package com.alvatia.client.activity;

import com.alvatia.client.net.order.VirtualResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the option's item path: the entries are listed for a choice (an empty answer shows
 * the no-data toast).
 */
public class ItemsPathCallback extends ZbjDataCallBack<VirtualResponse> {

	private final BaseSinglePopviewActivity activity;

	public ItemsPathCallback(BaseSinglePopviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, VirtualResponse data, String msg) {
		activity.virtuals = status == 0 && data != null ? data.getData() : null;
		activity.initVirtualAdapter();
	}
}
