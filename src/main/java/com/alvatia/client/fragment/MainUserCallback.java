package com.alvatia.client.fragment;

import com.alvatia.model.user.UserInfo;
import com.alvatia.net.ZbjDataCallBack;

/**
 * The user's details: on success the nickname, balance and avatar are shown.
 */
public class MainUserCallback extends ZbjDataCallBack<UserInfo> {

	private final UserCenterNewFragment fragment;

	public MainUserCallback(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(int status, UserInfo data, String msg) {
		if (status == 0) {
			fragment.refreshUserInfo(data);
		}
	}
}
