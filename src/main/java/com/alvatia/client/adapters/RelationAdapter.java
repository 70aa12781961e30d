package com.alvatia.client.adapters;

import android.content.Context;

import com.alvatia.bundle_basic.order.adapter.PeopleAdapter;

/**
 * The old screens' name for the list of relations a wish is for, PeopleAdapter.
 */
public class RelationAdapter extends PeopleAdapter {

	public RelationAdapter(Context context, String[] relations) {
		super(context, relations);
	}

	public void setSelected(int position) {
		updateData(position);
	}
}
