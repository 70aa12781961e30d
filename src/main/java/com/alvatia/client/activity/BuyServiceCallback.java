package com.alvatia.client.activity;

import android.widget.Toast;

import com.alvatia.client.net.server.BuyServerResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to buying the service: the new task is kept and its pay order created; a failure shows
 * the server's message.
 */
public class BuyServiceCallback extends ZbjDataCallBack<BuyServerResponse> {

	private final BuyServiceActivity activity;

	public BuyServiceCallback(BuyServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, BuyServerResponse data, String msg) {
		if (status != 0 || data == null) {
			Toast.makeText(activity, msg == null || msg.length() == 0 ? "购买失败" : msg, Toast.LENGTH_SHORT).show();
			return;
		}
		activity.taskId = data.getTask_id();
		activity.payOrder();
	}
}
