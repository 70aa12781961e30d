package com.alvatia.client.fragment;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.client.net.userbackup.UserBackupResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * The user's backdrop picture: when the server has one, it is shown in the pull-to-zoom header.
 */
public class BackupCallback extends ZbjDataCallBack<UserBackupResponse> {

	private final UserCenterNewFragment fragment;

	public BackupCallback(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(int status, UserBackupResponse data, String msg) {
		if (status == 0 && data != null && data.getData() != null && data.getData().getPictureUrl() != null) {
			ZBJImageCache.getInstance().downloadImage(fragment.zoomImage, data.getData().getPictureUrl(), false, 0);
		}
	}
}
