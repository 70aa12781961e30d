/*
 * Response for the all-purchase-tasks request; data is the package-private list of TaskService
 * rows for the requested page.
 */
package com.alvatia.bundle_find.modle;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class TaskServiceResponse extends JavaBaseResponse {
	List<TaskService> data;

	public List<TaskService> getData() {
		return data;
	}

	public void setData(List<TaskService> data) {
		this.data = data;
	}

}
