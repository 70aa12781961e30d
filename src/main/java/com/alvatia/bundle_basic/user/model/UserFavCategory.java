/*
 * Holds a list of FavCategory entries, each a pair of category id and name strings set and read
 * through plain accessors.
 */
package com.alvatia.bundle_basic.user.model;

import java.util.List;

public class UserFavCategory {
	
	private List<FavCategory> categories;


	public static class FavCategory{
		/**
		 * Both values are strings, so a category id is compared as text, not as a number.
		 */
		private String categotyId;
		private String categoryName;

		public String getCategotyId() {
			return categotyId;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public void setCategotyId(String categotyId) {
			this.categotyId = categotyId;
		}

		public void setCategoryName(String categoryName) {
			this.categoryName = categoryName;
		}		
	}

	public List<FavCategory> getCategories() {
		return categories;
	}

	public void setCategories(List<FavCategory> categories) {
		this.categories = categories;
	}

}
