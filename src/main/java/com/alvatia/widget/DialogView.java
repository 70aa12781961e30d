/*
 * Wraps a Dialog in the mask_dialog style that shows the given view at wrap-content size; show and
 * dismiss forward straight to it.
 */
package com.alvatia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.alvatia.client.R;

public class DialogView {
	private Dialog dialog;
	public DialogView(Activity activity, View view){
		dialog = new Dialog(activity, R.style.mask_dialog);		
		dialog.setContentView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// Sets the options-panel feature drawable's alpha to 0.
		dialog.setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);
	}
	
	public void show(){
		dialog.show();
	}
	
	public void dismiss(){
		dialog.dismiss();
	}
}
