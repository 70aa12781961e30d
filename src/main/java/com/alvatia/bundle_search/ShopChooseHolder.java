/*
 * Holds a choice row's text and image views so ShopChooseAdapter can reuse them.
 */
package com.alvatia.bundle_search;

import android.widget.ImageView;
import android.widget.TextView;

class ShopChooseHolder {
    public TextView mShopChooseText;
    public ImageView mShopChooseImage;
}
