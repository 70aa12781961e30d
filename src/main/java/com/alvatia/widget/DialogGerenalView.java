/*
 * Extends DialogView with two public TextView fields that this class never assigns, so they start
 * null.
 */
package com.alvatia.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class DialogGerenalView extends DialogView{

	public TextView popViewGerenalLeftTextView;
	public TextView popViewGerenalRightTextView;
	public DialogGerenalView(Activity activity, View view) {
		super(activity, view);
	}
	
}
