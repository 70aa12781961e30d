/*
 * Response whose data is a list of WorkbenchNode entries, null until set; status fields come from
 * the base response.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class WorkbenchNodeResponse extends JavaBaseResponse {

	List<WorkbenchNode> data;

	public List<WorkbenchNode> getData() {
		return data;
	}

	public void setData(List<WorkbenchNode> data) {
		this.data = data;
	}

}
