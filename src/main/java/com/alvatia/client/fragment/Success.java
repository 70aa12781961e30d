package com.alvatia.client.fragment;

import com.alvatia.net.ZbjDataCallBack;

/**
 * A screen's callback that only cares that a request succeeded: success gets the answer when the
 * status is 0; failures are dropped (the logic that made the request has already cached or reported
 * what it needed). It takes answers of any type, so one class serves the ad and the category
 * requests alike.
 */
@SuppressWarnings("rawtypes")
public abstract class Success extends ZbjDataCallBack {

	public abstract void success(Object data);

	@Override
	public void onComplete(int status, Object data, String msg) {
		if (status == 0) {
			success(data);
		}
	}
}
