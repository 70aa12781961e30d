package com.alvatia.client.activity;

import android.widget.Toast;

import com.alvatia.client.net.order.WinBidResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to "选TA中标": on success the order's bids are loaded again; a failure shows the server's
 * message.
 */
public class WinBidCallback extends ZbjDataCallBack<WinBidResponse> {

	private final BaseOrderDetailBidsActivity activity;

	public WinBidCallback(BaseOrderDetailBidsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, WinBidResponse data, String msg) {
		if (status == 0) {
			Toast.makeText(activity, "选标成功", Toast.LENGTH_SHORT).show();
			activity.reload(1);
		} else if (msg != null && msg.length() > 0) {
			Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
