package com.alvatia.client.fragment;

import com.alvatia.client.net.getHeadPic.GetHeadPicResponse;
import com.alvatia.model.cache.UserCache;
import com.alvatia.net.ZbjDataCallBack;

/**
 * The avatar read from the server (UserLogic has stored it as the cached user's face): on success
 * the user info is shown again with it.
 */
public class HeadPicCallback extends ZbjDataCallBack<GetHeadPicResponse> {

	private final UserCenterNewFragment fragment;

	public HeadPicCallback(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(int status, GetHeadPicResponse data, String msg) {
		if (status == 0) {
			fragment.refreshUserInfo(UserCache.getInstance().getUser());
		}
	}
}
