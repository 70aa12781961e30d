/*
 * Shows the shop introduction text; buildWith inflates the layout into this view and returns
 * itself, or null when the text is null or empty so the caller can leave the block out.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;

/**
 * 店铺有关于
 */
public class ShopAboutMoudleView extends LinearLayout {
	
	public ShopAboutMoudleView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}
	
	/**
	 * 填充店铺简介内容
	 */
	public ShopAboutMoudleView buildWith(String aboutContent) {
		if (aboutContent == null || "".equals(aboutContent)) {
			return null;
		}

		LayoutInflater.from(getContext()).inflate(R.layout.view_shop_about_moudle, this, true);
		
		TextView aboutView = (TextView) findViewById(R.id.tv_shop_about);
		aboutView.setText(aboutContent);
		
		return this;
	}
	
}
