/*
 * Shows a list of strings, one cell each. Each cell is inflated from a layout and filled by
 * finding its text view on every bind. A null list becomes an empty one, so getCount returns 0. A
 * non-null list is kept by reference, not copied.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of a shop's service area names, one text cell each.
 */
public class ServiceAreaAdapter extends BaseAdapter {
	private Context context;
	private List<String> list;

	public ServiceAreaAdapter(Context context, List<String> list) {
		this.context = context;
		this.list = list == null ? new ArrayList<String>() : list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public String getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated against the parent without being attached, so the layout's own size
			// settings apply. Recycled cells skip this and are only given new text.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_service_area, parent, false);
		}
		((TextView) convertView.findViewById(R.id.service_area_text)).setText(getItem(position));
		return convertView;
	}
}
