/*
 * Wraps one ShopAugst8thFreeData in data, which is reachable both as a public field and through
 * getData and setData.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * @Description: Shop Augst 8th Response 
 */
public class ShopAugst8thResponse extends JavaBaseResponse{
	private static final long serialVersionUID = 1L;
	public ShopAugst8thFreeData getData() {
		return data;
	}
	public void setData(ShopAugst8thFreeData data) {
		this.data = data;
	}
	public ShopAugst8thFreeData data;
}
