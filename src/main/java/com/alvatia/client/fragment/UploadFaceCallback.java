package com.alvatia.client.fragment;

import android.widget.Toast;

import com.alvatia.client.net.user.UpdateFaceResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * The uploaded avatar: on success a toast, and the avatar is read from the server again; on
 * failure a toast.
 */
public class UploadFaceCallback extends ZbjDataCallBack<UpdateFaceResponse> {

	private final UserCenterNewFragment fragment;

	public UploadFaceCallback(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(int status, UpdateFaceResponse data, String msg) {
		if (status == 0) {
			Toast.makeText(fragment.activity, "上传头像成功", Toast.LENGTH_SHORT).show();
			fragment.fetchUserHeadPic();
		} else {
			Toast.makeText(fragment.activity, "头像上传失败", Toast.LENGTH_SHORT).show();
		}
	}
}
