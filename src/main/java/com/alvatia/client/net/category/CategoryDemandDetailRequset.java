/*
 * Request for the detail of one published demand, identified by categoryPubId, which is a String
 * and is not checked here.
 */
package com.alvatia.client.net.category;

import com.alvatia.model.base.JavaBaseRequest;

public class CategoryDemandDetailRequset extends JavaBaseRequest{

	// 需求ID
	private String categoryPubId;

	
	public String getCategoryPubId() {
		return categoryPubId;
	}


	public void setCategoryPubId(String categoryPubId) {
		this.categoryPubId = categoryPubId;
	}
	
	
}
