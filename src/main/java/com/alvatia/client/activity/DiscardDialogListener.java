package com.alvatia.client.activity;

import android.view.View;

/**
 * "Confirm" of the leave-without-evaluating dialog: the evaluation screen closes.
 */
public class DiscardDialogListener implements View.OnClickListener {

	private final EvaluateInfoActivity activity;

	public DiscardDialogListener(EvaluateInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
