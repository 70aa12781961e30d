package com.alvatia.client.activity;

import com.alvatia.model.user.UserInfo;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the look-up of a case's publisher: keeps the user, whose mobile and nickname the contact
 * button offers. Until it arrives the contact button does nothing.
 */
public class UserQueryCallback extends ZbjDataCallBack<UserInfo> {

	private final ExampleDetailActivity activity;

	public UserQueryCallback(ExampleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, UserInfo data, String msg) {
		if (status == 0 && data != null) {
			activity.userInfo = data;
		}
	}
}
