package com.alvatia.client.utils;

import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.client.model.release.Category;

/**
 * Turns a service category of the category tree into the release category that the demand forms
 * take: its id and name.
 */
public final class CategoryConverter {

	private CategoryConverter() {
	}

	public static Category toCategory(ChildrenServerCategory category) {
		Category result = new Category();
		result.setV_categoryid(String.valueOf(category.getId()));
		result.setContent(category.getName());
		return result;
	}
}
