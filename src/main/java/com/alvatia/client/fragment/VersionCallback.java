package com.alvatia.client.fragment;

import com.alvatia.client.net.version.SystemVersionResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * The version check of the home tab: a newer version opens the upgrade screen.
 */
public class VersionCallback extends ZbjDataCallBack<SystemVersionResponse> {

	private final MainNewFragment fragment;

	public VersionCallback(MainNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(int status, SystemVersionResponse data, String msg) {
		if (status == 0) {
			fragment.handleVersionResponse(data);
		}
	}
}
