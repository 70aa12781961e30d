package com.alvatia.client.activity;

import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.client.net.category.RootCategoryDemandResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to the root demand categories of the category screen (already cached by the category
 * logic): the second level under these roots is asked for next.
 */
public class RootCategoryCallback extends ZbjDataCallBack<RootCategoryDemandResponse> {

	private final ServiceCategoryActivity activity;

	public RootCategoryCallback(ServiceCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, RootCategoryDemandResponse data, String msg) {
		if (status != 0 || data == null || data.getList() == null || activity.isFinishing()) {
			return;
		}
		List<Integer> ids = new ArrayList<Integer>();
		for (ChildrenServerCategory root : data.getList()) {
			ids.add(root.getId());
		}
		activity.loadChildCategories(ids, false);
	}
}
