/*
 * Shows text through a single shared toast that is reused instead of stacked, and hides it through
 * a handler after a duration chosen by the caller. Each call resets the pending hide, so repeated
 * messages keep one toast visible and restart its timer.
 */
package com.lanverel.voicerecord;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ZbjToast {

	private static Toast toast;
	private static Handler handler = new Handler();
	private static Runnable run = new Runnable() {
		public void run() {
			toast.cancel();
			toast = null;
		}
	};
	public static final int LENGTH_SHORT = 0;
	public static final int LENGTH_LONG = 1;
	
	private static void  toast(Context context,CharSequence text,int duration){
		if (text != null) {
			handler.removeCallbacks(run);
			int time =0;
			
			// Maps 0 to 2000 ms, 1 to 3000 ms and any other value to 1000 ms.
			switch(duration){
			case LENGTH_SHORT:
				time = 2000;
				break;
			case LENGTH_LONG:
				time = 3000;
				break;
				default:
					time =1000;
							
			}
			// reuse the visible toast instead of stacking a new one
			if (toast != null) {
				toast.setText(text);
			}else{
				// Created with the long length; the posted runnable cancels it at the mapped time
				// instead.
				toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
			}
			
			handler.postDelayed(run, time);
			toast.show();
			
		}
		
	}

	public static void show(Context context, CharSequence text, int duration) throws NullPointerException {

		if (context != null) {
				toast(context, text, duration);
		}

	}

	public static void show(Context context, int resId, int duration) {
			if (context != null) {
				CharSequence text = context.getResources().getString(resId);
					toast(context, text, duration);
			}
	}
	
	public static void show(Context context, CharSequence text) {
		if (context != null) {
				toast(context, text, LENGTH_SHORT);
		}
	}

}
