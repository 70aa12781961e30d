package com.alvatia.client.activity;

import com.alvatia.bundle_basic.user.model.SystemTimeResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the server-time request of the bridge page. The user logic has already stored the
 * server time; the signed page address is built from it, so the user's page loads only now.
 */
public class SysTimeCallback extends ZbjDataCallBack<SystemTimeResponse> {

	private final BridgeWebActivity activity;

	public SysTimeCallback(BridgeWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, SystemTimeResponse data, String msg) {
		if (activity.isFinishing()) {
			return;
		}
		activity.loadUserUrl();
	}
}
