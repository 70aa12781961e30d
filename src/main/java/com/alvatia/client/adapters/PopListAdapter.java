package com.alvatia.client.adapters;

import android.content.Context;

import com.alvatia.bundle_basic.order.adapter.DetailCategoryDemandPopAdapter;

/**
 * The option list of the template pickers on the older publish page (client DemandNewActivity):
 * the rows of DetailCategoryDemandPopAdapter, plus the show name of the field whose checkbox was
 * last tapped, which the picker's confirm button saves under.
 */
public class PopListAdapter extends DetailCategoryDemandPopAdapter {

	public String currentShowName = "";

	public PopListAdapter(Context context) {
		super(context);
	}
}
