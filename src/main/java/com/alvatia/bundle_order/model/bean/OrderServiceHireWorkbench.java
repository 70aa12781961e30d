/*
 * Pairs a workbench id with its list of service hire process nodes; the list is kept by reference
 * and the class is not Serializable.
 */
package com.alvatia.bundle_order.model.bean;

import java.util.List;

public class OrderServiceHireWorkbench {

	private String workId;
	private List<ServiceHireProcessNodeObj> workbenchNodeData;

	public String getWorkId() {
		return workId;
	}

	public void setWorkId(String workId) {
		this.workId = workId;
	}

	public List<ServiceHireProcessNodeObj> getWorkbenchNodeData() {
		return workbenchNodeData;
	}

	public void setWorkbenchNodeData(
			List<ServiceHireProcessNodeObj> workbenchNodeData) {
		this.workbenchNodeData = workbenchNodeData;
	}
}
