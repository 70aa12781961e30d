/*
 * Callbacks for a shop's follow state: one receives the loaded follow info, and the other two
 * report that a cancel or a follow request has finished.
 */
package com.alvatia.bundle_shop.view;

import com.alvatia.bundle_shop.model.ShopFollowResponse;

public interface IShopDetailFollowView {

	void onShopFollowInfoResult(ShopFollowResponse.Follow follow);

	void onShopFollowCancelResult();

	void onShopFollowSureResult();

}
