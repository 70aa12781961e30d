package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The shop's evaluation list block of the layouts layout_shop_evalute_list and
 * layout_shop_zy_evalute_list: a vertical list that holds the evaluation rows laid in it.
 */
public class ShopEvaluteListView extends LinearLayout {

	public ShopEvaluteListView(Context context) {
		this(context, null);
	}

	public ShopEvaluteListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}
}
