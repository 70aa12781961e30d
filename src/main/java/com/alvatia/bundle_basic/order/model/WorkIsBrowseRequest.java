/*
 * Request carrying a list of boxed Long ids, so entries may be null. The setter keeps the caller's
 * list, and later changes to that list alter this request.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.base.BaseRequest;

import java.util.List;

public class WorkIsBrowseRequest extends BaseRequest {

	private List<Long> listWorksId;

	public List<Long> getListWorksId() {
		return listWorksId;
	}

	public void setListWorksId(List<Long> listWorksId) {
		this.listWorksId = listWorksId;
	}

}
