/*
 * Extends UserCareModel with a total stored as a string.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.bundle_basic.user.model.UserCareModel;

public class FavoriteShopData extends UserCareModel {

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	String total;
}
