/*
 * BaseResponse subclass wrapping one ShopVo, which stays null until setShopVo is called.
 */
package com.alvatia.bundle_shop.model.shop;

import com.alvatia.model.base.BaseResponse;

public class ShopInfo extends BaseResponse{
     private  ShopVo shopVo;

	public ShopVo getShopVo() {
		return shopVo;
	}

	public void setShopVo(ShopVo shopVo) {
		this.shopVo = shopVo;
	}
	
	
}
