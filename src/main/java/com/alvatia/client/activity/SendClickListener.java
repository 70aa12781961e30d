package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The confirm button of the option choice: returns the choice to the demand form. Multi-select
 * (type 6) gives "logoId"/"logoname" as comma-ended lists (result 70); a single choice of the
 * option's items gives "color" (result 80), one of the item path's gives "vid"/"vname"/"key"
 * (result 81).
 */
public class SendClickListener implements View.OnClickListener {

	private final ReleaseHopeSingleActivity activity;

	public SendClickListener(ReleaseHopeSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		if (activity.type == 6) {
			StringBuilder ids = new StringBuilder();
			StringBuilder names = new StringBuilder();
			for (String value : activity.selectedValues) {
				ids.append(value).append(',');
			}
			for (String title : activity.selectedTitles) {
				names.append(title).append(',');
			}
			if (ids.length() > 0) {
				bundle.putString("logoId", ids.toString());
				bundle.putString("logoname", names.toString());
			}
			bundle.putString("difType", "0");
			intent.putExtras(bundle);
			activity.setResult(70, intent);
			activity.finish();
		} else if (activity.type == 4) {
			if (activity.itemsList != null) {
				bundle.putString("color", activity.selectedTitle);
				intent.putExtras(bundle);
				activity.setResult(80, intent);
			} else {
				bundle.putString("vid", activity.virtualValue);
				bundle.putString("vname", activity.virtualTitle);
				bundle.putString("key", activity.optKey);
				bundle.putString("difType", "0");
				intent.putExtras(bundle);
				activity.setResult(81, intent);
			}
			activity.finish();
		}
	}
}
