package com.alvatia.activity;

import android.view.View;

/**
 * A button of the activities' alert dialogs; the view may be null.
 */
public interface OnZbjClickListener {
	void onClick(View v);
}
