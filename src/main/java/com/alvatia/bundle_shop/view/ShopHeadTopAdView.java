/*
 * Inflates the top advertisement strip layout into itself in the constructor and adds no other
 * behavior or state.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alvatia.client.R;

/**
 * 店铺顶部广告条
 * @Filename ShopHeadTopAdView.java
 */
public class ShopHeadTopAdView extends LinearLayout{

    public ShopHeadTopAdView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(
                R.layout.layout_service_shop_head_top_ad_view, this, true);
    }
}
