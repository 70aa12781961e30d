/*
 * Response model whose data block lists a shop's mobile numbers as strings. Both fields are
 * package-private.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class ShopInfoMobileResponse extends JavaBaseResponse {
	ShopInfoMobileData data;

	public ShopInfoMobileData getData() {
		return data;
	}

	public void setData(ShopInfoMobileData data) {
		this.data = data;
	}

	public static class ShopInfoMobileData implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Null when the payload omits it. Entries are kept as the strings received.
		 */
		List<String> userMobile;

		public List<String> getUserMobile() {
			return userMobile;
		}

		public void setUserMobile(List<String> userMobile) {
			this.userMobile = userMobile;
		}

	}

}
