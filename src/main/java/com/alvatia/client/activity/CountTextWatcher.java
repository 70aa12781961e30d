package com.alvatia.client.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Follows the number of wishes typed on the wish demand page and shows the amount to spend beside
 * it (one yuan a wish; an empty or unreadable number shows nothing).
 */
public class CountTextWatcher implements TextWatcher {

	private final DemandDetailWishActivity activity;

	public CountTextWatcher(DemandDetailWishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (activity.totalMoneyTextView == null) {
			return;
		}
		int number;
		try {
			number = Integer.parseInt(s.toString().trim());
		} catch (NumberFormatException e) {
			activity.totalMoneyTextView.setText("");
			return;
		}
		activity.totalMoneyTextView.setText(number + "元");
	}
}
