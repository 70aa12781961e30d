/*
 * Backs a list of category chips: setData supplies GroupCategory items and getView shows each
 * group name. The row at currentSelectedPosition gets an orange frame and text, and the others get
 * gray; views are recycled through a Holder kept in the view tag.
 */
package com.alvatia.bundle_find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class PopupCategoryAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Elements are cast to GroupCategory in getView; setData stores the caller's list itself.
	 */
	private List tabs = new ArrayList();
	/**
	 * -1 means no row is highlighted.
	 */
	private int currentSelectedPosition = -1;

	public PopupCategoryAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public int getCount() {
		return tabs.size();
	}

	@Override
	public Object getItem(int position) {
		return tabs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		View view = convertView;
		// A new row is inflated with its Holder stored in the tag; a recycled row reuses the
		// Holder from its tag.
		if (convertView == null) {
			holder = new Holder();
			view = LayoutInflater.from(context).inflate(
					R.layout.popupview_category_item, null);
			holder.categoryTextView = (TextView) view
					.findViewById(R.id.category_text_view);
			view.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		GroupCategory groupCategory = (GroupCategory) tabs.get(position);
		String groupName = groupCategory.getGroupName();
		holder.categoryTextView.setText(groupName);
		// Both branches set the background and the text color, so a recycled row never keeps an
		// old highlight.
		if (currentSelectedPosition == position) {
			view.setBackgroundResource(R.drawable.corner_orange_ellipse_frame);
			holder.categoryTextView.setTextColor(context.getResources()
					.getColor(com.lanvevio.bobowitkey.R.color.orange));
		} else {
			view.setBackgroundResource(R.drawable.corner_gray_ellipse_frame);
			holder.categoryTextView.setTextColor(context.getResources()
					.getColor(R.color.light_gray));
		}
		return view;
	}

	/**
	 * Rebinds every row so the highlight moves to the new position.
	 */
	public void setCurrentSelectedPosition(int currentSelectedPosition) {
		this.currentSelectedPosition = currentSelectedPosition;
		notifyDataSetChanged();
	}

	public void setData(List<Object> tabs) {
		this.tabs = tabs;
		notifyDataSetChanged();
	}

	static class Holder {
		TextView categoryTextView;
	}

}
