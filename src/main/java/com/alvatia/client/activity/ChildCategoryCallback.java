package com.alvatia.client.activity;

import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.client.net.category.ChildCategoryDemandResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to one level of child demand categories (already cached by the category logic, level 1 for
 * the second level, 2 for the third): after the second level the third is asked for, after the
 * third the category list is built from the cache.
 */
public class ChildCategoryCallback extends ZbjDataCallBack<ChildCategoryDemandResponse> {

	private final ServiceCategoryActivity activity;

	public ChildCategoryCallback(ServiceCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, ChildCategoryDemandResponse data, String msg) {
		activity.isLoadingChildren = false;
		if (status != 0 || data == null || data.getList() == null || activity.isFinishing()) {
			return;
		}
		List<ChildrenServerCategory> list = data.getList();
		boolean secondLevel = !list.isEmpty() && list.get(0).getLevel() == 1;
		if (secondLevel) {
			List<Integer> ids = new ArrayList<Integer>();
			for (ChildrenServerCategory c : list) {
				ids.add(c.getId());
			}
			activity.loadChildCategories(ids, true);
		} else {
			activity.bindCategories();
		}
	}
}
