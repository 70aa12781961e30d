/*
 * Request model for a POST call whose path is given by the @Post annotation. It carries one shop
 * user id, which is set in the constructor and can be changed later through the setter.
 */
package com.alvatia.bundle_shop.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 店铺担保接口
 */
@Post("v1shop/querySellerShowShop")
public class ShopIntruductionGuaranteeRequest extends ZbjTinaBasePreRequest {

	private long shopUserId;

	public ShopIntruductionGuaranteeRequest(long shopUserId) {
		super();
		this.shopUserId = shopUserId;
	}

	public long getShopUserId() {
		return shopUserId;
	}
	public void setShopUserId(long shopUserId) {
		this.shopUserId = shopUserId;
	}
	
}
