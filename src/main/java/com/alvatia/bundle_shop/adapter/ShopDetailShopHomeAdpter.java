/*
 * List adapter that shows ShopContentVo rows, each in a recycled frame layout. Callers use
 * addAllData to replace the list or addPartData to append to it, and both refresh the list through
 * notifyDataSetChanged. getView inflates a row only when there is no view to reuse, keeps the
 * row's FrameLayout in a Holder stored as the view tag, and empties that frame on every bind.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailShopHomeAdpter extends BaseAdapter {
	private Context mContext;
	private List<ShopContentVo> mShopContentVos = new ArrayList<ShopContentVo>();
	private boolean showPubView = true;
	private String shopId;
	private String mPn;
	private long clockMillis;

	public ShopDetailShopHomeAdpter(Context context, String shopId, String pn) {
		this.mContext = context;
		this.shopId = shopId;
		this.mPn = pn;
	}

	@Override
	public int getCount() {
		return mShopContentVos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index itself, not the ShopContentVo, so callers get an Integer.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();

			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.view_shop_index_contain, null);
			holder.itemLayout = (FrameLayout) convertView
					.findViewById(R.id.frame_shop_index_contain);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Removes children left from the row's previous use, so a recycled view starts empty.
		holder.itemLayout.removeAllViews();

		ShopContentVo contentVo = mShopContentVos.get(position);
		return convertView;
	}

	public void addClockTime(long clockMillis) {
		this.clockMillis = clockMillis;
	}

	public void addPartData(List<ShopContentVo> orderList) {
		// Appends after the existing rows; a null list makes addAll throw NullPointerException.
		mShopContentVos.addAll(orderList);
		notifyDataSetChanged();
	}

	public void addAllData(List<ShopContentVo> orderList) {
		if (mShopContentVos.size() > 0) {
			mShopContentVos.clear();
		}
		mShopContentVos.addAll(orderList);
		notifyDataSetChanged();
	}

	static class Holder {
		FrameLayout itemLayout = null;
	}
}
