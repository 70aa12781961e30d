/*
 * Response whose payload is a nested Data object holding a category list and a provider count.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class GetUserRecommendCategoryResponse  extends JavaBaseResponse {
	
	public static class Data {
		private List<UsercenterCategoryInfo> categoryDtoList;
		/**
		 * A long, and 0 when the response carries no value.
		 */
		private long providerCount;
		public List<UsercenterCategoryInfo> getCategoryDtoList() {
			return categoryDtoList;
		}
		public void setCategoryDtoList(List<UsercenterCategoryInfo> categoryDtoList) {
			this.categoryDtoList = categoryDtoList;
		}
		public long getProviderCount() {
			return providerCount;
		}
		public void setProviderCount(long providerCount) {
			this.providerCount = providerCount;
		}
	}
	/**
	 * Public field; it is null until set, so callers should check it before reading the list or
	 * count.
	 */
	public Data data;
	
	
	
}
