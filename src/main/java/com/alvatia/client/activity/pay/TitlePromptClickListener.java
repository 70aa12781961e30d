/*
 * Shows the payment limit note in a dialog whose OK button only dismisses it; each tap builds a
 * new dialog.
 */
package com.alvatia.client.activity.pay;

import android.app.AlertDialog;
import android.view.View;

import com.alvatia.client.R;

/**
 * The note beside the payment title: explains the payment limit.
 */
public class TitlePromptClickListener implements View.OnClickListener {

	private final OrderPlayActivity activity;

	public TitlePromptClickListener(OrderPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(activity).setMessage(R.string.payment_limit_note).setPositiveButton(R.string.ok, null).show();
	}
}
