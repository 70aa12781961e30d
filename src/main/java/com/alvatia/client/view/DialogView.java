/*
 * Builds one Dialog around a pop-up view and exposes only show and dismiss.
 */
package com.alvatia.client.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.alvatia.client.R;

public class DialogView {

	private Dialog dialog;

	public DialogView(Activity activity,View popView)
	{
		dialog = new Dialog(activity,R.style.mask_dialog); 
		// Wrap-content sizing sizes the dialog to fit its content.
		dialog.setContentView(popView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
        		LinearLayout.LayoutParams.WRAP_CONTENT));
		// An alpha of 0 makes that feature's drawable fully transparent.
		dialog.setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0); 
	}
	
	public void dismiss()
	{
		dialog.dismiss();
	}
	
	public void show()
	{
		dialog.show();
	}
	
}
