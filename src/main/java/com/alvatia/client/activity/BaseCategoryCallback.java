package com.alvatia.client.activity;

import com.alvatia.client.model.category.CategoryNdtoList;
import com.alvatia.client.net.server.BaseCategoryeIdRespone;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to the base categories of the screen's first-level category: their names become the
 * choices of the requirement field of the empty view, and the first id is kept in the intent
 * ("baseCategoryId") for the demand form.
 */
public class BaseCategoryCallback extends ZbjDataCallBack<BaseCategoryeIdRespone> {

	private final ServiceAndShopListActivity activity;

	public BaseCategoryCallback(ServiceAndShopListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, BaseCategoryeIdRespone data, String msg) {
		if (status != 0 || data == null || activity.isFinishing()) {
			return;
		}
		List<CategoryNdtoList> list = data.getCategoryNdtoList();
		if (list == null || list.isEmpty()) {
			return;
		}
		ArrayList<String> names = new ArrayList<String>();
		for (CategoryNdtoList c : list) {
			if (c != null && c.getName() != null) {
				names.add(c.getName());
			}
		}
		if (!names.isEmpty() && activity.categoryMenu != null) {
			activity.recommendWords = names;
			activity.categoryMenu.setItems(names);
		}
		if (list.get(0) != null && list.get(0).getCategoryId() != null) {
			activity.getIntent().putExtra("baseCategoryId", list.get(0).getCategoryId());
		}
	}
}
