package com.alvatia.client.net.category;

import com.alvatia.model.base.BaseRequest;
import java.util.List;

/**
 * Asks for the demand categories under the given parent ids.
 */
public class ChildCategoryDemandRequset extends BaseRequest {
	private List<Integer> parentIds;

	public List<Integer> getParentIds() {
		return parentIds;
	}

	public void setParentIds(List<Integer> parentIds) {
		this.parentIds = parentIds;
	}
}
