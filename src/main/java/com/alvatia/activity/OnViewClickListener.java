package com.alvatia.activity;

import android.view.View;

/**
 * Told when a dialog button or a finished step is confirmed; the view may be null.
 */
public interface OnViewClickListener {
	void onClick(View v);
}
