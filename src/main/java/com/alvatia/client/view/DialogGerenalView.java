/*
 * Adds two public text-view fields to DialogView, which the constructor leaves null.
 */
package com.alvatia.client.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class DialogGerenalView extends DialogView {

	public TextView popViewGerenalLeftTextView;
	public TextView popViewGerenalRightTextView;

	public DialogGerenalView(Activity activity, View popView) {
		super(activity, popView);
	}
}
