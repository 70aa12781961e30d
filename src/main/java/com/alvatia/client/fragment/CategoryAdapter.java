package com.alvatia.client.fragment;

import android.content.Context;
import android.view.View;

import com.alvatia.af.BaseListAdapter;
import com.alvatia.client.R;
import com.alvatia.client.model.release.Category;

import java.util.List;

/**
 * The home list's placeholder adapter: its one row is always GONE, keeping an adapter on the list
 * until the first services or shops put the real one on.
 */
public class CategoryAdapter extends BaseListAdapter<Category> {

	public CategoryAdapter(MainNewFragment fragment, Context context, List<Category> items) {
		super(context, items);
	}

	@Override
	public int getItemResource() {
		return R.layout.null_empty;
	}

	@Override
	public View getItemView(int position, View convertView, BaseListAdapter<Category>.ViewHolder holder) {
		convertView.setVisibility(View.GONE);
		return convertView;
	}
}
