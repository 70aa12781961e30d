package com.alvatia.client.activity;

import android.content.Intent;
import android.view.View;

/**
 * The seller block of the service detail: opens the seller's shop, or goes back to it when the
 * detail was opened from that shop.
 */
public class ShopClickListener implements View.OnClickListener {

	private final ServerInfoActivity activity;

	public ShopClickListener(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.fromShop) {
			activity.finish();
			return;
		}
		if (activity.shopUserId == null) {
			return;
		}
		Intent intent = new Intent(activity, ServiceShopActivity.class);
		intent.putExtra("user_id", activity.shopUserId);
		activity.startActivity(intent);
	}
}
