package com.alvatia.client.activity;

import android.view.View;

/**
 * A long press on a picture of the demand form asks whether to delete it.
 */
public class DelListener implements View.OnLongClickListener {

	private final BaseNewActivity activity;

	public DelListener(BaseNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.delPicView = v;
		activity.dialogDelPopview.DELCASE = BaseNewActivity.DELPIC;
		activity.dialogDelPopview.show();
		return true;
	}
}
