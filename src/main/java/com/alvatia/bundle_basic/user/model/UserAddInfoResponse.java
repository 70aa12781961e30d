/*
 * Response whose package-private data field holds one UserAddInfo object, exposed through a getter
 * and setter.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class UserAddInfoResponse extends JavaBaseResponse {
	UserAddInfo data;

	public UserAddInfo getData() {
		return data;
	}

	public void setData(UserAddInfo data) {
		this.data = data;
	}

}
