package com.alvatia.client.adapters;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_basic.order.adapter.LogoColorAdapter;
import com.alvatia.bundle_basic.order.model.OptionItem;

import java.util.List;

/**
 * The old screens' name for the option list with pictures, LogoColorAdapter, with the old names of
 * its members.
 */
public class LogoAdapter extends LogoColorAdapter {

	public LogoAdapter(Context context, List<OptionItem> list, int maxSelect, String selected,
			View.OnClickListener listener) {
		super(context, list, maxSelect, selected, listener);
	}

	public void setCategoryId(String categoryId) {
		setCid(categoryId);
	}

	public void setSelected(int position) {
		updateData(position);
	}

	public void setSelectedPosition(int position) {
		updateData(position);
	}

	public void selectValue(String value) {
		changeData1(value);
	}

	public void unselectValue(String value) {
		changeData(value);
	}
}
