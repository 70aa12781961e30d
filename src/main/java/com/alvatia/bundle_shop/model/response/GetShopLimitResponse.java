/*
 * Response model whose data holds one Boolean limit flag. The flag can be null, and LimitState is
 * a non-static inner class.
 */
package com.alvatia.bundle_shop.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class GetShopLimitResponse extends ZbjTinaBaseResponse{

	public LimitState data;

	public void setData(LimitState data) {
		this.data = data;
	}

	public class LimitState {
		public Boolean isLimit;
	}
}
