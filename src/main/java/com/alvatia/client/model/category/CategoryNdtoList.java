package com.alvatia.client.model.category;

import java.io.Serializable;

/**
 * A category of the base-category answer: its id and name.
 */
public class CategoryNdtoList implements Serializable {
	private String categoryId;
	private String name;

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
