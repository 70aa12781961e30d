package com.alvatia.client.activity;

import android.view.View;
import android.widget.AdapterView;

import com.alvatia.client.model.category.DemandDetailCategory;

import java.util.Map;

/**
 * A tap on a template row of the older publish page opens that field's option picker, showing the
 * values already chosen for it. The row is found by id, so the list's header does not shift it.
 */
public class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	private final DemandNewActivity activity;

	public CategoryItemClickListener(DemandNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DemandDetailCategory category = activity.categories.get((int) id);
		if (category != null) {
			String showName = category.getShowName();
			if ("checkboxs".equals(category.getType())) {
				activity.openPopView(showName + "(多选)", category.getType());
			} else {
				activity.openPopView(showName, category.getType());
			}
			activity.popAdapter.addItem(category.getValues());
			for (int i = 0; i < activity.fieldValues.size(); i++) {
				Map<String, String> fieldValue = activity.fieldValues.get(i);
				if (fieldValue.get("showName").equals(showName)) {
					activity.popAdapter.addResultItem(fieldValue);
				}
			}
			activity.popDialog.show();
		}
	}
}
