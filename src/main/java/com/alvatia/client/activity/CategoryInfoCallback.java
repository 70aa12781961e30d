package com.alvatia.client.activity;

import com.alvatia.client.net.category.CategoryPublishModelInfoResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the publish model of the category tapped: once it is there, the category opens.
 */
public class CategoryInfoCallback extends ZbjDataCallBack<CategoryPublishModelInfoResponse> {

	private final ServiceCategoryActivity activity;

	public CategoryInfoCallback(ServiceCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, CategoryPublishModelInfoResponse data, String msg) {
		if (status == 0 && !activity.isFinishing()) {
			activity.openCategory(activity.selectedCategory, activity.clickedPosition);
		}
	}
}
