/*
 * Logs debug text, with null logged as empty, and shows a one-button message dialog.
 */
package com.alvatia.client.utils.alipay;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/**
 * Small helpers around the Alipay payment: logging and a message dialog.
 */
public class BaseHelper {

	public static void log(String tag, String info) {
		Log.d(tag, info == null ? "" : info);
	}

	public static void showDialog(Activity context, String title, String message) {
		// Nothing is shown for a null or finishing activity.
		if (context == null || context.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton("确定", null)
				.show();
	}
}
