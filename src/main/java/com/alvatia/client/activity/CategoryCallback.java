package com.alvatia.client.activity;

import com.alvatia.client.net.category.CategoryPublishModelInfoResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the category info of an example being copied: once it is there the form takes the
 * category's mode, title and bid notice.
 */
public class CategoryCallback extends ZbjDataCallBack<CategoryPublishModelInfoResponse> {

	private final EditorDemandActivity activity;

	public CategoryCallback(EditorDemandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, CategoryPublishModelInfoResponse data, String msg) {
		if (status == 0 && activity.category != null) {
			activity.fillFromCategory();
			activity.updateBidNotify(activity.category.getMode());
		}
	}
}
