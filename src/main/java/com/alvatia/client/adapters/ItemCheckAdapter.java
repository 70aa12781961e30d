package com.alvatia.client.adapters;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_basic.order.adapter.ReleaseLogoTypeAdapter;
import com.alvatia.bundle_basic.order.model.OptionItem;

import java.util.List;

/**
 * The old screens' name for the multi-select option grid, ReleaseLogoTypeAdapter, with the old
 * names of its members.
 */
public class ItemCheckAdapter extends ReleaseLogoTypeAdapter {

	public ItemCheckAdapter(Context context, List<OptionItem> list, View.OnClickListener listener) {
		super(context, list, listener);
	}

	public void selectValue(String value) {
		changeData1(value);
	}

	public void unselectValue(String value) {
		changeData(value);
	}
}
