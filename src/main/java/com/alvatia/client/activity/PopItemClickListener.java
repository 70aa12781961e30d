package com.alvatia.client.activity;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.utils.ZbjStringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A tap on an option of the older publish page's picker. The "true"/"false" tag of the row's
 * selecte_text_view holds its state: an unselected row is selected while fewer than the field's
 * "multiple" values are held (a full checkbox field tells its maximum instead); a selected row is
 * cleared. A radio or select-list option is saved as the field's value at once and the picker
 * closes; a checkbox option is toggled in the held values, which the confirm button saves.
 */
public class PopItemClickListener implements AdapterView.OnItemClickListener {

	private final DemandNewActivity activity;

	public PopItemClickListener(DemandNewActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Map<String, String> value = (Map<String, String>) activity.popAdapter.getItem(position);
		int multiple = ZbjStringUtils.parseInt(value.get("multiple"));
		String type = value.get("type");
		TextView textView = (TextView) view.findViewById(R.id.selecte_text_view);
		String tag = (String) textView.getTag();
		if (activity.selectedValues.size() < multiple && "false".equals(tag)) {
			textView.setBackgroundResource(R.drawable.selectediconimg);
			textView.setTag("true");
		} else if ("false".equals(tag)) {
			textView.setBackgroundResource(R.drawable.unselectediconimg);
			textView.setTag("false");
			if ("checkboxs".equals(type)) {
				Message msg = new Message();
				msg.what = DemandNewHandler.NOTICOUNT;
				msg.arg1 = multiple;
				activity.handler.sendMessage(msg);
			}
		} else {
			textView.setBackgroundResource(R.drawable.unselectediconimg);
			textView.setTag("false");
		}

		if ("radio".equals(type) || "selectlist".equals(type)) {
			boolean isSame = false;
			for (int i = 0; i < activity.fieldValues.size(); i++) {
				Map<String, String> fieldValue = activity.fieldValues.get(i);
				if (fieldValue.get("showName").equals(value.get("showName"))) {
					isSame = true;
					fieldValue.put("fieldValue", value.get("fieldValue"));
				}
			}
			if (!isSame) {
				Map<String, String> temp = new HashMap<String, String>();
				temp.put("showName", value.get("showName"));
				temp.put("fieldValue", value.get("fieldValue"));
				activity.fieldValues.add(temp);
			}
			activity.categoryAdapter.setCategoryResults(activity.fieldValues);
			activity.popDialog.dismiss();
		} else if ("checkboxs".equals(type)) {
			String fieldValue = value.get("fieldValue");
			activity.popAdapter.currentShowName = value.get("showName");
			if (activity.selectedValues.size() == 0) {
				activity.selectedValues.add(fieldValue);
			} else {
				boolean isSame = false;
				for (int i = 0; i < activity.selectedValues.size(); i++) {
					if (fieldValue.equals(activity.selectedValues.get(i))) {
						activity.selectedValues.remove(i);
						isSame = true;
					}
				}
				if (activity.selectedValues.size() < multiple && !isSame) {
					activity.selectedValues.add(fieldValue);
				}
			}
		}
	}
}
