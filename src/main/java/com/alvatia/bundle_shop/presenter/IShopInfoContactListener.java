/*
 * Single callback fired when a shop-contact lookup finishes.
 */
package com.alvatia.bundle_shop.presenter;

public interface IShopInfoContactListener {

	void onShopInfoContactResult();
}
