/*
 * Shows a list of strings, one TextView per cell, reusing cells through a ViewHolder. The
 * constructor keeps the caller's list itself rather than a copy, so changes to that list appear
 * after the adapter is refreshed.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.R;

import java.util.List;

public class ShopDetailAreaAdapter extends BaseAdapter
{
	List<String> mUserCategoryList;
	private LayoutInflater mInflater;

	public ShopDetailAreaAdapter(Context context, List<String> lisUserCategory)
	{
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mUserCategoryList = lisUserCategory;
	}

	@Override
	public int getCount()
	{
		return mUserCategoryList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return (Object) mUserCategoryList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The id is simply the position, so ids follow index, not content.
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		if (convertView == null)
		{
			holder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.shop_detaill_gradview_area_item, null);
			holder.mTextView = (TextView) convertView
					.findViewById(R.id.shop_detail_gradview_item_text);
			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// A null entry clears the text, so a reused cell does not keep its earlier text.
		if (mUserCategoryList.get(position) != null)
		{
			holder.mTextView.setText(mUserCategoryList.get(position));
		} else
		{
			holder.mTextView.setText("");
		}
		return convertView;
	}

	static class ViewHolder
	{
		TextView mTextView;
	}

}
