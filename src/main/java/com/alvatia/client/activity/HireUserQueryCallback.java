package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alvatia.model.user.UserInfo;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the seller of a hire demand (mode 2) being edited: the hire editor opens with the task
 * and that seller.
 */
public class HireUserQueryCallback extends ZbjDataCallBack<UserInfo> {

	private final OrderDetailRequirementActivity activity;

	public HireUserQueryCallback(OrderDetailRequirementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, UserInfo data, String msg) {
		if (status != 0 || data == null) {
			return;
		}
		Intent intent = new Intent(activity, EditorHireActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("taskInfo", activity.taskInfo);
		bundle.putString("user_id", activity.taskInfo.getSl_user_id());
		bundle.putInt("serviceUserInfoType", 2);
		bundle.putSerializable("serviceUserInfo", data);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
