/*
 * Response holding the first-level categories as ChildrenServerCategory entries, built on the
 * platform's JavaBaseResponse.
 */
package com.alvatia.client.net.category;

import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * 根类目数据响应
 */
public class RootCategoryDemandResponse extends JavaBaseResponse {
	/**
	 * 一级类目数据列表
	 */
	private List<ChildrenServerCategory> list;


	/**
	 * Returns the stored list itself, which is null until setList runs.
	 */
	public List<ChildrenServerCategory> getList() {
		return list;
	}

	public void setList(List<ChildrenServerCategory> list) {
		this.list = list;
	}

}
