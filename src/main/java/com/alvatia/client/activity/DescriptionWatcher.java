/*
 * Keeps a clear button in step with the editor's description text, updating its visibility after
 * every edit.
 */
package com.alvatia.client.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the description's clear button while the description holds text.
 */
public class DescriptionWatcher implements TextWatcher {

	private final EditorBaseActivity activity;

	public DescriptionWatcher(EditorBaseActivity activity) {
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
		// The editor may have no clear button, and then edits change nothing here.
		if (activity.clearButton != null) {
			// TextUtils.isEmpty counts both null and zero-length text as empty, so the button
			// hides in either case.
			activity.clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
		}
	}
}
