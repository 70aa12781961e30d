package com.alvatia.client.activity;

import android.view.View;

/**
 * The unit price field: its bid notice shows while the price is being typed.
 */
public class PriceFocusListener implements View.OnFocusChangeListener {

	private final EditorBaseActivity activity;

	public PriceFocusListener(EditorBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (activity.bidNotifyTextView != null) {
			activity.bidNotifyTextView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
		}
	}
}
