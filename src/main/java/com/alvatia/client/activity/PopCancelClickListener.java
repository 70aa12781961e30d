package com.alvatia.client.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The right button of the older publish page's option picker (shown for checkbox fields only)
 * saves the checked values, joined with "、", as the field's one result, refreshes the template
 * rows and closes the picker.
 */
public class PopCancelClickListener implements View.OnClickListener {

	private final DemandNewActivity activity;

	public PopCancelClickListener(DemandNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String temp = "";
		for (int i = 0; i < activity.selectedValues.size(); i++) {
			if ("".equals(temp)) {
				temp = activity.selectedValues.get(i);
			} else {
				temp = temp + "、" + activity.selectedValues.get(i);
			}
		}

		String currentShowName = activity.popAdapter.currentShowName;
		boolean isSame = false;
		for (int i = 0; i < activity.fieldValues.size(); i++) {
			if (activity.fieldValues.get(i).get("showName").equals(currentShowName)) {
				isSame = true;
				activity.fieldValues.remove(i);
				activity.fieldValues.add(result(currentShowName, temp));
			}
		}
		if (!isSame) {
			activity.fieldValues.add(result(currentShowName, temp));
		}

		activity.categoryAdapter.setCategoryResults(activity.fieldValues);
		activity.popDialog.dismiss();
	}

	private static Map<String, String> result(String showName, String fieldValue) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("showName", showName);
		map.put("fieldValue", fieldValue);
		return map;
	}
}
