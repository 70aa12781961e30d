package com.alvatia.widget;

import android.app.Activity;
import android.view.View;

/**
 * A pop-up panel over the screen (a DialogView); close takes it away.
 */
public class PopupDialog extends DialogView {

	public PopupDialog(Activity activity, View view) {
		super(activity, view);
	}

	public void close() {
		dismiss();
	}
}
