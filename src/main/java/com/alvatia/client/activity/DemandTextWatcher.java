package com.alvatia.client.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The clear button of the demand title shows only while the title holds text.
 */
public class DemandTextWatcher implements TextWatcher {

	private final EditorDemandForNewActivity activity;

	public DemandTextWatcher(EditorDemandForNewActivity activity) {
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
		activity.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}
}
