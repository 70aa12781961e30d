/*
 * Adapter that shows each ShopImpress as one text cell holding its impress name followed by its
 * count in parentheses. The constructor copies the given items into its own list, so later changes
 * to the caller's list are not seen. Rows are inflated once and then reused through a ViewHolder
 * kept in the view tag.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.shop.ShopImpress;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailEvalutionGradViewAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<ShopImpress> mShopImpressData = new ArrayList<ShopImpress>();

	public ShopDetailEvalutionGradViewAdapter(Context ctx,
			@SuppressWarnings("rawtypes") List shopImpressData) {
		this.mInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mShopImpressData.addAll(shopImpressData);
	}

	class ViewHolder {
		TextView mTextView;
	}

	@Override
	public int getCount() {
		return mShopImpressData.size();
	}

	@Override
	public Object getItem(int position) {
		return mShopImpressData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means there is no recycled row: inflate the layout, look up the text
		// view once and store it in the tag. Otherwise the holder comes back from the tag.
		if (convertView == null) {

			holder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.shop_detaill_gradview_item, null);
			holder.mTextView = (TextView) convertView
					.findViewById(R.id.shop_detail_gradview_item_text);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Example: name "Fast" with count 12 shows "Fast(12)"; a null name is appended as the text
		// "null".
		StringBuffer buf = new StringBuffer().append(mShopImpressData.get(position).getImpress_name()).append("(").append(mShopImpressData.get(position).getImpress_count()).append(")");
		holder.mTextView.setText(buf.toString());
		return convertView;
	}

}
