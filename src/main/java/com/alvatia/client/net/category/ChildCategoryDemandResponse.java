/*
 * Response carrying a list of ChildrenServerCategory entries, the element type
 * RootCategoryDemandResponse also uses, but built on BaseResponse instead of JavaBaseResponse.
 */
package com.alvatia.client.net.category;

import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class ChildCategoryDemandResponse extends BaseResponse{

	private List<ChildrenServerCategory> list;

	public List<ChildrenServerCategory> getList() {
		return list;
	}

	public void setList(List<ChildrenServerCategory> list) {
		this.list = list;
	}
	
}
