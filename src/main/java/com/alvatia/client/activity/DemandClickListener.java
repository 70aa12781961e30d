package com.alvatia.client.activity;

import android.view.View;

/**
 * A tap on the demand description puts the cursor after its text.
 */
public class DemandClickListener implements View.OnClickListener {

	private final EditorDemandActivity activity;

	public DemandClickListener(EditorDemandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.demandEditText.setSelection(activity.demandEditText.getText().length());
	}
}
