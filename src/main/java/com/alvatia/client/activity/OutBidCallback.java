package com.alvatia.client.activity;

import android.widget.Toast;

import com.alvatia.client.net.order.OutBidResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to "淘汰TA": on success the order's bids are loaded again; a failure shows the server's
 * message.
 */
public class OutBidCallback extends ZbjDataCallBack<OutBidResponse> {

	private final BaseOrderDetailBidsActivity activity;

	public OutBidCallback(BaseOrderDetailBidsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, OutBidResponse data, String msg) {
		if (status == 0) {
			Toast.makeText(activity, "淘汰成功", Toast.LENGTH_SHORT).show();
			activity.reload(1);
		} else if (msg != null && msg.length() > 0) {
			Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
