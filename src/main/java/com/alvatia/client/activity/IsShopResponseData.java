package com.alvatia.client.activity;

/** Whether the current user has favorited a shop: is_shop is 1 when favorited, 0 otherwise. */
public class IsShopResponseData {

	private int is_shop;

	public int getIs_shop() {
		return is_shop;
	}

	public void setIs_shop(int is_shop) {
		this.is_shop = is_shop;
	}
}
