/*
 * Caches one row's text and image views for reuse when rows are recycled.
 */
package com.alvatia.bundle_search.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShopChooseHolder {
	public TextView mShopChooseText;
	public ImageView mShopChooseImage;
}
