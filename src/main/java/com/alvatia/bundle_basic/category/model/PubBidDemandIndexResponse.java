/*
 * Response wrapper for the category index. The data holds the list of first-level categories that
 * the helper searches. The logic class caches the response only when its data is non-null.
 */
package com.alvatia.bundle_basic.category.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class PubBidDemandIndexResponse extends JavaBaseResponse {
	private PubBidDemandIndexData data;

	public PubBidDemandIndexData getData() {
		return data;
	}

	public void setData(PubBidDemandIndexData data) {
		this.data = data;
	}
	
	/**
	 * The helper treats a null or empty list here as meaning nothing is selected.
	 */
	public static class PubBidDemandIndexData implements Serializable {
		private static final long serialVersionUID = 1L;
		private List<PubBidDemandCategoryFirstData> categoryNewTaskList;

		public List<PubBidDemandCategoryFirstData> getCategoryNewTaskList() {
			return categoryNewTaskList;
		}

		public void setCategoryNewTaskList(
				List<PubBidDemandCategoryFirstData> categoryNewTaskList) {
			this.categoryNewTaskList = categoryNewTaskList;
		}
	}
}
