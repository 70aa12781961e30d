/*
 * Supplies the rows of a choice list. The labels come from a string-array resource, and each row's
 * icon comes from a two-entry drawable array at the same index. getView inflates a row only when
 * no recycled view is passed in, caches the row's text and image views in a ShopChooseHolder
 * stored as the view tag, and then rebinds the label and icon on every call.
 */
package com.alvatia.bundle_search.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.client.R;

// 店铺选择
public class ShopChooseAdapter extends BaseAdapter {
	private String[] mChooseStr;
	/**
	 * getView reads this array at the same position as mChooseStr, so it needs at least as many
	 * entries as the string-array resource has.
	 */
	private Integer[] mChooseImage = { R.drawable.mark_choose_service,
			R.drawable.mark_choose_shop };
	private Context mContext;
	private Resources mResources;

	public ShopChooseAdapter(Context context) {
		super();
		this.mContext = context;
		this.mResources = mContext.getResources();
		mChooseStr = mResources.getStringArray(R.array.shop_service_choose);
	}

	@Override
	public int getCount() {
		return mChooseStr.length;
	}

	@Override
	public Object getItem(int position) {
		return mChooseStr[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShopChooseHolder holder;
		if (convertView == null) {
			holder = new ShopChooseHolder();
			convertView = View
					.inflate(mContext, R.layout.shop_choose_item, null);
			holder.mShopChooseText = (TextView) convertView
					.findViewById(R.id.shop_choose_item_text);
			holder.mShopChooseImage = (ImageView) convertView
					.findViewById(R.id.shop_choose_item_image);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder as the tag, so no view lookups are
			// repeated here.
			holder = (ShopChooseHolder) convertView.getTag();
		}
		holder.mShopChooseText.setText(mChooseStr[position]);
		holder.mShopChooseImage.setBackgroundResource(mChooseImage[position]);
		return convertView;
	}

}
